/*
 * Shows the job positions of one campaign below a header that holds its image, name, status and
 * team. The campaign id comes from the host activity's "id" extra. Every onResume and every
 * pull-to-refresh requests the project endpoint with groupProfile and jobs included. A 200 reply
 * is sent as a Message with what 1 to the handler field, which fills the header views and sets a
 * new CampaignStationAdapter over the jobs list. initData does nothing here, so the first fetch
 * comes from onResume.
 */
package com.beldedex.lzchuanxiyun.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.adapter.CampaignStationAdapter;
import com.beldedex.lzchuanxiyun.base.BaseFragment;
import com.beldedex.lzchuanxiyun.bean.CampaignStationBean;
import com.beldedex.lzchuanxiyun.utils.NetRequest;

import java.io.IOException;
import java.util.HashMap;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Request;

/**
 * 公益项目详情-岗位信息
 */
public class CampaignStationFragment extends BaseFragment {


    @BindView(R.id.sf_refresh)
    TwinklingRefreshLayout sf_refresh;
    @BindView(R.id.lv_station)
    ListView lv_station;

    int id;
    CampaignStationBean campaignStationBean;
    PromptDialog dialog;
    /**
     * List header that lives for the fragment's lifetime and is filled by the handler on each
     * reply.
     */
    View mHeaderView;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_campaign_station;
    }

    @Override
    protected void initView() {
        id = mActivity.getIntent().getIntExtra("id", 0);
        campaignStationBean = new CampaignStationBean();
        sf_refresh.setHeaderView(new SinaRefreshView(getActivity()));
        sf_refresh.setBottomView(new LoadingView(getActivity()));
        // lv_station is passed so the header gets list layout params, while false keeps it from
        // being attached right away.
        mHeaderView = LayoutInflater.from(getContext()).inflate(R.layout.list_header_campaign, lv_station, false);
        lv_station.addHeaderView(mHeaderView);
        sf_refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh reruns the same fetch; finishRefreshing runs before the reply
                        // arrives, and the reply replaces the adapter.
                        getStation();
                        sf_refresh.finishRefreshing();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // No further page is requested; load-more only stops its footer animation
                        // after one second.
                        sf_refresh.finishLoadmore();
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void initData() {

    }

    private void getStation() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id + "");
        params.put("include", "groupProfile,jobs");
        NetRequest.getFormRequest("http://volunteer-api.example/api/project/", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result, int code) {
                if (result != null && !TextUtils.isEmpty(result)) {
                    final CampaignStationBean bean = new Gson().fromJson(result, CampaignStationBean.class);
                    // With a 200 code the bean goes to the handler, and the views are updated only
                    // there.
                    if (code == 200) {
                        Message message = Message.obtain();
                        message.what = 1;
                        message.obj = bean;
                        handler.sendMessage(message);
                    } else {
                        Toast.makeText(mActivity, bean.message.toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A failure only toasts; the header and list keep what they last showed.
                Toast.makeText(mActivity, "获取数据失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Bound to the looper of the thread that creates the fragment; a message with what 1 carries a
     * parsed CampaignStationBean.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                CampaignStationBean bean = (CampaignStationBean) msg.obj;


                if (mActivity == null) return;// 未关联Activity时不更新界面
                ImageView img = (ImageView) mHeaderView.findViewById(R.id.iv_img);
                TextView name = (TextView) mHeaderView.findViewById(R.id.tv_name);
                TextView status = (TextView) mHeaderView.findViewById(R.id.tv_status);
                TextView team = (TextView) mHeaderView.findViewById(R.id.tv_team);

                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.img_null);
                Glide.with(mActivity)
                        .load(bean.thumbnail)
                        .apply(options)
                        .into(img);
                name.setText(bean.name);
                status.setText(bean.project_status);
                team.setText("发起社团-" + bean.groupProfile.name);

                // Each reply builds a new adapter from the jobs list, the campaign id and
                // util.getToken(), replacing the previous one.
                CampaignStationAdapter adapter = new CampaignStationAdapter(mActivity, bean.jobs.data, bean.id, util.getToken());
                lv_station.setAdapter(adapter);
            }

        }
    };

    /**
     * Fetching here reloads the jobs each time the fragment comes back to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        getStation();
    }
}
