/*
 * Holds the single chat token string that Gson reads from the response.
 */
package com.ixlenix.rhxxt.model.bean;

/**
 * 融云聊天 token（GetToken/get）。Gson 按字段名填充。
 */
public class RyTokenBean {

    private String token;

    public String getToken() {
        return token;
    }
}
