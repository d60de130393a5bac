/*
 * Binds a list of star volunteers to list_item_volunteer rows that show photo, name, gender icon,
 * a five-star rating and time served. It keeps the caller's list object, so the caller edits that
 * list and calls notifyDataSetChanged to refresh the rows. Rows are recycled through a ViewHolder
 * kept in each view's tag.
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
import com.hedgehog.ratingbar.RatingBar;
import com.beldedex.lzchuanxiyun.R;
import com.beldedex.lzchuanxiyun.bean.StarVolunteerBean;

import java.util.ArrayList;

/**
 * 星级志愿者列表适配器
 */
public class HomeVolunteerAdapter extends BaseAdapter {
    Context context;
    ArrayList<StarVolunteerBean.VolunteerData> bean;

    public HomeVolunteerAdapter(Context context, ArrayList<StarVolunteerBean.VolunteerData> bean){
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
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder =null;
        // A null view means there is no row to reuse, so one is inflated and its children are
        // looked up once; a recycled view gets its holder back through getTag.
        if(view==null){
            view = LayoutInflater.from(context).inflate(R.layout.list_item_volunteer, null);
            holder = new ViewHolder();
            holder.iv_img = (ImageView)view.findViewById(R.id.iv_img);
            holder.tv_name = (TextView)view.findViewById(R.id.tv_name);
            holder.iv_sex = (ImageView)view.findViewById(R.id.iv_sex);
            holder.rb_star = (RatingBar)view.findViewById(R.id.rating_bar);
            holder.tv_time = (TextView)view.findViewById(R.id.tv_time);
            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.img_null);
        Glide.with(context).load(bean.get(i).img).apply(options).into(holder.iv_img);
        holder.tv_name.setText(bean.get(i).name);
        // Every branch sets the icon, including clearing it, so a recycled row never keeps the
        // previous person's icon. Comparing from the literal sends a null gender to the last
        // branch.
        if("男".equals(bean.get(i).gender)){
            holder.iv_sex.setImageResource(R.drawable.ic_boy);
        }else if("女".equals(bean.get(i).gender)){
            holder.iv_sex.setImageResource(R.drawable.ic_girl);
        }else{
            holder.iv_sex.setImageDrawable(null);
        }
        holder.rb_star.setStarCount(5);
        // star_level arrives as text and must be numeric: "4" gives setStar(4.0f) on the five
        // stars set above.
        holder.rb_star.setStar(Float.parseFloat(bean.get(i).star_level));
        holder.tv_time.setText("已服务"+bean.get(i).time);
        return view;
    }

    class ViewHolder{
        ImageView iv_img;
        TextView tv_name;
        ImageView iv_sex;
        RatingBar rb_star;
        TextView tv_time;
    }
}
