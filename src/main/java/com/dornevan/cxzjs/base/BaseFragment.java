/*
 * Subclasses supply only a layout id. onCreateView inflates it without attaching it to the
 * container, because the fragment manager adds it, and binds the subclass's ButterKnife fields
 * before returning, so those views are usable from onViewCreated on.
 */
package com.dornevan.cxzjs.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    /**
     * 布局资源id
     */
    protected abstract int getLayoutRes();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }
}
