/*
 * Holds a grade entry that Gson fills from the JSON keys gid, gname and birthdayStr; a missing key
 * leaves 0 or null.
 */
package com.ixlenix.rhxxt.model.bean;

import com.google.gson.Gson;

public class GradeBean {

    private int gid;
    private String gname;
    private String birthdayStr;

    public static GradeBean objectFromData(String str) {

        return new Gson().fromJson(str, GradeBean.class);
    }

    public int getGid() {
        return gid;
    }

    public void setGid(int gid) {
        this.gid = gid;
    }

    public String getGname() {
        return gname;
    }

    /**
     * Returns this so calls can be chained. Gson does not call setters, so the return type does
     * not affect parsing.
     */
    public GradeBean setGname(String gname) {
        this.gname = gname;
        return this;
    }

    public String getBirthdayStr() {
        return birthdayStr;
    }

    public void setBirthdayStr(String birthdayStr) {
        this.birthdayStr = birthdayStr;
    }
}
