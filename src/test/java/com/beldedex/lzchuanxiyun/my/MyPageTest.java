/*
 * Drives the "my" tab of VolunteerActivity through login, the user's details, footprints and team,
 * the edit-info form, logout, feedback and about, with the Backend answering. openMy keeps the
 * ActivityController so a test can pause and resume the activity, which is how the page fetches
 * the user again after login or a change of backend state. The token lives in the "lzchuanxiyun"
 * preferences file: signIn or a written token sets it before the page opens, and the tests read it
 * back from there. Toasts and the Backend's last request are how each check learns what the code
 * did.
 */
package com.beldedex.lzchuanxiyun.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.beldedex.lzchuanxiyun.AppTestSupport;
import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.activity.VolunteerActivity;
import com.beldedex.lzchuanxiyun.activity.VolunteerInfoActivity;
import com.beldedex.lzchuanxiyun.view.CountDownButton;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import standin.Backend;

/** The user's own page (VolunteerActivity's rb_my tab) against the backend stand-in. */
public class MyPageTest extends AppTestSupport {
    /**
     * Kept by openMy so tests can call pause().resume() and make the page load the user again.
     */
    private ActivityController<VolunteerActivity> controller;

    private VolunteerActivity openMy() {
        // Builds VolunteerActivity directly rather than through MainActivity, then switches to the
        // my tab.
        controller = Robolectric.buildActivity(VolunteerActivity.class).setup();
        tap(controller.get().findViewById(R.id.rb_my));
        return controller.get();
    }

    /** Opens the page signed in and waits for the user's name. */
    private VolunteerActivity openSignedIn() {
        signIn("volunteer01", "password01");
        VolunteerActivity activity = openMy();
        waitFor(() -> text(activity, R.id.tv_user).equals("张晓明"));
        return activity;
    }

    /** Opens the page with a token that the stand-in rejects, and waits for the 401. */
    private VolunteerActivity openWithRejectedToken() {
        // Writes a token that the Backend refuses; the page then answers 401 and must show the
        // login button again.
        prefs().edit().putString("token", "expired").commit();
        VolunteerActivity activity = openMy();
        waitFor(() -> activity.findViewById(R.id.btn_login).getVisibility() == View.VISIBLE);
        return activity;
    }

