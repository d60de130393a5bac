/*
 * Shows one campaign's details on two tabs, basic info and stations, by swapping a new fragment
 * into fl_content. initView checks the info tab and loads its fragment, so the screen never starts
 * empty; after that, every tab switch goes through onClick. The activity passes nothing to the
 * fragments itself, so the caller must put the campaign id in the starting intent.
 */
package com.beldedex.lzchuanxiyun.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.base.BaseActivity;
import com.beldedex.lzchuanxiyun.fragment.CampaignInfoFragment;
import com.beldedex.lzchuanxiyun.fragment.CampaignStationFragment;

/**
 * 公益项目详情界面，通过标签切换基本信息和岗位信息
 */
public class CampaignDetailsActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_campaign_details;
    }

    @Override
    protected void initView() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.red).init();
        ((TextView) findViewById(R.id.tv_center)).setText("项目详情");
        findViewById(R.id.iv_left).setOnClickListener(this);
        findViewById(R.id.rb_info).setOnClickListener(this);
        findViewById(R.id.rb_station).setOnClickListener(this);
        // 默认显示基本信息
        ((RadioGroup) findViewById(R.id.rg_tab)).check(R.id.rb_info);
        showFragment(new CampaignInfoFragment());
    }

    /**
     * 用新的 Fragment 替换 fl_content 中的内容，两个 Fragment 自己从 intent 里取 id
     */
    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment fl_content holds, so clicking the tab that is already
        // checked still rebuilds its page from scratch.
        transaction.replace(R.id.fl_content, fragment);
        // commit only schedules the transaction; the new page appears once the current UI message
        // has finished.
        transaction.commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.rb_info:
                showFragment(new CampaignInfoFragment());
                break;
            case R.id.rb_station:
                showFragment(new CampaignStationFragment());
                break;
        }
    }
}
