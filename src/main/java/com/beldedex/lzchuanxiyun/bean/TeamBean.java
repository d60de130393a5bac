/*
 * Paged list of groups, each with founding date, area, member count, contacts and image; data
 * starts empty and meta starts null.
 */
package com.beldedex.lzchuanxiyun.bean;

import java.util.ArrayList;

public class TeamBean {
    public ArrayList<TeamData> data=new ArrayList<>();
    public String message;
    public int status_code;
    public MetaData meta;
    public class TeamData{
        public String founded_at;//成立时间
        public String area;//区域	string
        public int id;
        /**
         * member_count is a string, not an int.
         */
        public String member_count;//成员人数
        public String contact_email;
        public String name;
        public String contact_tel;
        public String address;
        public String img;
        public String contact_name;
        public String time;
        public String contact_mobile;
    }
    public class MetaData{
        /**
         * Typed with CampaignBean's Pagination class, which has the same five paging counters.
         */
        public CampaignBean.Pagination pagination;
    }
    public class Pagination{
        public int current_page;
        public int per_page;
        public int total_pages;
        public int count;
        public int total;
    }
}
