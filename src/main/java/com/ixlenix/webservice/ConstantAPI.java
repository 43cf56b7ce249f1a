/*
 * Gathers the SOAP namespace, default service host and port, update and image base URLs, and
 * default parameter values as shared static strings.
 */
package com.ixlenix.webservice;

public class ConstantAPI {
	//命名空间，一般是http://tempuri.org/后面加上你的service名字
	public static final String NameSpace = "http://soap.vendor-b.example/";
	public static final String DefaultUrl = "http://ws.vendor-a.example";
	public static final String DefaultPort = "80";
	/**
	 * This is the only non-final field, so other code can reassign it at runtime; it starts empty.
	 */
	public static String WBSPath = "";
	public static final String UpdateUrl = "http://update.vendor-b.example/";

	public static final String DefaultSid = "1";

	public static final String DefaultPkey = "12562";
	/**
	 * File name used when saving the downloaded APK.
	 */
	public static final String UPDATE_SAVENAME = "School.apk";
	//图片路径
	public static final String URLIMG = "http://img.vendor-a.example";
}
