/*
 * Profile screen fragment that shows either a login button or the signed-in user's name, avatar
 * and star rating. onResume picks the state from util.getToken(). With a token it starts
 * getUserInfo, an asynchronous request whose callback runs off the UI thread, so results go back
 * through handler as message 1 (profile), 2 (status 401) or 3 (network failure). The HTTP status
 * is kept in code and the user id in user_id, and onClick later reads them to decide whether the
 * volunteer and team rows open their screens or the login screen. Logging out removes the stored
 * token, resets code and restores the logged-out views.
 */
package com.beldedex.lzchuanxiyun.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.hedgehog.ratingbar.RatingBar;
import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.activity.VolunteerInfoActivity;
import com.beldedex.lzchuanxiyun.base.BaseFragment;
import com.beldedex.lzchuanxiyun.bean.MyInfoBean;
import com.beldedex.lzchuanxiyun.my.AboutActivity;
import com.beldedex.lzchuanxiyun.my.LoginActivity;
import com.beldedex.lzchuanxiyun.my.MyTeamActivity;
import com.beldedex.lzchuanxiyun.my.ReviseMyInfoActivity;
import com.beldedex.lzchuanxiyun.my.SuggestionActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

//个人中心
public class MyFragment extends BaseFragment {
    @BindView(R.id.tv_center)     TextView          tv_center;     //标题
    @BindView(R.id.iv_left)       ImageView         iv_left;       //左边返回图标
    @BindView(R.id.iv_img)        CircleImageView   iv_img;        //个人头像
    @BindView(R.id.rating_bar)    RatingBar         rb_star;       //我的星级
    @BindView(R.id.btn_login)     Button            btn_login;     //登录按钮
    @BindView(R.id.tv_user)       TextView          tv_user;       //用户名
    @BindView(R.id.iv_out)        ImageView         iv_out;        //右侧注销登录箭头

    @BindView(R.id.rl_info)        RelativeLayout    rl_info;       //我的资料
    @BindView(R.id.rl_message)     RelativeLayout    rl_message;    //我的消息
    @BindView(R.id.rl_suggestion)  RelativeLayout    rl_suggestion; //意见建议
    @BindView(R.id.rl_about)       RelativeLayout    rl_about;      //关于


    /**
     * Set only when a message-1 result arrives; it stays 0 until the first successful profile load
     * and is passed to VolunteerInfoActivity as "user_id".
     */
    int user_id;
    /**
     * Holds the last HTTP status seen by the response callback, or 0 at first and after logout;
     * onFailure leaves it unchanged. onClick acts on rl_time and rl_team only for 200 or 401, so
     * any other value makes those rows ignore taps.
     */
    int code;//用于判断是否已登录



    @Override
    protected int setLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initView() {
        tv_center.setText("我的");
        iv_left.setImageResource(R.drawable.arrow_left);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onResume() {
        super.onResume();

        // Skips the update when the fragment is not attached, because both branches below change
        // the bound views.
        if (isAdded()) { //Fragment是否已添加到Activity
            // A null or empty token counts as logged out. A non-empty token only switches to the
            // logged-in layout and starts a refresh; the server's reply decides whether it is
            // still valid.
            if (util.getToken() != null && !util.getToken().equals("")) {
                btn_login.setVisibility(View.GONE);
                tv_user.setVisibility(View.VISIBLE);
                iv_img.setVisibility(View.VISIBLE);
                iv_out.setVisibility(View.VISIBLE);
                // Runs on every resume, so coming back from the login or profile-edit screens
                // reloads the name, avatar and stars.
                getUserInfo();//获取用户信息
            } else {
                btn_login.setVisibility(View.VISIBLE);
                tv_user.setVisibility(View.GONE);
                iv_img.setVisibility(View.GONE);
                iv_out.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {

        // A new client for each call; the request is a GET that carries the stored token as a
        // Bearer Authorization header.
        OkHttpClient okHttpClient = new OkHttpClient();
        Request request = new Request.Builder()
                .url("https://api.example/api/user?include=groupProfile")
                .addHeader("Authorization", "Bearer " + util.getToken())
                .get()
                .build();
        Call call = okHttpClient.newCall(request);
        // enqueue returns at once and runs the callback on an OkHttp worker thread, which is why
        // neither callback touches views directly.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Network or I/O failure: only a toast follows, and code keeps its previous value.
                handler.sendEmptyMessage(3);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The response body can be read only once, so it is captured as a string before
                // the status check and the parsing.
                String data = response.body().string();
                // Recorded before the empty-body check, so code reflects this reply even when no
                // message is sent.
                code = response.code();
                Log.e("TAG", data);
                // An empty body ends the callback without a message, which leaves the views as
                // onResume set them.
                if (data == null || TextUtils.isEmpty(data)) {
                    return;
                }
                // Parsed before the status is checked, so a 401 body is parsed too even though
                // that branch does not use the result.
                MyInfoBean myinfoBean = new Gson().fromJson(data, MyInfoBean.class);

                // Statuses other than 200 and 401 send no message, so the screen keeps the
                // logged-in layout and whatever it showed before.
                if (response.code() == 200) { //获取信息成功

                    Message message = Message.obtain();
                    message.what = 1;
                    message.obj = myinfoBean;
                    handler.sendMessage(message);

                } else if (response.code() == 401) { //登录过期

                    Message message = Message.obtain();
                    message.what = 2;
                    handler.sendMessage(message);

                }

            }
        });


    }

    /**
     * Bound to the looper of the thread that creates the fragment; since handleMessage updates
     * views, that must be the UI thread.
     */
    Handler handler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    MyInfoBean myInfoBean = (MyInfoBean) msg.obj;
                    // Stops here when the host activity is gone, because Glide below uses it as
                    // its context.
                    if (mActivity == null)
                        return;
                    tv_user.setText(myInfoBean.name);

                    // img_null is displayed in the avatar view while the image loads.
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.img_null);
                    Glide.with(mActivity).load(myInfoBean.img).apply(options).into(iv_img);

