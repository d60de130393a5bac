/*
 * Searches campaigns by keyword and shows them as a paged list with pull-to-refresh and load-more.
 * A tap on the search button stores the keyword and calls search, which empties the list and
 * resets paging before getCampaign fetches page one. Load-more calls getCampaign again for the
 * next page, and each reply is appended to campaignBean.data, the list the adapter draws. Refresh
 * reruns the last stored keyword, not the current text in the box. Tapping a row opens
 * CampaignDetailsActivity with that campaign's id.
 */
package com.beldedex.lzchuanxiyun.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.adapter.CampaignAdapter;
import com.beldedex.lzchuanxiyun.base.BaseActivity;
import com.beldedex.lzchuanxiyun.bean.CampaignBean;
import com.beldedex.lzchuanxiyun.utils.NetRequest;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;

/**
 * 公益项目搜索界面
 */
public class CampaignSearchActivity extends BaseActivity implements View.OnClickListener {

    EditText et_key;
    TwinklingRefreshLayout sf_refresh;
    ListView lv_search;
    CampaignAdapter adapter;
    CampaignBean campaignBean = new CampaignBean();
    String key = "";     //当前搜索的关键字
    /**
     * page is the last page requested, starting at 1; total_pages comes from the latest reply's
     * pagination.
     */
    int page = 1;
    int total_pages = 0;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_campaign_search;
    }

    @Override
    protected void initView() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.red).init();
        ((TextView) findViewById(R.id.tv_center)).setText("项目搜索");
        findViewById(R.id.iv_left).setOnClickListener(this);
        findViewById(R.id.tv_search).setOnClickListener(this);
        et_key = (EditText) findViewById(R.id.et_key);
        sf_refresh = (TwinklingRefreshLayout) findViewById(R.id.sf_refresh);
        lv_search = (ListView) findViewById(R.id.lv_search);
        // 适配器一直持有 campaignBean.data，增删后 notify 即可
        adapter = new CampaignAdapter(this, campaignBean.data);
        lv_search.setAdapter(adapter);
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(CampaignSearchActivity.this, CampaignDetailsActivity.class);
                // position indexes campaignBean.data, the same list handed to the adapter, and the
                // campaign id travels as the "id" extra.
                intent.putExtra("id", campaignBean.data.get(position).id);
                startActivity(intent);
            }
        });
        sf_refresh.setHeaderView(new SinaRefreshView(this));
        sf_refresh.setBottomView(new LoadingView(this));
        sf_refresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // 还没搜索过就没有可刷新的内容
                if (key.equals("")) {
                    sf_refresh.finishRefreshing();
                } else {
                    search();
                }
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Example: with total_pages 3 after page 1, two load-mores fetch pages 2 and 3; a
                // third finds page equal to total_pages and stops.
                if (page < total_pages) {
                    page++;
                    getCampaign();
                } else {
                    // The no-more toast is skipped while the list is empty, such as after a search
                    // that found nothing.
                    if (campaignBean.data.size() > 0) {
                        Toast.makeText(CampaignSearchActivity.this, "没有更多了", Toast.LENGTH_SHORT).show();
                    }
                    // The indicator must be closed here because no request is sent that would
                    // close it.
                    sf_refresh.finishLoadmore();
                }
            }
        });
    }

    /**
     * 新搜索：清空列表、回到第一页再请求
     */
    private void search() {
        // Clearing before the request keeps a new search from being appended to the old results,
        // and the notify shows the empty list at once.
        campaignBean.data.clear();
        adapter.notifyDataSetChanged();
        page = 1;
        // Resetting total_pages to 0 blocks load-more until the first page's pagination arrives.
        total_pages = 0;
        getCampaign();
    }

    /**
     * 按 key 和 page 请求项目，结果追加到 campaignBean.data
     */
    private void getCampaign() {
        Map<String, String> map = new HashMap<>();
        map.put("key", key);
        map.put("page", page + "");
        map.put("include", "groupProfile");
        NetRequest.getFormRequest("http://volunteer-api.example/api/projects", map, new NetRequest.DataCallBack() {
            @Override
            public void requestSuccess(String result, int status_code) {
                // Both indicators are closed on every reply, even an empty one, because this one
                // callback serves refresh and load-more alike.
                sf_refresh.finishRefreshing();
                sf_refresh.finishLoadmore();
                if (TextUtils.isEmpty(result)) {
                    return;
                }
                // The body is parsed before the status check so the error branch can show its
                // message field.
                CampaignBean bean = new Gson().fromJson(result, CampaignBean.class);
                if (status_code == 200) {
                    // A reply without pagination leaves total_pages at its previous value.
                    if (bean.meta != null && bean.meta.pagination != null) {
                        total_pages = bean.meta.pagination.total_pages;
                    }
                    if (bean.data != null) {
                        // Appending keeps the earlier pages; only search clears the list.
                        campaignBean.data.addAll(bean.data);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(CampaignSearchActivity.this, bean.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void requestFailure(Request request, IOException e) {
                sf_refresh.finishRefreshing();
                sf_refresh.finishLoadmore();
                Toast.makeText(CampaignSearchActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_search:
                // Only an exactly empty box is rejected; a key made of spaces is searched as
                // typed.
                if (et_key.getText().toString().equals("")) {
                    Toast.makeText(CampaignSearchActivity.this, "请输入搜索内容", Toast.LENGTH_SHORT).show();
                } else {
                    // key changes only here, so refresh and load-more keep using it even after the
                    // box is edited.
                    key = et_key.getText().toString();
                    search();
                }
                break;
        }
    }
}