    private static SharedPreferences prefs() {
        // The preferences file the token is written to and read from; the assertions below use it
        // to see what login and logout left behind.
        return RuntimeEnvironment.getApplication().getSharedPreferences("lzchuanxiyun", Context.MODE_PRIVATE);
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(android.app.Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void loginStoresTheTokenAndThePageShowsTheUser() {
        VolunteerActivity activity = openMy();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_login).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_user).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_img).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_out).getVisibility());
        tap(activity.findViewById(R.id.btn_login));
        LoginActivity login = follow(activity, LoginActivity.class);

        tap(login.findViewById(R.id.btn_login));
        assertEquals("请输入用户名", toast());
        type(login, R.id.et_user, "volunteer01");
        tap(login.findViewById(R.id.btn_login));
        assertEquals("请输入密码", toast());
        // After the missing-password toast, idling and then finding no /api/authorizations request
        // shows that the form checks stop the login before anything is sent.
        idleFor(300);
        Backend.Request last = Backend.lastRequest();
        assertTrue(last == null || !last.path.equals("/api/authorizations"));

        type(login, R.id.et_password, "wrong-password");
        tap(login.findViewById(R.id.btn_login));
        waitFor(() -> "用户名或密码错误".equals(toast()));
        // A wrong password only toasts and leaves the login page open.
        assertFalse(login.isFinishing());

        type(login, R.id.et_password, "password01");
        tap(login.findViewById(R.id.btn_login));
        waitFor(login::isFinishing);
        assertFalse(prefs().getString("token", "").isEmpty());

        // Pausing and resuming makes the page fetch /api/user with the stored token over a secure
        // connection, then fill the name, stars and avatar URL tag.
        controller.pause().resume();
        waitFor(() -> text(activity, R.id.tv_user).equals("张晓明"));
        last = Backend.lastRequest();
        assertEquals("/api/user", last.path);
        assertTrue(last.secure);
        assertEquals(View.GONE, activity.findViewById(R.id.btn_login).getVisibility());
        assertEquals("★★★★☆", text(activity, R.id.rating_bar));
        assertEquals("http://backend.example/img/volunteer1.png", activity.findViewById(R.id.iv_img).getTag());
    }

    @Test
    public void footprintsAndTeamOpenForTheSignedInUser() {
        VolunteerActivity activity = openSignedIn();
        tap(activity.findViewById(R.id.rl_time));
        // The footprints row passes the signed-in user's id, 1, as "user_id".
        assertEquals(1, started(activity, VolunteerInfoActivity.class).getIntExtra("user_id", 0));

        tap(activity.findViewById(R.id.rl_team));
        MyTeamActivity team = follow(activity, MyTeamActivity.class);
        ListView projects = team.findViewById(R.id.lv_project);
        waitFor(() -> count(projects) == 2);
        assertEquals("青年环保行动队", text(team, R.id.tv_name));
        assertEquals("河道环保清洁行动", projects.getAdapter().getItem(0));
    }

    @Test
    public void aFailedUserRequestSaysSo() {
        openSignedIn();
        // Clearing toasts first makes sure the failure toast comes from the reload after going
        // offline, not from the sign-in.
        ShadowToast.reset();
        Backend.offline(true);
        controller.pause().resume();
        waitFor(() -> "获取数据失败".equals(toast()));
    }

    @Test
    public void aRejectedTokenSendsFootprintsAndTeamToLogin() {
        VolunteerActivity activity = openWithRejectedToken();
        tap(activity.findViewById(R.id.rl_time));
        // With a refused token both rows start LoginActivity instead of their own pages.
        started(activity, LoginActivity.class);
        tap(activity.findViewById(R.id.rl_team));
        started(activity, LoginActivity.class);
    }

    @Test
    public void editInfoChecksInOrderThenSendsTheForm() {
        VolunteerActivity activity = openSignedIn();
        tap(activity.findViewById(R.id.iv_img));
        ReviseMyInfoActivity revise = follow(activity, ReviseMyInfoActivity.class);
        View submit = revise.findViewById(R.id.btn_register);
        // Each step is field name, text to type and the expected toast; the first step types
        // nothing, and every later one fills one more field, so each submit shows the next check
        // in the form's order.
        String[][] steps = {
                {null, null, "请填写用户名"}, {"et_user", "abc", "用户名长度6-20个字符"},
                {"et_user", "newuser01", "用户名不一致"}, {"et_confirm_user", "newuser01", "请输入密码"},
                {"et_password", "1234", "密码长度为8-20个字符"}, {"et_password", "password9", "密码不一致"},
                {"et_confirm_password", "password9", "请输入手机号"}, {"et_phone_num", "13800000009", "请输入验证码"},
                {"et_code", "0000", "请输入证件号码"}};
        for (String[] step : steps) {
            if (step[0] != null) {
                // Turns the field name into its view id at run time, for example "et_user" into
                // R.id.et_user.
                type(revise, revise.getResources().getIdentifier(step[0], "id", revise.getPackageName()), step[1]);
            }
            tap(submit);
            assertEquals(step[2], toast());
        }

        type(revise, R.id.et_phone_num, "");
        // The code button checks the phone number first; with a number it starts counting down,
        // disables itself and toasts after the Backend answers.
        tap(revise.findViewById(R.id.btn_code));
        assertEquals("请输入手机号", toast());
        type(revise, R.id.et_phone_num, "13800000009");
        CountDownButton code = revise.findViewById(R.id.btn_code);
        tap(code);
        assertFalse(code.isFinish());
        assertFalse(code.isEnabled());
        waitFor(() -> "发送成功".equals(toast()));

        tap(revise.findViewById(R.id.tv_date));
        DatePickerDialog picker = (DatePickerDialog) ShadowDatePickerDialog.getLatestDialog();
        // DatePicker months start at 0, so updateDate(1990, 4, 6) is May 6 and the field shows
        // "1990-5-6".
        picker.updateDate(1990, 4, 6);
        tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("1990-5-6", text(revise, R.id.tv_date));

        type(revise, R.id.et_papers, "P1234567");
        tap(revise.findViewById(R.id.rb_woman));
        ((Spinner) revise.findViewById(R.id.sp_type)).setSelection(4);
        tap(submit);
        // The code "0000" typed earlier is refused by the Backend, and the form shows its error in
        // brackets; the next submit uses the code the Backend actually sent to that phone.
        waitFor(() -> "[验证码错误]".equals(toast()));

        type(revise, R.id.et_code, Backend.sentCode("13800000009"));
        tap(submit);
        waitFor(() -> "修改成功".equals(toast()));
        assertTrue(revise.isFinishing());
        Map<String, String> sent = Backend.lastRegistration();
        // rb_woman is sent as gender "2" and spinner position 4 as credentials_type "passport".
        assertEquals("2", sent.get("gender"));
        assertEquals("passport", sent.get("credentials_type"));
        assertEquals("1990-5-6", sent.get("birthday"));
    }

    @Test
    public void logoutRemovesTheToken() {
        VolunteerActivity activity = openSignedIn();
        tap(activity.findViewById(R.id.iv_out));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("注销登录?", shadowOf(dialog).getMessage().toString());
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // Confirming the logout dialog removes the token key outright and puts the page back in
        // its signed-out state.
        assertFalse(prefs().contains("token"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.btn_login).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_user).getVisibility());
    }

    @Test
    public void feedbackAndAboutOpenAndClose() {
        VolunteerActivity activity = openMy();
        tap(activity.findViewById(R.id.rl_suggestion));
        SuggestionActivity suggestion = follow(activity, SuggestionActivity.class);
        assertEquals("用户反馈", text(suggestion, R.id.tv_center));
        tap(suggestion.findViewById(R.id.iv_left));
        assertTrue(suggestion.isFinishing());

        tap(activity.findViewById(R.id.rl_about));
        AboutActivity about = follow(activity, AboutActivity.class);
        assertEquals("关于我们", text(about, R.id.tv_center));
        tap(about.findViewById(R.id.iv_left));
        assertTrue(about.isFinishing());
    }
}
