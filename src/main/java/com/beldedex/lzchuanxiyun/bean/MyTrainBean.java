/*
 * Paged list of training sessions, each with title, date, address and a contact name and mobile;
 * data starts empty and meta starts null.
 */
package com.beldedex.lzchuanxiyun.bean;

import java.util.ArrayList;

public class MyTrainBean {
    public ArrayList<TrainData> data=new ArrayList<>();
    public String message;
    public MetaData meta;
    public int status_code;

    public class TrainData{
        public String contact_name;
        public int id;
        /**
         * The date is kept as a raw string.
         */
        public String date;
        public String contact_mobile;
        public String address;
        public String title;
    }
    public class MetaData{
        public Pagination pagination;
    }
    /**
     * Paging counters; comparing current_page with total_pages shows whether more pages remain.
     */
    public class Pagination{
        public int per_page;
        public int current_page;
        public int total_pages;
        public int count;
        public int total;
    }
}
