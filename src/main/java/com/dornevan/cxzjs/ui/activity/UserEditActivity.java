/*
 * Lets the user change their name: the current value arrives as the "content" intent extra and is
 * prefilled, and the save button runs three checks before posting. The request pairs the new name
 * with the login ID kept in shared preferences under "name". Both are serialized to JSON with
 * Gson, passed through StringUtils.encode and sent as the single "data" form field. A result code
 * of 1 closes the screen with result 1 for the caller; any other code or a failed request only
 * shows a toast and keeps the screen open.
 */
package com.dornevan.cxzjs.ui.activity;

import android.os.Bundle;
import android.view.View;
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
import com.dornevan.cxzjs.util.SharedPrefsUtil;
import com.dornevan.cxzjs.util.StringUtils;
import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 用户信息编辑
 */
public class UserEditActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;


    @BindView(R.id.et_content)
    EditText etContent;

    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_edit);
        // Binding must run after setContentView so the annotated views exist before initLayout
        // touches them.
        ButterKnife.bind(this);
        initLayout();
    }

    private void initLayout() {
        tvTitle.setText("修改姓名");
        content = getIntent().getStringExtra("content");
        etContent.setHint("请输入真实姓名");
        etContent.setText(content);
        // Puts the cursor after the prefilled text rather than at its start.
        etContent.setSelection(content.length());
    }

    private void modifyInformation(){
        String url=HttpConn.hostName+"api/Account/UpdateUserName";
        HashMap<String,String> map=new HashMap<>();
        map.put("Name",etContent.getText().toString());
        map.put("MemLoginID", SharedPrefsUtil.getStringValue(getApplicationContext(),"name",""));

        HashMap<String,String> map_new=new HashMap<>();
        // The server receives one field whose value is the encoded JSON, not Name and MemLoginID
        // as separate form fields.
        map_new.put("data", StringUtils.encode(new Gson().toJson(map)));
        showLoadDialog();
        HttpClient.post(this, url, map_new, new CallBack<ReturnBean>() {
            @Override
            public void onSuccess(ReturnBean result) {
                hideLoadDialog();
                if (result.getCode()==1){
                    Toast.makeText(getApplicationContext(),"修改成功",Toast.LENGTH_SHORT).show();
                    // Result 1 lets the opening screen tell a saved change from the back button,
                    // which finishes without setting a result.
                    setResult(1);
                    finish();
                }else {
                    Toast.makeText(getApplicationContext(),"修改失败",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                hideLoadDialog();
                Toast.makeText(getApplicationContext(),"修改失败",Toast.LENGTH_SHORT).show();
            }
        });

    }

    @OnClick({R.id.ig_close, R.id.bt_preservation, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ig_close:
                etContent.setText("");
                break;
            case R.id.bt_preservation:
                if (Null.isBlank(etContent.getText().toString())){
                    Toast.makeText(getApplicationContext(),"不能为空",Toast.LENGTH_SHORT).show();
                }else {
                    // The bound is inclusive: 2 and 10 characters pass, while 1 or 11 are
                    // rejected. Checks run blank, then length, then StringUtils.isName, so only
                    // the first failing check shows a toast.
                    if (etContent.length()<2||etContent.length()>10){
                        Toast.makeText(getApplicationContext(),"请输入2-10位姓名",Toast.LENGTH_SHORT).show();
                    }else {
                        if (!StringUtils.isName(etContent.getText().toString())){
                            Toast.makeText(getApplicationContext(),"姓名不能包含非法字符!",Toast.LENGTH_SHORT).show();
                        }else {
                            modifyInformation();
                        }
                    }
                }

                break;
            case R.id.back:
                finish();
                break;
        }
    }
}
