/*
 * Binds a list of volunteer teams to list_item_team rows that show logo, name, area, member count
 * and founding date, and reuses rows through a ViewHolder stored in each view's tag. The list is
 * the caller's own object, so changes the caller makes to it appear here after
 * notifyDataSetChanged.
 */
package com.beldedex.lzchuanxiyun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.bean.TeamBean;

import java.util.ArrayList;

/**
 * 团队列表适配器
 */
public class TeamAdapter extends BaseAdapter {
    Context context;
    ArrayList<TeamBean.TeamData> bean;

    public TeamAdapter(Context context, ArrayList<TeamBean.TeamData> bean){
        this.context = context;
        this.bean = bean;
    }

    @Override
    public int getCount() {
        // Requires a non-null list; the count is its live size.
        return bean.size();
    }

    @Override
    public Object getItem(int i) {
        return bean.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is only the position, so ids shift whenever the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder =null;
        if(view==null){
            view = LayoutInflater.from(context).inflate(R.layout.list_item_team, null);
            holder = new ViewHolder();
            holder.iv_img = (ImageView)view.findViewById(R.id.iv_img);
            holder.tv_name = (TextView)view.findViewById(R.id.tv_name);
            holder.tv_area = (TextView)view.findViewById(R.id.tv_area);
            holder.tv_member = (TextView)view.findViewById(R.id.tv_member);
            holder.tv_date = (TextView)view.findViewById(R.id.tv_date);
            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.img_null);
        // Glide shows img_null while loading and drops any pending load into the recycled
        // ImageView before starting this row's.
        Glide.with(context).load(bean.get(i).img).apply(options).into(holder.iv_img);
        holder.tv_name.setText(bean.get(i).name);
        // Each text is its label plus the value, so a member_count of 12 shows as "成员：12".
        holder.tv_area.setText("区域："+bean.get(i).area);
        holder.tv_member.setText("成员："+bean.get(i).member_count);
        holder.tv_date.setText("成立时间："+bean.get(i).founded_at);
        return view;
    }

    class ViewHolder{
        ImageView iv_img;
        TextView tv_name;
        TextView tv_area;
        TextView tv_member;
        TextView tv_date;
    }
}
