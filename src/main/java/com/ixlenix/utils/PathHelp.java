/*
 * Resolves the Uri of a picked image to a filesystem path.
 */
package com.ixlenix.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 把相册返回的 Uri 转为文件路径
 */
public class PathHelp {

	/** file:// 取其路径；content:// 取媒体库的 DATA 列；查不到时为 null */
	public static String getPath(Context context, Uri uri) {
		if ("file".equalsIgnoreCase(uri.getScheme())) {
			// A file Uri already holds the path, so no query is needed.
			return uri.getPath();
		}
		Cursor cursor = context.getContentResolver().query(uri, new String[] { MediaStore.Images.Media.DATA }, null, null, null);
		try {
			// A null cursor and an empty result both give null; the cursor is closed in finally on
			// every path.
			return cursor != null && cursor.moveToFirst() ? cursor.getString(0) : null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
	}
}
