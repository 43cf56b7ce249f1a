/*
 * Registers and clears push-notification tags for the teacher held in Config.m_Teacher. bind sends
 * three tags built from the school and teacher IDs, and remove clears the teacher and replaces the
 * tags with an empty set. Both callbacks only log the outcome, so nothing is retried.
 */
package com.ixlenix.utils;

import android.content.Context;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.ixlenix.school.Config;

import java.util.HashSet;
import java.util.Set;

public class PushTagBind {
	/**
	 * Requires Config.m_Teacher to be set. Calling it after remove needs a new teacher to be
	 * assigned first.
	 */
	public static void bind(Context context)
	{
		// For school "12" and teacher "7", the tags are "12_SCH", "12_T" and "12_T_7", covering
		// the whole school, all teachers and this one teacher.
		Set<String> set=new HashSet<String>();
		set.add(Config.m_Teacher.getSchID()+"_SCH");
		set.add(Config.m_Teacher.getSchID()+"_T");
		set.add(Config.m_Teacher.getSchID()+"_T_"+Config.m_Teacher.getID());
		JPushInterface.setTags(context, set, new TagAliasCallback() {
            @Override
            public void gotResult(int code, String alias, Set<String> tags) {
                String logs ;
                // Code 0 means success and 6002 a timeout. Both log at info level, while any other
                // code logs as an error.
                switch (code) {
                    case 0:
                        logs = "绑定TAG成功";
                        Log.i("tag", logs);
                        break;
                    case 6002:
                        logs = "绑定TAG超时失败";
                        Log.i("tag", logs);
                        break;
                    default:
                        logs = "绑定TAG失败,错误代码 = " + code;
                        Log.e("tag", logs);
                        break;
                }
            }
        });
	}
	public static void remove(Context context)
	{
		// The teacher is cleared before the tag request, so callers must not use it after this.
		Config.m_Teacher= null;
		// Sending an empty set replaces every tag, so the device stops receiving the school and
		// teacher pushes.
		JPushInterface.setTags(context, new HashSet<String>(), new TagAliasCallback() {
            @Override
            public void gotResult(int code, String alias, Set<String> tags) {
                String logs ;
                switch (code) {
                    case 0:
                        logs = "解绑TAG成功";
                        Log.i("tag", logs);
                        break;
                    case 6002:
                        logs = "解绑TAG超时失败";
                        Log.i("tag", logs);
                        break;
                    default:
                        logs = "解绑TAG失败,错误代码 = " + code;
                        Log.e("tag", logs);
                        break;
                }
            }
        });
	}
}
