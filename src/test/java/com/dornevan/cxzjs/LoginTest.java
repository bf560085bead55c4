/*
 * Covers login and the forgotten-password path on the real screens. A good login finishes the
 * login screen, opens the main screen, and stores the account name and login flag both through
 * SharedPrefsUtil and in the default preferences; blank or wrong input stores nothing. forgot()
 * sends a code to a fixed mobile and reset() types the code the server recorded. This lets the
 * last test set a new password and then log in with it.
 */
package com.dornevan.cxzjs;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import com.dornevan.cxzjs.ui.activity.ForgotPasswordActivity;
import com.dornevan.cxzjs.ui.activity.LoginActivity;
import com.dornevan.cxzjs.ui.activity.MainActivity;
import com.dornevan.cxzjs.ui.activity.ResetPasswordActivity;
import com.dornevan.cxzjs.util.SharedPrefsUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginTest extends AppTestBase {
    private static final String MOBILE = "13800000001";

    private static void type(TextView field, String text) {
        field.setText(text);
    }

    @Test
    public void loginStoresAccountAndOpensMain() {
        LoginActivity screen = login("driver01", "abc123");
        // The login answer arrives from a background thread, and the finishing login screen marks
        // success before the main screen is checked.
        waitFor(screen::isFinishing);
        next(MainActivity.class);
        assertEquals("driver01", SharedPrefsUtil.getStringValue(app, "name", ""));
        assertTrue(SharedPrefsUtil.getBooleanValue(app, "login", false));
        assertEquals("driver01", PreferenceManager.getDefaultSharedPreferences(app).getString("name", ""));
    }

    @Test
    public void loginRefusesBlankFieldsAndWrongPassword() {
        // A space-only password is refused at once, with no wait, so this check treats whitespace
        // as empty before any request is made.
        login("driver01", " ");
        assertEquals("账号和密码不能为空", ShadowToast.getTextOfLatestToast());
        login("driver01", "abc456");
        waitForToast("账号或密码错误");
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(SharedPrefsUtil.getBooleanValue(app, "login", false));
        assertEquals("", SharedPrefsUtil.getStringValue(app, "name", ""));
        assertEquals("", PreferenceManager.getDefaultSharedPreferences(app).getString("name", ""));
    }

    private ForgotPasswordActivity forgot() {
        LoginActivity screen = start(LoginActivity.class, new Intent(app, LoginActivity.class));
        click(screen.findViewById(R.id.tv_forget_pwd));
        ForgotPasswordActivity forgot = next(ForgotPasswordActivity.class);
        type(forgot.findViewById(R.id.et_phone), MOBILE);
        TextView send = forgot.findViewById(R.id.tv_validation_code);
        click(send);
        // Waits first for the server to record the code, then for the send button's label to
        // change, so both are settled before the caller types.
        waitFor(() -> server.lastSmsCode(MOBILE) != null);
        waitFor(() -> !"获取验证码".equals(send.getText().toString()));
        return forgot;
    }

    /** The right code opens the reset screen for that mobile. */
    private ResetPasswordActivity reset(ForgotPasswordActivity forgot) {
        type(forgot.findViewById(R.id.et_verification_code), server.lastSmsCode(MOBILE));
        click(forgot.findViewById(R.id.tv_next));
        waitFor(forgot::isFinishing);
        ResetPasswordActivity reset = next(ResetPasswordActivity.class);
        assertEquals(MOBILE, reset.getIntent().getStringExtra("mobile"));
        return reset;
    }

    @Test
    public void forgotPasswordSendsAndChecksCodeThenOpensReset() {
        ForgotPasswordActivity forgot = forgot();
        type(forgot.findViewById(R.id.et_verification_code), "1");
        click(forgot.findViewById(R.id.tv_next));
        waitForToast("验证码输入有误");
        assertNull(shadowOf(app).getNextStartedActivity());
        // On a downed network the code check fails with its own message and the progress dialog
        // must be closed. The proxy is then restored and the right code goes through.
        networkDown();
        click(forgot.findViewById(R.id.tv_next));
        waitForToast("验证码验证失败");
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        server.useAsProxy();
        reset(forgot);
    }

    @Test
    public void resetPasswordMakesTheNewPasswordWork() {
        ResetPasswordActivity reset = reset(forgot());
        type(reset.findViewById(R.id.et_password), "new123");
        type(reset.findViewById(R.id.et_sure_password), "new124");
        click(reset.findViewById(R.id.bt_login));
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        type(reset.findViewById(R.id.et_sure_password), "new123");
        click(reset.findViewById(R.id.bt_login));
        waitForToast("重置密码成功");
        assertTrue(reset.isFinishing());
        // Logging in with the new password shows the reset reached the server.
        waitFor(login("driver01", "new123")::isFinishing);
    }
}
