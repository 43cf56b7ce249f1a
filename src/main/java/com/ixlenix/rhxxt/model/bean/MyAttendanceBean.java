/*
 * Holds one attendance record from the list that getMyAttendance returns. Gson fills its fields by
 * reflection from JSON keys with the same names, so a renamed field silently stays 0 or null.
 * Unlike ExamResultBean and GradeBean, it has no objectFromData helper and is parsed only as part
 * of a response list.
 */
package com.ixlenix.rhxxt.model.bean;

public class MyAttendanceBean {

    private int id;
    private String schId;
    private String ecId;
    private String lcId;
    private int type;
    private String typeCh;
    /**
     * Kept as a String, which Gson will also fill from a JSON number; the separate addTimeStr
     * holds its own text.
     */
    private String addTime;
    private String addTimeStr;
    private int del;
    private String rfid;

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

    public String getEcId() {
        return ecId;
    }

    public void setEcId(String ecId) {
        this.ecId = ecId;
    }

    public String getLcId() {
        return lcId;
    }

    public void setLcId(String lcId) {
        this.lcId = lcId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeCh() {
        return typeCh;
    }

    public void setTypeCh(String typeCh) {
        this.typeCh = typeCh;
    }

    public String getAddTime() {
        return addTime;
    }

    /**
     * This setter and setAddTimeStr return this for chaining, while the other setters return void.
     */
    public MyAttendanceBean setAddTime(String addTime) {
        this.addTime = addTime;
        return this;
    }

    public String getAddTimeStr() {
        return addTimeStr;
    }

    public MyAttendanceBean setAddTimeStr(String addTimeStr) {
        this.addTimeStr = addTimeStr;
        return this;
    }

    public int getDel() {
        return del;
    }

    public void setDel(int del) {
        this.del = del;
    }

    public String getRfid() {
        return rfid;
    }

    public void setRfid(String rfid) {
        this.rfid = rfid;
    }
}
