/*
 * School announcement filled by Gson: sender name, title, body and posting time as a string, each
 * null when the JSON omits it.
 */
package com.ixlenix.rhxxt.model.bean;

/**
 * 校园公告（ArticleList）。Gson 按字段名填充。
 */
public class SchoolMessageBean {

    private String fromName;
    private String title;
    private String content;
    private String addTimeStr;

    public String getFromName() {
        return fromName;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getAddTimeStr() {
        return addTimeStr;
    }
}
