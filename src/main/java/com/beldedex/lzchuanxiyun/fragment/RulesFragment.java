/*
 * Page whose rules text is fixed in fragment_rules; it loads lazily through LazyFragment, and its
 * hooks do nothing.
 */
package com.beldedex.lzchuanxiyun.fragment;

import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.base.LazyFragment;

/**
 * 志愿者守则，文字写在布局里
 */
public class RulesFragment extends LazyFragment {

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_rules;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }
}
