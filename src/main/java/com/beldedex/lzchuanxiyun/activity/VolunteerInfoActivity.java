/*
 * Shows one volunteer's profile and service footprint list. The user id comes from the launching
 * intent. initData and each pull-down call getVolunteer, which asks the footprints endpoint for
 * that user. On a 200 reply it fills the name, hours, star rating, age, gender icon and photo and
 * sets a new list adapter over the returned footprints. Pull-up makes no request and only ends the
 * loading indicator after a second.
 */
package com.beldedex.lzchuanxiyun.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hedgehog.ratingbar.RatingBar;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.adapter.VolunteerInfoAdapter;
import com.beldedex.lzchuanxiyun.base.BaseActivity;
import com.beldedex.lzchuanxiyun.bean.VolunteerInfoBean;
import com.beldedex.lzchuanxiyun.utils.NetRequest;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 志愿者服务足记界面
 */

public class VolunteerInfoActivity extends BaseActivity {
    @BindView(R.id.tv_center)
    TextView tv_center;
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.sf_refresh)
    TwinklingRefreshLayout sf_refresh;
    @BindView(R.id.lv_info)
    ListView lv_info;
    @BindView(R.id.rating_bar)
    RatingBar rb_star;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.iv_sex)
    ImageView iv_sex;
    @BindView(R.id.tv_hour)
    TextView tv_hour;
    @BindView(R.id.iv_img)
    CircleImageView iv_img;
    @BindView(R.id.tv_age)
    TextView tv_age;
    /**
     * Read once in initView and sent with every request. It is 0 when the intent has no user_id
     * extra.
     */
    int user_id;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_volunteer_info;
    }

    @Override
    protected void initView() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.red).init();
        tv_center.setText("志愿服务足迹");
        iv_left.setImageResource(R.drawable.arrow_left);
        user_id = getIntent().getIntExtra("user_id", 0);
        sf_refresh.setHeaderView(new SinaRefreshView(this));
        sf_refresh.setBottomView(new LoadingView(this));
        sf_refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh reloads the whole record. The indicator stops right away, before
                        // the reply arrives.
                        getVolunteer();
                        sf_refresh.finishRefreshing();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // No request is made here; this only closes the footer after the delay.
                        sf_refresh.finishLoadmore();
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void initData() {
        getVolunteer();
    }

    /**
     * Queries with include=footprints and the user id. On a reply other than 200, or an empty
     * body, the screen is left as it is with no message.
     */
    private void getVolunteer() {
        Map<String,String> map = new HashMap<>();
        map.put("include","footprints");
        map.put("user_id",""+user_id);
        NetRequest.getFormRequest("http://volunteer-api.example/api/volunteer/footprints", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result, int status_code) {
                Log.e("TAG",result);
                if (result != null && !TextUtils.isEmpty(result)) {
                    VolunteerInfoBean bean = new Gson().fromJson(result,VolunteerInfoBean.class);
                    if (status_code == 200) {
                        tv_name.setText(bean.name);
                        // The service time is shown after a fixed prefix, with no unit added here.
                        tv_hour.setText("已服务"+bean.time);
                        rb_star.setStarCount(5);
                        // star_level arrives as text and is parsed as a float, and a non-numeric
                        // value makes parseFloat throw. The bar is set to five stars first.
                        rb_star.setStar(Float.parseFloat(bean.star_level));
                        tv_age.setText("年龄："+bean.age);
                        // Only these two gender values pick an icon. Any other value leaves the
                        // image unchanged.
                        if (bean.gender.equals("男")) {
                            iv_sex.setImageResource(R.drawable.ic_boy);
                        } else if(bean.gender.equals("女")) {
                            iv_sex.setImageResource(R.drawable.ic_girl);
                        }
                        RequestOptions options = new RequestOptions()
                                .placeholder(R.drawable.img_null);
                        Glide.with(VolunteerInfoActivity.this)
                                .load(bean.img)
                                .apply(options)
                                .into(iv_img);
                        // A fresh adapter is set on every reply, so a refresh replaces the list
                        // rather than adding to it.
                        VolunteerInfoAdapter adapter = new VolunteerInfoAdapter(VolunteerInfoActivity.this,bean.footprints.data);
                        lv_info.setAdapter(adapter);
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                Toast.makeText(VolunteerInfoActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Tapping the back arrow closes the screen.
     */
    @OnClick(R.id.iv_left)
    public void onClick() {
        finish();
    }
}
