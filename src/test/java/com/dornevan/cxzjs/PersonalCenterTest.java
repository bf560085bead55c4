/*
 * Checks the personal-centre tab: the account fields it shows, where each entry leads and with
 * what extra, the redirect to login for an unknown account, and editing the display name. A name
 * edit is started for a result, so the test feeds the edit screen's result back to the main screen
 * by hand before the new name can show.
 */
package com.dornevan.cxzjs;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.dornevan.cxzjs.ui.activity.BindingPhoneActivity;
import com.dornevan.cxzjs.ui.activity.LoginActivity;
import com.dornevan.cxzjs.ui.activity.MainActivity;
import com.dornevan.cxzjs.ui.activity.MyMessageActivity;
import com.dornevan.cxzjs.ui.activity.MyPromotionActivity;
import com.dornevan.cxzjs.ui.activity.SettingActivity;
import com.dornevan.cxzjs.ui.activity.UserEditActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PersonalCenterTest extends AppTestBase {

    /**
     * Unlike next(), this only checks the started screen's class and returns its intent without
     * launching it, so several entries can be tapped in turn from the same main screen.
     */
    private Intent opened(Activity a, int id, Class<?> cls) {
        click(a.findViewById(id));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void showsAccountAndOpensEachEntry() {
        MainActivity main = personalCentre();
        assertEquals("13800000001", ((TextView) main.findViewById(R.id.tv_phone_two)).getText().toString());
        assertEquals("张师傅", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("轮胎服务天河店", ((TextView) main.findViewById(R.id.tv_shopName)).getText().toString());
        assertEquals("张师傅", opened(main, R.id.rl_name, UserEditActivity.class).getStringExtra("content"));
        assertEquals("13800000001", opened(main, R.id.rl_phone, BindingPhoneActivity.class).getStringExtra("phone"));
        opened(main, R.id.ig_setting, SettingActivity.class);
        opened(main, R.id.ig_head, SettingActivity.class);
        opened(main, R.id.rl_my_promotion, MyPromotionActivity.class);
        opened(main, R.id.rl_my_message, MyMessageActivity.class);
        // The seller entry dials instead of opening a screen: a dial intent whose tel URI ends
        // with the service number.
        click(main.findViewById(R.id.rl_seller));
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
        assertTrue(dial.getData().toString().endsWith("4001234567"));
    }

    @Test
    public void unknownAccountGoesToLogin() {
        loggedIn("nobody");
        MainActivity main = start(MainActivity.class, null);
        // An account the backend does not know makes the main screen show a toast, open login and
        // finish itself.
        waitForToast("登录已过期，请重新登录");
        next(LoginActivity.class);
        assertTrue(main.isFinishing());
    }

    @Test
    public void editedNameIsShownAfterTheResult() {
        MainActivity main = personalCentre();
        click(main.findViewById(R.id.rl_name));
        ShadowActivity.IntentForResult forResult = shadowOf(main).getNextStartedActivityForResult();
        // The request code must not be -1, the value Android uses when an activity is started
        // without a result.
        assertNotEquals(-1, forResult.requestCode);
        UserEditActivity edit = next(UserEditActivity.class);
        EditText content = edit.findViewById(R.id.et_content);
        content.setText("王师傅");
        click(edit.findViewById(R.id.bt_preservation));
        waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        shadowOf(main).receiveResult(forResult.intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        TextView name = main.findViewById(R.id.tv_name_two);
        waitFor(() -> "王师傅".equals(name.getText().toString()));
    }

    @Test
    public void invalidNamesAreRefused() {
        loggedIn("driver01");
        Intent intent = new Intent(app, UserEditActivity.class).putExtra("content", "张师傅");
        UserEditActivity edit = start(UserEditActivity.class, intent);
        EditText content = edit.findViewById(R.id.et_content);
        // Each pair is an input and the toast it must raise: blank, a single character, and a name
        // with a digit. The screen must stay open after all three.
        String[][] cases = {{" ", "不能为空"}, {"王", "请输入2-10位姓名"}, {"王师傅1", "姓名不能包含非法字符!"}};
        for (String[] c : cases) {
            content.setText(c[0]);
            click(edit.findViewById(R.id.bt_preservation));
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        assertFalse(edit.isFinishing());
    }
}
