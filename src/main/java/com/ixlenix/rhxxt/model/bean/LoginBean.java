/*
 * Teacher account returned by login or registration and filled by Gson; accessToken is kept
 * exactly as received, and the int fields id and schId read 0 when the JSON lacks them.
 */
package com.ixlenix.rhxxt.model.bean;

/**
 * 登录 / 注册返回的教师账号（App.getLoginUser()）。Gson 按字段名填充。
 */
public class LoginBean {

    private int id;
    private String teaid;
    private String name;
    private int schId;
    private String accessToken;

    public int getId() {
        return id;
    }

    public String getTeaid() {
        return teaid;
    }

    public String getName() {
        return name;
    }

    public int getSchId() {
        return schId;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
