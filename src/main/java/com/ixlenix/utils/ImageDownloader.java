/*
 * Each download call fetches one image on a background thread, then sets it on the given view on
 * the main thread.
 */
package com.ixlenix.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 在后台下载网络图片并显示到 ImageView；下载失败时保留原图
 */
public class ImageDownloader {

	public ImageDownloader(Context context) {
	}

	public void download(final String url, final ImageView imageView) {
		// Each call starts its own task, which captures the url and the view as finals.
		new AsyncTask<Void, Void, Bitmap>() {
			@Override
			protected Bitmap doInBackground(Void... params) {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					InputStream in = conn.getInputStream();
					// decodeStream gives null for data that is not an image, so the view keeps its
					// old picture.
					Bitmap bitmap = BitmapFactory.decodeStream(in);
					in.close();
					return bitmap;
				} catch (Exception e) {
					// Network and IO errors are logged and also end in null.
					Log.e("ImageDownloader", url + ": " + e);
					return null;
				}
			}

			@Override
			protected void onPostExecute(Bitmap bitmap) {
				if (bitmap != null) {
					// onPostExecute runs on the main thread, where views may be changed.
					imageView.setImageBitmap(bitmap);
				}
			}
		}.execute();
	}
}
