/*
 * Loads one volunteer team by the id in the starting intent and fills the header fields and a list
 * of the team's project names. initView reads the id before BaseActivity calls initData, which
 * sends the request, so the id is set by then. On a 200 reply each field is written after its
 * label by string concatenation, so a missing value prints as, for example, "区域：null". Any other
 * status shows the message from the body, and a network failure shows a generic toast.
 */
package com.beldedex.lzchuanxiyun.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.base.BaseActivity;
import com.beldedex.lzchuanxiyun.bean.TeamInfoBean;
import com.beldedex.lzchuanxiyun.utils.NetRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 团队详情界面
 */
public class TeamItemDetailsActivity extends BaseActivity {

    /**
     * Team id from the "id" extra; it is 0 when the extra is missing, and 0 is then sent as is.
     */
    int id;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_team_item_details;
    }

    @Override
    protected void initView() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.red).init();
        ((TextView) findViewById(R.id.tv_center)).setText("团队详情");
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        id = getIntent().getIntExtra("id", 0);
    }

    @Override
    protected void initData() {
        getTeamInfo();
    }

    /**
     * 获取团队信息及其项目
     */
    private void getTeamInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("id", id + "");
        map.put("include", "project");
        NetRequest.getFormRequest("http://volunteer-api.example/api/group/", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result, int status_code) {
                // An empty body returns without feedback and leaves the views as laid out.
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                // The body is parsed before the status check so the error branch can read
                // bean.message.
                TeamInfoBean bean = new Gson().fromJson(result, TeamInfoBean.class);
                if (status_code == 200) {
                    // Glide shows img_null while the team image loads.
                    Glide.with(TeamItemDetailsActivity.this)
                            .load(bean.img)
                            .apply(new RequestOptions().placeholder(R.drawable.img_null))
                            .into((ImageView) findViewById(R.id.iv_img));
                    ((TextView) findViewById(R.id.tv_name)).setText(bean.name);
                    ((TextView) findViewById(R.id.tv_area)).setText("区域：" + bean.area);
                    ((TextView) findViewById(R.id.tv_founded)).setText("成立时间：" + bean.founded_at);
                    ((TextView) findViewById(R.id.tv_member)).setText("成员人数：" + bean.member_count);
                    ((TextView) findViewById(R.id.tv_contact)).setText("联系人：" + bean.contact_name + " " + bean.contact_mobile);
                    ((TextView) findViewById(R.id.tv_address)).setText("地址：" + bean.address);
                    // 团队的项目名称列表，project 或 data 可能为空
                    ArrayList<String> names = new ArrayList<>();
                    // Without a project block or its data, names stays empty and the list simply
                    // shows no rows.
                    if (bean.project != null && bean.project.data != null) {
                        for (TeamInfoBean.ProJectData project : bean.project.data) {
                            // Only the project name is kept for each row; the platform's one-line
                            // item layout displays it.
                            names.add(project.name);
                        }
                    }
                    ((ListView) findViewById(R.id.lv_project)).setAdapter(new ArrayAdapter<String>(
                            TeamItemDetailsActivity.this, android.R.layout.simple_list_item_1, names));
                } else {
                    Toast.makeText(TeamItemDetailsActivity.this, bean.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                Toast.makeText(TeamItemDetailsActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
