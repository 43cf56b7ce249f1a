/*
 * Chat contact entry filled by Gson, holding a user id string and a display name, both read-only.
 */
package com.ixlenix.rhxxt.model.bean;

/**
 * 聊天通讯录条目（Teacher/getTalkList），界面暂未读取字段。Gson 按字段名填充。
 */
public class AddressBean {

    private String userIdStr;
    private String name;

    public String getUserIdStr() {
        return userIdStr;
    }

    public String getName() {
        return name;
    }
}
