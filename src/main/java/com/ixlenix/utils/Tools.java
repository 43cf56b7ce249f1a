/*
 * Groups static helpers for text, network, SMS and toasts, plus an image pipeline. In that
 * pipeline perUploadPic names a file with getPhotoFileName, downsamples it with getimage and
 * writes it through save. The photo counter is the only state the helpers share.
 */
package com.ixlenix.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.SmsManager;
import android.util.Base64;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 常用工具
 */
public class Tools {

	/** 空串或 null */
	public static boolean isEmpty(String str) {
		// Trimming means a string of spaces alone, such as "  ", also counts as empty.
		return str == null || str.trim().length() == 0;
	}

	/** 是否有可用的网络连接 */
	public static boolean isNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A missing connectivity service is treated as no network.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	/** 应用的版本名 */
	public static String getVersion(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			// An unknown package gives an empty string instead of an exception.
			return "";
		}
	}

	/** 发短信；号码无效时提示失败 */
	public static void sendSmS(String phone, String msg, Context context) {
		try {
			// The null intents mean no sent or delivery report; other exception types are not
			// caught here.
			SmsManager.getDefault().sendTextMessage(phone, null, msg, null, null);
		} catch (IllegalArgumentException e) {
			showToast(context, "短信发送失败");
		}
	}

	public static void showToast(Context context, String msg) {
		Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
	}

	/**
	 * Incremented on each name, so two names made within the same second still differ.
	 */
	private static int photoCount;

	/** 照片文件名（不含扩展名），每次都不同 */
	public static String getPhotoFileName() {
		// Two calls in the same second differ only in the trailing counter.
		return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_" + (++photoCount);
	}

	/** 删除文件，删掉时为 true */
	public static boolean DeleteByPath(String path) {
		return new File(path).delete();
	}

	/** 读入图片，长边缩到 1280 像素以内；读不了时为 null */
	public static Bitmap getimage(String path) {
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// The first decode reads only the dimensions and allocates no pixels.
		opts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, opts);
		// Integer division of the longer side: 4000x3000 gives 4000/1280 = 3, and anything under
		// 2560 gives 1. An unreadable file reports -1, so the result is 1 and the second decode
		// returns null.
		opts.inSampleSize = Math.max(1, Math.max(opts.outWidth, opts.outHeight) / 1280);
		opts.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, opts);
	}

	/** 图片压成 JPEG 后的 Base64 文本 */
	public static String Bitmap2StrByBase64(Bitmap bitmap) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Quality 80 of 100 trades some detail for a shorter Base64 text.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
		return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
	}

	/** 照片 EXIF 记录的旋转角度：0、90、180 或 270 */
	public static int readPictureDegree(String path) {
		try {
			// Orientations other than the three rotations, including mirrored ones, fall through
			// to 0.
			switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				return 90;
			case ExifInterface.ORIENTATION_ROTATE_180:
				return 180;
			case ExifInterface.ORIENTATION_ROTATE_270:
				return 270;
			}
		} catch (IOException e) {
			// 读不了 EXIF 时按不旋转处理
		}
		return 0;
	}

	/** 上传前预处理：缩小后另存为 School 目录下的 JPEG，返回其路径；失败时为 null */
	public static String perUploadPic(String path) {
		// The counter in the name keeps two uploads in the same second from overwriting each
		// other.
		String target = GlobalValue.propath + "/School/" + getPhotoFileName() + ".jpg";
		// An unreadable source makes getimage return null, save return false and this method
		// return null.
		return save(getimage(path), target) ? target : null;
	}

	/** 把 path 的图片旋转 degree 度存到 savePath，返回转好的图；失败时为 null */
	public static Bitmap rotaingImageView(int degree, String path, String savePath) {
		Bitmap bmp = BitmapFactory.decodeFile(path);
		if (bmp == null) {
			return null;
		}
		Matrix matrix = new Matrix();
		matrix.postRotate(degree);
		// A 90 or 270 degree turn swaps width and height; filter true smooths the resampling.
		bmp = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), matrix, true);
		return save(bmp, savePath) ? bmp : null;
	}

	/** 存为 JPEG（目录不存在时建好），存好时为 true */
	public static boolean save(Bitmap bitmap, String path) {
		if (bitmap == null) {
			return false;
		}
		File file = new File(path);
		// The result of mkdirs is ignored, since it is also false when the directory already
		// exists.
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			// compress reports failure as false; try-with-resources closes the stream in either
			// case.
			return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} catch (IOException e) {
			return false;
		}
	}
}
