/*
 * Hosts five tab pages in one container, fl_content, switched by radio buttons. initView shows a
 * new HomeFragment and checks the home button. After that, each button click opens a fresh
 * transaction, removes every tab fragment created so far, puts a new instance of the chosen tab in
 * the container and commits. A tab is rebuilt on every click, including a click on the tab already
 * shown, so no fragment state carries over between switches.
 */
package com.beldedex.lzchuanxiyun.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.base.BaseActivity;
import com.beldedex.lzchuanxiyun.fragment.CampaignFragment;
import com.beldedex.lzchuanxiyun.fragment.HomeFragment;
import com.beldedex.lzchuanxiyun.fragment.MyFragment;
import com.beldedex.lzchuanxiyun.fragment.TeamFragment;
import com.beldedex.lzchuanxiyun.fragment.StarVolunteerFragment;

/**
 * 志愿服务主界面，通过标签切换各页面
 */
public class VolunteerActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.rb_home)
    RadioButton rb_home;
    @BindView(R.id.rb_volunteer)
    RadioButton rb_volunteer;
    @BindView(R.id.rb_team)
    RadioButton rb_team;
    @BindView(R.id.rb_campaign)
    RadioButton rb_campaign;
    @BindView(R.id.rb_my)
    RadioButton rb_my;
    @BindView(R.id.rg_tab)
    RadioGroup rg_tab;
    /**
     * fm and transaction are reassigned on each switch. A transaction is committed once and is
     * never reused.
     */
    FragmentManager fm;
    FragmentTransaction transaction;
    /**
     * Holds the last instance made for each tab, or null for a tab not opened yet. removeFragment
     * walks all five.
     */
    Fragment fg_home, fg_volunteer, fg_team, fg_campaign, fg_my;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_volunteer;
    }

    @Override
    protected void initView() {
        fm = getSupportFragmentManager();
        transaction = fm.beginTransaction();
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.red).init();
        fg_home = new HomeFragment();
        transaction.replace(R.id.fl_content, fg_home);
        transaction.commit();
        // Checking rb_home only marks the button. The fragment shown comes from the transaction
        // above.
        rg_tab.check(R.id.rb_home);
        rb_home.setOnClickListener(this);
        rb_volunteer.setOnClickListener(this);
        rb_team.setOnClickListener(this);
        rb_campaign.setOnClickListener(this);
        rb_my.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initImmersionBar() {
        // Adds keyboard handling on top of the base bar setup.
        super.initImmersionBar();
        mImmersionBar.keyboardEnable(true).init();
    }

    /**
     * Queues removal of every tab fragment this activity has made, in the caller's transaction.
     * Nothing changes until that transaction is committed.
     */
    private void removeFragment(FragmentTransaction transaction) {
        if (fg_home != null)
            transaction.remove(fg_home);

        if (fg_volunteer != null)
            transaction.remove(fg_volunteer);

        if (fg_team != null)
            transaction.remove(fg_team);

        if (fg_campaign != null)
            transaction.remove(fg_campaign);

        if (fg_my != null)
            transaction.remove(fg_my);
    }

    @Override
    public void onClick(View v) {
        fm = getSupportFragmentManager();
        // A new transaction is begun per click, because the one from the last switch has already
        // been committed.
        transaction = fm.beginTransaction();
        switch (v.getId()) {
            case R.id.rb_home:
                removeFragment(transaction);
                fg_home = new HomeFragment();
                transaction.replace(R.id.fl_content, fg_home);
                transaction.commit();
                // Each branch sets the same red status bar after committing.
                mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.red).init();
                break;
            case R.id.rb_volunteer:
                removeFragment(transaction);
                fg_volunteer = new StarVolunteerFragment();
                transaction.replace(R.id.fl_content, fg_volunteer);
                transaction.commit();
                mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.red).init();
                break;
            case R.id.rb_team:
                removeFragment(transaction);
                fg_team = new TeamFragment();
                transaction.replace(R.id.fl_content, fg_team);
                transaction.commit();
                mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.red).init();
                break;
            case R.id.rb_campaign:
                removeFragment(transaction);
                fg_campaign = new CampaignFragment();
                transaction.replace(R.id.fl_content, fg_campaign);
                transaction.commit();
                mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.red).init();
                break;
            case R.id.rb_my:
                removeFragment(transaction);
                fg_my = new MyFragment();
                transaction.replace(R.id.fl_content, fg_my);
                transaction.commit();
                mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.red).init();
                break;
        }
    }
}
