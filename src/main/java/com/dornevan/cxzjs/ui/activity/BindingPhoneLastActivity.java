/*
 * Second step of changing the bound phone: it binds a new, editable mobile number to the stored
 * account. Asking for a code first checks with the server whether the typed number is already
 * bound, and posts the SMS request only on a "0" reply. One progress dialog stays up across both
 * calls and is dismissed by whichever callback ends the chain. A successful send starts the same
 * countdown as the first screen. "Next" sends the number, the account name and the typed code; a
 * "0" reply sets result 1 and finishes, which BindingPhoneActivity then passes to its own caller.
 */
package com.dornevan.cxzjs.ui.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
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

public class BindingPhoneLastActivity extends BaseActivity {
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
     * Countdown seconds as on the first screen: 60 at rest, one less on each tick, and set back to
     * 60 at the end.
     */
    private int recLen = 60;
    private String name;
    /**
     * One progress dialog shared by every request; it is shown before each request chain and
     * dismissed wherever that chain ends.
     */
    private Dialog pBar;
    /**
     * The latest countdown timer, replaced by each sendTime call and cancelled in onDestroy.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the forgot-password layout; only the title is set here, and unlike the first
        // screen the phone field stays editable.
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        initLayout();

    }

    /**
     * Hides the deprecation warning for ProgressDialog.
     */
    @SuppressWarnings("deprecation")
    private void initLayout() {
        tvTitle.setText("绑定新手机号");
        pBar = new ProgressDialog(this);
        // The stored login name, or an empty string if none is stored; it is sent as MemID when
        // binding.
        name = PreferenceManager.getDefaultSharedPreferences(getApplicationContext()).getString("name", "");//获取id
    }


    /**
     * 倒计时
     */

    private void sendTime() {
        // Together with the button staying disabled during a countdown, this keeps a second timer
        // from starting over a running one in normal use.
        if (recLen > 0) {
            timer = new Timer();
            TimerTask task = new TimerTask() {

                @Override
                public void run() {

                    // Timer tasks run off the UI thread, so view changes are posted back to it.
                    runOnUiThread(new Runnable() {       // UI thread

                        @Override
                        public void run() {

                            // As on the first screen: 60 ticks count down to 0, and the 61st
                            // restores the retry label, enables the button, stops the timer and
                            // resets recLen to 60.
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
                if (StringUtils.isMobileNO(etPhone.getText().toString())) {
                    // The dialog shown now stays up through the binding check and, if the number
                    // is free, through the SMS request, whose callbacks dismiss it.
                    pBar.show();
                    tvValidationCode.setEnabled(false);
                    // Asks whether this number is already bound; the reply's result string decides
                    // the next step.
                    String url = HttpConn.hostName+"/Api/CheckInfo.ashx?type=27&mobile=" + etPhone.getText().toString();
                    HttpClient.get(getApplicationContext(), url, new CallBack<ResultBean>() {
                        @Override
                        public void onSuccess(ResultBean bean) {

                            // A result of "0" means the number is free; the dialog is left showing
                            // for requestVerificationCode to dismiss, and any other value is
                            // treated as already bound.
                            if ("0".equals(bean.getResult())) {
                                requestVerificationCode();
                            } else {
                                Toast.makeText(getApplicationContext(), "该手机号已绑定", Toast.LENGTH_SHORT).show();
                                tvValidationCode.setEnabled(true);
                                pBar.dismiss();
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            super.onFailure(message);
                            tvValidationCode.setEnabled(true);
                            pBar.dismiss();
                        }
                    });
                } else {
                    Toast.makeText(getApplicationContext(), "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_next: // 下一步
                if (StringUtils.isMobileNO(etPhone.getText().toString())) {
                    if (Null.isBlank(etVerificationCode.getText().toString())) {
                        Toast.makeText(getApplicationContext(), "请输入验证码", Toast.LENGTH_SHORT).show();
                    } else {
                        // While the button still shows its initial label, no code request has
                        // succeeded here, because success replaces the label with the countdown
                        // and then the retry text.
                        if ("获取验证码".equals(tvValidationCode.getText().toString())) {
                            Toast.makeText(getApplicationContext(), "请获取验证码", Toast.LENGTH_SHORT).show();
                        } else {
                            pBar.show();
                            tvNext.setEnabled(false);
                            // The binding request carries the new number, the stored name as MemID
                            // and the typed code.
                            String urlKey = HttpConn.hostName+"/Api/CheckInfo.ashx?type=13&mobile=" + etPhone.getText().toString() + "&MemID=" + name + "&key=" + etVerificationCode.getText().toString();
                            HttpClient.getStr(getApplicationContext(), urlKey, new CallBack<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    pBar.dismiss();
                                    // Here "0" means success, unlike the check on the first
                                    // screen, where "1" does.
                                    if ("0".equals(result)) {
                                        Toast.makeText(getApplicationContext(), "手机绑定成功", Toast.LENGTH_SHORT).show();
                                        // BindingPhoneActivity.onActivityResult waits for result 1
                                        // before finishing itself.
                                        setResult(1);
                                        finish();
                                    } else {
                                        Toast.makeText(getApplicationContext(), "输入的验证码有误，手机绑定失败", Toast.LENGTH_SHORT).show();
                                        tvNext.setEnabled(true);
                                    }
                                }

                                @Override
                                public void onFailure(String message) {
                                    super.onFailure(message);
                                    pBar.dismiss();
                                    // A failed request shows the same wrong-code message as a
                                    // rejected code.
                                    Toast.makeText(getApplicationContext(), "输入的验证码有误，手机绑定失败", Toast.LENGTH_SHORT).show();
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
        // The number is read from the editable field at the moment the binding check replies.
        map.put("Mobile", etPhone.getText().toString());
        map.put("Key", "YOUR_SMS_API_KEY");

        HashMap<String, String> map1 = new HashMap<>();
        map1.put("data", StringUtils.encode(new Gson().toJson(map)));
        HttpClient.post(getApplicationContext(), url, map1, new CallBack<ResultBean>() {
            @Override
            public void onSuccess(ResultBean bean) {
                pBar.dismiss();
                // Enabled first so every reply frees the button; only the success branch disables
                // it again and starts the countdown.
                tvValidationCode.setEnabled(true);
                // Results are compared as strings: "-1" means the SMS limit was reached, "1" means
                // the SMS was sent, and any other value, null included, counts as a failure.
                if ("-1".equals(bean.getResult())) {
                    Toast.makeText(getApplicationContext(), "短信发送超过上限", Toast.LENGTH_SHORT).show();
                } else if ("1".equals(bean.getResult())) {
                    Toast.makeText(getApplicationContext(), "验证码发送成功", Toast.LENGTH_SHORT).show();
                    tvValidationCode.setEnabled(false);
                    sendTime();
                } else {
                    Toast.makeText(getApplicationContext(), "验证码发送失败", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(String message) {
                super.onFailure(message);
                pBar.dismiss();
                tvValidationCode.setEnabled(true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Timer is null if no countdown ever started; cancelling stops ticks from reaching views
        // after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }
}
