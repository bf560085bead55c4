/*
 * Walks the two-step mobile rebinding opened from the personal centre. Step one sends a code to
 * the current mobile and checks it, and step two sends a code to a new mobile and binds it; codes
 * are read back from the server's record of the last SMS per mobile. Both steps are started for a
 * result, so the tests hand each screen's result back to its opener by hand to see the chain
 * finish.
 */
package com.dornevan.cxzjs;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dornevan.cxzjs.ui.activity.BindingPhoneActivity;
import com.dornevan.cxzjs.ui.activity.BindingPhoneLastActivity;
import com.dornevan.cxzjs.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class BindingPhoneTest extends AppTestBase {

    /**
     * Waits for a new toast by count rather than by text, since an earlier toast may carry the
     * same message. Then it expects the success text, a recorded code for that mobile, and the
     * send button's label changed from its initial text.
     */
    private void sendCode(Activity a, String mobile) {
        int shown = ShadowToast.shownToastCount();
        click(a.findViewById(R.id.tv_validation_code));
        waitFor(() -> ShadowToast.shownToastCount() > shown);
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        assertNotNull(server.lastSmsCode(mobile));
        waitFor(() -> !"获取验证码".equals(text(a, R.id.tv_validation_code)));
    }

    private ShadowActivity.IntentForResult toStepOne;

    /** Step 1 as the personal centre opens it for a result. */
    private BindingPhoneActivity stepOne(MainActivity main) {
        click(main.findViewById(R.id.rl_phone));
        toStepOne = shadowOf(main).getNextStartedActivityForResult();
        BindingPhoneActivity a = next(BindingPhoneActivity.class);
        EditText phone = a.findViewById(R.id.et_phone);
        // The current mobile is filled in once the account answer arrives, and it must not be
        // editable.
        waitFor(() -> "13800000001".equals(phone.getText().toString()));
        assertFalse(phone.isEnabled());
        sendCode(a, "13800000001");
        return a;
    }

    /** The right code passes step 1: step 2 opens for a result. */
    private ShadowActivity.IntentForResult verified(BindingPhoneActivity a) {
        ((EditText) a.findViewById(R.id.et_verification_code)).setText(server.lastSmsCode("13800000001"));
        click(a.findViewById(R.id.tv_next));
        // The code check answers on a background thread, so the step-2 request is polled for
        // instead of taken at once.
        waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult last = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(BindingPhoneLastActivity.class.getName(), last.intent.getComponent().getClassName());
        return last;
    }

    @Test
    public void verifiesTheCurrentMobile() {
        BindingPhoneActivity a = stepOne(personalCentre());
        ((EditText) a.findViewById(R.id.et_verification_code)).setText("x");
        click(a.findViewById(R.id.tv_next));
        waitForToast("验证码输入有误");
        // A wrong code leaves no step-2 request. The right code afterwards must still pass, while
        // step one stays open.
        assertNull(shadowOf(a).peekNextStartedActivityForResult());
        verified(a);
        assertFalse(a.isFinishing());
    }

    @Test
    public void bindsTheNewMobileAndPersonalCentreShowsIt() {
        MainActivity main = personalCentre();
        BindingPhoneActivity one = stepOne(main);
        ShadowActivity.IntentForResult toStepTwo = verified(one);
        BindingPhoneLastActivity two = start(BindingPhoneLastActivity.class, toStepTwo.intent);
        ((EditText) two.findViewById(R.id.et_phone)).setText("13700000009");
        sendCode(two, "13700000009");
        ((EditText) two.findViewById(R.id.et_verification_code)).setText(server.lastSmsCode("13700000009"));
        click(two.findViewById(R.id.tv_next));
        waitForToast("手机绑定成功");
        assertTrue(two.isFinishing());

        // Robolectric does not pass results between screens, so each result is handed back here:
        // step two's result finishes step one, and step one's result makes the personal centre
        // show the new mobile.
        shadowOf(one).receiveResult(toStepTwo.intent, shadowOf(two).getResultCode(), shadowOf(two).getResultIntent());
        assertTrue(one.isFinishing());
        shadowOf(main).receiveResult(toStepOne.intent, shadowOf(one).getResultCode(), shadowOf(one).getResultIntent());
        waitFor(() -> "13700000009".equals(text(main, R.id.tv_phone_two)));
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
        // Six sends in a row on the free mobile; the last toast must be the over-limit message,
        // and the send button stays enabled.
        for (int i = 1; i <= 6; i++) {
            int shown = ShadowToast.shownToastCount();
            click(a.findViewById(R.id.tv_validation_code));
            waitFor(() -> ShadowToast.shownToastCount() > shown);
        }
        assertEquals("短信发送超过上限", ShadowToast.getTextOfLatestToast());
        assertTrue(a.findViewById(R.id.tv_validation_code).isEnabled());
        assertFalse(a.isFinishing());
    }
}
