/*
 * Hosts a four-tab bottom bar whose radio buttons swap fragments in the fl_content container.
 * initView shows the home fragment and checks its button. Each later click builds one transaction
 * that removes every fragment created so far, then replaces the container with a fresh instance
 * for the tapped tab. The fg_ fields hold the last instance made for each tab, and removeFragment
 * relies on them.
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
import com.beldedex.lzchuanxiyun.fragment.LzHomeFragmen;
import com.beldedex.lzchuanxiyun.fragment.RmtFragmen;
import com.beldedex.lzchuanxiyun.fragment.WHYFragmen;
import com.beldedex.lzchuanxiyun.fragment.ZyyFragmen;

public class WhyActivity  extends BaseActivity implements  View.OnClickListener{
    @BindView(R.id.rg_group)
    RadioGroup rg_group;
    @BindView(R.id.rb_home)
    RadioButton rb_home;
    @BindView(R.id.rb_campagin)
    RadioButton rb_campagin;
    @BindView(R.id.rb_venue)
    RadioButton rb_venue;
    @BindView(R.id.rb_recently)
    RadioButton rb_recently;

    /**
     * Shared by initView and onClick. Both methods reassign fm and transaction before use, because
     * a committed FragmentTransaction cannot be committed again.
     */
    FragmentManager fm;
    FragmentTransaction transaction;

    Fragment fg_home;
    Fragment fg_campaign;
    Fragment fg_venue;
    Fragment fg_recently;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_why;
    }

    @Override
    protected void initView() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.red).init();
        fm = getSupportFragmentManager();
        transaction = fm.beginTransaction();
        fg_home = new LzHomeFragmen();
        transaction.replace(R.id.fl_content,fg_home);
        transaction.commit();

        // Checks the home button so the bar matches the fragment just committed.
        rg_group.check(R.id.rb_home);
        // Listeners sit on each button rather than on the group, so tapping the tab that is
        // already selected still runs onClick and rebuilds that tab's fragment.
        rb_home.setOnClickListener(this);
        rb_campagin.setOnClickListener(this);
        rb_venue.setOnClickListener(this);
        rb_recently.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        fm = getSupportFragmentManager();
        transaction = fm.beginTransaction();
        // Every case creates a new fragment, so a tab's earlier state is not kept when the user
        // comes back to it. An id not listed here matches no case and nothing is committed.
        switch (view.getId()){
            case R.id.rb_home:
                removeFragment(transaction);
                fg_home = new LzHomeFragmen();
                transaction.replace(R.id.fl_content,fg_home);
                transaction.commit();
                break;

            case R.id.rb_campagin:
                removeFragment(transaction);
                fg_campaign = new RmtFragmen();
                transaction.replace(R.id.fl_content,fg_campaign);
                transaction.commit();
                break;

            case R.id.rb_venue:
                removeFragment(transaction);
                fg_venue = new WHYFragmen();
                transaction.replace(R.id.fl_content,fg_venue);
                transaction.commit();
                break;

            case R.id.rb_recently:
                removeFragment(transaction);
                fg_recently = new ZyyFragmen();
                transaction.replace(R.id.fl_content,fg_recently);
                transaction.commit();
                break;
        }
    }

    /**
     * Queues a remove for each fragment field that has been set, inside the caller's transaction,
     * so the removals and the following replace commit together. The fields are not reset to null
     * afterwards.
     */
    private void removeFragment(FragmentTransaction transaction) {
        if (fg_home != null) {
            transaction.remove(fg_home);
        }
        if (fg_campaign != null) {
            transaction.remove(fg_campaign);
        }
        if (fg_venue != null) {
            transaction.remove(fg_venue);
        }
        if (fg_recently != null) {
            transaction.remove(fg_recently);
        }

    }
}
