/*
 * Adds old-style getters over ClassInfoBean: getId returns getCid and getsName returns getCname.
 */
package com.ixlenix.beans;

import com.ixlenix.rhxxt.model.bean.ClassInfoBean;

/**
 * 班级：新版 ClassInfoBean（cid、cname、gid）在旧版中的名字
 */
public class ClassBean extends ClassInfoBean {

	public String getId() {
		return getCid();
	}

	public String getsName() {
		return getCname();
	}
}
