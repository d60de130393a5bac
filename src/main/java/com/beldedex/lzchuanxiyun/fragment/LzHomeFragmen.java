/*
 * Home screen fragment that turns each category button, feature tile and the hot image into a
 * navigation action. initView sets the title bar and registers this fragment as the click listener
 * of every bound view except the title, so all clicks reach the one onClick switch, which matches
 * on the clicked view's id. Most entries open WhyClassifyActivity with a "type" extra holding that
 * entry's label. The order tile opens WebViewActivity with a title and a fixed page address, and
 * the left arrow finishes the host activity. The view fields are filled by
 * LzHomeFragmen_ViewBinding, so they must be bound before initView runs.
 */
package com.beldedex.lzchuanxiyun.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;

import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.activity.WebViewActivity;
import com.beldedex.lzchuanxiyun.activity.WhyClassifyActivity;
import com.beldedex.lzchuanxiyun.base.BaseFragment;

/**
 * 首页
 */
public class LzHomeFragmen extends BaseFragment implements View.OnClickListener {
    /**
     * Filled by LzHomeFragmen_ViewBinding and set back to null by its unbind; code that touches
     * these fields outside that window gets null.
     */
    @BindView(R.id.iv_left)  ImageView iv_left;  //左边图标
    @BindView(R.id.tv_title) TextView  tv_title; //标题

    @BindView(R.id.rb_qiwenhua) RadioButton rb_qiwenhua; //齐文化
    @BindView(R.id.rb_feiyi)    RadioButton rb_feiyi;    //非遗
    @BindView(R.id.rb_lvyou)    RadioButton rb_lvyou;    //旅游
    @BindView(R.id.rb_jifen)    RadioButton rb_jifen;    //积分商城

    @BindView(R.id.iv_zhibo)   ImageView iv_zhibo;   //文化直播
    @BindView(R.id.iv_fujin)   ImageView iv_fujin;   //附近活动
    @BindView(R.id.iv_rili)    ImageView iv_rili;    //文化日历
    @BindView(R.id.iv_huigu)   ImageView iv_huigu;   //精彩回顾
    @BindView(R.id.iv_diandan) ImageView iv_diandan; //我要点单

    @BindView(R.id.iv_hot) ImageView iv_hot; //热门图片


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_why_home;
    }

    @Override
    protected void initView() {
        // Every line here dereferences a bound field, so this relies on the binding having already
        // run.
        tv_title.setText("百姓云");
        iv_left.setImageResource(R.drawable.arrow_left);
        iv_left.setOnClickListener(this);

        rb_qiwenhua.setOnClickListener(this); //齐文化
        rb_feiyi.setOnClickListener(this);    //非遗
        rb_lvyou.setOnClickListener(this);    //旅游
        rb_jifen.setOnClickListener(this);    //积分商城

        iv_zhibo.setOnClickListener(this);   //直播
        iv_fujin.setOnClickListener(this);   //附近活动
        iv_rili.setOnClickListener(this);    //文化日历
        iv_huigu.setOnClickListener(this);   //精彩回顾
        iv_diandan.setOnClickListener(this); //我要点单

        // Without this registration the hot image would never reach the iv_hot case in onClick,
        // because the binding class attaches no listeners of its own.
        iv_hot.setOnClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {
        // An id with no matching case falls through the switch and nothing happens.
        switch (view.getId()) {

            case R.id.iv_left: //左边图片 关闭页面
                getActivity().finish();
                break;

            case R.id.rb_qiwenhua: //齐文化分类
            {
                // The braces limit intent to this case, so each earlier braced case can declare
                // its own variable with the same name.
                Intent intent = new Intent(getActivity(), WhyClassifyActivity.class);
                intent.putExtra("type", "齐文化");
                startActivity(intent);
            }
                break;
            case R.id.rb_feiyi: //非遗
            {
                Intent intent = new Intent(getActivity(), WhyClassifyActivity.class);
                intent.putExtra("type", "非遗");
                startActivity(intent);
            }
                break;
            case R.id.rb_lvyou: //旅游
            {
                Intent intent = new Intent(getActivity(), WhyClassifyActivity.class);
                intent.putExtra("type", "旅游");
                startActivity(intent);
            }
            break;
            case R.id.rb_jifen: //积分商城
            {
                Intent intent = new Intent(getActivity(), WhyClassifyActivity.class);
                intent.putExtra("type", "积分商城");
                startActivity(intent);
            }
                break;

            case R.id.iv_zhibo: //文化直播
            {
                Intent intent = new Intent(getActivity(), WhyClassifyActivity.class);
                intent.putExtra("type", "文化直播");
                startActivity(intent);
            }
                break;

            case R.id.iv_fujin: //附近活动
            {
                Intent intent = new Intent(getActivity(), WhyClassifyActivity.class);
                intent.putExtra("type", "附近活动");
                startActivity(intent);
            }
                break;

            case R.id.iv_rili: //文化日历

                    // No braces here, so this declaration stays in scope to the end of the switch
                    // block; a separate name keeps it from clashing with other declarations there.
                    Intent intent1 = new Intent(getActivity(), WhyClassifyActivity.class);
                    intent1.putExtra("type", "文化日历");
                    startActivity(intent1);

                break;

            case R.id.iv_huigu: //精彩回顾
            {
                Intent intent = new Intent(getActivity(), WhyClassifyActivity.class);
                intent.putExtra("type", "精彩回顾");
                startActivity(intent);
            }
                break;

            case R.id.iv_diandan: //我要点单

                // Declared directly in the switch block, so intent stays in scope until the switch
                // ends; that is why the next case uses intent2 instead of declaring intent again.
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("title", "我要点单");
                // Unlike the other entries, this one opens a web page rather than the classify
                // screen and passes both a title and a url extra.
                intent.putExtra("url","http://portal.example/index/order/add.html");
                startActivity(intent);


                break;
            case R.id.iv_hot: //热门图片

                    // Sends a fixed venue label under the same "type" key the category buttons
                    // use, so it opens the same classify screen.
                    Intent intent2 = new Intent(getActivity(), WhyClassifyActivity.class);
                    intent2.putExtra("type", "临淄足球博物馆");
                    startActivity(intent2);


                break;

        }
    }
}
