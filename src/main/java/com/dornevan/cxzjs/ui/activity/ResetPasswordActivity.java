/*
 * Lets a user set a new login password for the mobile number passed in by the starting Intent. Two
 * checkboxes each switch one password field between plain and masked text. The submit button runs
 * local checks in order, and only when all pass does it call modifyPassword, which posts the
 * number and the new password and closes the screen when the server returns code 1. A loading
 * dialog covers the request and is hidden in both callbacks.
 */
package com.dornevan.cxzjs.ui.activity;

import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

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
import com.dornevan.cxzjs.util.StringUtils;
import com.google.gson.Gson;

import java.util.HashMap;

public class ResetPasswordActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.check_password)
    CheckBox checkPassword;
    @BindView(R.id.check_password_again)
    CheckBox checkPasswordAgain;
    @BindView(R.id.et_sure_password)
    EditText etSurePassword;
    /**
     * Mobile number read from the "mobile" Intent extra; it identifies the account and is sent as
     * Mobile.
     */
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        ButterKnife.bind(this);
        initLayout();
    }

    private void initLayout() {
        tvTitle.setText("重置密码");
        mobile = getIntent().getStringExtra("mobile");
    }

    @OnClick({R.id.back, R.id.check_password, R.id.check_password_again, R.id.bt_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.check_password:
                // Checked shows the password as plain text and unchecked masks it again; focus is
                // cleared after the transformation is swapped.
                if (checkPassword.isChecked()) {
                    etPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etPassword.clearFocus();
                } else {
                    etPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etPassword.clearFocus();
                }
                break;
            case R.id.check_password_again:
                if (checkPasswordAgain.isChecked()) {
                    etSurePassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    etSurePassword.clearFocus();
                } else {
                    etSurePassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    etSurePassword.clearFocus();
                }
                break;
            case R.id.bt_login:
                String password = etPassword.getText().toString();
                String surePassword = etSurePassword.getText().toString();
                // The checks stop at the first failure: a blank entry or one with a space, then
                // the StringUtils.isPassword rule, then the two entries matching. An entry like
                // "abc 123" stops here and never reaches the format check.
                if (Null.isBlank(password) || Null.isBlank(surePassword) || password.contains(" ") || surePassword.contains(" ")) {
                    Toast.makeText(getApplicationContext(), "密码不能为空或包含空格", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!StringUtils.isPassword(password)) {
                    Toast.makeText(getApplicationContext(), "密码请输入不含空格的6-18位字母数字组合", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!password.equals(surePassword)) {
                    Toast.makeText(getApplicationContext(), "两次输入密码不一致", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Reached only when all three checks pass.
                modifyPassword();
                break;
        }
    }

    private void modifyPassword() {
        HashMap<String, String> map = new HashMap<>();
        map.put("Mobile", mobile);
        // The password is read from the field again; it has just passed validation and matches the
        // confirmation.
        map.put("Pwd", etPassword.getText().toString());
        HashMap<String, String> map_new = new HashMap<>();

        // The dialog is shown before the post and hidden at the start of both callbacks.
        showLoadDialog();
        // The parameters are turned into JSON, passed through StringUtils.encode and sent as the
        // single form field "data".
        map_new.put("data", StringUtils.encode(new Gson().toJson(map)));
        HttpClient.post(getApplicationContext(), HttpConn.hostName + "api/Account/SetLoginPwd", map_new, new CallBack<ReturnBean>() {
            @Override
            public void onSuccess(ReturnBean result) {
                hideLoadDialog();
                // Code 1 confirms the reset and closes the screen. Otherwise the server's message
                // is shown and the screen stays open; adding "" turns a null message into the text
                // "null".
                if (result.getCode() == 1) {
                    Toast.makeText(getApplicationContext(), "重置密码成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(getApplicationContext(), result.getMsg() + "", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                hideLoadDialog();
                // The dialog is hidden and a general failure message is shown; the screen stays
                // open so the user can try again.
                Toast.makeText(getApplicationContext(), "重置密码失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
