/*
 * Lists region names as one-line text rows: the row whose index equals the stored position gets
 * the accent colour, and every other row gets the normal text colour. The list is held as passed,
 * not copied, and must not be null because getCount reads its size.
 */
package com.dornevan.cxzjs.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dornevan.cxzjs.R;
import com.dornevan.cxzjs.bean.ProvincialUrbanAreaBean;

import java.util.List;

/**
 * 省市区列表，选中的一行高亮
 */
public class ProvincialUrbanAreaAdapter extends BaseAdapter {

    private final Context context;
    private final List<ProvincialUrbanAreaBean.RegionListBean> list;
    /**
     * At -1 no row index matches, so no row is highlighted at first.
     */
    private int position = -1;

    public ProvincialUrbanAreaAdapter(Context context, List<ProvincialUrbanAreaBean.RegionListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * 设置选中的行
     */
    public void setPosition(int position) {
        // Only stores the index; rows already on screen change colour once the list redraws them,
        // for example after notifyDataSetChanged.
        this.position = position;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        TextView tv = (TextView) (convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false));
        tv.setText(list.get(i).getName());
        // Both colours are set on every call, since a recycled convertView keeps its previous
        // row's colour.
        tv.setTextColor(ContextCompat.getColor(context, i == position ? R.color.colorAccent : R.color.colorText));
        return tv;
    }
}
