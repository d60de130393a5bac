/*
 * One training session nested in data, with start and end times, organiser, type, category,
 * contacts and content, beside the status code and message; data starts null.
 */
package com.beldedex.lzchuanxiyun.bean;

public class TrainDetailsBean {
    public DetailsData data;
    public String message;
    public int status_code;
    public class DetailsData{
        /**
         * Times are raw strings.
         */
        public String ended_at;
        public String started_at;
        public String organizer;
        public String area;
        public String address;
        public String training_type;
        public String title;
        public String contact_name;
        public String contact_mobile;
        public String contact_tel;
        public String training_category;
        public String content;
        public String training_time;
    }
}
