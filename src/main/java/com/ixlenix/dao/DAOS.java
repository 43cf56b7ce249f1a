/*
 * Each public method hands its service method name and alternating parameter names and values to
 * call. call builds the envelope, posts it, reads the body through read and pulls out the text of
 * the method's Result element with result. That text then goes to one for a single bean, to list
 * for an array of beans, or to isTrue for a yes or no answer. The only state kept between calls is
 * the optional progress handler and the Gson instance.
 */
package com.ixlenix.dao;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Xml;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.ixlenix.beans.ArticlesBean;
import com.ixlenix.beans.MessageBean;
import com.ixlenix.beans.AlarmLogBean;
import com.ixlenix.beans.StudentBean;
import com.ixlenix.beans.ClassBean;
import com.ixlenix.beans.CurriculumBean;
import com.ixlenix.beans.GradeBean;
import com.ixlenix.beans.TeacherBean;
import com.ixlenix.beans.TrackLogBean;
import com.ixlenix.webservice.ConstantAPI;

import org.xmlpull.v1.XmlPullParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * 旧版的 Web 服务客户端。按 SOAP 1.1 调用服务：命名空间 ConstantAPI.NameSpace，
 * SOAPAction 为命名空间加方法名，每个参数一个元素；结果元素（方法名 + Result）带一段 JSON，
 * 由 Gson 读成 beans。服务地址取设置 school.ws，默认 DefaultUrl:DefaultPort + WBSPath。
 * 失败（网络、服务拒绝、空结果）时返回 null 或 false。
 */
public class DAOS {

	/**
	 * Stays null with the no-argument constructor, and then read sends no progress.
	 */
	private Handler handler;
	/**
	 * One Gson shared by one and list to map JSON onto the bean classes.
	 */
	private final Gson gson = new Gson();

	public DAOS() {
	}

	/** 读取结果时以 what == 1、"precent" 向 handler 报告进度 */
	public DAOS(Handler handler) {
		this.handler = handler;
	}

	/** 教师登录并取教师信息 */
	public TeacherBean TeacherInfo(String sUserName, String sPassWord, String sGroupID, String sLoginName) {
		// one returns null when the call fails or the result text is blank or not valid JSON.
		return one(call("TeacherInfo", "sUserName", sUserName, "sPassWord", sPassWord, "sGroupID", sGroupID,
				"sLoginName", sLoginName), TeacherBean.class);
	}

	/** 公告详情 */
	public ArticlesBean ArticleInfo(String sUserName, String sPassWord, String sGroupID, String sArtID) {
		return one(call("ArticleInfo", "sUserName", sUserName, "sPassWord", sPassWord, "sGroupID", sGroupID,
				"sArtID", sArtID), ArticlesBean.class);
	}

	/** 私信详情 */
	public MessageBean MessageInfo(String sUserName, String sPassWord, String sGroupID, String sMsgID) {
		return one(call("MessageInfo", "sUserName", sUserName, "sPassWord", sPassWord, "sGroupID", sGroupID,
				"sMsgID", sMsgID), MessageBean.class);
	}

	/** 从收件箱（R）或发件箱（S）删除私信 */
	public boolean MessageDEL(String sUserName, String sPassWord, String sGroupID, String sMsgID, String sType) {
		// Success only when the trimmed result is the word true in any letter case.
		return isTrue(call("MessageDEL", "sUserName", sUserName, "sPassWord", sPassWord, "sGroupID", sGroupID,
				"sMsgID", sMsgID, "sType", sType));
	}

	/** 给用户组 sToGroupID 的用户 sToUserID 发私信 */
	public Boolean MessageAdd(String sUserName, String sPassWord, String sGroupID, String sToGroupID, String sToUserID,
			String sContent) {
		// isTrue never returns null, so the boxed result is always true or false.
		return isTrue(call("MessageAdd", "sUserName", sUserName, "sPassWord", sPassWord, "sGroupID", sGroupID,
				"sToGroupID", sToGroupID, "sToUserID", sToUserID, "sContent", sContent));
	}

	/** 学生信息（教师所教班级的学生） */
	public StudentBean StudentInfo(String sUserName, String sPassWord, String sGroupID, String sStuID) {
		return one(call("StudentInfo", "sUserName", sUserName, "sPassWord", sPassWord, "sGroupID", sGroupID,
				"sStuID", sStuID), StudentBean.class);
	}

