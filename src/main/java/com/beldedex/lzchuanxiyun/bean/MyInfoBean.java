/*
 * Profile of one user with name, gender, age, star level, image and the group they belong to, plus
 * status code and massage. Numeric fields default to 0 and object fields to null until set.
 */
package com.beldedex.lzchuanxiyun.bean;

public class MyInfoBean {
    public GroupProfile groupProfile;//所属组织
    public int status_code;
    public int star_level;
    public String name;// 个人姓名	string
    public String gender;
    public String completion_time;
    public int itme;
    public String img;
    public String remind;
    public int id;
    public String age;


    /**
     * Same fields as the group classes in other beans but a distinct nested type; it stays null
     * until groupProfile is set.
     */
    public class GroupProfile{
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
    public String massage;
}
