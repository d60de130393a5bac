/*
 * Shows the user's complaint reports as list rows. Each row holds the reported user, the content,
 * the reporter, the reply, who replied and the creation time. Rows are recycled through a
 * ViewHolder kept in the view tag, and every field is rewritten on each bind, so no old text
 * survives recycling.
 */
package com.beldedex.lzchuanxiyun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.bean.MyComplaintBean;

import java.util.ArrayList;

public class ComplainAdapter extends BaseAdapter {
    Context context;
    ArrayList<MyComplaintBean.ComplainData> bean;

    /**
     * The list is kept by reference, so getCount and getView always read its current contents.
     */
    public ComplainAdapter(Context context, ArrayList<MyComplaintBean.ComplainData> bean){
        this.context = context;
        this.bean = bean;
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
        // The position doubles as the item id.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if(view==null){
            view = LayoutInflater.from(context).inflate(R.layout.list_item_complain, null);
            holder = new ViewHolder();
            holder.tv_user = (TextView)view.findViewById(R.id.tv_user);
            holder.tv_content = (TextView)view.findViewById(R.id.tv_content);
            holder.tv_reporter = (TextView)view.findViewById(R.id.tv_reporter);
            holder.tv_reply = (TextView)view.findViewById(R.id.tv_reply);
            holder.tv_reply_name = (TextView)view.findViewById(R.id.tv_reply_name);
            holder.tv_time = (TextView)view.findViewById(R.id.tv_time);
            view.setTag(holder);
        }
        else{
            holder = (ViewHolder)view.getTag();
        }
        // Each value except content and time is shown after a fixed label, built by string
        // concatenation.
        holder.tv_user.setText("被举报人："+bean.get(i).user_name);
        holder.tv_content.setText(bean.get(i).content);
        holder.tv_reporter.setText("举报人："+bean.get(i).reporter_name);
        holder.tv_reply.setText("回复："+bean.get(i).reply);
        holder.tv_reply_name.setText("回复人："+bean.get(i).reply_name);
        // created_at is shown exactly as received, without formatting.
        holder.tv_time.setText(bean.get(i).created_at);
        return view;
    }

    /**
     * Holds the six text views found once per inflated row.
     */
    class ViewHolder{
        TextView tv_user;
        TextView tv_content;
        TextView tv_reporter;
        TextView tv_reply;
        TextView tv_reply_name;
        TextView tv_time;
    }
}
