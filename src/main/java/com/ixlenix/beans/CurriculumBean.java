/*
 * Adds the old getsName getter, which returns the inherited getName.
 */
package com.ixlenix.beans;

import com.ixlenix.rhxxt.model.bean.MyCourseBean;

/**
 * 科目：新版 MyCourseBean（id、name）在旧版中的名字
 */
public class CurriculumBean extends MyCourseBean {

	public String getsName() {
		return getName();
	}
}
