/*
 * Holds one exam-result record. Gson fills its private fields by reflection, matching each JSON
 * key to a field name exactly, so renaming a field leaves it at 0 or null. objectFromData parses a
 * single JSON object; list responses arrive through the Apis response types.
 */
package com.ixlenix.rhxxt.model.bean;

import com.google.gson.Gson;

public class ExamResultBean {

    private int id;
    private String schId;
    private String stuname;
    private String currname;
    private String sid;
    private int examid;
    private String currId;
    /**
     * Stored as a double, so both 90 and 92.5 parse; a missing key leaves 0.
     */
    private double result;
    private long addTime;

    /**
     * Creates a new Gson on every call. Gson returns null for a null or empty string and throws
     * JsonSyntaxException on malformed JSON.
     */
    public static ExamResultBean objectFromData(String str) {

        return new Gson().fromJson(str, ExamResultBean.class);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSchId() {
        return schId;
    }

    public void setSchId(String schId) {
        this.schId = schId;
    }

    public String getStuname() {
        return stuname;
    }

    public void setStuname(String stuname) {
        this.stuname = stuname;
    }

    public String getCurrname() {
        return currname;
    }

    public void setCurrname(String currname) {
        this.currname = currname;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public int getExamid() {
        return examid;
    }

    public void setExamid(int examid) {
        this.examid = examid;
    }

    public String getCurrId() {
        return currId;
    }

    public void setCurrId(String currId) {
        this.currId = currId;
    }

    public double getResult() {
        return result;
    }

    public void setResult(double result) {
        this.result = result;
    }

    public long getAddTime() {
        return addTime;
    }

    public void setAddTime(long addTime) {
        this.addTime = addTime;
    }
}
