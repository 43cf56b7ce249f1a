/*
 * Subject record filled by Gson, with an int id and a name.
 */
package com.ixlenix.rhxxt.model.bean;

/**
 * 科目（getCurriculumList）。Gson 按字段名填充。
 */
public class MyCourseBean {

    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
