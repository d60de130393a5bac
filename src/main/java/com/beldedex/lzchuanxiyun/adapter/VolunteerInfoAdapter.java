/*
 * Binds a volunteer's service footprints to list_item_volunteer_info rows, one per record, showing
 * project, team, area, hours and date. Rows are reused through a ViewHolder kept in the view's
 * tag, and the list is the caller's own, read live on each call.
 */
package com.beldedex.lzchuanxiyun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.bean.VolunteerInfoBean;

import java.util.ArrayList;

/**
 * 志愿服务足迹列表适配器
 */
public class VolunteerInfoAdapter extends BaseAdapter {
    Context context;
    ArrayList<VolunteerInfoBean.FootPrintsData> bean;

    public VolunteerInfoAdapter(Context context, ArrayList<VolunteerInfoBean.FootPrintsData> bean){
        this.context = context;
        this.bean = bean;
    }

    @Override
    public int getCount() {
        // 没有足迹时 data 可能为 null
        return bean == null ? 0 : bean.size();
    }

    @Override
    public Object getItem(int i) {
        // getItem and getView index the list without a null check; they are reached only after
        // getCount returns more than zero, which requires a non-null list.
        return bean.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder =null;
        if(view==null){
            view = LayoutInflater.from(context).inflate(R.layout.list_item_volunteer_info, null);
            holder = new ViewHolder();
            holder.tv_project = (TextView)view.findViewById(R.id.tv_project);
            holder.tv_group = (TextView)view.findViewById(R.id.tv_group);
            holder.tv_area = (TextView)view.findViewById(R.id.tv_area);
            holder.tv_received = (TextView)view.findViewById(R.id.tv_received);
            holder.tv_date = (TextView)view.findViewById(R.id.tv_date);
            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }
        // The project name is shown on its own, while the other four fields get a label; for
        // example, received_time "2" shows as "服务时长：2".
        holder.tv_project.setText(bean.get(i).project_name);
        holder.tv_group.setText("服务团队："+bean.get(i).group_name);
        holder.tv_area.setText("服务区域："+bean.get(i).service_area);
        holder.tv_received.setText("服务时长："+bean.get(i).received_time);
        holder.tv_date.setText("服务日期："+bean.get(i).serviced_at);
        return view;
    }

    class ViewHolder{
        TextView tv_project;
        TextView tv_group;
        TextView tv_area;
        TextView tv_received;
        TextView tv_date;
    }
}
