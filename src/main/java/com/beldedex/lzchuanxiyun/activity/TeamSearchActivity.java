/*
 * Searches teams by keyword and pages through the results in a pull-to-refresh list. A tap on the
 * search button or a pull-down resets teamBean.data and page to 1 and calls getTeam. A pull-up
 * raises page and calls getTeam again. getTeam posts the key and page to the group index endpoint
 * and, on a 200 reply, appends the returned rows to teamBean.data, which the list adapter shows.
 * Tapping a row opens TeamItemDetailsActivity with that row's id.
 */
package com.beldedex.lzchuanxiyun.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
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
import com.beldedex.lzchuanxiyun.adapter.TeamAdapter;
import com.beldedex.lzchuanxiyun.base.BaseActivity;
import com.beldedex.lzchuanxiyun.bean.TeamBean;
import com.beldedex.lzchuanxiyun.utils.NetRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 团队搜索界面
 */

public class TeamSearchActivity extends BaseActivity {


    @BindView(R.id.sf_refresh)
    TwinklingRefreshLayout sf_refresh;
    @BindView(R.id.lv_search)
    ListView lv_search;
    TeamAdapter adapter;
    /**
     * Holds every row fetched since the last reset. Its data list is cleared on search or refresh
     * and grown by each page, so the list must exist before the first response arrives.
     */
    TeamBean teamBean;
    /**
     * Page number sent with the next request. It starts at 1 and only goes up through load-more.
     */
    int page = 1;
    @BindView(R.id.et_key)
    EditText et_key;

    @Override
    protected void initView() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.red).init();
        teamBean = new TeamBean();
        sf_refresh.setHeaderView(new SinaRefreshView(this));
        sf_refresh.setBottomView(new LoadingView(this));
        // Both handlers wait 1000 ms on the main thread before acting, so the indicator stays on
        // screen for at least that long.
        sf_refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        teamBean.data.clear();
                        page = 1;
                        getTeam();
                        // getTeam returns before the response comes back, so this only redraws the
                        // cleared list, if a search has answered yet. The new rows are shown later
                        // from the callback.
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
                        // Load-more only asks for the next page while every page so far came back
                        // with 10 rows. Otherwise, an empty list included, it shows "no more".
                        if (teamBean.data != null && teamBean.data.size() >= page * 10) {
                            // Example: on page 2 with 20 rows, 20 >= 2*10 holds, so page becomes 3
                            // and that page is requested. With 15 rows the toast is shown instead.
                            page++;
                            getTeam();
                            adapter.notifyDataSetChanged();
                            sf_refresh.finishLoadmore();
                        } else {
                            Toast.makeText(TeamSearchActivity.this, "没有更多了", Toast.LENGTH_SHORT).show();
                            sf_refresh.finishLoadmore();
                        }
                    }
                }, 1000);


            }
        });
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_team_search;
    }

    @Override
    protected void initData() {

    }

    /**
     * Sends the typed key and the current page as form parameters and handles the reply in the
     * callback, where the views are updated. The key is read at call time, so load-more sends
     * whatever is in the box at that moment.
     */
    private void getTeam() {
        Map<String, String> map = new HashMap<>();
        map.put("key", et_key.getText().toString());
        map.put("page", page + "");
        NetRequest.getFormRequest("http://volunteer-api.example/api/groups/index", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result, int status_code) {
                Log.e("TAG", result);
                // An empty or null body is dropped without any message.
                if (result != null && !TextUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    TeamBean bean = gson.fromJson(result, TeamBean.class);
                    if (status_code == 200) {
                        // Past the last page, for example page 3 when total_pages is 2, both
                        // indicators are stopped, and the parsed rows are still appended below.
                        if (page > bean.meta.pagination.total_pages) {
                            sf_refresh.finishRefreshing();
                            sf_refresh.finishLoadmore();
                        }
                        // A new adapter is built over teamBean.data on the first page. Later pages
                        // reuse it, so the list keeps its scroll position.
                        if (page == 1) {
                            adapter = new TeamAdapter(TeamSearchActivity.this, teamBean.data);
                            lv_search.setAdapter(adapter);
                        }
                        teamBean.data.addAll(bean.data);
                        adapter.notifyDataSetChanged();
                        // The listener is set again on each successful reply, replacing the last
                        // one. Its position indexes teamBean.data, the same list the adapter was
                        // given.
                        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                Intent intent = new Intent(TeamSearchActivity.this, TeamItemDetailsActivity.class);
                                intent.putExtra("id", teamBean.data.get(position).id);
                                startActivity(intent);
                            }
                        });
                    } else {
                        // Any status other than 200 shows the server's message from the parsed
                        // body.
                        Toast.makeText(TeamSearchActivity.this, bean.message.toString(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                Toast.makeText(TeamSearchActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @OnClick({R.id.iv_left, R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_search:
                // Only an exactly empty box is rejected, so text made only of spaces is sent as
                // the key.
                if (et_key.getText().toString().equals("")) {
                    Toast.makeText(TeamSearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                } else {
                    // A fresh search starts from page 1 on an empty list, as onRefresh does.
                    teamBean.data.clear();
                    page = 1;
                    getTeam();
                }


                break;
        }
    }
}
