/*
 * Holds one project with its organising group and the jobs it recruits for. The job list is
 * wrapped under jobs.data, so reaching a job goes through two levels. Neither jobs nor its list is
 * initialised, so both may be null.
 */
package com.beldedex.lzchuanxiyun.bean;

import java.util.ArrayList;

public class CampaignStationBean {
    public String message;
    public int status_code;
    public GroupData groupProfile;
    public String name;
    public String thumbnail;
    public String service_object;
    public String project_status;
    public String service_type;
    public int id;
    public JobsData jobs;
    public class JobsData{
        public ArrayList<JobData> data;
    }
    /**
     * Each job has its own recruited and recruit_planning values, kept as strings apart from the
     * project-level fields.
     */
    public class JobData{
        public int id;
        public String recruit_planning;
        public String recruited;
        public String name;
        public String thumbnail;
        public String condition;
        public String desc;
    }
    public class GroupData{
        public String founded_at;//成立时间
        public String area;//区域	string
        public int id;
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
}
