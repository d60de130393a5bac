/*
 * Robolectric tests of the team screens against the seeded test Backend: the team tab's paged list
 * with refresh, a failed load while offline, team details, and team search. The detail test checks
 * exact seeded values. The search test drives one screen through an empty key, a full reload, and
 * then two keys in a row.
 */
package com.beldedex.lzchuanxiyun.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.beldedex.lzchuanxiyun.AppTestSupport;
import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.bean.TeamBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.Backend;

/** Team jobs from VolunteerActivity's rb_team tab. */
public class TeamTest extends AppTestSupport {
    private static VolunteerActivity openTeams() {
        VolunteerActivity activity = VolunteerHomeTest.open();
        tap(activity.findViewById(R.id.rb_team));
        return activity;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void teamListPagesRefreshesAndOpensATeam() {
        VolunteerActivity activity = openTeams();
        ListView list = activity.findViewById(R.id.lv_team);
        waitFor(() -> count(list) == 10);
        pullUp(list);
        // The second page adds the remaining 2 teams, making 12 in all.
        waitFor(() -> count(list) == 12);
        pullUp(list);
        assertEquals("没有更多了", toast());
        // A refresh replaces all pages with the first one, dropping back to 10 rows.
        pullDown(list);
        waitFor(() -> count(list) == 10);
        // Letting another 500 ms pass shows that no late page answer adds rows after the refresh.
        idleFor(500);
        assertEquals(10, count(list));
        tapRow(list, 2);
        // Row 2 opens team 3.
        assertEquals(3, started(activity, TeamItemDetailsActivity.class).getIntExtra("id", 0));
    }

    @Test
    public void aFailedLoadClosesTheDialogAndTheListStillRefreshes() {
        // While offline the load fails, yet its loading dialog must still close for the wait to
        // end.
        Backend.offline(true);
        VolunteerActivity activity = openTeams();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        Backend.offline(false);
        ListView list = activity.findViewById(R.id.lv_team);
        pullDown(list);
        waitFor(() -> count(list) == 10);
    }

    @Test
    public void teamDetailsShowTheTeamAndItsProjects() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamItemDetailsActivity.class).putExtra("id", 3);
        TeamItemDetailsActivity details = launch(TeamItemDetailsActivity.class, intent);
        ListView projects = details.findViewById(R.id.lv_project);
        // Team 3 has two projects, which the list holds as plain name strings.
        waitFor(() -> count(projects) == 2);
        assertEquals("河道环保清洁行动", projects.getAdapter().getItem(0));
        assertEquals("社区环保宣传日", projects.getAdapter().getItem(1));
        assertEquals("青年环保行动队", text(details, R.id.tv_name));
        assertEquals("区域：西城街道", text(details, R.id.tv_area));
        assertEquals("成立时间：2016-04-22", text(details, R.id.tv_founded));
        assertEquals("成员人数：154", text(details, R.id.tv_member));
        assertEquals("联系人：张明 13805330303", text(details, R.id.tv_contact));
        assertEquals("地址：西城街道绿荫路33号", text(details, R.id.tv_address));
        // The back arrow finishes the screen.
        tap(details.findViewById(R.id.iv_left));
        assertTrue(details.isFinishing());
    }

    @Test
    public void searchShowsOnlyTheTeamsOfTheLastKey() {
        VolunteerActivity activity = openTeams();
        tap(activity.findViewById(R.id.rl_search));
        TeamSearchActivity search = follow(activity, TeamSearchActivity.class);
        EditText key = search.findViewById(R.id.et_key);
        ListView list = search.findViewById(R.id.lv_search);

        // An empty key only shows a toast and starts no search, so the list still has no adapter
        // after 300 ms.
        tap(search.findViewById(R.id.tv_search));
        assertEquals("请输入搜索内容", toast());
        idleFor(300);
        assertNull(list.getAdapter());
        // A pull down with the key still empty does load the first 10 teams.
        pullDown(list);
        waitFor(() -> count(list) == 10);

        key.setText("青年");
        tap(search.findViewById(R.id.tv_search));
        // 4 teams match this key and fit on one page, so the next pull up reports that nothing
        // more exists.
        waitFor(() -> count(list) == 4);
        pullUp(list);
        assertEquals("没有更多了", toast());

        key.setText("服务队");
        tap(search.findViewById(R.id.tv_search));
        // Waiting on the first row's name as well ensures the list holds this key's results and
        // not an earlier answer.
        waitFor(() -> count(list) == 5 && ((TeamBean.TeamData) list.getAdapter().getItem(0)).name.contains("服务队"));
        for (int i = 0; i < 5; i++) {
            assertTrue(((TeamBean.TeamData) list.getAdapter().getItem(i)).name.contains("服务队"));
        }
        tapRow(list, 0);
        // Row 0 of these results is team 2, so the id comes from the item.
        assertEquals(2, started(search, TeamItemDetailsActivity.class).getIntExtra("id", 0));
    }
}
