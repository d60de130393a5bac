/*
 * Lists campaigns near the coordinates held in MainActivity, with pull-to-refresh and a floating
 * button that opens MapActivity. initData and each refresh call getCampaign, whose callback builds
 * a new CampaignAdapter over the rows of that one reply. There is no paging, and load-more only
 * closes its footer after a delay. Tapping a row opens CampaignDetailsActivity with that
 * campaign's id.
 */
package com.beldedex.lzchuanxiyun.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.activity.CampaignDetailsActivity;
import com.beldedex.lzchuanxiyun.activity.MainActivity;
import com.beldedex.lzchuanxiyun.activity.MapActivity;
import com.beldedex.lzchuanxiyun.adapter.CampaignAdapter;
import com.beldedex.lzchuanxiyun.base.LazyFragment;
import com.beldedex.lzchuanxiyun.bean.CampaignBean;
import com.beldedex.lzchuanxiyun.utils.NetRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Request;

public class SuggestionFragment extends LazyFragment {
    @BindView(R.id.lv_suggestion)
    ListView lv_suggestion;
    @BindView(R.id.sf_refresh)
    TwinklingRefreshLayout sf_refresh;

    /**
     * Null until the first successful load, then replaced with a new adapter on every successful
     * reply.
     */
    CampaignAdapter adapter;
    PromptDialog dialog;

    @Override
    protected void initView() {
        sf_refresh.setHeaderView(new SinaRefreshView(mActivity));
        sf_refresh.setBottomView(new LoadingView(mActivity));
        sf_refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The request is asynchronous, so this notify redraws the old adapter (if
                        // a load has succeeded) and finishRefreshing runs before the reload has
                        // finished.
                        getCampaign();
                        if (adapter != null) adapter.notifyDataSetChanged();
                        sf_refresh.finishRefreshing();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // No data is requested here; after 1000 ms the load-more footer is simply closed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        sf_refresh.finishLoadmore();
                    }
                }, 1000);
            }
        });
    }

    @Override
    protected void initData() {
        getCampaign();
    }

    /**
     * Sends include=groupProfile plus the coordinates; longitude takes MainActivity.ypoint and
     * latitude takes MainActivity.xpoint, so keep that pairing when changing either side.
     */
    private void getCampaign() {
        Map<String, String> formMap = new HashMap<>();
        formMap.put("include", "groupProfile");
        formMap.put("longitude", ""+MainActivity.ypoint);
        formMap.put("latitude", ""+MainActivity.xpoint);
        NetRequest.getFormRequest("http://api.example/api/nearby_projects", formMap, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result, int code) {

                // Logs the whole response body at error level under the tag "TAG".
                Log.e("TAG",result);
                // The body is parsed before the status is checked so that an error reply's message
                // can be shown; a null or empty body is dropped with no message.
                if (result != null && !TextUtils.isEmpty(result)) {
                    // Declared final so the click listener below reads the rows from this same
                    // reply.
                    final CampaignBean bean = new Gson().fromJson(result, CampaignBean.class);
                    if (code == 200) {
                        // A new adapter over only this reply's rows replaces the old one, so a
                        // refresh shows the new result instead of adding to the previous list.
                        adapter = new CampaignAdapter(mActivity, bean.data);
                        lv_suggestion.setAdapter(adapter);
                        adapter.notifyDataSetChanged();
                        lv_suggestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(getActivity(),CampaignDetailsActivity.class);
                                // The id comes from the bean the adapter was built from, so the
                                // position maps to the row that was tapped.
                                intent.putExtra("id",bean.data.get(position).id);
                                startActivity(intent);
                            }
                        });
                    } else {
                        // For a non-200 code, the message field from the parsed reply is shown as
                        // a toast.
                        Toast.makeText(mActivity, bean.message.toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {

                // On a failed request the current list stays on screen and only a toast is shown.
                Toast.makeText(mActivity, "获取数据失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_suggestion;
    }

    /**
     * Bound to the fab_map view; it opens MapActivity from the host activity.
     */
    @OnClick(R.id.fab_map)
    public void onClick() {
        startActivity(new Intent(mActivity, MapActivity.class));
    }

}
