/*
 * Parent entry for a student, filled by Gson: a chat user id string and a remark, both read-only.
 */
package com.ixlenix.rhxxt.model.bean;

/**
 * 学生的家长（getParentList）；userIdStr 为家长聊天 id。Gson 按字段名填充。
 */
public class ParentBean {

    private String userIdStr;
    private String remark;

    public String getUserIdStr() {
        return userIdStr;
    }

    public String getRemark() {
        return remark;
    }
}
