/*
 * Wraps in data one group's profile and a list of that group's projects, beside the status code
 * and message. data, group and projects all start null, so code checks each level before reading.
 */
package com.beldedex.lzchuanxiyun.bean;

import java.util.ArrayList;

public class ProjectBean {
    public TeamData data;
    public String message;
    public int status_code;
    public class TeamData{
        public GroupData group;
        public ArrayList<ProjectsData> projects;
    }
    /**
     * Unlike the other group classes, this one has no id field.
     */
    public class GroupData{
        public String founded_at;//成立时间
        public String area;//区域	string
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
    public class ProjectsData{
        public String address;
        public String project_date;
        public String name;
        public String service_time;
        public String recruited;
        public String recruit_planning;
        public String service_type;
        public String recruiting_date;
        public String service_object;
        public String thumbnail;
        /**
         * group here is a plain string, not a GroupData object.
         */
        public String group;
        public String volunteer_count;
        public String project_status;
    }
}
