/*
 * Paged list of complaints, each with its content, the reply, and the user, reporter and replier
 * names; data starts empty and meta starts null.
 */
package com.beldedex.lzchuanxiyun.bean;

import java.util.ArrayList;

public class MyComplaintBean {
    public int status_code;
    public String massage;
    public MetaData meta;
    public ArrayList<ComplainData> data =new ArrayList<>();
    /**
     * created_at is a string, so any ordering or date handling must parse it first.
     */
    public class ComplainData{
        public String created_at;
        public String user_name;
        public int id;
        public String reporter_name;
        public String content;
        public String reply;
        public String reply_name;
    }
    public class MetaData{
        public Pagination pagination;
    }
    public class Pagination{
        public int count;
        public int total_pages;
        public int per_page;
        public int current_page;
        public int total;
    }
}
