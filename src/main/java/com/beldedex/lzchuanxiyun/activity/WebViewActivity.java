/*
 * Shows a web page in an in-app WebView, taking the header title and the address from the "title"
 * and "url" extras. ButterKnife injects the three views in BaseActivity.onCreate before initView
 * runs.
 */
package com.beldedex.lzchuanxiyun.activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.base.BaseActivity;

/**
 * 网页界面：显示传入的标题，在本页内打开传入的网址
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.iv_left)
    ImageView iv_left;
    @BindView(R.id.tv_center)
    TextView tv_title;
    @BindView(R.id.webview)
    WebView webView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initView() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.red).init();
        // A missing title extra passes null, which leaves the header text empty.
        tv_title.setText(getIntent().getStringExtra("title"));
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        // 链接在本页内打开，不跳到浏览器
        webView.setWebViewClient(new WebViewClient());
        String url = getIntent().getStringExtra("url");
        // Without a url extra nothing loads, and the page stays blank under the given title.
        if (url != null) {
            webView.loadUrl(url);
        }
    }
}