                    // The count is fixed at five before the level is set, so star_level is drawn
                    // on a five-star scale; for example, a level of 3 fills three of the five
                    // stars.
                    rb_star.setStarCount(5);
                    rb_star.setStar(myInfoBean.star_level);

                    // Kept for the rl_time row, which forwards it to VolunteerInfoActivity.
                    user_id = myInfoBean.id;

                    break;
                case 2:
                    // Expired login: applies the same logged-out layout as the token-less branch
                    // of onResume, changing the views only.
                    btn_login.setVisibility(View.VISIBLE);
                    tv_user.setVisibility(View.GONE);
                    iv_img.setVisibility(View.GONE);
                    iv_out.setVisibility(View.GONE);
                    break;
                case 3: //请求失败
                    Toast.makeText(mActivity, "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;

            }
        }
    };


    @OnClick({R.id.rl_info,
            R.id.rl_message,
            R.id.rl_suggestion,
            R.id.rl_about,
            R.id.btn_login,
            R.id.iv_img,
            R.id.iv_left,
            R.id.iv_out,
            R.id.rl_time,
            R.id.rl_team,
            R.id.rl_star})
    public void onClick(View view) {
        // Shared by all cases; rl_info, rl_message and rl_star start no screen, so their taps do
        // nothing.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.btn_login: //登录
                intent = new Intent(mActivity, LoginActivity.class);
                startActivity(intent);
                break;

            case R.id.iv_img:  //点击个人头像并修改个人信息
                intent = new Intent(mActivity, ReviseMyInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_left:
                getActivity().finish();
                break;

            case R.id.rl_info: //我的资料
                break;
            case R.id.rl_time: //志愿时、志愿团队、志愿星级
                // Opens the volunteer screen only after a 200 reply and sends the user to log in
                // after a 401; for 0 or any other status the tap is ignored.
                if(code==200){
                    intent = new Intent(mActivity, VolunteerInfoActivity.class);
                    intent.putExtra("user_id",user_id);
                    startActivity(intent);
                }else if(code==401){
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_team:  //弹出团队
                if(code==200){
                    // Same gate as rl_time, but no extra is passed.
                    intent = new Intent(mActivity, MyTeamActivity.class);
                    startActivity(intent);
                }else if(code==401){
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_star:

                break;
            case R.id.rl_message: //我的消息
                break;
            case R.id.rl_suggestion: //意见建议
                intent = new Intent(mActivity, SuggestionActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_about://关于
                intent = new Intent(mActivity, AboutActivity.class);
                startActivity(intent);
                break;


            case R.id.iv_out: //注销登录
                // Asks for confirmation first; only the positive button changes any state.
                new AlertDialog.Builder(mActivity)
                        .setTitle("系统提示")
                        .setMessage("注销登录?")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                //注销登录清除SharedPreferences  token存储于lzchuanxiyun这个文件
                                SharedPreferences.Editor edit = mActivity.getSharedPreferences("lzchuanxiyun", Context.MODE_PRIVATE).edit();
                                // commit writes synchronously, so the token is already removed
                                // before the views switch to the logged-out layout.
                                edit.remove("token");
                                edit.commit();
                                // Resets the login gate so rl_time and rl_team ignore taps until a
                                // new profile load succeeds.
                                code = 0;

                                btn_login.setVisibility(View.VISIBLE);
                                tv_user.setVisibility(View.GONE);
                                iv_img.setVisibility(View.GONE);
                                iv_out.setVisibility(View.GONE);

                                dialogInterface.dismiss();

                            }
                        })
                        .setNegativeButton("返回", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                dialogInterface.dismiss();
                            }
                        }).show();

                break;
        }
    }

}
