package com.ixlenix.school;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.ixlenix.asytask.BaseActivity;
import com.ixlenix.rhxxt.R;
import com.ixlenix.utils.EmailUtils;
import com.ixlenix.utils.Tools;

import javax.mail.MessagingException;

/**
 * @class com.ixlenix.school.FeedBack.java
 * @discription 意见反馈
 * 
 */
public class FeedBack extends BaseActivity implements View.OnClickListener {

	private EditText txt_content, txt_tel;

	private Button back, refresh;

	private Context mContext;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Main-thread handler below needs the activity as context for the toast.
		setContentView(R.layout.activity_feedback);
		mContext = this;

		initData();

	}

	void initData() {
		txt_content = (EditText) findViewById(R.id.txt_content);
		txt_tel = (EditText) findViewById(R.id.txt_tel);

		back = (Button) findViewById(R.id.back);
		back.setOnClickListener(this);
		refresh = (Button) findViewById(R.id.refresh);
		refresh.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.refresh:
			// The mail send runs on a worker thread, and the handler below brings the outcome back
			// to the main thread.
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						String content = "";
						content += "软件信息:\n";
						content += "app名称:" + mContext.getString(R.string.app_name) + "\n";
						content += "app版本:" + Tools.getVersion(mContext) + "\n";

						// The contact line is added only when the trimmed phone field is
						// non-empty; the feedback text is always appended, even when empty.
						if (!txt_tel.getText().toString().trim().equals(""))
							content += "联系方式:" + txt_tel.getText() + "\n";

						content += "反馈内容:\n" + txt_content.getText();

						String email = "feedback@mail.example";
						EmailUtils.sendEmail(email, "意见反馈Android版" + mContext.getString(R.string.app_name), content);

						// 发送完成后回到主线程提示并关闭页面
						Message mg = new Message();
						// Reached only when sendEmail returns without throwing; on any exception
						// what 1 is posted instead, and the page stays open for another try.
						handler.sendMessage(mg);

					} catch (MessagingException e) {
						e.printStackTrace();
						handler.sendEmptyMessage(1);
					} catch (Exception e) {
						e.printStackTrace();
						handler.sendEmptyMessage(1);
					}
				}
			}).start();

			break;

		default:
			break;
		}
	}

	/**
	 * Created during construction on the main thread, so handleMessage runs there and may show a
	 * toast and call finish(). What 1 is a failed send: the page stays open.
	 */
	private Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			if (msg.what == 1) {
				Tools.showToast(mContext, "发送失败,请检查网络后重试");
				return;
			}
			Tools.showToast(mContext, "发送成功");
			finish();
		};
	};
}
