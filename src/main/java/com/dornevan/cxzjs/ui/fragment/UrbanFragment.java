/*
 * Shows the second level of a region picker: an event with position 1 carries a parent region's
 * ID, and the fragment fetches that region's children over HTTP and lists them. Tapping a row
 * fetches the children of that row. The result goes out on the event bus as an AddressTransferBean
 * tagged 2 when the row has children, or 4 when it has none or the lookup fails. The fetched list
 * is kept in a field that the tap handler later indexes by row position.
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
import com.dornevan.cxzjs.bean.AddressTransferIdBean;
import com.dornevan.cxzjs.bean.ProvincialUrbanAreaBean;
import com.dornevan.cxzjs.http.HttpClient;
import com.dornevan.cxzjs.util.CallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UrbanFragment extends Fragment {
    @BindView(R.id.listView)
    ListView listView;

    private int ID;
    private View view;
    private List<ProvincialUrbanAreaBean.RegionListBean> list = new ArrayList<>();
    private ProvincialUrbanAreaAdapter adapter;

    /**
     * Runs on the main thread, so getData starts from the UI thread; events for any position other
     * than 1 are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AddressTransferIdBean bean) {
        if (bean.getPosition() == 1) {
            ID = bean.getID();
            getData();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflated view is kept across view recreation so the list and adapter survive; it is
        // detached from its old parent below because a view can have only one parent and re-adding
        // it would throw.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_province, null);
            ButterKnife.bind(this, view);
            initLayout();
        }
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent != null) {
            parent.removeView(view);
        }
        return view;
    }

    private void initLayout() {
        // The isRegistered check avoids a second register call, which EventBus rejects with an
        // exception for an already-registered subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void getData() {
        String url = "http://api.region-service.example/api/region/" + ID;
        HttpClient.get(getActivity(), url, new CallBack<ProvincialUrbanAreaBean>() {

            @Override
            public void onSuccess(final ProvincialUrbanAreaBean result) {
                // Replaces the shared list, so later taps index into this response; the click
                // listener reads row IDs from the same result.
                list = result.getRegionList();
                adapter = new ProvincialUrbanAreaAdapter(getActivity(), list);
                listView.setAdapter(adapter);
                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                        getAreaResult(result.getRegionList().get(position).getID(), position);
                    }
                });
            }
        });
    }

    // Looks up the sub-regions of the chosen city; if there are none, the city is the final selection.
    private void getAreaResult(int result, final int position) {
        String url = "http://api.region-service.example/api/region/" + result;
        HttpClient.get(getActivity(), url, new CallBack<ProvincialUrbanAreaBean>() {

            @Override
            public void onSuccess(final ProvincialUrbanAreaBean result) {
                List<ProvincialUrbanAreaBean.RegionListBean> list_area = result.getRegionList();
                // With no children the row is posted as tag 4 and the highlight is left as it was;
                // otherwise the adapter marks this row before tag 2 is posted.
                if (list_area.size() == 0) {
                    EventBus.getDefault().post(new AddressTransferBean(4, list.get(position)));
                } else {
                    adapter.setPosition(position);
                    adapter.notifyDataSetChanged();
                    EventBus.getDefault().post(new AddressTransferBean(2, list.get(position)));
                }
            }

            // A failed lookup is handled like an empty one, so a selection is still posted with
            // tag 4.
            @Override
            public void onFailure(String exception) {
                super.onFailure(exception);
                EventBus.getDefault().post(new AddressTransferBean(4, list.get(position)));
            }
        });
    }
}
