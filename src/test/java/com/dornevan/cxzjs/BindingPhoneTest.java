package com.dornevan.cxzjs;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dornevan.cxzjs.ui.activity.BindingPhoneActivity;
import com.dornevan.cxzjs.ui.activity.BindingPhoneLastActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BindingPhoneTest extends AppTestBase {

    private void sendCode(Activity a, String mobile) {
        click(a.findViewById(R.id.tv_validation_code));
        waitForToast("验证码发送成功");
        assertNotNull(server.lastSmsCode(mobile));
        waitFor(() -> !"获取验证码".equals(text(a, R.id.tv_validation_code)));
    }

    @Test
    public void verifiesTheCurrentMobile() {
        loggedIn("driver01");
        BindingPhoneActivity a = start(BindingPhoneActivity.class, new Intent().putExtra("phone", "13800000001"));
        EditText phone = a.findViewById(R.id.et_phone);
        waitFor(() -> "13800000001".equals(phone.getText().toString()));
        assertFalse(phone.isEnabled());
        sendCode(a, "13800000001");
        EditText code = a.findViewById(R.id.et_verification_code);
        code.setText("x");
        click(a.findViewById(R.id.tv_next));
        waitForToast("验证码输入有误");
        code.setText(server.lastSmsCode("13800000001"));
        click(a.findViewById(R.id.tv_next));
        waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult last = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(BindingPhoneLastActivity.class.getName(), last.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(last.intent, 1, null);
        assertTrue(a.isFinishing());
        assertEquals(1, shadowOf(a).getResultCode());
    }

    @Test
    public void bindsTheNewMobile() {
        loggedIn("driver01");
        BindingPhoneLastActivity a = start(BindingPhoneLastActivity.class, new Intent());
        ((EditText) a.findViewById(R.id.et_phone)).setText("13700000009");
        sendCode(a, "13700000009");
        ((EditText) a.findViewById(R.id.et_verification_code)).setText(server.lastSmsCode("13700000009"));
        click(a.findViewById(R.id.tv_next));
        waitForToast("手机绑定成功");
        assertTrue(a.isFinishing());
        assertEquals(1, shadowOf(a).getResultCode());
        EditText shown = start(BindingPhoneActivity.class, new Intent()).findViewById(R.id.et_phone);
        waitFor(() -> "13700000009".equals(shown.getText().toString()));
    }

    @Test
    public void refusesBoundMobileAndSmsOverLimit() {
        loggedIn("driver01");
        BindingPhoneLastActivity a = start(BindingPhoneLastActivity.class, new Intent());
        EditText phone = a.findViewById(R.id.et_phone);
        phone.setText("13900000002");
        click(a.findViewById(R.id.tv_validation_code));
        waitForToast("该手机号已绑定");
        assertTrue(a.findViewById(R.id.tv_validation_code).isEnabled());
        phone.setText("13700000009");
        for (int i = 1; i <= 6; i++) {
            int shown = ShadowToast.shownToastCount();
            click(a.findViewById(R.id.tv_validation_code));
            waitFor(() -> ShadowToast.shownToastCount() > shown);
        }
        assertEquals("短信发送超过上限", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }
}
