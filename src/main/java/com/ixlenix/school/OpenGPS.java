/*
 * Builds and sends one SMS command to the phone number saved under "phonenumber" in the "info"
 * preferences. Two wheels pick a count of seconds (1 to 600) and a count of minutes (1 to 60).
 * Their listeners keep the labels and the second and minute fields current. Refresh sends
 * "ONGPS,<second>,<minute>" through Tools.sendSmS and then closes the screen.
 */
package com.ixlenix.school;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ixlenix.asytask.BaseActivity;
import com.ixlenix.rhxxt.R;
import com.ixlenix.utils.Tools;
import com.ixlenix.wheel.widget.OnWheelChangedListener;
import com.ixlenix.wheel.widget.WheelView;
import com.ixlenix.widget.adapters.NumericWheelAdapter;

public class OpenGPS extends BaseActivity implements View.OnClickListener {
	private Button refresh;
	private Button back;
	private SharedPreferences mSharedPreferences;
	private Context mContext;
	private WheelView wv_vlounm;
	private WheelView wv_ringtime;
	private TextView tv_volunm;
	private TextView tv_ringtime;
	/**
	 * Text values for the SMS. second holds the seconds count, and minute holds the minutes count
	 * already converted to seconds.
	 */
	private String second;
	private String minute;
	private String phone;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sub_setting4);
		mContext=this;	
		mSharedPreferences = getSharedPreferences("info", MODE_PRIVATE);
		// An unset number gives an empty string, which is passed to sendSmS as it is.
		phone=mSharedPreferences.getString("phonenumber", "");
		initData();
	}

	void initData() {
		/* 初始化各表件 */
		refresh = (Button) findViewById(R.id.refresh);
		refresh.setOnClickListener(this);
		back = (Button) findViewById(R.id.back);
		back.setOnClickListener(this);

		wv_vlounm = (WheelView) findViewById(R.id.wv_vlounm);
		wv_ringtime = (WheelView) findViewById(R.id.wv_ringtime);

		tv_volunm = (TextView) findViewById(R.id.tv_ringlevel);
		tv_ringtime = (TextView) findViewById(R.id.tv_ringtime);
		wv_vlounm.setViewAdapter(new NumericWheelAdapter(this, 1, 600));

		OnWheelChangedListener volumnWheelListener = new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				// Wheel items are zero-based while the adapter starts at 1, hence the +1: item 4
				// shows 5秒 and stores "5".
				tv_volunm.setText((wv_vlounm.getCurrentItem() + 1) + "秒");
				second=(wv_vlounm.getCurrentItem() + 1)+"";
				
			}
		};

		wv_vlounm.addChangingListener(volumnWheelListener);

		wv_ringtime.setViewAdapter(new NumericWheelAdapter(this, 1, 60));
		OnWheelChangedListener ringtimewheelListener = new OnWheelChangedListener() {

			@Override
			public void onChanged(WheelView wheel, int oldValue, int newValue) {

				tv_ringtime.setText((wv_ringtime.getCurrentItem() + 1) + "分钟");
				// Minutes are stored as seconds: item 2 shows 3分钟 and stores "180". Together with
				// the seconds example above, the command reads ONGPS,5,180.
				minute=((wv_ringtime.getCurrentItem() + 1)*60)+"";

			}
		};

		wv_ringtime.addChangingListener(ringtimewheelListener);
		// start from the wheels' initial positions so untouched wheels still give values
		second=(wv_vlounm.getCurrentItem() + 1)+"";
		minute=((wv_ringtime.getCurrentItem() + 1)*60)+"";

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.refresh:
			// The screen closes right after the send call returns.
			Tools.sendSmS(phone, "ONGPS,"+second+","+minute, mContext);	
			finish();
			break;
		}
	}
}
