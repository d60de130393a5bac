/*
 * Paged list of messages, each with id, type, title, body, user, status and creation time. data
 * starts empty and meta starts null. Unlike most beans here, it has no status code or message
 * field.
 */
package com.beldedex.lzchuanxiyun.bean;

import java.util.ArrayList;

public class MessageBean {
    public MetaData meta;
    public ArrayList<MessageData> data =new ArrayList<>();
    public class MessageData{
        public String type;
        public String created_at;
        public int id;
        public String body;
        public String user;
        public String title;
        public String status;
    }
    public class MetaData{
        public Pagination pagination;
    }
    public class Pagination{
        public int count;
        public int current_page;
        public int total_pages;
        public int per_page;
        public int total;
    }
}
