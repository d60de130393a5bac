/*
 * Banner response with a status code, a message and a list of id, title, link and thumbnail
 * entries; the list is null until set.
 */
package com.beldedex.lzchuanxiyun.bean;

import java.util.ArrayList;

public class BannerBean {
    public int status_code;
    public String message;
    public ArrayList<BannerData> data;
    public class BannerData{
        public int id;
        public String title;
        public String url;
        public String thumbnail;
    }
}
