/*
 * Shows the logged-in teacher's profile. initData looks up fifteen TextViews and a RoundImageView
 * from the inflated layout. It fills the caption views with fixed text and the value views from
 * the MyApp fields m_Teacher and m_UserName. When the teacher has a photo path, LoadImagesAsync
 * downloads it on a background thread and decodes it to a Bitmap. onPostExecute then sets the
 * image on the UI thread. m_Teacher must already be set on the application object when the view is
 * created.
 */
package com.ixlenix.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixlenix.rhxxt.R;
import com.ixlenix.school.MyApp;
import com.ixlenix.utils.Tools;
import com.ixlenix.view.RoundImageView;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.ProxySelector;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.ProxySelectorRoutePlanner;

public class PersonInfoFragment extends Fragment {

	private View conventview;

	private TextView txt_title, txt_title_username, txt_title_sex,
			txt_title_role, txt_title_userid, txt_title_money1,
			txt_title_money2, txt_title_money3, txt_username, txt_sex,
			txt_role, txt_userid, txt_momey1, txt_momey2, txt_momey3;
	private RoundImageView userimg;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		conventview = inflater.inflate(R.layout.activity_person_info,
				container, false);
		initData();
		return conventview;
	}

	/**
	 * Every getter on m_Teacher is called here, and getsName() is trimmed, so a null m_Teacher or
	 * a null name throws while the view is being built.
	 */
	private void initData() {
		userimg = (RoundImageView) conventview.findViewById(R.id.userimg);
		txt_title = (TextView) conventview.findViewById(R.id.title);
		txt_title_username = (TextView) conventview
				.findViewById(R.id.usernametitle);
		txt_title_sex = (TextView) conventview.findViewById(R.id.sextitle);
		txt_title_role = (TextView) conventview.findViewById(R.id.roletitle);
		txt_title_userid = (TextView) conventview.findViewById(R.id.useridtitle);
		txt_title_money1 = (TextView) conventview.findViewById(R.id.moneytitle1);
		txt_title_money2 = (TextView) conventview.findViewById(R.id.moneytitle2);
		txt_title_money3 = (TextView) conventview.findViewById(R.id.moneytitle3);

		txt_username = (TextView) conventview.findViewById(R.id.username);
		txt_sex = (TextView) conventview.findViewById(R.id.sex);
		txt_role = (TextView) conventview.findViewById(R.id.role);
		txt_userid = (TextView) conventview.findViewById(R.id.userid);
		txt_momey1 = (TextView) conventview.findViewById(R.id.money1);
		txt_momey2 = (TextView) conventview.findViewById(R.id.money2);
		txt_momey3 = (TextView) conventview.findViewById(R.id.money3);

		// The application object is cast to MyApp, so the app must be declared with that class.
		MyApp app = (MyApp) getActivity().getApplication();

		txt_title.setText("个人信息");
		txt_title_username.setText("姓名");
		txt_title_sex.setText("性别");
		txt_title_role.setText("角色");
		txt_title_userid.setText("帐号");
		// The views named money1..3 are reused as the department, job title and education rows.
		txt_title_money1.setText("部门");
		txt_title_money2.setText("职称");
		txt_title_money3.setText("文化");

		txt_username.setText(app.m_Teacher.getsName().trim());
		txt_sex.setText(app.m_Teacher.getSex());
		// The role text is fixed to "教师" and not read from the teacher object.
		txt_role.setText("教师");
		txt_userid.setText(app.m_UserName);
		txt_momey1.setText(app.m_Teacher.getsDepartment());
		txt_momey2.setText(app.m_Teacher.getsJobTitle());
		txt_momey3.setText(app.m_Teacher.getsEducation());
		// The download starts only when Tools.isEmpty reports a non-empty photo path; otherwise
		// the image view keeps its layout default.
		if(!Tools.isEmpty(app.m_Teacher.getsPhoto())){
			// Every ".." is stripped from the path before it is appended to the fixed base, so
			// "../upload/a.jpg" becomes "/upload/a.jpg".
			new LoadImagesAsync().execute("http://school.example" + app.m_Teacher.getsPhoto().replace("..", ""));
		}
	}

	// 加载头像
	private class LoadImagesAsync extends
			AsyncTask<String, Integer, Bitmap> {

		/**
		 * Runs off the UI thread. It returns the decoded Bitmap, or null on any exception or when
		 * the response body is not read.
		 */
		@Override
		protected Bitmap doInBackground(String... params) {
			InputStream is;
			int ch;
			Bitmap bm = null;
			HttpClient hc = new DefaultHttpClient();
			// Routed through the system's proxy settings, as Android's own DefaultHttpClient is.
			((DefaultHttpClient) hc).setRoutePlanner(new ProxySelectorRoutePlanner(
					hc.getConnectionManager().getSchemeRegistry(), ProxySelector.getDefault()));
			HttpGet hg = new HttpGet(params[0]);
			// The body is copied in 128-byte chunks into the ByteArrayOutputStream until read
			// returns -1.
			byte[] buffer = new byte[128];
			try {
				HttpResponse hr = hc.execute(hg);
				HttpEntity entity = hr.getEntity();
				// Only a positive Content-Length leads to reading the body; when the length is
				// unknown (-1) or 0, the method falls through and returns null.
				long length = entity.getContentLength();

				is = entity.getContent();
				ByteArrayOutputStream baos = new ByteArrayOutputStream();
				if (length > 0) {
					while (true) {
						ch = is.read(buffer);
						if (ch == -1) {
							break;
						}
						baos.write(buffer, 0, ch);
					}
					// decodeByteArray returns null for bytes that are not a decodable image, and
					// in that case onPostExecute leaves the view unchanged.
					bm = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos
							.toByteArray().length);
					is.close();
					return bm;
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				// The finally block shuts down the connection manager on the early return, on the
				// fall-through and after an exception alike.
				hc.getConnectionManager().shutdown();
			}
			return bm;
		}

		@Override
		protected void onPostExecute(Bitmap result) {
			// Runs on the UI thread, so setting the image here is allowed; a null result keeps the
			// current image.
			if (result != null) {
				userimg.setImageBitmap(result);
			}
		}
	}

}
