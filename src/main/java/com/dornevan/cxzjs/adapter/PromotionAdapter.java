/*
 * With getCount returning 0, a ListView never asks this adapter for an item or a row view, so the
 * null item and the returned convertView are not reached; item ids are simply the row index.
 */
package com.dornevan.cxzjs.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * lv_detail的适配器；没有数据交给它，所以列表是空的
 */
public class PromotionAdapter extends BaseAdapter {

    public PromotionAdapter(Context context) {
    }

    @Override
    public int getCount() {
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        return convertView;
    }
}
