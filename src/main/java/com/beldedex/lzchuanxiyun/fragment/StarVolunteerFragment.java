/*
 * Shows a paged list of volunteers fetched from a remote endpoint, with pull-to-refresh and
 * load-more on a TwinklingRefreshLayout. initView creates the shared starVolunteerBean and the
 * refresh listeners, and initData makes the first getVolunteer call. The callback in getVolunteer
 * reads starVolunteerBean, so it depends on initView having run first. Each call sends the current
 * page number, parses the JSON reply with Gson and appends its rows to starVolunteerBean.data,
 * which the adapter shows directly. Refresh resets page and the list, load-more advances page, and
 * tapping a row opens VolunteerInfoActivity for that row.
 */
package com.beldedex.lzchuanxiyun.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.activity.VolunteerInfoActivity;
import com.beldedex.lzchuanxiyun.adapter.HomeVolunteerAdapter;
import com.beldedex.lzchuanxiyun.base.LazyFragment;
import com.beldedex.lzchuanxiyun.bean.StarVolunteerBean;
import com.beldedex.lzchuanxiyun.utils.NetRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import me.leefeng.promptlibrary.PromptDialog;

import okhttp3.Request;

public class StarVolunteerFragment extends LazyFragment {
    @BindView(R.id.lv_volunteer)
    ListView lv_volunteer;
    @BindView(R.id.sf_refresh)
    TwinklingRefreshLayout sf_refresh;
    HomeVolunteerAdapter adapter;
    /**
     * Holds the rows of every page loaded so far; the adapter is built over its data list, so
     * changes to that list are what the ListView shows.
     */
    StarVolunteerBean starVolunteerBean;
    /**
     * 1-based page number sent as the "page" form field; refresh sets it back to 1 and load-more
     * increments it before fetching.
     */
    int page = 1;
    PromptDialog dialog;

    @Override
    protected void initView() {
        starVolunteerBean = new StarVolunteerBean();
        sf_refresh.setHeaderView(new SinaRefreshView(mActivity));
        sf_refresh.setBottomView(new LoadingView(mActivity));
        sf_refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // The reload is queued 1000 ms later on the looper of the thread that creates this
                // Handler, so the refresh header stays visible for at least that long.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The list is cleared and page reset before the request, so the page-1
                        // reply builds a new adapter over an empty list instead of adding to the
                        // old rows.
                        starVolunteerBean.data.clear();
                        page = 1;
                        getVolunteer();
                        // This runs before the asynchronous request returns, so it only redraws
                        // the cleared list (if a page has loaded at all); the new rows appear when
                        // requestSuccess calls notifyDataSetChanged.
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
                        // A page with fewer than 10 rows is taken as the last one, so load-more
                        // only asks for another while every page so far came back full.
                        if (starVolunteerBean.data != null && starVolunteerBean.data.size() >= page * 10) {
                            // Example: on page 2 with 20 rows, 20 >= 2 * 10, so page becomes 3 and
                            // that page is requested; with 17 rows the else branch shows the
                            // no-more toast instead.
                            page++;
                            getVolunteer();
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
        getVolunteer();
    }

    /**
     * Sends the current page as a form field and handles the reply in the callback below; nothing
     * is returned, and all results arrive through the shared bean and adapter.
     */
    private void getVolunteer() {
        Map<String, String> formMap = new HashMap<>();
        formMap.put("page", page+"");
        NetRequest.getFormRequest("http://api.example/api/volunteers/", formMap, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result, int code) {

                // Only a 200 reply is parsed; any other code leaves the list and adapter unchanged
                // and shows no message.
                if (code == 200) {
                    // The reply is parsed into its own bean so that only its rows are added to the
                    // accumulated list; its pagination meta is read next.
                    StarVolunteerBean starVolunteerBeans = new Gson().fromJson(result, StarVolunteerBean.class);
                    // Example: with total_pages 3, a reply for page 4 stops both the refresh
                    // header and the load-more footer.
                    if (page > starVolunteerBeans.meta.pagination.total_pages) {
                        sf_refresh.finishRefreshing();
                        sf_refresh.finishLoadmore();

                    }
                    // The adapter is bound on the first page; it wraps the same list, so rows
                    // appended afterwards still show and the scroll position stays.
                    if (page == 1) {
                        adapter = new HomeVolunteerAdapter(mActivity, starVolunteerBean.data);
                        lv_volunteer.setAdapter(adapter);
                    }
                    // The append comes after the page-1 adapter is created, so the first page's
                    // rows land in the list that adapter wraps.
                    starVolunteerBean.data.addAll(starVolunteerBeans.data);
                    adapter.notifyDataSetChanged();

                    // The listener indexes the accumulated list by position, which matches the
                    // adapter's rows because both use the same list.
                    lv_volunteer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            Intent intent = new Intent(getActivity(), VolunteerInfoActivity.class);
                            // The row's id is passed to the details screen under the "user_id"
                            // key.
                            intent.putExtra("user_id", starVolunteerBean.data.get(position).id);
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                // On a failed request only a toast is shown; the list keeps its rows.
                Toast.makeText(mActivity, "获取数据失败", Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_star_volunteer;
    }
}
