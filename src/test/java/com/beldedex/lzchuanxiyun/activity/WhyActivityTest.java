/*
 * Opens WhyActivity from MainActivity's culture entry and checks its four tabs, the entries that
 * open WhyClassifyActivity, the order entry that opens a WebViewActivity and the back arrows. Each
 * test reopens the portal through open(), and the tab checks read each title from the shown
 * fragment's own view, so a title left over from another page cannot pass.
 */
package com.beldedex.lzchuanxiyun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.widget.ImageView;
import android.widget.TextView;

import com.beldedex.lzchuanxiyun.AppTestSupport;
import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.fragment.LzHomeFragmen;
import com.beldedex.lzchuanxiyun.fragment.RmtFragmen;
import com.beldedex.lzchuanxiyun.fragment.WHYFragmen;
import com.beldedex.lzchuanxiyun.fragment.ZyyFragmen;

import org.junit.Test;

/** The culture portal's jobs, from MainActivity's 百姓云 entry. */
public class WhyActivityTest extends AppTestSupport {
    /**
     * Launches MainActivity, taps btn_why and returns the WhyActivity that this tap started.
     */
    private WhyActivity open() {
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.btn_why));
        return follow(main, WhyActivity.class);
    }

    private static void assertShows(WhyActivity activity, Class<?> type, String title) {
        // Takes the fragment in fl_content and looks up tv_title in that fragment's view, so the
        // title must belong to the page that is shown.
        Fragment shown = activity.getFragmentManager().findFragmentById(R.id.fl_content);
        assertEquals(type, shown.getClass());
        assertEquals(title, ((TextView) shown.getView().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void tabsShowTheirPages() {
        WhyActivity activity = open();
        assertShows(activity, LzHomeFragmen.class, "百姓云");
        tap(activity.findViewById(R.id.rb_campagin));
        assertShows(activity, RmtFragmen.class, "融媒体");
        tap(activity.findViewById(R.id.rb_venue));
        assertShows(activity, WHYFragmen.class, "文化云");
        tap(activity.findViewById(R.id.rb_recently));
        assertShows(activity, ZyyFragmen.class, "志愿云");
        // Ending on rb_home shows the first page returns after the other three.
        tap(activity.findViewById(R.id.rb_home));
        assertShows(activity, LzHomeFragmen.class, "百姓云");
    }

    @Test
    public void cultureEntriesOpenTheirClassifyPage() {
        WhyActivity activity = open();
        // Each pair is the tapped view's id and the drawable that WhyClassifyActivity must show;
        // titles[i] is the matching page title.
        int[][] entries = {
                {R.id.rb_qiwenhua, R.drawable.lz_qiwenhua1}, {R.id.rb_feiyi, R.drawable.lz_fenyi1},
                {R.id.rb_lvyou, R.drawable.lz_lvyou1}, {R.id.rb_jifen, R.drawable.lz_jifen1},
                {R.id.iv_zhibo, R.drawable.lz_zhibo1}, {R.id.iv_fujin, R.drawable.lz_fujin1},
                {R.id.iv_rili, R.drawable.lz_rili1}, {R.id.iv_huigu, R.drawable.lz_huigu1},
                {R.id.iv_hot, R.drawable.lz_content}};
        String[] titles = {"齐文化", "非遗", "旅游", "积分商城", "文化直播", "附近活动", "文化日历", "精彩回顾", "临淄足球博物馆"};
        for (int i = 0; i < entries.length; i++) {
            tap(activity.findViewById(entries[i][0]));
            WhyClassifyActivity classify = follow(activity, WhyClassifyActivity.class);
            assertEquals(titles[i], ((TextView) classify.findViewById(R.id.tv_title)).getText().toString());
            ImageView image = classify.findViewById(R.id.iv_classify);
            // The title is the assertion message, so a failure names the entry whose image was
            // wrong.
            assertEquals(titles[i], entries[i][1], shadowOf(image.getDrawable()).getCreatedFromResId());
            // The back arrow must finish the classify page before the next entry is tapped on the
            // portal.
            tap(classify.findViewById(R.id.iv_left));
            assertTrue(classify.isFinishing());
        }
    }

    @Test
    public void orderOpensTheOrderPage() {
        WhyActivity activity = open();
        tap(activity.findViewById(R.id.iv_diandan));
        WebViewActivity web = follow(activity, WebViewActivity.class);
        assertEquals("我要点单", ((TextView) web.findViewById(R.id.tv_center)).getText().toString());
        // The order entry loads a fixed portal URL under the "我要点单" title.
        assertEquals("http://portal.example/index/order/add.html", shadowOf(web.webView).getLastLoadedUrl());
        tap(web.findViewById(R.id.iv_left));
        assertTrue(web.isFinishing());
    }

    @Test
    public void backArrowClosesThePortal() {
        WhyActivity activity = open();
        tap(activity.findViewById(R.id.iv_left));
        assertTrue(activity.isFinishing());
    }
}
