/*
 * Exam entry filled by Gson, with an int id, a name, and an end date held as a plain string, not a
 * Date.
 */
package com.ixlenix.rhxxt.model.bean;

/**
 * 考试（getExamList）。Gson 按字段名填充。
 */
public class ExamListBean {

    private int id;
    private String name;
    private String dateEndStr;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDateEndStr() {
        return dateEndStr;
    }
}
