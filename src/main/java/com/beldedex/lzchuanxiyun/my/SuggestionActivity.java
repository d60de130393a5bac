/*
 * Shows the user-feedback screen with a red status bar and a back arrow. The back arrow is the
 * only click handled, and it closes the activity.
 */
package com.beldedex.lzchuanxiyun.my;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.base.BaseActivity;

//用户反馈
public class SuggestionActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_center;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_suggestion;
    }

    @Override
    protected void initView() {
        // fitsSystemWindows(true) keeps the layout below the status bar instead of drawing under
        // it.
        mImmersionBar
                .fitsSystemWindows(true)
                .statusBarColor(R.color.red)
                .init();
        tv_center.setText("用户反馈");
        iv_left.setImageResource(R.drawable.arrow_left);
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.iv_left)
    public  void onClick(View view ){
        switch (view.getId()){
            case R.id.iv_left:
                finish();
                break;
        }
    }
}
