/*
 * Robolectric tests of the project screens, run against the seeded test Backend that
 * AppTestSupport resets before each test. They cover the campaign tab's paged list, search, the
 * detail screen's info and jobs tabs, failed loads while offline, and signing up for a job. The
 * helpers open the tab through VolunteerHomeTest.open, launch CampaignDetailsActivity with an id
 * extra, and read a TextView's text inside a row or container. Every expected string and count
 * comes from the seed data, so they must change with it.
 */
package com.beldedex.lzchuanxiyun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.beldedex.lzchuanxiyun.AppTestSupport;
import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.bean.CampaignBean;
import com.beldedex.lzchuanxiyun.my.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import standin.Backend;

/** Project jobs from VolunteerActivity's rb_campaign tab. */
public class ProjectTest extends AppTestSupport {
    private static VolunteerActivity openProjects() {
        // The tab tap starts the project load, and its answer arrives on another thread, so
        // callers wait on the list rather than reading it at once.
        VolunteerActivity activity = VolunteerHomeTest.open();
        tap(activity.findViewById(R.id.rb_campaign));
        return activity;
    }

    private static CampaignDetailsActivity openDetails(int id) {
        // The detail screen takes the project to show from the int extra named id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CampaignDetailsActivity.class).putExtra("id", id);
        return launch(CampaignDetailsActivity.class, intent);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void projectListShowsPagesAndOpensAProject() {
        VolunteerActivity activity = openProjects();
        ListView list = activity.findViewById(R.id.lv_campaign);
        // The first page holds 10 rows.
        waitFor(() -> count(list) == 10);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("河道环保清洁行动", text(row, R.id.tv_name));
        assertEquals("2025-06-20 至 2025-07-03", text(row, R.id.tv_date));
        assertEquals("计划招募（30）：", text(row, R.id.tv_plan));
        assertEquals("已招募：12", text(row, R.id.tv_volunteer));
        assertEquals("招募中", text(row, R.id.tv_status));
        assertEquals("青年环保行动队", text(row, R.id.tv_team));
        // Pulling up at the end adds the next page: 10 plus the 3 remaining projects makes 13, so
        // the second pull finds nothing more and shows a toast.
        pullUp(list);
        waitFor(() -> count(list) == 13);
        pullUp(list);
        assertEquals("没有更多了", toast());
        // Row 12 is the last project, whose id is 13, so the started screen gets the id of the
        // tapped item.
        tapRow(list, 12);
        assertEquals(13, started(activity, CampaignDetailsActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void aShortProjectListSaysNoMore() throws Exception {
        // With only 4 seeded projects the first page is already short, so the very first pull up
        // reports that nothing more exists.
        keepOnly("projects", 4);
        ListView list = openProjects().findViewById(R.id.lv_campaign);
        waitFor(() -> count(list) == 4);
        pullUp(list);
        assertEquals("没有更多了", toast());
    }

    @Test
    public void failedLoadsCloseTheirDialogsAndTheListStillRefreshes() {
        // While offline every request fails, so both the list's and the detail screen's loading
        // dialogs must close on failure, or the waits below time out.
        Backend.offline(true);
        VolunteerActivity activity = openProjects();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        openDetails(1);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        Backend.offline(false);
        ListView list = activity.findViewById(R.id.lv_campaign);
        // Back online, a pull down reloads the first page into the same list that failed before.
        pullDown(list);
        waitFor(() -> count(list) == 10);
    }

    @Test
    public void searchShowsTheProjectsOfTheKey() {
        VolunteerActivity activity = openProjects();
        tap(activity.findViewById(R.id.rl_search));
        CampaignSearchActivity search = follow(activity, CampaignSearchActivity.class);
        ((EditText) search.findViewById(R.id.et_key)).setText("环保");
        tap(search.findViewById(R.id.tv_search));
        ListView list = search.findViewById(R.id.lv_search);
        // 5 seeded projects contain the key; each result's name is checked, not only the count.
        waitFor(() -> count(list) == 5);
        for (int i = 0; i < 5; i++) {
            assertTrue(((CampaignBean.Campaigndata) list.getAdapter().getItem(i)).name.contains("环保"));
        }
        tapRow(list, 1);
        // Row 1 of the results is project 3, so the id comes from the item and not from the row
        // position.
        assertEquals(3, started(search, CampaignDetailsActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void infoTabShowsTheProject() {
        CampaignDetailsActivity details = openDetails(1);
        View info = details.findViewById(R.id.fl_content);
        // The fields are filled when the answer arrives, so a matching name is the sign that the
        // rest have been set.
        waitFor(() -> text(info, R.id.tv_name).equals("河道环保清洁行动"));
        assertEquals("环境保护", text(info, R.id.tv_type));
        assertEquals("社区居民", text(info, R.id.tv_object));
        assertEquals("2025-06-20 至 2025-07-03", text(info, R.id.tv_recruiting));
        assertEquals("2025-07-05 至 2025-07-06", text(info, R.id.tv_project));
        assertEquals("西城街道滨河公园东门", text(info, R.id.tv_address));
        assertEquals("08:00-11:30", text(info, R.id.tv_service));
        assertEquals("招募中", text(info, R.id.tv_status));
        assertEquals("发起社团-青年环保行动队", text(info, R.id.tv_team));
    }

    /** Opens the jobs tab of project 1 and waits for its two jobs. */
    private static BaseAdapter jobs(CampaignDetailsActivity details) {
        tap(details.findViewById(R.id.rb_station));
        ListView list = details.findViewById(R.id.lv_station);
        // 3 counts the header view plus the project's two jobs, because the list wraps its adapter
        // to add the header.
        waitFor(() -> count(list) == 3);
        // Unwrapping gives the job adapter itself, where position 1 is the second job with no
        // header offset.
        return (BaseAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
    }

    @Test
    public void jobsTabShowsTheProjectAndItsJobs() {
        CampaignDetailsActivity details = openDetails(1);
        BaseAdapter jobs = jobs(details);
        // The header sits inside lv_station, so its fields are looked up through the list.
        View header = details.findViewById(R.id.lv_station);
        assertEquals("河道环保清洁行动", text(header, R.id.tv_name));
        assertEquals("发起社团-青年环保行动队", text(header, R.id.tv_team));
        View row = jobs.getView(1, null, null);
        assertEquals("现场秩序维护", text(row, R.id.tv_station));
        assertEquals("计划招募：10", text(row, R.id.tv_num));
        assertEquals("-已招募：4", text(row, R.id.tv_plan));
    }

    private static void join(Activity details, BaseAdapter jobs) {
        // Clicks the join button on a freshly bound row for the second job.
        jobs.getView(1, null, null).findViewById(R.id.btn_join).performClick();
    }

    @Test
    public void signUpNeedsALoginThenIsRecordedOnce() {
        CampaignDetailsActivity details = openDetails(1);
        join(details, jobs(details));
        // With no stored token the join goes straight to login, with no confirmation dialog.
        started(details, LoginActivity.class);

        // signIn stores a real token under the key the app reads, and a new details screen then
        // loads with it.
        signIn("volunteer01", "password01");
        details = openDetails(1);
        BaseAdapter jobs = jobs(details);
        join(details, jobs);
        // With a token, a join first asks for confirmation.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否报名？", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "报名成功".equals(toast()));
        // After the confirmed join, the backend reports exactly one sign-up for the pair (1, 2).
        assertEquals(1, Backend.signUps(1, 2));
        // The sign-up callback must not leave any OkHttp worker thread running a message loop.
        assertFalse(anOkHttpThreadLoops());

        // A second join for the same job is refused with a toast and leaves the count at 1.
        join(details, jobs);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(() -> "您已报名该岗位".equals(toast()));
        assertEquals(1, Backend.signUps(1, 2));
    }

    @Test
    public void aRejectedTokenOpensLogin() {
        // A token the backend rejects, stored where the app reads it before the screen opens.
        RuntimeEnvironment.getApplication().getSharedPreferences("lzchuanxiyun", Context.MODE_PRIVATE)
                .edit().putString("token", "expired").commit();
        CampaignDetailsActivity details = openDetails(1);
        join(details, jobs(details));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Login is started only after the rejected answer comes back from another thread, so the
        // test waits for it before checking.
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        started(details, LoginActivity.class);
    }
}
