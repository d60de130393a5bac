/*
 * Shows the latitude and longitude that MainActivity stored, as text under the title; both print
 * as 0.0 if no location was ever read, and the back arrow closes the screen.
 */
package com.beldedex.lzchuanxiyun.activity;

import android.view.View;
import android.widget.TextView;

import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.base.BaseActivity;

/**
 * 附近项目地图：显示搜索附近项目所用的位置
 */
public class MapActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_map;
    }

    @Override
    protected void initView() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.red).init();
        ((TextView) findViewById(R.id.tv_center)).setText("附近项目地图");
        ((TextView) findViewById(R.id.tv_point)).setText("纬度：" + MainActivity.xpoint + "\n经度：" + MainActivity.ypoint);
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
