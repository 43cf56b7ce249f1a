/*
 * Parent profile filled by Gson, giving read-only access to the login name and the display name.
 */
package com.ixlenix.rhxxt.model.bean;

/**
 * 家长信息（getParentInfo）。Gson 按字段名填充。
 */
public class ParentInfoBean {

    private String loginName;
    private String name;

    public String getLoginName() {
        return loginName;
    }

    public String getName() {
        return name;
    }
}
