/*
 * Lets a signed-in member change the login password. ButterKnife binds the form in onCreate, and
 * the commit button runs a chain of local checks in toCommit; the request is posted to the account
 * endpoint only if every check passes. The old and new passwords and the stored member ID are
 * serialized to JSON, encoded, and sent as a single "data" field. A reply code of 1 closes the
 * screen, and any other code shows the server's message.
 */
package com.dornevan.cxzjs.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornevan.cxzjs.R;
import com.dornevan.cxzjs.base.BaseActivity;
import com.dornevan.cxzjs.bean.ReturnBean;
import com.dornevan.cxzjs.http.HttpClient;
import com.dornevan.cxzjs.http.HttpConn;
import com.dornevan.cxzjs.util.CallBack;
import com.dornevan.cxzjs.util.Null;
import com.dornevan.cxzjs.util.SharedPrefsUtil;
import com.dornevan.cxzjs.util.StringUtils;
import com.dornevan.cxzjs.util.ToastUtils;
import com.google.gson.Gson;

import java.util.HashMap;

public class ChangeLoginPwdActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_pwd_old)
    EditText etPwdOld;
    @BindView(R.id.et_pwd_new)
    EditText etPwdNew;
    @BindView(R.id.et_pwd_again)
    EditText etPwdAgain;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_login_pwd);
        // Binding must happen before init(), because init writes to tvTitle, and that field stays
        // null until ButterKnife fills the annotated fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        tvTitle.setText("修改登录密码");
    }

    @OnClick({R.id.tv_commit_login, R.id.back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit_login:
                toCommit();
                break;
            case R.id.back:
                //返回
                finish();
                break;
        }
    }

    /**
     * The checks run in a fixed order and stop at the first failure, so each tap shows at most one
     * toast. For example, an empty confirmation field reports the blank-password message even if
     * the other two fields differ.
     */
    private void toCommit() {
        final String oldPwd = etPwdOld.getText().toString();
        final String newPwd = etPwdNew.getText().toString();
        String newPwdAgain = etPwdAgain.getText().toString();

        if (Null.isBlank(oldPwd) || Null.isBlank(newPwd) || Null.isBlank(newPwdAgain)) {
            ToastUtils.showToast(getApplicationContext(), "密码不能为空");
            return;
        }

        if (!newPwd.equals(newPwdAgain)) {
            ToastUtils.showToast(getApplicationContext(), "两次输入的密码不一致");
            return;
        }

        // Only the new password's format is checked. The rule lives in StringUtils.isPassword, and
        // the toast describes it to the user as 6 to 18 letters and digits without spaces.
        if (!StringUtils.isPassword(newPwd)) {
            ToastUtils.showToast(getApplicationContext(), "密码请输入不含空格的6-18位字母数字组合");
            return;
        }
        if (oldPwd.equals(newPwd)) {
            ToastUtils.showToast(getApplicationContext(), "新密码和旧密码不能一致");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("OldPwd", oldPwd);
        map.put("NewPwd", newPwd);
        // The member ID comes from the "name" preference; if nothing is stored, it is sent as an
        // empty string and the request still goes out.
        map.put("MemLoginID", SharedPrefsUtil.getStringValue(getApplicationContext(), "name", ""));

        HashMap<String, String> map_new = new HashMap<>();
        // The whole parameter map is sent as one JSON string, passed through StringUtils.encode,
        // under the single form key "data".
        map_new.put("data", StringUtils.encode(new Gson().toJson(map)));
        // The loading dialog opened here is closed in both callbacks, so any new response path
        // must also call hideLoadDialog.
        showLoadDialog();
        HttpClient.post(getApplicationContext(), HttpConn.hostName + "api/Account/UpdateLoginPwd", map_new, new CallBack<ReturnBean>() {
            @Override
            public void onSuccess(ReturnBean result) {
                hideLoadDialog();
                if (result.getCode() == 1) {
                    ToastUtils.showToast(getApplicationContext(), "修改登录密码成功");
                    ChangeLoginPwdActivity.this.finish();
                } else {
                    // Prefixing the message with an empty string turns a null message into the
                    // text "null" instead of passing null to the toast.
                    ToastUtils.showToast(getApplicationContext(), "" + result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                hideLoadDialog();
                ToastUtils.showToast(getApplicationContext(), "修改登录密码失败");
            }
        });
    }
}
