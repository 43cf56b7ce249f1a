/*
 * Holds the teacher profile that DAOS.TeacherInfo returns after login. Gson sets the private
 * fields by matching JSON names exactly, case included, and the getters only return them. Each
 * field is a String, the IDs included.
 */
package com.ixlenix.beans;

/**
 * 教师信息，字段名即服务器 JSON 的字段名
 */
public class TeacherBean {
/**ID**/
	private String ID;
/**学校ID**/
	private String SchID;
/**姓名**/
	private String sName;
/**性别**/
	private String Sex;
/**部门**/
	private String sDepartment;
/**职称**/
	private String sJobTitle;
/**文化程度**/
	private String sEducation;
/**照片路径**/
	private String sPhoto;

	public String getID() {
		return ID;
	}
	public String getSchID() {
		return SchID;
	}
	public String getsName() {
		return sName;
	}
	public String getSex() {
		return Sex;
	}
	public String getsDepartment() {
		return sDepartment;
	}
	public String getsJobTitle() {
		return sJobTitle;
	}
	public String getsEducation() {
		return sEducation;
	}
	public String getsPhoto() {
		return sPhoto;
	}
}
