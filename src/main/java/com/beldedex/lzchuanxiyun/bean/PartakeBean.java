/*
 * Volunteer profile plus participation history. history.projects lists each project with its group
 * name, recruitment values and sign-in and sign-out times, and history starts null.
 */
package com.beldedex.lzchuanxiyun.bean;

import java.util.ArrayList;

public class PartakeBean {
    public String gender;
    /**
     * id and star_level are strings here, while status_code is an int.
     */
    public String id;
    public History history;
    public String star_level;
    public String message;
    public String img;
    public String name;
    public String time;
    public String age;
    public int status_code;

    public class ProjectsData{
        public String project_status;
        public String group_name;
        public int recruit_id;
        public int id;
        public String recruited;
        public String recruiting_date;
        public String name;
        public String recruiting_planning;
        public String thumbnail;
        public String sign_in_at;
        public String sign_out_at;
    }
    public class History{
        public ArrayList<ProjectsData> projects;
    }
}
