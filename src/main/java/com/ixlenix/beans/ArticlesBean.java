/*
 * Holds one notice. Gson sets the private fields by exact JSON name through reflection, and the
 * getters only return them.
 */
package com.ixlenix.beans;

/**
 * 公告，字段名即服务器 JSON 的字段名
 */
public class ArticlesBean {
/**标题**/
	private String sTitle;
/**内容**/
	private String sContent;
/**发布时间**/
	private String Addtime;
/**图片路径，无图片时为空串**/
	private String sImg;

	public String getsTitle() {
		return sTitle;
	}
	public String getsContent() {
		return sContent;
	}
	public String getAddtime() {
		return Addtime;
	}
	public String getsImg() {
		return sImg;
	}
}
