/*
 * Class record filled by Gson: cid and cname are strings, and the int gid stays 0 when the JSON
 * lacks it.
 */
package com.ixlenix.rhxxt.model.bean;

/**
 * 班级（getClassList）。Gson 按字段名填充。
 */
public class ClassInfoBean {

    private String cid;
    private String cname;
    private int gid;

    public String getCid() {
        return cid;
    }

    public String getCname() {
        return cname;
    }

    public int getGid() {
        return gid;
    }
}
