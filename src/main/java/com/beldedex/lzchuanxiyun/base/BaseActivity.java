/*
 * Template for every screen: onCreate sets the subclass's layout, binds ButterKnife fields,
 * creates the preferences helper and sets up the status bar, then calls initView and initData in
 * that order. onDestroy releases the binding and the status bar helper.
 */
package com.beldedex.lzchuanxiyun.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.barlibrary.ImmersionBar;
import com.beldedex.lzchuanxiyun.utils.SharedPreferencesUtil;

/**
 * 所有界面的基类：加载布局、绑定控件、沉浸式状态栏，然后 initView、initData
 */
public abstract class BaseActivity extends FragmentActivity {
    protected ImmersionBar mImmersionBar;
    protected SharedPreferencesUtil util;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding, or ButterKnife finds no views to inject.
        setContentView(setLayoutId());
        unbinder = ButterKnife.bind(this);
        util = new SharedPreferencesUtil(this);
        // mImmersionBar exists before initView runs, so a subclass can restyle it there and call
        // init again.
        initImmersionBar();
        initView();
        initData();
    }

    protected abstract int setLayoutId();

    protected abstract void initView();

    protected void initData() {

    }

    protected void initImmersionBar() {
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        mImmersionBar.destroy();
    }
}
