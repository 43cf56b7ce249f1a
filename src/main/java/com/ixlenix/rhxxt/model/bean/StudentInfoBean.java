/*
 * Student record filled by Gson and shared by list and detail responses; besides the student id
 * and name it carries the class name and class id.
 */
package com.ixlenix.rhxxt.model.bean;

/**
 * 学生（getStudentList / getStudentInfo）。Gson 按字段名填充。
 */
public class StudentInfoBean {

    private String stuId;
    private String name;
    private String cname;
    private String cid;

    public String getStuId() {
        return stuId;
    }

    public String getName() {
        return name;
    }

    public String getCname() {
        return cname;
    }

    public String getCid() {
        return cid;
    }
}
