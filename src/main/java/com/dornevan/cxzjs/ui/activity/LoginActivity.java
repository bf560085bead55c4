/*
 * Login screen. After both fields pass a blank check, toLogin serialises MemLoginID and Pwd as
 * JSON, Base64-encodes it and posts it as the single form field data to api/Account/Login. A reply
 * with Code 1 stores the account and a login flag, opens MainActivity and closes this screen; any
 * other reply, or a failed request, shows a toast.
 */
package com.dornevan.cxzjs.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornevan.cxzjs.R;
import com.dornevan.cxzjs.base.BaseActivity;
import com.dornevan.cxzjs.bean.LoginModel;
import com.dornevan.cxzjs.http.HttpClient;
import com.dornevan.cxzjs.http.HttpConn;
import com.dornevan.cxzjs.util.CallBack;
import com.dornevan.cxzjs.util.Null;
import com.dornevan.cxzjs.util.SharedPrefsUtil;
import com.dornevan.cxzjs.util.StringUtils;
import com.dornevan.cxzjs.util.ToastUtils;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.et_pwd)
    EditText etPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.bt_login, R.id.tv_forget_pwd})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_login:
                toLogin();
                break;
            case R.id.tv_forget_pwd:
                startActivity(new Intent(getApplicationContext(), ForgotPasswordActivity.class));
                break;
        }
    }

    private void toLogin() {
        // Declared final because the success callback reads it to store the account name.
        final String name = etAccount.getText().toString();
        String pwd = etPwd.getText().toString();
        // Only empty or whitespace-only input is rejected; accepted values are sent untrimmed, so
        // " bob " goes out with its spaces.
        if (Null.isBlank(name) || Null.isBlank(pwd)) {
            ToastUtils.showToast(getApplicationContext(), "账号和密码不能为空");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("MemLoginID", name);
        map.put("Pwd", pwd);
        HashMap<String, String> map_new = new HashMap<>();
        // The server receives one field, data, holding the Base64 of the JSON; the key order
        // inside that JSON follows the HashMap.
        map_new.put("data", StringUtils.encode(new Gson().toJson(map)));
        // The dialog is shown before the post and hidden again on both callback paths.
        showLoadDialog();
        HttpClient.post(getApplicationContext(), HttpConn.hostName + "api/Account/Login", map_new, new CallBack<LoginModel>() {
            @Override
            public void onSuccess(LoginModel result) {
                hideLoadDialog();
                if (result.getCode() == 1) {
                    // The name is stored here and again in the default preferences two lines down.
                    // SettingActivity's logout removes both copies and the login flag.
                    SharedPrefsUtil.putStringValue(getApplicationContext(), "name", name);
                    SharedPrefsUtil.putBooleanValue(getApplicationContext(), "login", true);
                    // commit writes before returning, so the name is saved before MainActivity
                    // starts.
                    PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).edit().putString("name", name).commit();
                    startActivity(new Intent(getApplicationContext(), MainActivity.class));
                    // Finishing here keeps back from returning to the login screen.
                    finish();
                } else {
                    // Concatenating with "" shows a null Msg as the text null.
                    ToastUtils.showToast(getApplicationContext(), "" + result.getMsg());
                }
            }

            @Override
            public void onFailure(String message) {
                // super logs the message under the CallBack tag before the generic toast is shown.
                super.onFailure(message);
                hideLoadDialog();
                ToastUtils.showToast(getApplicationContext(), "登录失败");
            }
        });
    }
}
