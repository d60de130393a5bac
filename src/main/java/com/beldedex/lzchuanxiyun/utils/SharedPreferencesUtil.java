/*
 * Wraps one private preferences file holding the login token, a first-start flag and a key. Each
 * setter uses commit, which writes to disk before it returns.
 */
package com.beldedex.lzchuanxiyun.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地存储，文件 lzchuanxiyun：登录 token、是否首次启动、验证码 key
 */
public class SharedPreferencesUtil {
    private SharedPreferences sp;

    public SharedPreferencesUtil(Context context) {
        sp = context.getSharedPreferences("lzchuanxiyun", Context.MODE_PRIVATE);
    }

    public String getToken() {
        return sp.getString("token", "");
    }

    public void setToken(String token) {
        sp.edit().putString("token", token).commit();
    }

    public boolean isFirstStart() {
        // Defaults to true, so a fresh install reads as a first start until setFirstStart(false)
        // has been stored.
        return sp.getBoolean("first_start", true);
    }

    public void setFirstStart(boolean firstStart) {
        sp.edit().putBoolean("first_start", firstStart).commit();
    }

    public void setKey(String key) {
        sp.edit().putString("key", key).commit();
    }
}
