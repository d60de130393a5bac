/*
 * Shows the signed-in user's team. initData sends one GET that carries the token as a Bearer
 * header. The callback parses the answer on an OkHttp worker thread and passes it to a handler on
 * the main looper as a Message, keyed by HTTP status. The handler acts on that status: 0 means the
 * request failed, 200 fills in the team fields and a plain list of project names, 401 opens login
 * and closes this screen, and any other status shows the server's message in a toast.
 */
package com.beldedex.lzchuanxiyun.my;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.base.BaseActivity;
import com.beldedex.lzchuanxiyun.bean.ProjectBean;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

//我的团队
public class MyTeamActivity extends BaseActivity {

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_team;
    }

    @Override
    protected void initView() {
        mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.red).init();
        ((TextView) findViewById(R.id.tv_center)).setText("我的团队");
        // The back arrow only closes this screen; nothing is saved or returned.
        findViewById(R.id.iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        getMyTeam();
    }

    /**
     * 获取我的团队，需要带 token，结果通过 handler 回到主线程
     */
    private void getMyTeam() {
        // The token goes into the Authorization header, so an expired or wrong token comes back as
        // a 401 and reaches the login branch below.
        Request request = new Request.Builder()
                .url("https://api.example/api/user/group")
                .addHeader("Authorization", "Bearer " + util.getToken())
                .get()
                .build();
        // enqueue runs both callbacks on an OkHttp worker thread, where views must not be touched,
        // so each one only posts a Message to the handler.
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // 0 is never an HTTP status, so it cannot clash with a real code and marks the
                // failed-request case in the switch.
                handler.sendEmptyMessage(0);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                Message message = Message.obtain();
                // The raw status code becomes the switch key; the body is parsed for every code,
                // so the default branch can read the server's message from the same bean.
                message.what = response.code();
                message.obj = new Gson().fromJson(response.body().string(), ProjectBean.class);
                handler.sendMessage(message);
            }
        });
    }

    /**
     * Bound to the main looper, so handleMessage runs on the UI thread whatever thread sent the
     * message.
     */
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0: //请求失败
                    Toast.makeText(MyTeamActivity.this, "获取数据失败", Toast.LENGTH_SHORT).show();
                    break;
                case 200:
                    ProjectBean bean = (ProjectBean) msg.obj;
                    // A 200 answer is taken to carry both data.group and data.projects; the fields
                    // are read without checks.
                    ProjectBean.GroupData group = bean.data.group;
                    ((TextView) findViewById(R.id.tv_name)).setText(group.name);
                    ((TextView) findViewById(R.id.tv_area)).setText("区域：" + group.area);
                    ((TextView) findViewById(R.id.tv_contact)).setText("联系人：" + group.contact_name + " " + group.contact_mobile);
                    ((TextView) findViewById(R.id.tv_address)).setText("地址：" + group.address);
                    ArrayList<String> names = new ArrayList<>();
                    // Only the project names are kept, for example two projects give a two-row
                    // list of plain text items.
                    for (ProjectBean.ProjectsData project : bean.data.projects) {
                        names.add(project.name);
                    }
                    ((ListView) findViewById(R.id.lv_project)).setAdapter(new ArrayAdapter<String>(
                            MyTeamActivity.this, android.R.layout.simple_list_item_1, names));
                    break;
                case 401: //登录过期，重新登录
                    // Login is started before this screen finishes, so the user moves straight to
                    // signing in again.
                    startActivity(new Intent(MyTeamActivity.this, LoginActivity.class));
                    finish();
                    break;
                default:
                    Toast.makeText(MyTeamActivity.this, ((ProjectBean) msg.obj).message, Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };
}
