/*
 * Builds a home screen from a three-page child pager, an image carousel and three groups of
 * article links, and fills them from the network. initView wires the pager and its radio tabs
 * before initData starts the requests, because the callbacks write into the bound views. The
 * article request stores each link's target in url1 to url10, and onClick later reads these to
 * open WebViewActivity. A user-info request runs only while util reports a first start. It hands
 * its result to the handler, which shows either a dialog or a failure toast.
 */
package com.beldedex.lzchuanxiyun.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.activity.WebViewActivity;
import com.beldedex.lzchuanxiyun.base.BaseFragment;
import com.beldedex.lzchuanxiyun.bean.ArticlesBean;
import com.beldedex.lzchuanxiyun.bean.BannerBean;
import com.beldedex.lzchuanxiyun.bean.MyInfoBean;
import com.beldedex.lzchuanxiyun.utils.GlideImageLoader;
import com.beldedex.lzchuanxiyun.utils.NetRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HomeFragment extends BaseFragment {
    @BindView(R.id.rg_volunteer)
    RadioGroup rg_volunteer;

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_center)
    TextView tv_center;

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.iv_left)
    ImageView iv_left;

    @BindView(R.id.tv_practice1)
    TextView tv_practice1;
    @BindView(R.id.tv_practice2)
    TextView tv_practice2;
    @BindView(R.id.tv_practice3)
    TextView tv_practice3;
    @BindView(R.id.tv_practice4)
    TextView tv_practice4;
    @BindView(R.id.tv_preaching1)
    TextView tv_preaching1;
    @BindView(R.id.tv_preaching2)
    TextView tv_preaching2;
    @BindView(R.id.tv_preaching3)
    TextView tv_preaching3;
    @BindView(R.id.tv_volunteer1)
    TextView tv_volunteer1;
    @BindView(R.id.tv_volunteer2)
    TextView tv_volunteer2;
    @BindView(R.id.tv_volunteer3)
    TextView tv_volunteer3;

    /**
     * Link targets for the article rows, set by getData and read by onClick. url1 to url4 come
     * from the blue list for the four practice rows, url5 to url7 from red for the preaching rows,
     * and url8 to url10 from yellow for the volunteer rows. Each stays null until a response with
     * a matching list size arrives.
     */
    String url1;
    String url2;
    String url3;
    String url4;
    String url5;
    String url6;
    String url7;
    String url8;
    String url9;
    String url10;




    @Override
    protected int setLayoutId() {
        return R.layout.fragment_volunteer_home;
    }


    /**
     * Pages in tab order: index 0 is star, 1 is suggestion and 2 is rules. onPageSelected and the
     * rb_ cases in onClick both rely on this order.
     */
    List<Fragment> fragments;
    @Override
    protected void initView() {
        tv_center.setText("首页");
        iv_left.setImageResource(R.drawable.arrow_left);
        fragments=new ArrayList<>();
        fragments.add(new StarVolunteerFragment());
        fragments.add(new SuggestionFragment());
        fragments.add(new RulesFragment());
        // Uses the child fragment manager, so the pages are nested inside this fragment. getItem
        // returns the instances already held in fragments rather than creating new ones.
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the pager into the radio group. check only changes the selection and
                // does not fire the click handler, so this switch and the rb_ cases in onClick
                // never trigger each other in a loop.
                switch (position){
                    case 0:
                        rg_volunteer.check(R.id.rb_star);
                        break;
                    case 1:
                        rg_volunteer.check(R.id.rb_suggestion);
                        break;
                    case 2:
                        rg_volunteer.check(R.id.rb_rules);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Selects the tab for the starting page 0, because onPageSelected is not called for the
        // initial page.
        rg_volunteer.check(R.id.rb_star);
    }

    @Override
    protected void initData() {
        // The three requests are independent, and each updates its own views when its callback
        // runs. getTime is skipped once util.isFirstStart() returns false.
        getBannerData();
        getData();
        if(util.isFirstStart())
        getTime();
    }

    /**
     * 获取首页banner数据
     */
    private void getBannerData(){
        Map<String , Object> params = new HashMap<>();
        NetRequest.getFormRequest("http://backend.example/api/banner", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result,int code) throws Exception {
                // A null or empty body leaves the banner without images.
                if (result != null&&!TextUtils.isEmpty(result)) {
                    BannerBean bean = new Gson().fromJson(result, BannerBean.class);
                    List<String> list=new ArrayList<>();
                    // Collects each entry's thumbnail in the order the server lists them; for
                    // example, three entries give three slides shown in that order.
                    for(int i=0;i<bean.data.size();i++){
                        list.add(bean.data.get(i).thumbnail);
                    }
                    //设置图片加载器
                    banner.setImageLoader(new GlideImageLoader());
                    banner.setImages(list);
                    banner.isAutoPlay(true);
                    // With autoplay on, the slides advance every 5000 ms, which is five seconds
                    // per image.
                    banner.setDelayTime(5000);
                    banner.start();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                Toast.makeText(mActivity,"获取数据失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * 获取用户信息，需要提醒时弹出提示
     */
    private void getTime() {
        // Sends the token from util as a Bearer header on a GET built directly with OkHttp rather
        // than through NetRequest. enqueue runs its callbacks on an OkHttp worker thread, which is
        // why results are routed through handler instead of touching views here.
        OkHttpClient client = new OkHttpClient();
        String url= "https://backend.example/api/user?include=groupProfile";
        Request request=new Request
                .Builder()
                .url(url)
                .addHeader("Authorization", "Bearer " + util.getToken())
                .get()
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure posts what 2, which handleMessage turns into a toast.
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String resultJson = response.body().string();
                MyInfoBean bean = new Gson().fromJson(resultJson, MyInfoBean.class);
                // Only a 200 status with remind equal to "open" has an effect. In that case the
                // first-start flag is cleared, so later initData calls skip getTime, and the
                // parsed bean is sent as message 1. Any other status or remind value ends here
                // with no message, and the flag stays set so the check runs again next time.
                if (response.code() == 200&&bean.remind.equals("open")) {//成功
                    util.setFirstStart(false);
                    Message message = Message.obtain();
                    message.what=1;
                    message.obj = bean;
                    handler.sendMessage(message);
                }
            }
        });
    }
    /**
     * Bound to the looper of the thread that creates the fragment, so handleMessage runs there and
     * can build dialogs and toasts. what 1 carries a MyInfoBean and what 2 carries nothing.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    MyInfoBean bean = (MyInfoBean) msg.obj;
                    // Shows completion_time as the dialog text. Confirming dismisses the dialog
                    // and clears the first-start flag, the same flag onResponse already cleared.
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                            .setTitle("提示")
                            .setMessage(bean.completion_time)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    util.setFirstStart(false);
                                }
                            });
                    builder.show();
                    break;
                case 2:
                    Toast.makeText(mActivity,"获取数据失败",Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
    /**
     * Fetches the three article groups and fills each group only when its list has the expected
     * size: blue needs exactly 4 entries, red and yellow exactly 3 each. For example, a red list
     * of 2 leaves the preaching rows and url5 to url7 unchanged, while blue and yellow are still
     * filled if their sizes match.
     */
    private void getData(){
        Map<String , Object> params = new HashMap<>();
        NetRequest.getFormRequest("http://backend.example/api/app/articles", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result,int code) throws Exception {
                if (result != null&&!TextUtils.isEmpty(result)) {
                    ArticlesBean bean = new Gson().fromJson(result, ArticlesBean.class);
                    if(bean.blue.size()==4){
                        tv_practice1.setText(bean.blue.get(0).title);
                        url1=bean.blue.get(0).url;
                        tv_practice2.setText(bean.blue.get(1).title);
                        url2=bean.blue.get(1).url;
                        tv_practice3.setText(bean.blue.get(2).title);
                        url3=bean.blue.get(2).url;
                        tv_practice4.setText(bean.blue.get(3).title);
                        url4=bean.blue.get(3).url;
                    }
                    if(bean.red.size()==3){
                        tv_preaching1.setText(bean.red.get(0).title);
                        url5=bean.red.get(0).url;
                        tv_preaching2.setText(bean.red.get(1).title);
                        url6=bean.red.get(1).url;
                        tv_preaching3.setText(bean.red.get(2).title);
                        url7=bean.red.get(2).url;
                    }
                    if(bean.yellow.size()==3){
                        tv_volunteer1.setText(bean.yellow.get(0).title);
                        url8=bean.yellow.get(0).url;
                        tv_volunteer2.setText(bean.yellow.get(1).title);
                        url9=bean.yellow.get(1).url;
                        tv_volunteer3.setText(bean.yellow.get(2).title);
                        url10=bean.yellow.get(2).url;
                    }

                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                Toast.makeText(mActivity,"获取数据失败",Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Handles the back arrow, the three tab buttons and the ten article rows. The tab cases move
     * the pager with a smooth scroll. Each row case opens WebViewActivity with its stored link
     * under the extra key "url", which is null if getData has not yet filled that group.
     */
    @OnClick({R.id.iv_left, R.id.rb_star, R.id.rb_suggestion, R.id.rb_rules,
            R.id.ll_practice1, R.id.ll_practice2, R.id.ll_practice3, R.id.ll_practice4,
            R.id.ll_preaching1, R.id.ll_preaching2, R.id.ll_preaching3,
            R.id.ll_volunteer1, R.id.ll_volunteer2, R.id.ll_volunteer3,
    })
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_left:
                // The back arrow closes the host activity rather than popping this fragment.
                mActivity.finish();
                break;
            case R.id.rb_star:
                viewPager.setCurrentItem(0,true);
                break;
            case R.id.rb_suggestion:
                viewPager.setCurrentItem(1,true);
                break;
            case R.id.rb_rules:
                viewPager.setCurrentItem(2,true);
                break;
            case R.id.ll_practice1:
                Intent intent1=new Intent(mActivity,WebViewActivity.class);
                intent1.putExtra("url",url1);
                startActivity(intent1);
                break;
            case R.id.ll_practice2:
                Intent intent2=new Intent(mActivity,WebViewActivity.class);
                intent2.putExtra("url",url2);
                startActivity(intent2);
                break;
            case R.id.ll_practice3:
                Intent intent3=new Intent(mActivity,WebViewActivity.class);
                intent3.putExtra("url",url3);
                startActivity(intent3);
                break;
            case R.id.ll_practice4:
                Intent intent4=new Intent(mActivity,WebViewActivity.class);
                intent4.putExtra("url",url4);
                startActivity(intent4);
                break;
            case R.id.ll_preaching1:
                Intent intent5=new Intent(mActivity,WebViewActivity.class);
                intent5.putExtra("url",url5);
                startActivity(intent5);
                break;
            case R.id.ll_preaching2:
                Intent intent6=new Intent(mActivity,WebViewActivity.class);
                intent6.putExtra("url",url6);
                startActivity(intent6);
                break;
            case R.id.ll_preaching3:
                Intent intent7=new Intent(mActivity,WebViewActivity.class);
                intent7.putExtra("url",url7);
                startActivity(intent7);
                break;
            case R.id.ll_volunteer1:
                Intent intent8=new Intent(mActivity,WebViewActivity.class);
                intent8.putExtra("url",url8);
                startActivity(intent8);
                break;
            case R.id.ll_volunteer2:
                Intent intent9=new Intent(mActivity,WebViewActivity.class);
                intent9.putExtra("url",url9);
                startActivity(intent9);
                break;
            case R.id.ll_volunteer3:
                Intent intent10=new Intent(mActivity,WebViewActivity.class);
                intent10.putExtra("url",url10);
                startActivity(intent10);
                break;
        }
    }
}
