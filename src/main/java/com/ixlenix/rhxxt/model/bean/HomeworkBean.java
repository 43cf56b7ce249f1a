/*
 * Read-only homework record that Gson fills by matching JSON field names. It holds the class id,
 * subject name, title, content, start and end times as strings, and a photo path. A field missing
 * from the response stays null, so callers meet null for absent photos or dates.
 */
package com.ixlenix.rhxxt.model.bean;

/**
 * 作业（HomeWorkList）；homeworkPhotoUrl 为相对 school-app 的图片路径。Gson 按字段名填充。
 */
public class HomeworkBean {

    private String cid;
    private String curriname;
    private String title;
    private String content;
    private String dtStartStr;
    private String dtEndStr;
    private String homeworkPhotoUrl;

    public String getCid() {
        return cid;
    }

    public String getCurriname() {
        return curriname;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getDtStartStr() {
        return dtStartStr;
    }

    public String getDtEndStr() {
        return dtEndStr;
    }

    public String getHomeworkPhotoUrl() {
        return homeworkPhotoUrl;
    }
}
