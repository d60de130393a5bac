/*
 * Shows a titled page with one picture, both chosen by the "type" string passed in the starting
 * intent. A back arrow closes the page. The same extra supplies the title text and selects the
 * image.
 */
package com.beldedex.lzchuanxiyun.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.base.BaseActivity;

public class WhyClassifyActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_title)
    TextView tv_center;
    @BindView(R.id.iv_classify)
    ImageView iv_classify;
    String title;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    protected void initView() {
        // fitsSystemWindows keeps the content below the status bar, which is tinted with the red
        // color resource.
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.red).init();
        title = getIntent().getStringExtra("type");
        tv_center.setText(title);

        iv_left.setImageResource(R.drawable.arrow_left);
        // Matched by exact string equality against nine labels. A value that matches none leaves
        // iv_classify showing whatever the layout gives it.
        if(title.equals("齐文化")){
            iv_classify.setImageResource(R.drawable.lz_qiwenhua1);
        }
        else if(title.equals("非遗")){
            iv_classify.setImageResource(R.drawable.lz_fenyi1);
        }
        else if(title.equals("旅游")){
            iv_classify.setImageResource(R.drawable.lz_lvyou1);
        }
        else if(title.equals("积分商城")){
            iv_classify.setImageResource(R.drawable.lz_jifen1);
        }
        else if(title.equals("文化直播")){
            iv_classify.setImageResource(R.drawable.lz_zhibo1);
        }
        else if(title.equals("附近活动")){
            iv_classify.setImageResource(R.drawable.lz_fujin1);
        }
        else if(title.equals("文化日历")){
            iv_classify.setImageResource(R.drawable.lz_rili1);
        }
        else if(title.equals("精彩回顾")){
            iv_classify.setImageResource(R.drawable.lz_huigu1);
        }
        else if(title.equals("临淄足球博物馆")){
            iv_classify.setImageResource(R.drawable.lz_content);
        }

        // finish() closes this page and returns to the screen that started it.
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
}
