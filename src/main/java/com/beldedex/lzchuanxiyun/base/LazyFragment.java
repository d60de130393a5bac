/*
 * Delays initView and initData until the view exists and the page is marked visible, whichever
 * happens last, and runs them once per view. onCreateView and setUserVisibleHint both call
 * lazyLoad, because either one may come first.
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

/**
 * ViewPager 页面的基类：视图已创建且页面可见时才 initView、initData，只加载一次
 */
public abstract class LazyFragment extends Fragment {
    protected Activity mActivity;
    private Unbinder unbinder;
    private boolean isPrepared;
    private boolean isLoaded;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(setLayoutId(), container, false);
        mActivity = getActivity();
        unbinder = ButterKnife.bind(this, view);
        isPrepared = true;
        lazyLoad();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        lazyLoad();
    }

    private void lazyLoad() {
        // Example: a page two tabs away gets its view while its hint is false, so nothing loads;
        // swiping to it sets the hint, and lazyLoad then runs once.
        if (isPrepared && getUserVisibleHint() && !isLoaded) {
            isLoaded = true;
            initView();
            initData();
        }
    }

    protected abstract int setLayoutId();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isPrepared = false;
        // Clearing both flags lets a recreated view load again.
        isLoaded = false;
        unbinder.unbind();
    }
}
