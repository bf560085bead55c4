package com.dornevan.cxzjs;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dornevan.cxzjs.bean.AddressTransferIdBean;
import com.dornevan.cxzjs.ui.activity.RegionActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

public class RegionTest extends AppTestBase {
    private ActivityController<RegionActivity> controller;

    /** The screen and its city list stay subscribed to EventBus until destroyed, not after. */
    @After
    public void destroy() {
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().hasSubscriberForEvent(AddressTransferIdBean.class));
    }

    private static List<String> rows(ListView list) {
        List<String> names = new ArrayList<>();
        ListAdapter a = list.getAdapter();
        for (int i = 0; a != null && i < a.getCount(); i++) {
            names.add(((TextView) a.getView(i, null, list)).getText().toString());
        }
        return names;
    }

    private static void tap(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    private RegionActivity cities() {
        controller = Robolectric.buildActivity(RegionActivity.class).setup();
        RegionActivity region = controller.get();
        ListView provinces = region.findViewById(R.id.fl_province).findViewById(R.id.listView);
        waitFor(() -> rows(provinces).equals(Arrays.asList("广东省", "浙江省")));
        tap(provinces, 0);
        ListView urban = region.findViewById(R.id.fl_urban).findViewById(R.id.listView);
        waitFor(() -> rows(urban).equals(Arrays.asList("广州市", "深圳市", "东莞市")));
        return region;
    }

    private static void assertChosen(Activity region, int id, String name) {
        waitFor(region::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(region).getResultCode());
        Intent result = shadowOf(region).getResultIntent();
        assertEquals(id, result.getIntExtra("id", 0));
        assertEquals(name, result.getStringExtra("name"));
    }

    @Test
    public void provinceCityDistrict() {
        RegionActivity region = cities();
        ListView urban = region.findViewById(R.id.fl_urban).findViewById(R.id.listView);
        tap(urban, 0);
        waitFor(() -> rows(urban).equals(Arrays.asList("天河区", "越秀区", "海珠区")));
        tap(urban, 0);
        assertChosen(region, 111, "天河区");
    }

    @Test
    public void cityWithoutDistrictsIsTheChoice() {
        RegionActivity region = cities();
        tap(region.findViewById(R.id.fl_urban).findViewById(R.id.listView), 2);
        assertChosen(region, 13, "东莞市");
    }
}
