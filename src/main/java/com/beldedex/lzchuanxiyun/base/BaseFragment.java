/*
 * Fragment template: onCreateView inflates the subclass layout, stores the host activity and a
 * preferences helper, binds views, then runs initView and initData before returning the view.
 * Because both hooks run inside onCreateView, getView() still returns null while they execute.
 */
package com.beldedex.lzchuanxiyun.base;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.beldedex.lzchuanxiyun.utils.SharedPreferencesUtil;

/**
 * Fragment 基类：加载布局、绑定控件，然后 initView、initData
 */
public abstract class BaseFragment extends Fragment {
    protected Activity mActivity;
    protected SharedPreferencesUtil util;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With attachToRoot false, the fragment manager adds the view to the container itself.
        View view = inflater.inflate(setLayoutId(), container, false);
        mActivity = getActivity();
        util = new SharedPreferencesUtil(mActivity);
        unbinder = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    protected abstract int setLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
