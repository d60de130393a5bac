/*
 * Models a paged list of campaigns: data holds the entries, meta.pagination holds the paging
 * counters, and each entry nests the profile of its organising group. data starts as an empty
 * list, so code can iterate it before anything fills it, while meta starts null and needs a check.
 */
package com.beldedex.lzchuanxiyun.bean;

import java.util.ArrayList;

public class CampaignBean {
    public ArrayList<Campaigndata> data = new ArrayList<>();
    public String message;
    public int status_code;
    public MetaData meta;
    /**
     * Non-static inner class, so creating one outside a CampaignBean needs an enclosing instance;
     * longitude, latitude and distance are kept as strings, so any arithmetic needs parsing first.
     */
    public class Campaigndata{
        public int id;
        public String name;
        public String thumbnail;
        public String project_date;
        public String address;
        public String service_time;
        public String recruited;
        public String recruiting_planning;
        public String service_type;
        public String recruiting_date;
        public GroupData groupProfile;
        public String service_object;
        public String longitude;
        public String distance;
        public int volunteer_count;
        public String project_status;
        public String latitude;
    }
    public class GroupData{
        public String contact_email;
        public int id;
        public String area;
        public String founded_at;
        public String contact_tel;
        public String member_count;
        public String img;
        public String contact_name;
        public String address;
        public String contact_mobile;
        public String time;
        public String name;
    }
    public class MetaData{
        public Pagination pagination;
    }
    /**
     * HomeSuggestionBean and TeamBean also use this class as their pagination type, so changing it
     * affects all three.
     */
    public class Pagination{
        public int per_page;
        public int total_pages;
        public int count;
        public int current_page;
        public int total;
    }
}
