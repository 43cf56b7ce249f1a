/*
 * Lets the user drag out a rectangle on an image and saves the cut-out. A subclass that returns
 * true from doodle() reuses the same screen to draw lines. onCreate reads the path, decodes the
 * file into ImgView and sets its mode. ImgView keeps a mutable copy, draws it scaled and maps
 * touches back to bitmap pixels. onClick writes result() to a new file.
 */
package com.ixlenix.school;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixlenix.asytask.BaseActivity;
import com.ixlenix.rhxxt.R;
import com.ixlenix.utils.GlobalValue;
import com.ixlenix.utils.Tools;

/**
 * 裁剪图片：在图上拖出一个矩形（起初为整张图），保存时把矩形内的部分另存为新文件，以 "path" 返回其路径。
 * 传入 "path"（图片）与 "isdel"（为 true 时该文件是编辑中的副本，保存后删除）。EdtorImg 在同一画面上涂鸦。
 */
public class CropImage extends BaseActivity implements View.OnClickListener {

	private ImgView img;
	private String path;

	/** 为 true 时拖动画线（涂鸦），否则拖动选矩形 */
	protected boolean doodle() {
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_edit_img);
		((TextView) findViewById(R.id.title)).setText(doodle() ? "涂鸦" : "裁剪");
		findViewById(R.id.back).setOnClickListener(this);
		findViewById(R.id.refresh).setOnClickListener(this);
		path = getIntent().getStringExtra("path");
		img = (ImgView) findViewById(R.id.img);
		img.doodle = doodle();
		// setBitmap copies the decoded image into a mutable ARGB_8888 bitmap, so lines can be
		// drawn on it.
		img.setBitmap(BitmapFactory.decodeFile(path));
	}

	@Override
	public void onClick(View v) {
		String out = GlobalValue.propath + "/School/" + Tools.getPhotoFileName() + ".jpg";
		// Only the refresh view saves; back, or a failed save, finishes without setting a result,
		// which the caller receives as a cancel.
		if (v.getId() == R.id.refresh && Tools.save(img.result(), out)) {
			if (getIntent().getBooleanExtra("isdel", false)) {
				Tools.DeleteByPath(path);
			}
			setResult(RESULT_OK, new Intent().putExtra("path", out));
		}
		finish();
	}

	/** 按宽高比缩放显示图片（左上对齐）；触点换算成图片坐标 */
	public static class ImgView extends View {
		boolean doodle;
		private Bitmap bmp;
		private Canvas canvas;
		private final Rect rect = new Rect();
		private final Paint paint = new Paint();
		private float lastX, lastY;

		public ImgView(Context context, AttributeSet attrs) {
			super(context, attrs);
			paint.setColor(Color.RED);
			paint.setStyle(Paint.Style.STROKE);
		}

		void setBitmap(Bitmap b) {
			bmp = b.copy(Bitmap.Config.ARGB_8888, true);
			canvas = new Canvas(bmp);
			rect.set(0, 0, bmp.getWidth(), bmp.getHeight());
		}

		/** 显示的缩放比；线宽随之定为屏幕上的 4 像素 */
		private float scale() {
			float s = Math.min((float) getWidth() / bmp.getWidth(), (float) getHeight() / bmp.getHeight());
			// Example: a 1080×1920 view showing a 2000×1000 image gives s = min(0.54, 1.92) =
			// 0.54, and a stroke of 4/0.54 ≈ 7.4 image pixels, which appears as 4 screen pixels.
			paint.setStrokeWidth(Math.max(1, 4 / s));
			return s;
		}

		@Override
		protected void onDraw(Canvas c) {
			float s = scale();
			c.scale(s, s);
			c.drawBitmap(bmp, 0, 0, null);
			if (!doodle) {
				c.drawRect(rect, paint);
			}
		}

		@Override
		public boolean onTouchEvent(MotionEvent e) {
			// Dividing by the scale turns touch points into image pixels; with s = 0.54, a touch
			// at x = 540 lands on image column 1000.
			float x = e.getX() / scale(), y = e.getY() / scale();
			if (e.getAction() == MotionEvent.ACTION_DOWN) {
				lastX = x;
				lastY = y;
			} else if (doodle) {
				// Lines are drawn on the bitmap itself, so they are part of result().
				canvas.drawLine(lastX, lastY, x, y, paint);
				lastX = x;
				lastY = y;
			} else {
				// The rectangle runs from the touch-down point to the current point in any
				// direction; a drag entirely outside the image keeps the previous rectangle.
				Rect r = new Rect((int) Math.min(lastX, x), (int) Math.min(lastY, y), (int) Math.max(lastX, x), (int) Math.max(lastY, y));
				if (r.intersect(0, 0, bmp.getWidth(), bmp.getHeight())) {
					rect.set(r);
				}
			}
			invalidate();
			return true;
		}

		Bitmap result() {
			// Doodle mode returns the whole edited bitmap; crop mode copies only the pixels inside
			// rect.
			return doodle ? bmp : Bitmap.createBitmap(bmp, rect.left, rect.top, rect.width(), rect.height());
		}
	}
}
