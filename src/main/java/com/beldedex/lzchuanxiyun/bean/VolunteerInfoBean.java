/*
 * Volunteer profile with a list of footprints under footprints.data, each recording the project,
 * group, service area and times; footprints starts null.
 */
package com.beldedex.lzchuanxiyun.bean;

import java.util.ArrayList;

public class VolunteerInfoBean {
    public String gender;
    public int id;
    public String img;
    public Footprints footprints;
    public String star_level;
    public String message;
    public String name;
    public int status_code;
    public String age;
    public String time;

    public class Footprints{
        public ArrayList<FootPrintsData> data;
    }
    /**
     * Both time fields are raw strings.
     */
    public class FootPrintsData{
        public String service_area;
        public String group_name;
        public String project_name;
        public String received_time;
        public String serviced_at;
    }
}
