/*
 * One group's profile held at the top level, with its projects nested as project.data, plus a
 * status code and a message; project and its list start null.
 */
package com.beldedex.lzchuanxiyun.bean;

import java.util.ArrayList;

public class TeamInfoBean {
    public String founded_at;//成立时间
    public String area;//区域	string
    public int id;
    /**
     * Kept as a string, so counting or comparing needs parsing first.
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
    public Project project;
    public String message;
    public int status_code;

    public class Project{
        public ArrayList<ProJectData> data;
    }
    /**
     * Each project has an int id, and every other field is a string, including dates and statuses.
     */
    public class ProJectData{
        public String project_date;
        public String name;
        public String recruiting_planning;
        public String recruiting_date;
        public String thumbnail;
        public String service_time;
        public String service_type;
        public String project_status;
        public String recruited;
        public String address;
        public int id;
        public String service_object;
    }
}
