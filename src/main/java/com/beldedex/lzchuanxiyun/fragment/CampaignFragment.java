/*
 * Shows a paged list of campaigns from the projects endpoint, with pull-to-refresh and load-more.
 * View setup shows a loading dialog and wires the refresh layout, and initData asks for the first
 * page. Each reply is parsed with Gson and its rows are appended to the campaignBean.data list
 * that the adapter displays. The page field is shared by all of these: refresh resets it to 1,
 * load-more raises it before fetching, and the reply reads it to decide whether to build the
 * adapter. Tapping a row opens the details screen with that row's id.
 */
package com.beldedex.lzchuanxiyun.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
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
import com.beldedex.lzchuanxiyun.activity.CampaignSearchActivity;
import com.beldedex.lzchuanxiyun.adapter.CampaignAdapter;
import com.beldedex.lzchuanxiyun.base.BaseFragment;
import com.beldedex.lzchuanxiyun.bean.CampaignBean;
import com.beldedex.lzchuanxiyun.utils.NetRequest;

import java.io.IOException;
import java.util.HashMap;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Request;

/**
 * 公益项目列表Fragment
 */
public class CampaignFragment extends BaseFragment {


    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.lv_campaign)
    ListView lv_campaign;
    @BindView(R.id.sf_refresh)
    TwinklingRefreshLayout sf_refresh;

    /**
     * Null until the first page's reply creates it, which is why refresh checks it before
     * notifying.
     */
    CampaignAdapter adapter;
    /**
     * Only its data list is used here; it gathers the rows of every loaded page and is cleared on
     * refresh.
     */
    CampaignBean campaignBean;
    PromptDialog dialog;
    /**
     * 1-based number of the page to request next, sent as the "page" form parameter.
     */
    int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_vcampaign;
    }

    @Override
    protected void initView() {
        // The loading dialog is shown from view setup and dismissed by a reply that has a body or
        // by a failed request.
        dialog = new PromptDialog(mActivity);
        dialog.showLoading("正在加载...");
        campaignBean = new CampaignBean();
        iv_left.setImageResource(R.drawable.arrow_left);
        sf_refresh.setHeaderView(new SinaRefreshView(mActivity));
        sf_refresh.setBottomView(new LoadingView(mActivity));
        sf_refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // The reload runs one second later through a Handler on the current thread's
                // looper.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing before resetting page makes the page 1 reply append into an
                        // empty list rather than after the old rows.
                        campaignBean.data.clear();
                        page = 1;
                        getCampaign();
                        // The request is asynchronous, so this notify and finishRefreshing run
                        // before the new data arrives; the reply notifies the adapter again
                        // itself. There is no adapter yet if no page has loaded.
                        if (adapter != null) adapter.notifyDataSetChanged();
                        sf_refresh.finishRefreshing();
                    }
                }, 1000);
            }

            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Ten is taken as the page size: while every page so far came back full,
                        // more may follow; otherwise (a short page or none) loading ends.
                        if (campaignBean.data != null && campaignBean.data.size() >= page * 10) {
                            // Example: after two full pages, size is 20 and page is 2, so 20 >= 20
                            // moves to page 3; if page 2 held only 6 rows, 16 < 20 shows the
                            // no-more toast instead.
                            page++;
                            getCampaign();
                            adapter.notifyDataSetChanged();
                            sf_refresh.finishLoadmore();
                        } else {
                            Toast.makeText(mActivity, "没有更多了", Toast.LENGTH_SHORT).show();
                            sf_refresh.finishLoadmore();
                        }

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
     * Sends the current page number with the groupProfile include, and on a usable reply appends
     * its rows and redraws the list.
     */
    private void getCampaign() {
        HashMap<String, String> params = new HashMap<>();
        params.put("include", "groupProfile");
        params.put("page", page + "");
        NetRequest.getFormRequest("http://volunteer-api.example/api/projects", params, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result, int code) {
                if (result != null && !TextUtils.isEmpty(result)) {
                    final CampaignBean bean = new Gson().fromJson(result, CampaignBean.class);
                    // Both a 200 code and a non-empty data list are required; an empty page falls
                    // to the else branch and toasts the reply's message field.
                    if (code == 200 && bean.data.size() > 0) {
                        // Once the requested page is past the server's total_pages (for example
                        // page 4 of 3), both refresh and load-more animations are stopped; any
                        // rows are still appended below.
                        if (page > bean.meta.pagination.total_pages) {
                            sf_refresh.finishRefreshing();
                            sf_refresh.finishLoadmore();
                        }
                        // The adapter is built and attached on the first page, wrapping the
                        // campaignBean.data list; later pages reuse it, keeping the scroll position.
                        if (page == 1) {
                            adapter = new CampaignAdapter(mActivity, campaignBean.data);
                            lv_campaign.setAdapter(adapter);
                        }
                        // New rows go after the existing ones, and notifyDataSetChanged makes the
                        // list redraw with them.
                        campaignBean.data.addAll(bean.data);
                        adapter.notifyDataSetChanged();
                        // The listener is set again on each reply; position indexes
                        // campaignBean.data directly, and the row's id is passed under the "id"
                        // extra.
                        lv_campaign.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(getActivity(), CampaignDetailsActivity.class);
                                intent.putExtra("id", campaignBean.data.get(position).id);
                                startActivity(intent);
                            }
                        });
                    } else {
                        Toast.makeText(mActivity, bean.message.toString(), Toast.LENGTH_SHORT).show();
                    }
                    // Reached for every non-empty reply, success or not.
                    dialog.dismiss();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A network failure dismisses the dialog and shows a generic failure toast.
                dialog.dismiss();
                Toast.makeText(mActivity, "获取数据失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Handles both header controls: the search area opens the search screen and the left arrow
     * finishes the host activity.
     */
    @OnClick({R.id.rl_search, R.id.iv_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_search:
                startActivity(new Intent(mActivity, CampaignSearchActivity.class));
                break;
            case R.id.iv_left:
                mActivity.finish();
                break;
        }

    }

}
