/*
 * Lets a user who forgot the password confirm a phone number by SMS code and then hands that
 * number to ResetPasswordActivity. Tapping the code button checks the number format and posts a
 * send request; on success, a Timer counts the button down and keeps it disabled. Tapping next
 * checks the number again, requires the code label to have left its initial text and a non-blank
 * code, then posts the code for server validation. Both requests wrap their encoded JSON
 * parameters in a single "data" field. The countdown state in recLen and timer is shared between
 * sendTime, its UI-thread updates and onDestroy.
 */
package com.dornevan.cxzjs.ui.activity;

import android.content.Intent;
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
import com.dornevan.cxzjs.util.StringUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 忘记密码
 */


public class ForgotPasswordActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_validation_code)
    TextView tvValidationCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        initLayout();
    }

    private void initLayout() {
        tvTitle.setText("忘记密码");

    }

    /**
     * The countdown starts only when the server answers with code 1. On any other code, or on a
     * transport failure, the button stays enabled so the user can retry at once.
     */
    private void sendVerificationCode() {

        String url = HttpConn.hostName + "api/ShortMessageService/ShortMsgByMobile";

        HashMap<String, String> map = new HashMap<>();
        map.put("Mobile", etPhone.getText().toString());
        map.put("Key", "YOUR_SMS_KEY");

        HashMap<String, String> map1 = new HashMap<>();
        map1.put("data", StringUtils.encode(new Gson().toJson(map)));
        showLoadDialog();
        HttpClient.post(getApplicationContext(), url, map1, new CallBack<ReturnBean>() {
            @Override
            public void onSuccess(ReturnBean result) {
                hideLoadDialog();
                if(result.getCode() == 1){
                    Toast.makeText(getApplicationContext(), "验证码发送成功", Toast.LENGTH_SHORT).show();
                    sendTime();
                }else{
                    Toast.makeText(getApplicationContext(), ""+result.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                hideLoadDialog();
                Toast.makeText(getApplicationContext(), "验证码发送失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Seconds left in the countdown. sendTime only starts a timer while this is positive, and the
     * tick that finds it below 1 resets it to 60 for the next request.
     */
    private int recLen = 60;//60秒
    /**
     * Kept in a field so that both the tick that ends the countdown and onDestroy can cancel the
     * same timer.
     */
    private Timer timer;
    private void sendTime() {
        if (recLen > 0) {
            tvValidationCode.setEnabled(false);
            timer = new Timer();
            TimerTask task = new TimerTask() {
                @Override
                public void run() {
                    // TimerTask runs on the Timer's background thread, so the view updates and
                    // changes to recLen are posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Starting from 60, ticks one to sixty show 59 down to 0 seconds. The
                            // sixty-first tick, about 61 seconds after the send, finds 0,
                            // re-enables the button and stops the timer.
                            if(recLen < 1){
                                tvValidationCode.setTextColor(getResources().getColor(R.color.colorAccent));
                                tvValidationCode.setText("重新获取");
                                tvValidationCode.setEnabled(true);
                                timer.cancel();
                                recLen = 60;
                            }else {
                                recLen--;
                                tvValidationCode.setTextColor(getResources().getColor(R.color.colorGrayText));
                                tvValidationCode.setText(recLen+"秒后重置");
                            }
                        }
                    });
                }
            };
            // The first tick comes one second after scheduling, then one every second until the
            // timer is cancelled.
            timer.schedule(task, 1000, 1000);
        }
    }

    /**
     * The phone number and code are posted together. Only on code 1 is the number passed on as the
     * "mobile" extra and this screen finished, so going back from the reset screen does not return
     * here.
     */
    private void checkKey() {

        HashMap<String,String> map=new HashMap<>();

        map.put("Code",etVerificationCode.getText().toString());
        map.put("Mobile",etPhone.getText().toString());
        map.put("Key","YOUR_SMS_KEY");

        HashMap<String, String> map_new = new HashMap<>();
        map_new.put("data", StringUtils.encode(new Gson().toJson(map)));
        showLoadDialog();
        HttpClient.post(getApplicationContext(), HttpConn.hostName + "api/ShortMessageService/ValidateShortMsgByMobile", map_new, new CallBack<ReturnBean>() {
            @Override
            public void onSuccess(ReturnBean result) {
                hideLoadDialog();
                if(result.getCode() == 1){
                    Intent intent = new Intent(getApplicationContext(), ResetPasswordActivity.class);
                    intent.putExtra("mobile", etPhone.getText().toString());
                    startActivity(intent);
                    ForgotPasswordActivity.this.finish();
                }else{
                    Toast.makeText(getApplicationContext(), "验证码输入有误", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                hideLoadDialog();
                Toast.makeText(getApplicationContext(), "验证码验证失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // timer is null if no code was ever sent successfully. Cancelling here stops ticks from
        // continuing to post view updates after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    @OnClick({R.id.back, R.id.tv_validation_code, R.id.tv_next})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.back:
                finish();
                break;
            case R.id.tv_validation_code:
                if(!StringUtils.isMobileNO(etPhone.getText().toString())){//判断手机号码
                    Toast.makeText(getApplicationContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                }else{//发送验证码
                    sendVerificationCode();
                }
                break;
            case R.id.tv_next://验证码确认
                if(!StringUtils.isMobileNO(etPhone.getText().toString())){//判断手机号码
                    Toast.makeText(getApplicationContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                }else if("获取验证码".equals(tvValidationCode.getText().toString())){
                    Toast.makeText(getApplicationContext(), "请获取验证码", Toast.LENGTH_SHORT).show();
                }else if(Null.isBlank(etVerificationCode.getText().toString())){
                    Toast.makeText(getApplicationContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                }else{
                    checkKey();
                }
                break;
        }
    }

}
