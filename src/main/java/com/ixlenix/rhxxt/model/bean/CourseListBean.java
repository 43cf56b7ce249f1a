/*
 * One timetable slot filled by Gson; the ints level and week default to 0 if the JSON omits them,
 * and name is the course name.
 */
package com.ixlenix.rhxxt.model.bean;

/**
 * 课表中的一节课（CurrWeekList）：level 第几节，week 星期几（1-5）。Gson 按字段名填充。
 */
public class CourseListBean {

    private int level;
    private int week;
    private String name;

    public int getLevel() {
        return level;
    }

    public int getWeek() {
        return week;
    }

    public String getName() {
        return name;
    }
}
