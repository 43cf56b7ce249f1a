/*
 * One track point from GpsList: a time string plus float WGS84 coordinates, set by Gson from JSON.
 */
package com.ixlenix.beans;

/**
 * 轨迹点，字段名即服务器 JSON 的字段名
 */
public class TrackLogBean {
/**定位时间**/
	private String DtTime;
/**经度（WGS84）**/
	private float fLng;
/**纬度（WGS84）**/
	private float fLat;

	public String getDtTime() {
		return DtTime;
	}
	public float getfLng() {
		return fLng;
	}
	public float getfLat() {
		return fLat;
	}
}
