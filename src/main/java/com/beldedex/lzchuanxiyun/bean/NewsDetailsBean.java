/*
 * One news article with title, subtitle, excerpt, full body, thumbnail and release time, and no
 * status fields.
 */
package com.beldedex.lzchuanxiyun.bean;

public class NewsDetailsBean {
    public String excerpt;
    public String released_at;
    public String body;
    public String thumbnail;
    public int id;
    public String subtitle;
    public String title;
}
