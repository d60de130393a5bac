/*
 * Describes one campaign at the top level, beside the response status code and message, with the
 * organising group nested in groupProfile. volunteer_count is a String here, not the int used in
 * CampaignBean's list entries.
 */
package com.beldedex.lzchuanxiyun.bean;

public class CampaignDetailsBean {
    public String service_type;
    public String message;
    public String address;
    public String thumbnail;
    public GroupData groupProfile;
    public String recruiting_planning;
    public String name;
    public String service_object;
    public String project_date;
    public String volunteer_count;
    public int status_code;
    public int id;
    public String recruiting_date;
    public String service_time;
    public String recruited;
    public String project_status;


    /**
     * Same fields as the group classes in other beans, but a separate type, so values don't pass
     * between them without copying.
     */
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
