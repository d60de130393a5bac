/*
 * Volunteer page that shows the shared fragment_why_page layout and changes only its title text;
 * the two BaseFragment hooks have no work to do.
 */
package com.beldedex.lzchuanxiyun.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.base.BaseFragment;

/**
 * 志愿云
 */
public class ZyyFragmen extends BaseFragment {

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_why_page;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    /**
     * initView 时布局还没返回，控件在这里查找
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.tv_title)).setText("志愿云");
        // The arrow ends the host activity itself, using mActivity from BaseFragment, rather than
        // popping this fragment.
        view.findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.finish();
            }
        });
    }
}
