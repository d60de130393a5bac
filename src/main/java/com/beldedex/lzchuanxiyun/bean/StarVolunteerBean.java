/*
 * Paged list of volunteers with name, gender, age, image, star level and time; data starts as an
 * empty list and meta as null.
 */
package com.beldedex.lzchuanxiyun.bean;

import java.util.ArrayList;

public class StarVolunteerBean {
    public ArrayList<VolunteerData> data=new ArrayList<>();
    public MetaData meta;
    public int status_code;
    public String massage;
    public class VolunteerData{
        public String img;
        public int id;
        public String  name;
        /**
         * star_level and age are strings, so numeric sorting needs parsing.
         */
        public String star_level;
        public String time;
        public String gender;
        public String age;
    }
    public class MetaData{
        public Pagination pagination ;
    }
    public class Pagination{
        public int total_pages;
        public int current_page;
        public int count;
        public int total;
        public int per_page;
    }
}
