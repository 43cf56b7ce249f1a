package com.ixlenix.rhxxt.model.bean;

import com.ixlenix.beans.TeacherBean;

/**
 * 个人信息：旧版 TeacherBean 在新版中的名字，Gson 按其字段名填充。
 */
public class TeacherInfoBean extends TeacherBean {
}
