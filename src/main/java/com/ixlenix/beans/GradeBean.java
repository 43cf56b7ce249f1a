/*
 * Adds old getters over the same-named newer class; getId passes getGid through String.valueOf.
 */
package com.ixlenix.beans;

/**
 * 年级：新版 GradeBean（gid、gname）在旧版中的名字
 */
public class GradeBean extends com.ixlenix.rhxxt.model.bean.GradeBean {

	public String getId() {
		return String.valueOf(getGid());
	}

	public String getsName() {
		return getGname();
	}
}
