/*
 * Shows a paged list of groups with pull-to-refresh, load-more, a back arrow and a search row.
 * initView shows a loading dialog, creates the shared teamBean and wires the refresh listeners,
 * and initData makes the first getTeam call. getTeam sends the current page, appends the parsed
 * rows to teamBean.data and refreshes the adapter built over that list. page and teamBean are
 * shared state: refresh resets both, and load-more advances page only after full pages. Tapping a
 * row opens TeamItemDetailsActivity, the back arrow finishes the host activity, and the search row
 * opens TeamSearchActivity.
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
import com.beldedex.lzchuanxiyun.activity.TeamItemDetailsActivity;
import com.beldedex.lzchuanxiyun.activity.TeamSearchActivity;
import com.beldedex.lzchuanxiyun.adapter.TeamAdapter;
import com.beldedex.lzchuanxiyun.base.BaseFragment;
import com.beldedex.lzchuanxiyun.bean.TeamBean;
import com.beldedex.lzchuanxiyun.utils.NetRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Request;

/**
 * 组队
 */

public class TeamFragment extends BaseFragment {
    @BindView(R.id.lv_team)
    ListView lv_team;
    @BindView(R.id.sf_refresh)
    TwinklingRefreshLayout sf_refresh;
    /**
     * Given the arrow image in initView and bound to onClick, where a tap finishes the host
     * activity.
     */
    @BindView(R.id.iv_left)
    ImageView iv_left;

    TeamAdapter adapter;
    /**
     * Accumulates the rows of every loaded page; the adapter is built over its data list, so
     * appends here show up after notifyDataSetChanged.
     */
    TeamBean teamBean;
    PromptDialog dialog;
    /**
     * 1-based page number sent as the "page" form field; refresh sets it back to 1 and load-more
     * increments it before fetching.
     */
    int page = 1;

    @Override
    protected void initView() {
        // The loading prompt is shown at once and dismissed after a 200 response or a failed
        // request; other codes leave it showing.
        dialog = new PromptDialog(mActivity);
        dialog.showLoading("正在加载...");
        teamBean = new TeamBean();
        iv_left.setImageResource(R.drawable.arrow_left);
        sf_refresh.setHeaderView(new SinaRefreshView(getActivity()));
        sf_refresh.setBottomView(new LoadingView(getActivity()));
        sf_refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The reload is queued 1000 ms later on the looper of the thread that creates this
                // Handler.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Clearing the list and resetting page before getTeam makes the page-1
                        // reply rebuild the adapter over an empty list instead of adding to stale
                        // rows.
                        teamBean.data.clear();
                        page = 1;
                        getTeam();
                        // Runs before the asynchronous request returns, so it redraws only the
                        // cleared list; there is no adapter yet if no page has loaded.
                        if (adapter != null) adapter.notifyDataSetChanged();
                        sf_refresh.finishRefreshing();
                    }
                }, 1000);

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // A page with fewer than 10 rows is taken as the last one, so another is
                        // fetched only while every page so far came back full.
                        if (teamBean.data != null && teamBean.data.size() >= page * 10) {
                            // Example: on page 1 with 10 rows, 10 >= 1 * 10, so page 2 is
                            // requested; with 7 rows the no-more toast is shown instead.
                            page++;
                            getTeam();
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
        getTeam();
    }

    /**
     * Requests the current page and handles the reply in the callback below; results reach the
     * screen only through teamBean and the adapter.
     */
    private void getTeam() {
        Map<String, String> formMap = new HashMap<>();
        formMap.put("page", page+"");
        NetRequest.getFormRequest("http://api.example/api/groups/index", formMap, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result, int code) {
                // The body is parsed before the status is checked so that an error reply's message
                // can be shown; a null or empty body is dropped with no message.
                if (result != null && !TextUtils.isEmpty(result)) {
                    TeamBean bean = new Gson().fromJson(result, TeamBean.class);
                    if (code == 200) {
                      dialog.dismiss();

                        // Example: with total_pages 2, a reply for page 3 stops both the refresh
                        // header and the load-more footer.
                        if (page > bean.meta.pagination.total_pages) {
                            sf_refresh.finishRefreshing();
                            sf_refresh.finishLoadmore();
                        }
                        // The adapter is set on the first page; later pages are appended to the
                        // list it wraps, so the list keeps its scroll position.
                        if (page == 1) {
                            adapter = new TeamAdapter(mActivity, teamBean.data);
                            lv_team.setAdapter(adapter);
                        }
                        // This append runs after the page-1 adapter is created, so the first
                        // page's rows go into the list that adapter wraps.
                        teamBean.data.addAll(bean.data);
                        adapter.notifyDataSetChanged();

                        // Positions index the accumulated teamBean.data, which is the same list
                        // the adapter shows.
                        lv_team.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(mActivity, TeamItemDetailsActivity.class);
                                intent.putExtra("id", teamBean.data.get(position).id);
                                startActivity(intent);
                            }
                        });

                    } else {
                        // For a non-200 code, the message field from the reply is shown as a
                        // toast.
                        Toast.makeText(mActivity, bean.message.toString(), Toast.LENGTH_SHORT).show();
                    }

                }

            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // A failed request also closes the loading prompt before showing the toast.
                dialog.dismiss();
                Toast.makeText(mActivity, "获取数据失败", Toast.LENGTH_SHORT).show();
            }
        });

    }
    @Override
    protected int setLayoutId() {
        return R.layout.fragment_team;
    }

    /**
     * Handles clicks from both bound views and uses the view id to choose the action; ids other
     * than these two do nothing.
     */
    @OnClick({R.id.iv_left, R.id.rl_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                mActivity.finish();
                break;
            case R.id.rl_search:
                startActivity(new Intent(getActivity(), TeamSearchActivity.class));
                break;
        }
    }
}
