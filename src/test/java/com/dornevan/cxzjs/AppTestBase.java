package com.dornevan.cxzjs;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.dornevan.cxzjs.ui.activity.LoginActivity;
import com.dornevan.cxzjs.ui.activity.MainActivity;
import com.dornevan.cxzjs.util.SharedPrefsUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Each test runs the app under Robolectric against a fresh backend replacement.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected BackendServer server;
    protected Application app;

    @Before
    public void startBackend() throws Exception {
        server = BackendServer.start(0);
        server.useAsProxy();
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Requests fail as on a lost network (nothing listens on port 1) until server.useAsProxy(). */
    protected static void networkDown() {
        System.setProperty("http.proxyPort", "1");
    }

    /** Leaves the account where the login screen leaves it. */
    protected void loggedIn(String name) {
        SharedPrefsUtil.putStringValue(app, "name", name);
        SharedPrefsUtil.putBooleanValue(app, "login", true);
        PreferenceManager.getDefaultSharedPreferences(app).edit().putString("name", name).commit();
    }

    /** The main screen on its personal-centre tab, driver01's account shown: where most jobs start. */
    protected MainActivity personalCentre() {
        loggedIn("driver01");
        MainActivity main = start(MainActivity.class, null);
        click(main.findViewById(R.id.tv_tab_mine));
        waitFor(() -> "张师傅".equals(text(main, R.id.tv_name_two)));
        return main;
    }

    /** The view of the main screen's page at that position of its pager. */
    protected static View page(MainActivity main, int position) {
        return main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + position).getView();
    }

    /** The login screen with the account and password typed in and the login button tapped. */
    protected LoginActivity login(String name, String pwd) {
        LoginActivity screen = start(LoginActivity.class, new Intent(app, LoginActivity.class));
        ((EditText) screen.findViewById(R.id.et_account)).setText(name);
        ((EditText) screen.findViewById(R.id.et_pwd)).setText(pwd);
        click(screen.findViewById(R.id.bt_login));
        return screen;
    }

    /** In the open time picker, turns the year and month wheels to last month as the user does, then confirms. */
    protected static Calendar pickLastMonth() {
        Calendar last = Calendar.getInstance();
        last.add(Calendar.MONTH, -1);
        Dialog picker = ShadowDialog.getLatestDialog();
        ViewGroup wheels = picker.findViewById(R.id.timepicker);
        List<NumberPicker> pickers = new ArrayList<>();
        for (int i = 0; i < wheels.getChildCount(); i++) {
            if (wheels.getChildAt(i) instanceof NumberPicker) {
                pickers.add((NumberPicker) wheels.getChildAt(i));
            }
        }
        turn(pickers.get(0), last.get(Calendar.YEAR));
        turn(pickers.get(1), last.get(Calendar.MONTH) + 1);
        click(picker.findViewById(R.id.tv_sure));
        return last;
    }

    /** The picker's listeners hear of the change, as when the user turns the wheel. */
    private static void turn(NumberPicker wheel, int value) {
        ReflectionHelpers.callInstanceMethod(wheel, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (answers come from background threads). */
    protected static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 200; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** A list row as the list's adapter creates and binds it. */
    @SuppressWarnings("unchecked")
    protected static View row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> a = list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, 0);
        a.bindViewHolder(h, position);
        return h.itemView;
    }

    protected static void click(View view) {
        view.performClick();
        idle();
    }

    protected static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The next screen that the app started: checked for its class, then launched. */
    protected <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }
}