	/** 卡的报警记录，新的在前，每页 10 条，iPage 从 1 起 */
	public List<AlarmLogBean> AlarmList(String sUserName, String sPassWord, String sGroupID, String sECardID,
			String iPage, String sDate) {
		// Not wrapped in rows, unlike GradeList, so a failed call returns null and callers must
		// check for it.
		return list(call("AlarmList", "sUserName", sUserName, "sPassWord", sPassWord, "sGroupID", sGroupID,
				"sECardID", sECardID, "iPage", iPage, "sDate", sDate), AlarmLogBean.class);
	}

	/** 卡在两个时间之间的轨迹点，旧的在前；bGpsOnly 时滤掉基站定位的点 */
	public List<TrackLogBean> GpsList(String sUserName, String sPassWord, String sGroupID, String sECardID,
			String dtStart, String dtEnd, boolean bGpsOnly) {
		// bGpsOnly travels as the text true or false produced by String.valueOf.
		return list(call("GpsList", "sUserName", sUserName, "sPassWord", sPassWord, "sGroupID", sGroupID,
				"sECardID", sECardID, "dtStart", dtStart, "dtEnd", dtEnd, "bGpsOnly", String.valueOf(bGpsOnly)),
				TrackLogBean.class);
	}

	/** 教师任课的年级 */
	public List<GradeBean> GradeList(String sUserName, String sPassWord, String sGroupID, String sSchID) {
		// rows turns a failed call into an empty list, so the caller sees no grades rather than
		// null.
		return rows(list(call("GradeList", "sUserName", sUserName, "sPassWord", sPassWord, "sGroupID", sGroupID,
				"sSchID", sSchID), GradeBean.class));
	}

	/** 年级的科目 */
	public List<CurriculumBean> CurrList(String sUserName, String sPassWord, String sGroupID, String sGradeID) {
		return rows(list(call("CurrList", "sUserName", sUserName, "sPassWord", sPassWord, "sGroupID", sGroupID,
				"sGradeID", sGradeID), CurriculumBean.class));
	}

	/** 教师在年级中的班级 */
	public List<ClassBean> ClassList(String sUserName, String sPassWord, String sGroupID, String sGradeID) {
		return rows(list(call("ClassList", "sUserName", sUserName, "sPassWord", sPassWord, "sGroupID", sGroupID,
				"sGradeID", sGradeID), ClassBean.class));
	}

	/** 上传一张图片（JPEG 的 Base64），返回服务器存下的文件名；失败时为 "" */
	public String updateimg(String sUserName, String sPassWord, String sGroupID, String sImg) {
		String name = call("updateimg", "sUserName", sUserName, "sPassWord", sPassWord, "sGroupID", sGroupID, "sImg", sImg);
		// An empty result element also yields "" because nextText returns an empty string, so both
		// cases look the same to the caller.
		return name == null ? "" : name;
	}

	/** 发布作业，sCID 为逗号分隔的班级 ID，sImg 为 | 分隔的已上传图片名 */
	public boolean HomeworkAdd(String sUserName, String sPassWord, String sGroupID, String sGID, String sCID,
			String sCurrID, String sDtStart, String sDtEnd, String sTitle, String sContent, String sTID, String sImg) {
		// Parameters go into the XML body in exactly this order.
		return isTrue(call("HomeworkAdd", "sUserName", sUserName, "sPassWord", sPassWord, "sGroupID", sGroupID,
				"sGID", sGID, "sCID", sCID, "sCurrID", sCurrID, "sDtStart", sDtStart, "sDtEnd", sDtEnd,
				"sTitle", sTitle, "sContent", sContent, "sTID", sTID, "sImg", sImg));
	}

	/** 列表的调用方只数行数：失败时为空列表 */
	private static <T> List<T> rows(List<T> lst) {
		return lst == null ? new ArrayList<T>() : lst;
	}

	private <T> T one(String json, Class<T> type) {
		try {
			// Blank or whitespace-only text counts as no result. Malformed JSON makes Gson throw a
			// JsonSyntaxException, a RuntimeException, which is logged and returned as null.
			return json == null || json.trim().length() == 0 ? null : gson.fromJson(json, type);
		} catch (RuntimeException e) {
			Log.e("DAOS", e.toString());
			return null;
		}
	}

	private <T> List<T> list(String json, Class<T> type) {
		try {
			if (json == null || json.trim().length() == 0) {
				return null;
			}
			List<T> lst = new ArrayList<T>();
			// The text must be a JSON array, since getAsJsonArray throws IllegalStateException for
			// an object or a single value, which ends in null. An empty array gives an empty list,
			// not null.
			for (JsonElement e : new JsonParser().parse(json).getAsJsonArray()) {
				// Each element is mapped on its own, so an array of 10 objects gives 10 beans in
				// the same order.
				lst.add(gson.fromJson(e, type));
			}
			return lst;
		} catch (RuntimeException e) {
			Log.e("DAOS", e.toString());
			return null;
		}
	}

