/*
 * Drives VolunteerActivity, reached from MainActivity's volunteer button, through its tabs,
 * banner, article links, sub-page pager, the star-volunteer and nearby-project lists and the
 * yearly reminder dialog, all fed by the Backend. Every test starts from open(), which walks the
 * real navigation path instead of building the activity directly. Backend settings such as offline
 * mode, kept item counts, a signed-in token or a device location are made before open(), so the
 * first loads already see them. Anything that waits on a network answer is polled with waitFor
 * before it is asserted.
 */
package com.beldedex.lzchuanxiyun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.beldedex.lzchuanxiyun.AppTestSupport;
import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.bean.CampaignBean;
import com.beldedex.lzchuanxiyun.bean.StarVolunteerBean;
import com.beldedex.lzchuanxiyun.fragment.CampaignFragment;
import com.beldedex.lzchuanxiyun.fragment.HomeFragment;
import com.beldedex.lzchuanxiyun.fragment.MyFragment;
import com.beldedex.lzchuanxiyun.fragment.StarVolunteerFragment;
import com.beldedex.lzchuanxiyun.fragment.TeamFragment;
import com.beldedex.lzchuanxiyun.utils.SharedPreferencesUtil;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.Backend;

/** The volunteer service's home jobs, from MainActivity's 志愿服务 entry, against the backend stand-in. */
public class VolunteerHomeTest extends AppTestSupport {
    /**
     * Launches MainActivity, taps the volunteer entry and returns the VolunteerActivity that this
     * tap started, as handed back by follow.
     */
    static VolunteerActivity open() {
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.btn_volunteer));
        return follow(main, VolunteerActivity.class);
    }

    /**
     * Reads the fragment now in fl_content through the framework FragmentManager; with an empty
     * container findFragmentById gives null and getClass throws.
     */
    static Class<?> shown(Activity activity) {
        return activity.getFragmentManager().findFragmentById(R.id.fl_content).getClass();
    }

    @Test
    public void tabsShowTheirPages() {
        VolunteerActivity activity = open();
        assertEquals(HomeFragment.class, shown(activity));
        // tabs[i] and pages[i] pair by index; the order ends on rb_home so the loop also proves
        // that the home tab comes back after leaving it.
        int[] tabs = {R.id.rb_volunteer, R.id.rb_team, R.id.rb_campaign, R.id.rb_my, R.id.rb_home};
        Class<?>[] pages = {StarVolunteerFragment.class, TeamFragment.class, CampaignFragment.class, MyFragment.class, HomeFragment.class};
        for (int i = 0; i < tabs.length; i++) {
            tap(activity.findViewById(tabs[i]));
            assertEquals(pages[i], shown(activity));
        }
    }

    @Test
    public void bannerShowsTheStandInsImages() {
        Banner banner = open().findViewById(R.id.banner);
        // Three children means all three banner entries from the Backend were built; each image's
        // tag holds its URL and a BitmapDrawable means that image finished loading.
        waitFor(() -> banner.getChildCount() == 3);
        for (int i = 0; i < 3; i++) {
            ImageView image = (ImageView) banner.getChildAt(i);
            assertEquals("http://backend.example/img/banner" + (i + 1) + ".png", image.getTag());
            waitFor(() -> image.getDrawable() instanceof BitmapDrawable);
        }
    }

    @Test
    public void articlesComeFromTheStandInAndOpenTheirPages() {
        VolunteerActivity activity = open();
        // titles, rows and pages pair by index, so row i must open the page named pages[i]; for
        // example i = 4 is ll_preaching1 and must load ".../article/red1.html".
        int[] titles = {R.id.tv_practice1, R.id.tv_practice2, R.id.tv_practice3, R.id.tv_practice4,
                R.id.tv_preaching1, R.id.tv_preaching2, R.id.tv_preaching3,
                R.id.tv_volunteer1, R.id.tv_volunteer2, R.id.tv_volunteer3};
        int[] rows = {R.id.ll_practice1, R.id.ll_practice2, R.id.ll_practice3, R.id.ll_practice4,
                R.id.ll_preaching1, R.id.ll_preaching2, R.id.ll_preaching3,
                R.id.ll_volunteer1, R.id.ll_volunteer2, R.id.ll_volunteer3};
        String[] pages = {"blue1", "blue2", "blue3", "blue4", "red1", "red2", "red3", "yellow1", "yellow2", "yellow3"};
        TextView first = activity.findViewById(R.id.tv_practice1);
        // The first and last titles pin the articles to their slots in the Backend's order, not
        // just to some non-empty text.
        waitFor(() -> first.getText().toString().equals("志愿服务管理办法"));
        assertEquals("志愿者保险办理提醒", ((TextView) activity.findViewById(R.id.tv_volunteer3)).getText().toString());
        for (int i = 0; i < rows.length; i++) {
            assertFalse(((TextView) activity.findViewById(titles[i])).getText().toString().isEmpty());
            tap(activity.findViewById(rows[i]));
            WebViewActivity web = follow(activity, WebViewActivity.class);
            assertEquals("http://portal.example/article/" + pages[i] + ".html", shadowOf(web.webView).getLastLoadedUrl());
        }
    }

    @Test
    public void subPageButtonsTurnThePagerAndTurningChecksThem() {
        VolunteerActivity activity = open();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        RadioGroup buttons = activity.findViewById(R.id.rg_volunteer);
        int[] ids = {R.id.rb_star, R.id.rb_suggestion, R.id.rb_rules};
        // The pager starts on page 0, so tapping 1, 2, 0 makes each tap move the pager; tapping 0
        // first would pass without changing anything.
        for (int page : new int[] {1, 2, 0}) {
            tap(activity.findViewById(ids[page]));
            assertEquals(page, pager.getCurrentItem());
        }
        // The first loop left page 0, so setting 2, 1, 0 again changes the page at each step and
        // each check sees the listener's doing.
        for (int page : new int[] {2, 1, 0}) {
            pager.setCurrentItem(page);
            assertEquals(ids[page], buttons.getCheckedRadioButtonId());
        }
    }

    @Test
    public void starVolunteersPageRefreshAndOpenTheirFootprints() {
        VolunteerActivity activity = open();
        ListView list = activity.findViewById(R.id.lv_volunteer);
        // A first load gives ten rows and one pull-up adds two more, so the Backend holds twelve;
        // the next pull-up finds nothing left and must toast "no more".
        waitFor(() -> count(list) == 10);
        pullUp(list);
        waitFor(() -> count(list) == 12);
        pullUp(list);
        assertEquals("没有更多了", toast());
        pullDown(list);
        waitFor(() -> count(list) == 10);
        // After the pull-down resets to ten rows, idling shows that no late page is appended
        // afterwards, and item 0 with id 1 shows the list restarted from the top.
        idleFor(500);
        assertEquals(10, count(list));
        assertEquals(1, ((StarVolunteerBean.VolunteerData) list.getAdapter().getItem(0)).id);

        // Row 1 opens that volunteer's info page, which loads two footprint rows and shows name,
        // hours, age, a five-star text and the girl icon for sex.
        tapRow(list, 1);
        VolunteerInfoActivity info = follow(activity, VolunteerInfoActivity.class);
        ListView footprints = info.findViewById(R.id.lv_info);
        waitFor(() -> count(footprints) == 2);
        assertEquals("李红", ((TextView) info.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("已服务342小时", ((TextView) info.findViewById(R.id.tv_hour)).getText().toString());
        assertEquals("年龄：31", ((TextView) info.findViewById(R.id.tv_age)).getText().toString());
        assertEquals("★★★★★", ((TextView) info.findViewById(R.id.rating_bar)).getText().toString());
        ImageView sex = info.findViewById(R.id.iv_sex);
        assertEquals(R.drawable.ic_girl, shadowOf(sex.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aShortStarListSaysNoMore() throws Exception {
        // Limits the Backend's volunteers to four before opening, fewer than the ten of a full
        // first load above, so the very first pull-up already says "no more".
        keepOnly("volunteers", 4);
        ListView list = open().findViewById(R.id.lv_volunteer);
        waitFor(() -> count(list) == 4);
        pullUp(list);
        assertEquals("没有更多了", toast());
    }

    @Test
    public void listsThatFailedToLoadStillRefresh() {
        // Going offline before open() makes every first load fail; tapping rb_suggestion also
        // starts the nearby-project load that the toast count includes.
        Backend.offline(true);
        VolunteerActivity activity = open();
        tap(activity.findViewById(R.id.rb_suggestion));
        // banner, articles, the reminder's user info, star volunteers and nearby projects
        waitFor(() -> ShadowToast.shownToastCount() == 5);
        ListView stars = activity.findViewById(R.id.lv_volunteer);
        // A list whose first load failed still answers a pull-up with "no more", and once back
        // online a pull-down must reload it in full.
        pullUp(stars);
        assertEquals("没有更多了", toast());
        Backend.offline(false);
        pullDown(stars);
        waitFor(() -> count(stars) == 10);
        ListView nearby = activity.findViewById(R.id.lv_suggestion);
        pullDown(nearby);
        waitFor(() -> count(nearby) == 13);
        // After the failed and retried requests, the helper must report no OkHttp thread still
        // looping.
        assertFalse(anOkHttpThreadLoops());
    }

    @Test
    public void nearbyProjectsAreOrderedByDistanceFromTheDevice() {
        // The permission and the last known GPS fix are set before open(), so the activity can
        // read the device position when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(36.8);
        location.setLongitude(118.3);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
        VolunteerActivity activity = open();
        tap(activity.findViewById(R.id.rb_suggestion));
        ListView list = activity.findViewById(R.id.lv_suggestion);
        waitFor(() -> count(list) == 13);
        // Each distance is its text without "km", for example "2.4km" gives 2.4; starting last at
        // 0 also rules out a negative first value, and each later one must be no smaller than the
        // one before.
        float last = 0;
        for (int i = 0; i < 13; i++) {
            float distance = Float.parseFloat(((CampaignBean.Campaigndata) list.getAdapter().getItem(i)).distance.replace("km", ""));
            assertTrue(distance >= last);
            last = distance;
        }
        tapRow(list, 0);
        // Row 0 is the nearest project, which in the Backend's data has id 11, passed to
        // CampaignDetailsActivity as the "id" extra.
        assertEquals(11, started(activity, CampaignDetailsActivity.class).getIntExtra("id", 0));
        tap(activity.findViewById(R.id.fab_map));
        MapActivity map = follow(activity, MapActivity.class);
        // The map page echoes the same coordinates that were set as the last known location.
        assertEquals("纬度：36.8\n经度：118.3", ((TextView) map.findViewById(R.id.tv_point)).getText().toString());
    }

    @Test
    public void rulesPageShowsTheRules() {
        VolunteerActivity activity = open();
        tap(activity.findViewById(R.id.rb_rules));
        TextView rules = activity.findViewById(R.id.tv_rules);
        assertTrue(rules.isShown());
        assertEquals(activity.getString(R.string.volunteer_rules), rules.getText().toString());
    }

    @Test
    public void reminderShowsOnceWhenTheStandInSaysOpen() {
        // Signing in before open() lets the reminder request carry the user's token, which the
        // Backend needs before it reports the reminder as open.
        signIn("volunteer01", "password01");
        VolunteerActivity activity = open();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("您今年已完成志愿服务36小时"));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog must clear the first-start flag kept through
        // SharedPreferencesUtil.
        assertFalse(new SharedPreferencesUtil(activity).isFirstStart());

        // Clearing the recorded dialogs makes any dialog found later a new one; the second open
        // waits for the articles to load and idles so a late reminder would have had time to show.
        ShadowAlertDialog.reset();
        TextView first = open().findViewById(R.id.tv_practice1);
        waitFor(() -> !first.getText().toString().isEmpty());
        idleFor(500);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
