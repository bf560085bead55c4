package com.dornevan.cxzjs;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.dornevan.cxzjs.ui.activity.InitActivity;
import com.dornevan.cxzjs.ui.activity.LoginActivity;
import com.dornevan.cxzjs.ui.activity.MainActivity;
import com.dornevan.cxzjs.ui.fragment.StartFragment;
import com.dornevan.cxzjs.util.SharedPrefsUtil;
import com.tencent.android.tpush.XGPushConfig;

import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends AppTestBase {

    private InitActivity launch() {
        InitActivity init = start(InitActivity.class, new Intent(app, InitActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return init;
    }

    private static String accountInfo(String id) throws Exception {
        try (InputStream in = new URL("http://api.service.example/api/Account/" + id).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void splashOpensLoginOrMainAndBindsPushChannel() throws Exception {
        SharedPrefsUtil.putBooleanValue(app, "first_start", false);
        launch();
        next(LoginActivity.class);

        loggedIn("driver01");
        launch();
        next(MainActivity.class);
        String token = XGPushConfig.getToken(app);
        assertFalse(token.isEmpty());
        waitFor(() -> {
            try {
                return accountInfo("driver01").contains("\"ChannelID\":\"" + token + "\"");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void firstStartShowsThreeGuidePagesAndTheLastOpensLogin() {
        InitActivity init = launch();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(SharedPrefsUtil.getBooleanValue(app, "first_start", true));
        ViewPager pager = init.findViewById(R.id.viewpager);
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        assertEquals(3, pages.getCount());
        for (int i = 0; i < 3; i++) {
            assertTrue(pages.getItem(i) instanceof StartFragment);
        }
        pager.setCurrentItem(2);
        idle();
        click(pages.getItem(2).getView().findViewById(R.id.imageView));
        next(LoginActivity.class);
        assertTrue(init.isFinishing());
    }
}
