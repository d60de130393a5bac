/*
 * Result flag done with a message msg; done defaults to false.
 */
package com.beldedex.lzchuanxiyun.bean;

public class UpdateBean {
    public boolean done;
    public String msg;
}
