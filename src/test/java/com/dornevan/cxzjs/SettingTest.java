package com.dornevan.cxzjs;

import android.preference.PreferenceManager;
import android.widget.EditText;

import com.dornevan.cxzjs.ui.activity.ChangeLoginPwdActivity;
import com.dornevan.cxzjs.ui.activity.LoginActivity;
import com.dornevan.cxzjs.ui.activity.MainActivity;
import com.dornevan.cxzjs.ui.activity.SettingActivity;
import com.dornevan.cxzjs.util.SharedPrefsUtil;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SettingTest extends AppTestBase {

    private SettingActivity settings() {
        click(personalCentre().findViewById(R.id.ig_setting));
        return next(SettingActivity.class);
    }

    private static void commit(ChangeLoginPwdActivity a, String old, String pwd) {
        ((EditText) a.findViewById(R.id.et_pwd_old)).setText(old);
        ((EditText) a.findViewById(R.id.et_pwd_new)).setText(pwd);
        ((EditText) a.findViewById(R.id.et_pwd_again)).setText(pwd);
        click(a.findViewById(R.id.tv_commit_login));
    }

    @Test
    public void changesLoginPassword() {
        click(settings().findViewById(R.id.rl_change_pwd));
        ChangeLoginPwdActivity a = next(ChangeLoginPwdActivity.class);
        commit(a, "abc000", "abc789");
        waitForToast("原密码错误");
        assertFalse(a.isFinishing());
        commit(a, "abc123", "abc789");
        waitForToast("修改登录密码成功");
        assertTrue(a.isFinishing());

        waitFor(login("driver01", "abc789")::isFinishing);
        next(MainActivity.class);
    }

    @Test
    public void logsOut() {
        SettingActivity a = settings();
        click(a.findViewById(R.id.bt_logout));
        assertFalse(SharedPrefsUtil.getBooleanValue(app, "login", false));
        assertEquals("", SharedPrefsUtil.getStringValue(app, "name", ""));
        assertNull(PreferenceManager.getDefaultSharedPreferences(app).getString("name", null));
        next(LoginActivity.class);
        assertTrue(a.isFinishing());
    }
}
