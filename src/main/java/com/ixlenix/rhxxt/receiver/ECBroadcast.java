package com.ixlenix.rhxxt.receiver;

/**
 * 自定义广播
 *
 * 用于发送广播事件做处理
 *
 */
public class ECBroadcast {


	/** 退出登录 */
	public  final static String LOGOUT = "com.cq.wsj.ecare.LOGOUT";

	/** 点击个推推送消息后转到指定页面广播  */
	public final static String GETUI_TURNTO_PAGE = "com.cq.wsj.ecare.GETUI_TURNTO_PAGE";

}
