/*
 * Static holders for the whole process, with no setup; each stays null until some code assigns it.
 */
package com.ixlenix.school;

import com.ixlenix.beans.StudentBean;
import com.ixlenix.beans.TeacherBean;

/**
 * 当前会话的教师或学生
 */
public class Config {
	public static TeacherBean m_Teacher;
	public static StudentBean m_Student;
}
