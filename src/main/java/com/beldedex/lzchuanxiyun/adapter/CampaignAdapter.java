/*
 * Adapts a list of volunteer campaign records to list rows, inflating list_item_campaigh once per
 * row and reusing recycled rows through a ViewHolder kept in the row's tag. Each bind loads the
 * thumbnail with Glide and writes the name, date, recruit counts and status. The team text and the
 * distance block are set on every bind, so recycled views do not keep old values. The list is held
 * by reference, so changes to it appear after notifyDataSetChanged.
 */
package com.beldedex.lzchuanxiyun.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.bean.CampaignBean;

import java.util.ArrayList;

public class CampaignAdapter extends BaseAdapter {
    Context context;
    ArrayList<CampaignBean.Campaigndata> bean;

    /**
     * The list is stored, not copied, and getCount reads its size on every call.
     */
    public CampaignAdapter(Context context, ArrayList<CampaignBean.Campaigndata> bean){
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
        // The position serves as the id, so ids do not stay with records when the list changes.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder =null;
        if(view==null){
            // Inflating with a null parent means the layout root's parameters are not resolved
            // against the ListView.
            view = LayoutInflater.from(context).inflate(R.layout.list_item_campaigh, null);
            holder = new ViewHolder();
            holder.iv_img = (ImageView)view.findViewById(R.id.iv_img);
            holder.tv_name = (TextView)view.findViewById(R.id.tv_name);
            holder.tv_date = (TextView)view.findViewById(R.id.tv_date);
            holder.tv_volunteer = (TextView)view.findViewById(R.id.tv_volunteer);
            holder.tv_status = (TextView)view.findViewById(R.id.tv_status);
            holder.tv_team = (TextView)view.findViewById(R.id.tv_team);
            holder.tv_plan = (TextView)view.findViewById(R.id.tv_plan);

            holder.ll_distance = (LinearLayout)view.findViewById(R.id.ll_distance);
            holder.tv_distance = (TextView)view.findViewById(R.id.tv_distance);
            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }
        // img_null shows while the image loads. Loading into the same ImageView replaces any
        // earlier request from the row's previous position.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.img_null);
        Glide.with(context).load(bean.get(i).thumbnail).apply(options).into(holder.iv_img);
        holder.tv_name.setText(bean.get(i).name);
        holder.tv_date.setText(bean.get(i).recruiting_date);
        // For example, recruiting_planning 20 and recruited 5 give "计划招募（20）：" and "已招募：5".
        holder.tv_plan.setText("计划招募（"+bean.get(i).recruiting_planning+"）：");
        holder.tv_volunteer.setText("已招募："+bean.get(i).recruited);
        holder.tv_status.setText(bean.get(i).project_status);
        // tv_team shows the group when one is present and is cleared otherwise, so a recycled row
        // does not keep the previous team text.
        if(bean.get(i).groupProfile!=null&&!bean.get(i).groupProfile.equals("")){
            holder.tv_team.setText(bean.get(i).groupProfile.name);
        }
        else{
            holder.tv_team.setText("");
        }
        // When distance is null or empty, the distance block is set to GONE, so rows without a
        // distance take no space for it.
        if(bean.get(i).distance!=null&&!bean.get(i).distance.equals("")){
            holder.ll_distance.setVisibility(View.VISIBLE);
            holder.tv_distance.setText(bean.get(i).distance);
        }
        else{
            holder.ll_distance.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Caches the child views found once per inflated row, so later binds skip findViewById.
     */
    class ViewHolder{
        ImageView iv_img;
        TextView tv_name;
        TextView tv_date;
        TextView tv_volunteer;
        TextView tv_status;
        TextView tv_team;
        TextView tv_plan;

        LinearLayout ll_distance;
        TextView tv_distance;
    }
}
