/*
 * Paged list of honour records, each with honor_ fields for issue, date, name, title and content;
 * data starts as an empty list and meta as null.
 */
package com.beldedex.lzchuanxiyun.bean;

import java.util.ArrayList;

public class MyCiteBean {
    public int status_code;
    public String massage;
    public MetaData meta;
    public ArrayList<CiteData> data=new ArrayList<>();
    /**
     * Non-static inner class; id is its only numeric field, and the date is a raw string.
     */
    public class CiteData{
        public String honor_issue;
        public String honor_date;
        public String honor_name;
        public String honor_title;
        public String honor_content;
        public int id;
    }
    public class MetaData{
        public Pagination pagination;
    }
    public class Pagination{
        public int current_page;
        public int total_pages;
        public int count;
        public int per_page;
        public int total;
    }
}
