/*
 * Loads a single announcement named by the "artid" extra and shows its title, content, time and
 * optional image. initData wires the views and starts LoadDataAsync. The task fetches the article
 * through DAOS with the credentials stored in MyApp, then fills the views on the UI thread. A null
 * result shows a failure toast instead, and onDestroy cancels a task that is still running.
 */
package com.ixlenix.school;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lidroid.xutils.util.LogUtils;
import com.ixlenix.asytask.BaseActivity;
import com.ixlenix.beans.ArticlesBean;
import com.ixlenix.dao.DAOS;
import com.ixlenix.rhxxt.R;
import com.ixlenix.utils.ImageDownloader;

public class ArticleDetails extends BaseActivity {

	TextView txt_stitle, txt_scontent, txt_stime,txt_title;
	Button btn_cancel;
	LinearLayout loading;
	ImageDownloader imageDownloader;
	ImageView image;
	LoadDataAsync loadDataAsync;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_article_details);
		
		initData();
	}

	void initData() {
		// Any exception during setup is printed and swallowed, so the screen stays open without a
		// load.
		try {
			Intent intent = getIntent();
			if (!intent.hasExtra("artid")) {
				finish();
			} else {
				imageDownloader=new ImageDownloader(this);
				btn_cancel=(Button) findViewById(R.id.back);
				btn_cancel.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						finish();
					}
				});
				txt_title=(TextView) findViewById(R.id.title);
				txt_title.setText("公告详情");
				txt_stitle = (TextView) findViewById(R.id.stitle);
				txt_scontent = (TextView) findViewById(R.id.scontent);
				txt_stime = (TextView) findViewById(R.id.stime);
				image=(ImageView) findViewById(R.id.simage);
				loading = (LinearLayout) findViewById(R.id.loading);				

				// The id is read only after all views are bound, because the task's callbacks
				// write to them.
				String artid = intent.getExtras().getString("artid");
				loadDataAsync = new LoadDataAsync();
				loadDataAsync.execute(artid);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	// close getting data
	private void LoadDataCancel() {
		// Only a running task is cancelled. A cancelled AsyncTask calls onCancelled rather than
		// onPostExecute, so no views are touched after destroy.
		if (loadDataAsync != null
				&& loadDataAsync.getStatus() == AsyncTask.Status.RUNNING) {
			loadDataAsync.cancel(true);
		}
	}
	
	@Override
	protected void onDestroy() {
		// close getting data
		LoadDataCancel();
		super.onDestroy();
	}

	private class LoadDataAsync extends
			AsyncTask<String, Integer, ArticlesBean> {

		@Override
		protected void onPreExecute() {
			loading.setVisibility(View.VISIBLE);
		}

		// article details
		@Override
		protected ArticlesBean doInBackground(String... params) {
			ArticlesBean article = null;
			DAOS dao = new DAOS();
			MyApp mApp = (MyApp) getApplication();
			// Blocking network or database call on the worker thread, keyed by the article id and
			// the user, password and group held by the application object.
			article = dao.ArticleInfo(mApp.m_UserName, mApp.m_PassWord,
					mApp.m_GroupId, params[0]);
			isCancelled();
			return article;
		}

		// article details
		@Override
		protected void onPostExecute(ArticlesBean result) {
			loading.setVisibility(View.GONE);
			// A null article, returned by ArticleInfo when it finds nothing, leads to the toast
			// branch.
			if (result != null) {
                txt_stitle.setText(result.getsTitle());
				txt_scontent.setText(result.getsContent());
				txt_stime.setText(result.getAddtime());
				LogUtils.i("Content="+result.getsContent()+"/img="+result.getsImg());
				// The image path is relative and is joined to a fixed base URL. The ImageView is
				// made visible only when the path is non-empty.
				if(!result.getsImg().equals("")){
					String path="http://app.example"+result.getsImg();
					imageDownloader.download(path, image);
					image.setVisibility(View.VISIBLE);
				}
			} else {
				Toast.makeText(getApplicationContext(), "获取信息失败",
						Toast.LENGTH_SHORT).show();
			}
		}

	}
}
