/*
 * Paged list of suggested articles, each with title, excerpt, body, thumbnail and link; data
 * starts as an empty list and meta starts null.
 */
package com.beldedex.lzchuanxiyun.bean;

import java.util.ArrayList;

public class HomeSuggestionBean {

    public String message;
    public int status_code;
    public MetaData meta;
    public ArrayList<SuggestionData> data=new ArrayList<>();
    public class SuggestionData{
        public String released_at;
        public int id;
        public String excerpt;
        public String subtitle;
        public String title;
        public String thumbnail;
        public String body;
        public String link;
    }
    public class MetaData{
        /**
         * Typed with CampaignBean's Pagination class, which has the same five counters.
         */
        public CampaignBean.Pagination pagination;
    }
    public class Pagination{
        public int current_page;
        public int total_pages;
        public int count;
        public int per_page;
        public int total;
    }
}
