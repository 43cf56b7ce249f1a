/*
 * Shows the image whose file path arrives in the launching intent, letting the user open a doodle
 * editor or a crop screen on it or send the current path back to the caller. The path field is
 * shared by everything here: the first load task replaces it with the preprocessed or rotated
 * file, a successful edit replaces it with the path the editor returns, and the refresh button
 * hands it back as this screen's result. bmp holds the bitmap on screen; it is recycled before an
 * editor opens and when the activity is destroyed, and a fresh decode task fills it again after
 * each editor returns.
 */
package com.ixlenix.school;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lidroid.xutils.util.LogUtils;
import com.ixlenix.asytask.BaseActivity;
import com.ixlenix.rhxxt.R;
import com.ixlenix.utils.GlobalValue;
import com.ixlenix.utils.Tools;

import java.io.File;

/**
 * @class com.ixlenix.school.ImgIndex.java
 * @discription 查看图片
 * 
 */
public class ImgIndex extends BaseActivity implements View.OnClickListener {

	private Button back, refresh;
	private LinearLayout tuya, crop;
	private ImageView img;
	private Bitmap bmp;

	/**
	 * Request codes; TUYA starts EdtorImg and CROP starts CropImage, and both results are handled
	 * the same way.
	 */
	private final int TUYA = 1;
	private final int CROP = 2;

	private Intent intent;

	private ImgAsync imgasync;
	private ImgAsync2 imgasync2;

	private String path;
	
	private File resoulttempFile;
	/**
	 * Starts false and becomes true once an editor has returned a result; it is passed to each
	 * editor launch.
	 */
	private boolean isdel;
	private String savepath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_imgindex);
		initData();
	}

	void initData() {
		back = (Button) findViewById(R.id.back);
		back.setOnClickListener(this);

		img = (ImageView) findViewById(R.id.img);
		tuya = (LinearLayout) findViewById(R.id.tuya);
		crop = (LinearLayout) findViewById(R.id.crop);

		refresh = (Button) findViewById(R.id.refresh);
		refresh.setOnClickListener(this);
		tuya.setOnClickListener(this);
		crop.setOnClickListener(this);

		intent = getIntent();
		// The launching intent must carry a "path" extra, or this line throws before anything
		// loads.
		path = intent.getExtras().getString("path");
		imgasync = new ImgAsync();
		// The first load runs the full preprocessing path in ImgAsync; later reloads use
		// ImgAsync2, which only decodes.
		imgasync.execute(path);
		
		LogUtils.i(path);
		
		isdel=false;
	}

	/**
	 * 获取大图
	 */
	public class ImgAsync extends AsyncTask<String, Integer, Bitmap> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected void onPostExecute(Bitmap result) {
			bmp = result;
			img.setImageBitmap(bmp);
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			Bitmap b = null;

			// Reads the field path, which here still equals params[0] because initData passed the
			// same value to execute.
			int degree = Tools.readPictureDegree(path);
			
			LogUtils.i("degree="+degree);
			
			// Only a positive orientation triggers rotation, which writes a rotated copy to a new
			// file under GlobalValue.propath plus "/School/"; a degree of 0 just preprocesses and
			// decodes.
			if (degree > 0) {
				File resoulttempFile = new File(GlobalValue.propath + "/School/" + Tools.getPhotoFileName() + ".jpg");
				//上传前预处理图片,并返回处理后的路径
				path = Tools.perUploadPic(params[0]);
				
				bmp = Tools.rotaingImageView(degree, path, resoulttempFile.getPath());
				// The path moves to the rotated file only when rotation produced a bitmap;
				// otherwise it stays on the preprocessed file and a null bitmap is returned.
				if(bmp!=null)
				{
					path=resoulttempFile.getPath();
				}
				b = bmp;

			} else {
				path =Tools.perUploadPic(params[0]);
				b = BitmapFactory.decodeFile(path);
			}
			
			return b;
		}

	}

	/**
	 * 获取大图
	 */
	public class ImgAsync2 extends AsyncTask<String, Integer, Bitmap> {

		@Override
		protected void onPreExecute() {

		}

		@Override
		protected void onPostExecute(Bitmap result) {
			bmp = result;
			img.setImageBitmap(bmp);
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			// Ignores params and decodes the field path, which onActivityResult assigns just
			// before execute.
			return BitmapFactory.decodeFile(path);
		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.refresh:
			intent = new Intent(ImgIndex.this, HomeWorkAdd.class);
			intent.putExtra("path", path);
			// Returns the current path, after any rotation or edits, to the caller as RESULT_OK.
			setResult(RESULT_OK, intent);
			finish();
			break;
		case R.id.crop:
			// The shown bitmap is taken off the view and freed before the editor opens; on return
			// the image is decoded again from the returned path, or the current one if cancelled.
			img.setImageBitmap(null);
			if (bmp != null)
				bmp.recycle();
			intent = new Intent(ImgIndex.this, CropImage.class);
			intent.putExtra("path", path);
			intent.putExtra("isdel", isdel);
			startActivityForResult(intent, CROP);
			break;
		case R.id.tuya:
			img.setImageBitmap(null);
			if (bmp != null)
				bmp.recycle();
			intent = new Intent(ImgIndex.this, EdtorImg.class);
			intent.putExtra("path", path);
			intent.putExtra("isdel", isdel);
			startActivityForResult(intent, TUYA);
			break;

		default:
			break;
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (bmp != null)
			bmp.recycle();
	}
	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	
		// A cancelled edit keeps the current path and decodes its image again.
		if(resultCode == RESULT_OK)
		{
			if(TUYA==requestCode)
			{
				path = data.getExtras().getString("path");
				imgasync2 = new ImgAsync2();
				imgasync2.execute(path);
				
				isdel=true;
			}else if(CROP ==requestCode)
			{
				path = data.getExtras().getString("path");
				imgasync2 = new ImgAsync2();
				imgasync2.execute(path);
				isdel=true;
			}
			
			
		}else{
			imgasync2 = new ImgAsync2();
			imgasync2.execute(path);
		}
		
	}
}
