/*
 * Static about screen: the layout holds the content, and initView only styles the bar, sets the
 * title and makes the back arrow close the screen.
 */
package com.beldedex.lzchuanxiyun.my;

import android.view.View;
import android.widget.TextView;

import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.base.BaseActivity;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        // Calling init again reapplies the bar in red on top of BaseActivity's default setup.
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.red).init();
        ((TextView) findViewById(R.id.tv_center)).setText("关于我们");
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
