/*
 * Lists the jobs of one volunteer project and lets the user sign up for one. Each row shows a
 * job's planned and recruited counts, description, condition and name. The join button opens
 * LoginActivity when no token is held. Otherwise it asks for confirmation, then posts project_id
 * and the row's job id with a Bearer token. The reply is handled on the main thread: 201 means
 * signed up, 401 sends the user to log in, and any other code shows the server's message.
 */
package com.beldedex.lzchuanxiyun.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.bean.CampaignStationBean;
import com.beldedex.lzchuanxiyun.bean.LoginBean;
import com.beldedex.lzchuanxiyun.my.LoginActivity;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class CampaignStationAdapter extends BaseAdapter {
    Context context;
    ArrayList<CampaignStationBean.JobData> bean;
    /**
     * Token for the Authorization header, where null or empty counts as not logged in. It is fixed
     * at construction, so a login made after the adapter is built is not seen here.
     */
    String token;
    /**
     * The project that every job in this list belongs to, sent as a string form field with each
     * sign-up.
     */
    int project_id;

    /**
     * The context must be able to start activities and host dialogs, because the join button does
     * both through it.
     */
    public CampaignStationAdapter(Context context, ArrayList<CampaignStationBean.JobData> bean, int project_id,String token){
        this.context = context;
        this.bean = bean;
        this.project_id = project_id;
        this.token = token;
    }

    @Override
    public int getCount() {
        return bean.size();
    }

    @Override
    public Object getItem(int i) {
        return bean.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if(view==null){
            // Rows are inflated only when no recycled view is offered, and the holder in the tag
            // saves repeated lookups.
            view = LayoutInflater.from(context).inflate(R.layout.list_item_station, null);
            holder = new ViewHolder();
            holder.tv_num = (TextView)view.findViewById(R.id.tv_num);
            holder.tv_description = (TextView)view.findViewById(R.id.tv_description);
            holder.tv_condition = (TextView)view.findViewById(R.id.tv_condition);
            holder.tv_plan = (TextView)view.findViewById(R.id.tv_plan);
            holder.tv_station = (TextView)view.findViewById(R.id.tv_station);
            holder.btn_join = (Button)view.findViewById(R.id.btn_join);
            view.setTag(holder);
        }
        else{
            holder = (ViewHolder)view.getTag();
        }
        // For example, recruit_planning 10 and recruited 3 give "计划招募：10" and "-已招募：3".
        holder.tv_num.setText("计划招募："+bean.get(position).recruit_planning);
        holder.tv_plan.setText("-已招募："+bean.get(position).recruited);
        holder.tv_description.setText(bean.get(position).desc);
        holder.tv_condition.setText(bean.get(position).condition);
        holder.tv_station.setText(bean.get(position).name);
        // A new listener is set on every bind and replaces the one from the row's earlier
        // position. The position captured here decides which job id is sent.
        holder.btn_join.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    // Without a token the user is sent to the login screen and no request is made.
                    if (token==null||token.equals("")){
                        Intent intent = new Intent(context,LoginActivity.class);
                        context.startActivity(intent);

                    }
                    else {
                        // The request runs only after the user confirms; the negative button just
                        // dismisses the dialog.
                        new AlertDialog.Builder(context)
                                .setTitle("提示")
                                .setMessage("是否报名？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        // A new client is built for each confirmed tap. Both ids
                                        // go into the form as strings, for instance project_id 7
                                        // and job id 42 become "7" and "42".
                                        OkHttpClient client = new OkHttpClient();
                                        final FormBody body = new FormBody.Builder()
                                                .add("project_id",""+project_id)
                                                .add("job_id",""+bean.get(position).id)

                                                .build();
                                        Request request = new Request.Builder()
                                                .addHeader("Authorization", "Bearer "+token)
                                                .url("https://volunteer.example/api/projects/job/pass")
                                                .post(body)
                                                .build();
                                        // enqueue runs the call on OkHttp's threads and returns at
                                        // once, so the dialog closes without waiting for the
                                        // reply.
                                        Call myCall = client.newCall(request);
                                        // The callback runs off the main thread, so the handlers
                                        // below post to the main Looper to show toasts.
                                        final Handler main = new Handler(Looper.getMainLooper());
                                        myCall.enqueue(new Callback() {
                                            @Override
                                            public void onFailure(Call call, IOException e) {
                                                main.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        Toast.makeText(context, "获取数据失败", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                                            }

                                            @Override
                                            public void onResponse(Call call, final Response response) throws IOException {
                                                // The body is read on the background thread because
                                                // string() performs I/O. Only the finished string
                                                // and the response are used on the main thread.
                                                final String data = response.body().string();
                                                main.post(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // 201 is the only code treated as success, so any
                                                        // other 2xx code falls through to the message
                                                        // branch.
                                                        if (response.code()==201){
                                                            Toast.makeText(context, "报名成功", Toast.LENGTH_SHORT).show();

                                                        }
                                                        else if(response.code()==401){
                                                            Intent intent = new Intent(context, LoginActivity.class);
                                                            context.startActivity(intent);
                                                        }
                                                        else {
                                                            Gson gson = new Gson();
                                                            // Other codes are parsed as a LoginBean and its
                                                            // message shown; a body that is not JSON or has
                                                            // no message shows the failure text instead.
                                                            LoginBean bean = null;
                                                            try {
                                                                bean = gson.fromJson(data, LoginBean.class);
                                                            } catch (JsonSyntaxException e) {
                                                                // shown as a failure below
                                                            }
                                                            Toast.makeText(context, bean == null || bean.message == null ? "获取数据失败" : bean.message, Toast.LENGTH_SHORT).show();
                                                        }
                                                    }
                                                });

                                            }
                                        });
                                    }
                                })
                                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                })
                                .show();
                    }
            }
        });
        return view;
    }

    /**
     * Holds the row's child views. The button's listener is replaced on every getView.
     */
    class ViewHolder{
        /*-- 岗位 --*/
        TextView tv_num;
        TextView tv_description;
        TextView tv_condition;
        TextView tv_plan;
        TextView tv_station;
        Button btn_join;
    }
}
