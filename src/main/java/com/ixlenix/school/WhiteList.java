/*
 * Sends an SMS command that sets one of five numbered phone slots on a device. The device's number
 * is read at startup from the "info" preferences under "phonenumber". A wheel picks slot 1 to 5,
 * and an edit field takes the target number. Refresh checks the number, sends the command through
 * Tools.sendSmS and closes the screen. Back closes without sending.
 */
package com.ixlenix.school;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.ixlenix.asytask.BaseActivity;
import com.ixlenix.rhxxt.R;
import com.ixlenix.utils.Tools;
import com.ixlenix.wheel.widget.OnWheelChangedListener;
import com.ixlenix.wheel.widget.WheelView;
import com.ixlenix.widget.adapters.NumericWheelAdapter;

public class WhiteList extends BaseActivity implements View.OnClickListener{
	private WheelView wv_vlounm,wv_ringtime;
	private Button refresh;
	private Button back;
	private TextView tv_volunm;
	private EditText tv_ringtime;
	/**
	 * Holds "phonenumber", which is read once in onCreate and defaults to an empty string if it
	 * was never saved.
	 */
	private SharedPreferences mSharedPreferences;
	private String phone,phoneindex,tophone;
	private Context mContext;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_whitelist);
		mContext=this;
		mSharedPreferences = getSharedPreferences("info", Context.MODE_PRIVATE);
		phone=mSharedPreferences.getString("phonenumber", "");
		initData();
	}
	/**
	 * Must run after setContentView, because every findViewById here depends on the inflated
	 * layout.
	 */
	void initData(){
		refresh = (Button) findViewById(R.id.refresh);
		refresh.setOnClickListener(this);
		back=(Button) findViewById(R.id.back);
		back.setOnClickListener(this);
		wv_vlounm = (WheelView)findViewById(R.id.wv_vlounm);
		wv_ringtime = (WheelView)findViewById(R.id.wv_ringtime);
		tv_volunm=(TextView)findViewById(R.id.tv_ringlevel);
		tv_ringtime=(EditText)findViewById(R.id.tv_ringtime);
		wv_vlounm.setViewAdapter(new NumericWheelAdapter(this, 1, 5));		
		// start from the wheel's initial position so an untouched wheel still yields an index
		phoneindex=""+(wv_vlounm.getCurrentItem()+1);
		OnWheelChangedListener volumnWheelListener = new OnWheelChangedListener() {
			// The listener reads the wheel's current item and ignores newValue. It converts the
			// zero-based item to a 1-based slot, so item 2 gives "3".
			public void onChanged(WheelView wheel, int oldValue, int newValue) {
				phoneindex=""+(wv_vlounm.getCurrentItem()+1);
				tv_volunm.setText(phoneindex);
			}
		};
		wv_vlounm.addChangingListener(volumnWheelListener);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.refresh:
			tophone=tv_ringtime.getText().toString().trim();
			// Only the trimmed length is checked, so any 11 characters pass. On failure the method
			// returns early, nothing is sent and the screen stays open.
			if (tophone.equals("")||tophone.length()!=11) {		
				Tools.showToast(mContext, "号码格式不正确");
				return;
			}
			// Given slot "3" and the number 12345678901, the message body is
			// "BMDHM#3#12345678901", sent to the stored device number.
			Tools.sendSmS(phone, "BMDHM#"+phoneindex+"#"+tophone,mContext);
			finish();
			break;
		default:
			break;
		}
	}

}
