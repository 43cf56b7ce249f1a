package com.ixlenix.rhxxt.model.bean;

/**
 * Declares no fields, so Gson leaves every instance of it empty.
 */
public class TeacherInfoBean {
}
