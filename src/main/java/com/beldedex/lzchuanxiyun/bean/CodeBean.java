/*
 * Holds a key and its expiry time, both as plain strings.
 */
package com.beldedex.lzchuanxiyun.bean;

public class CodeBean {
    public String key;
    public String expired_at;
}
