package com.ixlenix.utils;

import android.os.Environment;

/**
 * 全局值
 */
public class GlobalValue {
	/** 应用文件的根目录（外部存储），图片放在其下的 School 目录 */
	public static String propath = Environment.getExternalStorageDirectory().getPath();
}
