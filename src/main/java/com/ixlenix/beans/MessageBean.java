/*
 * Holds one private message as read from the service. Gson sets the private fields by matching
 * JSON names exactly, case included, and the getters only return them. Every field is a String,
 * even the ID and the sender's group.
 */
package com.ixlenix.beans;

/**
 * 私信，字段名即服务器 JSON 的字段名
 */
public class MessageBean {
/**ID**/
	private String Id;
/**发件人帐号**/
	private String sFrom;
/**发件人姓名**/
	private String sFromName;
/**发件人用户组**/
	private String iFromGroup;
/**收件人姓名**/
	private String sToName;
/**发送时间**/
	private String AddTime;
/**内容**/
	private String Content;

	public String getId() {
		return Id;
	}
	public String getsFrom() {
		return sFrom;
	}
	public String getsFromName() {
		return sFromName;
	}
	public String getiFromGroup() {
		return iFromGroup;
	}
	public String getsToName() {
		return sToName;
	}
	public String getAddTime() {
		return AddTime;
	}
	public String getContent() {
		return Content;
	}
}
