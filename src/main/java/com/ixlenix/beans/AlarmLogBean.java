/*
 * Holds one alarm record as read from the service. Gson sets the private fields by matching JSON
 * names, since there are no setters, and the getters only return them. The coordinates are floats
 * and the times are kept as text.
 */
package com.ixlenix.beans;

/**
 * 报警记录，字段名即服务器 JSON 的字段名
 */
public class AlarmLogBean {
/**学生姓名**/
	private String StuName;
/**报警类型**/
	private String sAlarmType;
/**报警时间**/
	private String CurDateTime;
/**记录时间**/
	private String AddTime;
/**经度（WGS84）**/
	private float fLng;
/**纬度（WGS84）**/
	private float fLat;

	public String getStuName() {
		return StuName;
	}
	public String getsAlarmType() {
		return sAlarmType;
	}
	public String getCurDateTime() {
		return CurDateTime;
	}
	public String getAddTime() {
		return AddTime;
	}
	public float getfLng() {
		return fLng;
	}
	public float getfLat() {
		return fLat;
	}
}
