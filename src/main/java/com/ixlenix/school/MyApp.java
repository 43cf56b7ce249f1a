/*
 * Holds the signed-in account, password, user group and teacher as plain fields for the whole
 * process.
 */
package com.ixlenix.school;

import android.app.Application;

import com.ixlenix.beans.TeacherBean;

/**
 * 旧版的应用类：保存当前登录的帐号、密码、用户组和教师信息
 */
public class MyApp extends Application {
	public String m_UserName;
	public String m_PassWord;
	public String m_GroupId;
	public TeacherBean m_Teacher;
}
