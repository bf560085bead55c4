/*
 * Fetches the top-level region list once and shows it in a ListView. Tapping a row marks it
 * selected in the adapter and posts an AddressTransferBean built from 1 and the chosen region on
 * the EventBus. The root view is cached in a field, so later onCreateView calls reuse it without
 * another request.
 */
package com.dornevan.cxzjs.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dornevan.cxzjs.R;
import com.dornevan.cxzjs.adapter.ProvincialUrbanAreaAdapter;
import com.dornevan.cxzjs.bean.AddressTransferBean;
import com.dornevan.cxzjs.bean.ProvincialUrbanAreaBean;
import com.dornevan.cxzjs.http.HttpClient;
import com.dornevan.cxzjs.util.CallBack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProvinceFragment extends Fragment {
    @BindView(R.id.listView)
    ListView listView;
    
    private View view;
    private ProvincialUrbanAreaAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
       // The view field survives view destruction, so only the first call inflates, binds and
       // loads.
       if (view == null) {
            view = inflater.inflate(R.layout.fragment_province, null);
            ButterKnife.bind(this, view);
            initLayout();
        }
        //缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误。
        ViewGroup parent = (ViewGroup) view.getParent();
        // A cached view may still be attached to an old parent; returning it without detaching
        // would fail when the new container adds it.
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    private void initLayout() {
        getData();
    }

    private void getData() {
        String url = "http://api.regions.example/api/region/0";
        HttpClient.get(getActivity(),url, new CallBack<ProvincialUrbanAreaBean>() {
            @Override
            public void onSuccess(ProvincialUrbanAreaBean result) {
                final List<ProvincialUrbanAreaBean.RegionListBean> list = result.getRegionList();

                // The adapter is created on the first success only; later successes just notify
                // it.
                if (adapter == null) {
                    adapter = new ProvincialUrbanAreaAdapter(getActivity(), list);
                    listView.setAdapter(adapter);
                } else {
                    adapter.notifyDataSetChanged();
                }
                // The listener is set again on each success so it captures the latest list, which
                // position indexes into.
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        adapter.setPosition(position);
                        adapter.notifyDataSetChanged();
                        EventBus.getDefault().post(new AddressTransferBean(1,list.get(position)));
                    }
                });
            }
        });

    }

}