	private static boolean isTrue(String result) {
		// A null result stays null, so equalsIgnoreCase returns false. " TRUE " trims to TRUE and
		// passes, while false, 1 or an empty string fail.
		return "true".equalsIgnoreCase(result == null ? null : result.trim());
	}

	/** 调用 method（参数为名、值交替），返回结果元素的文本；出错时为 null */
	private String call(String method, String... args) {
		// Envelope is built by hand. For example, call("MessageDEL", "sMsgID", "7", "sType", "R")
		// yields a MessageDEL element in the service namespace holding sMsgID 7 then sType R. Only
		// the values are escaped, not the names.
		StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>"
				+ "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\"><soap:Body>");
		xml.append('<').append(method).append(" xmlns=\"").append(ConstantAPI.NameSpace).append("\">");
		// Steps by pairs and stops once no value follows a name, so an odd trailing name is
		// dropped instead of reading past the array.
		for (int i = 0; i + 1 < args.length; i += 2) {
			xml.append('<').append(args[i]).append('>').append(escape(args[i + 1])).append("</").append(args[i]).append('>');
		}
		xml.append("</").append(method).append("></soap:Body></soap:Envelope>");
		HttpURLConnection conn = null;
		try {
			// The school.ws system property, when set, replaces the default address built from the
			// ConstantAPI host, port and path.
			conn = (HttpURLConnection) new URL(System.getProperty("school.ws",
					ConstantAPI.DefaultUrl + ":" + ConstantAPI.DefaultPort + ConstantAPI.WBSPath)).openConnection();
			// Connecting may take at most 15 s and each read 30 s. A timeout throws, is caught
			// below and ends in null.
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			conn.setDoOutput(true);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			// SOAPAction is the namespace and method name joined with nothing between them and
			// wrapped in double quotes.
			conn.setRequestProperty("SOAPAction", "\"" + ConstantAPI.NameSpace + method + "\"");
			OutputStream out = conn.getOutputStream();
			// Sent as UTF-8 to match both the Content-Type charset and the XML declaration.
			out.write(xml.toString().getBytes("UTF-8"));
			out.close();
			// Any status but 200, including a SOAP fault sent as 500, gives null. The finally
			// block still disconnects.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				return null;
			}
			// getContentLength is -1 when the server sends no length, which turns off progress
			// reports in read.
			return result(read(conn.getInputStream(), conn.getContentLength()), method + "Result");
		} catch (Exception e) {
			Log.e("DAOS", method + ": " + e);
			return null;
		} finally {
			// Runs on every exit path, including the early null return and exceptions.
			if (conn != null) {
				conn.disconnect();
			}
		}
	}

	/**
	 * Collects the whole body in memory in 4 KB chunks and closes the stream at the end.
	 */
	private byte[] read(InputStream in, int length) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) != -1; ) {
			out.write(buffer, 0, n);
			// Progress is sent only when a handler exists and the total length is known.
			if (handler != null && length > 0) {
				Message msg = handler.obtainMessage(1);
				Bundle data = new Bundle();
				// Multiplying in long avoids int overflow on large bodies. For example, 8192 of
				// 32768 bytes gives 25. The key spelling precent must match what the handler
				// reads.
				data.putInt("precent", (int) (out.size() * 100L / length));
				msg.setData(data);
				handler.sendMessage(msg);
			}
		}
		in.close();
		return out.toByteArray();
	}

	private static String result(byte[] body, String element) throws Exception {
		XmlPullParser parser = Xml.newPullParser();
		// With namespace processing on, getName returns the local name without the soap or any
		// other prefix.
		parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
		parser.setInput(new ByteArrayInputStream(body), "UTF-8");
		for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT; type = parser.next()) {
			// Takes the first start tag whose local name matches, for example GpsListResult for
			// GpsList.
			if (type == XmlPullParser.START_TAG && element.equals(parser.getName())) {
				// nextText expects text only: a child element inside makes it throw, which call
				// turns into null, and an empty element gives "".
				return parser.nextText();
			}
		}
		// A response with no matching element gives null.
		return null;
	}

	private static String escape(String value) {
		// & is replaced first so the entities added after it are not escaped twice: a<b&c becomes
		// a&lt;b&amp;c. null becomes an empty element.
		return value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
