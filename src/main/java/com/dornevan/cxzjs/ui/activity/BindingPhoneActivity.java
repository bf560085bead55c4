/*
 * First step of changing the bound phone: it loads the account's current mobile number using the
 * stored "name" preference, shows it in a locked field and lets the user request an SMS code for
 * it. A successful request starts a countdown on the code button that re-enables the button when
 * it runs out. "Next" checks the typed code with the server and, on a "1" reply, opens
 * BindingPhoneLastActivity for a result. When that screen returns result code 1, this screen
 * passes 1 to its own caller and finishes. The timer field is shared between sendTime, which
 * replaces it, and onDestroy, which cancels it.
 */
package com.dornevan.cxzjs.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dornevan.cxzjs.R;
import com.dornevan.cxzjs.base.BaseActivity;
import com.dornevan.cxzjs.bean.PersonalCenterBean;
import com.dornevan.cxzjs.bean.ResultBean;
import com.dornevan.cxzjs.http.HttpClient;
import com.dornevan.cxzjs.http.HttpConn;
import com.dornevan.cxzjs.util.CallBack;
import com.dornevan.cxzjs.util.Null;
import com.dornevan.cxzjs.util.StringUtils;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

public class BindingPhoneActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_verification_code)
    EditText etVerificationCode;
    @BindView(R.id.tv_validation_code)
    TextView tvValidationCode;
    @BindView(R.id.tv_next)
    Button tvNext;
    /**
     * Seconds left in the countdown: 60 between countdowns, one less on each tick, and set back to
     * 60 when a countdown ends.
     */
    private int recLen = 60;
    /**
     * Holds the latest countdown timer so onDestroy can cancel it; each sendTime call replaces it.
     */
    private Timer timer;
    private String name;

    /**
     * Filled by getData and used both for the phone field and as the number posted to the SMS
     * service; it stays null until the account response arrives.
     */
    private String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        initLayout();

    }

    private void initLayout() {
        tvTitle.setText("安全认证");
        // Defaults to an empty string when no name is stored, and the account URL then ends at
        // "api/account/".
        name = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("name", "");//获取id
        tvNext.setText("下一步");
        getData();
    }

    //绑定初始数据
    private void getData() {
        String url = HttpConn.hostName + "api/account/" + name;
        HttpClient.get(getApplicationContext(), url, new CallBack<PersonalCenterBean>() {
            @Override
            public void onSuccess(PersonalCenterBean bean) {
                // If the response or its Data is null, mobile keeps its previous value, null at
                // first, so the field may show nothing.
                if (bean != null && bean.getData() != null) {
                    mobile = bean.getData().getMobile();
                }
                etPhone.setText(mobile);
                // The field is disabled so the user cannot replace the number the code will be
                // sent to.
                etPhone.setEnabled(false);
            }
        });
    }

    /**
     * 倒计时
     */

    private void sendTime() {
        // The guard and the button being disabled while a countdown runs together keep a second
        // timer from starting over a running one in normal use.
        if (recLen > 0) {
            timer = new Timer();
            TimerTask task = new TimerTask() {

                @Override
                public void run() {

                    // The TimerTask runs on the Timer's own background thread, so view changes are
                    // posted to the UI thread.
                    runOnUiThread(new Runnable() {       // UI thread

                        @Override
                        public void run() {

                            // Worked run: the first tick after one second takes 60 to 59 and shows
                            // 59; the 60th tick shows 0; the 61st finds recLen below 1, restores
                            // the retry label, re-enables the button, stops the timer and resets
                            // recLen to 60, so about 61 seconds in all.
                            if (recLen < 1) {
                                tvValidationCode.setTextColor(getResources().getColor(R.color.colorAccent));
                                tvValidationCode.setText("重新获取");
                                tvValidationCode.setEnabled(true);
                                timer.cancel();
                                recLen = 60;
                            } else {
                                recLen--;
                                tvValidationCode.setTextColor(getResources().getColor(R.color.colorGrayText));
                                tvValidationCode.setText(recLen + "秒后重置");
                            }
                        }
                    });

                }
            };

            // The first tick comes after one second, then one follows every second.
            timer.schedule(task, 1000, 1000);

        }

    }

    @OnClick({R.id.tv_validation_code, R.id.tv_next, R.id.back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back: // 返回
                finish();
                break;
            case R.id.tv_validation_code: // 获取验证码
                // Checks the field text, while the SMS request sends the mobile field; both hold
                // the fetched number because the field is locked.
                if (StringUtils.isMobileNO(etPhone.getText().toString())) {
                    // Disabled before the request so repeated taps cannot send several SMS
                    // requests; both callbacks in requestVerificationCode enable it again.
                    tvValidationCode.setEnabled(false);
                    requestVerificationCode();
                } else {
                    Toast.makeText(getApplicationContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_next: // 下一步
                if (StringUtils.isMobileNO(etPhone.getText().toString())) {
                    if (Null.isBlank(etVerificationCode.getText().toString())) {
                        Toast.makeText(getApplicationContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                    } else {
                        // While the button still shows this initial label, no code request has
                        // succeeded here, because success replaces it with the countdown text and
                        // later with the retry text.
                        if ("获取验证码".equals(tvValidationCode.getText().toString())) {
                            Toast.makeText(getApplicationContext(), "请获取验证码", Toast.LENGTH_SHORT).show();
                        } else {
                            // Disabled until the check replies; both callbacks enable it again so
                            // the user can retry.
                            tvNext.setEnabled(false);
                            String url = HttpConn.hostName+"/Api/CheckInfo.ashx?type=3&key=" + etVerificationCode.getText().toString()
                                    + "&mobile=" + etPhone.getText().toString() + "&memloginid=" + PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("name", "");
                            HttpClient.getStr(getApplicationContext(), url, new CallBack<String>() {
                                @Override
                                public void onSuccess(String bean) {
                                    // The server replies with the plain string "1" when the code
                                    // matches, and any other body is treated as a wrong code.
                                    if ("1".equals(bean)) {
                                        tvNext.setEnabled(true);
                                        Intent intent = new Intent(getApplicationContext(), BindingPhoneLastActivity.class);
                                        // Request code 0; the outcome comes back through
                                        // onActivityResult.
                                        startActivityForResult(intent, 0);
                                    } else {
                                        tvNext.setEnabled(true);
                                        Toast.makeText(getApplicationContext(), "验证码输入有误", Toast.LENGTH_SHORT).show();
                                    }
                                }

                                @Override
                                public void onFailure(String message) {
                                    super.onFailure(message);
                                    tvNext.setEnabled(true);
                                }
                            });
                        }
                    }


                } else {
                    Toast.makeText(getApplicationContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void requestVerificationCode() {
        String url = HttpConn.hostName+"api/ShortMessageService/ShortMsgByMobile";

        HashMap<String, String> map = new HashMap<>();
        // Uses the number fetched by getData, not the field text.
        map.put("Mobile", mobile);
        map.put("Key", "YOUR_SMS_API_KEY");

        HashMap<String, String> map1 = new HashMap<>();
        // The mobile number and key are serialized to JSON, passed through StringUtils.encode and
        // posted as a single "data" form field.
        map1.put("data", StringUtils.encode(new Gson().toJson(map)));
        HttpClient.post(getApplicationContext(), url, map1, new CallBack<ResultBean>() {
            @Override
            public void onSuccess(ResultBean result) {
                // Enabled first so every reply frees the button; only the success branch disables
                // it again and starts the countdown.
                tvValidationCode.setEnabled(true);
                // A code of -1 means the server's SMS limit was reached, 1 means the SMS was sent,
                // and any other code is a general failure.
                if(-1 == result.getCode()){
                    Toast.makeText(getApplicationContext(), "短信发送超过上限", Toast.LENGTH_SHORT).show();
                } else if(1 != result.getCode()){
                    Toast.makeText(getApplicationContext(), "验证码发送失败", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getApplicationContext(), "验证码发送成功", Toast.LENGTH_SHORT).show();
                    tvValidationCode.setEnabled(false);
                    sendTime();
                }
            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                tvValidationCode.setEnabled(true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timer is null if no countdown ever started; cancelling stops ticks from posting view
        // updates after the activity is gone.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // BindingPhoneLastActivity sets 1 after a successful binding, and passing it on lets this
        // screen's caller see success too; any other result, such as backing out, leaves this
        // screen open.
        if (resultCode == 1) {
            setResult(1);
            finish();
        }
    }
}
