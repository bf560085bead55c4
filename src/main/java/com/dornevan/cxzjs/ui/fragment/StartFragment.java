/*
 * Shows one of three start images chosen by the "position" argument. On the last image, a tap
 * opens the login screen and finishes the host activity.
 */
package com.dornevan.cxzjs.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dornevan.cxzjs.R;
import com.dornevan.cxzjs.base.BaseFragment;
import com.dornevan.cxzjs.ui.activity.LoginActivity;

public class StartFragment extends BaseFragment {
    @BindView(R.id.imageView)
    ImageView imageView;

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_start;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated so the base class setup comes first.
        initLayout();
    }

    private void initLayout() {
        int position = getArguments().getInt("position");
        if(position == 0){
            imageView.setBackgroundResource(R.mipmap.startview1);
        }else if(position == 1){
            imageView.setBackgroundResource(R.mipmap.startview2);
        }else{
            imageView.setBackgroundResource(R.mipmap.startview3);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getActivity().startActivity(new Intent(getActivity(), LoginActivity.class));
                    getActivity().finish();
                }
            });
        }
    }

}
