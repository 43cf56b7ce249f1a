/*
 * Shows one alarm record as a marker on a Baidu map. onCreate needs five intent extras; if any is
 * missing the activity finishes, otherwise initData wires the buttons and runs initMap, initPopup
 * and locPoint in that order. The alarm's WGS84 coordinates are converted to Baidu GeoPoints in
 * microdegrees. locData keeps the converted degrees and feeds both the overlay and the popup
 * position. The popup overlay is also stored in the static AlarmLogDetailsMapView.pop, which lets
 * that view class reach it; tapping the marker shows the popup and tapping the popup hides it. The
 * zoom buttons step one level, and controlZoomShow disables whichever button has hit its limit.
 */
package com.ixlenix.school;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.LocationData;
import com.baidu.mapapi.map.MapController;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationOverlay;
import com.baidu.mapapi.map.PopupClickListener;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.mapapi.utils.CoordinateConvert;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.lidroid.xutils.util.LogUtils;
import com.ixlenix.rhxxt.R;
import com.ixlenix.utils.BaiduMapUtil;

/**
 * 告警记录详情
 */
public class AlarmDetails extends Activity implements View.OnClickListener {

	Button btn_Back, btn_Refresh;
	TextView txt_Title;

	/**
	 * The alarm's name, longitude, latitude, description and time are copied from the intent
	 * extras in initData and reused on every refresh.
	 */
	private String name = "";
	private float flng;
	private float flat;
	private String desc = "";
	private String addtime;

	private Button plus, subtract;

	/**
	 * MapView 是地图主控件
	 */
	private AlarmLogDetailsMapView mMapView = null;
	/**
	 * 用MapController完成地图控制
	 */
	private MapController mMapController = null;
	/**
	 * 定位图层
	 */
	LocationData locData = null;
	// 定位图层显示方式
	MyOverlay myLocationOverlay = null;

	/**
	 * 弹出泡泡
	 */
	private PopupOverlay pop = null;
	// 弹出泡泡图层
	private View viewCache = null;
	// 泡泡Marker
	private TextView popupName = null;
	private TextView popupDesc = null;
	private TextView popupAddtime = null;
	private LinearLayout popupLayout;

	/**
	 * Read once in initMap and compared by controlZoomShow after each zoom step.
	 */
	private float minZoomLevel;
	private float maxZoomLevel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_alarm_details);
		initData();
	}

	private void initData() {
		Intent intent = this.getIntent();
		// If any of the five extras is missing, the activity finishes before any view or map field
		// is set.
		if (!intent.hasExtra("sname") || !intent.hasExtra("flng")
				|| !intent.hasExtra("flat") || !intent.hasExtra("desc")
				|| !intent.hasExtra("addtime")) {
			finish();
		} else {
			Bundle b = intent.getExtras();
			name = b.getString("sname");
			// Both coordinates are read with getFloat, so the sender must put them as floats;
			// Bundle.getFloat returns 0 for a value of another type.
			flng = b.getFloat("flng");
			flat = b.getFloat("flat");
			desc = b.getString("desc");
			addtime = b.getString("addtime");

			btn_Back = (Button) findViewById(R.id.back);
			btn_Refresh = (Button) findViewById(R.id.refresh);
			txt_Title = (TextView) findViewById(R.id.title);

			btn_Back.setOnClickListener(this);
			btn_Refresh.setOnClickListener(this);

			plus = (Button) findViewById(R.id.plus);
			plus.setOnClickListener(this);
			subtract = (Button) findViewById(R.id.subtract);
			subtract.setOnClickListener(this);

			// Order matters here: initMap creates myLocationOverlay and locData, initPopup creates
			// pop and the popup TextViews, and locPoint uses all of them.
			initMap();
			initPopup();

			locPoint(flng, flat);
		}
	}

	private void initMap() {
		mMapView = (AlarmLogDetailsMapView) findViewById(R.id.bmapView);// 获取到地图控件的ID
		mMapController = mMapView.getController();
		mMapController.enableClick(true); // 是否响应点击
		mMapView.setBuiltInZoomControls(false);
		mMapView.getZoomLevel();
		// The map opens at zoom level 16; the built-in zoom controls are off, so the plus and
		// subtract buttons are the only zoom controls.
		mMapController.setZoom(16);

		// 获得zoom值
		maxZoomLevel = mMapView.getMaxZoomLevel();
		minZoomLevel = mMapView.getMinZoomLevel();

		/**
		 * 创建自定义Overlay
		 */
		myLocationOverlay = new MyOverlay(mMapView);
		/**
		 * 创建定位图层
		 */
		locData = new LocationData();
		/**
		 * 添加定位图层
		 */
		mMapView.getOverlays().add(myLocationOverlay);

		// modifyLocationOverlayIcon also refreshes the map, so the blue bullet marker shows at
		// once.
		modifyLocationOverlayIcon(getResources().getDrawable(
				R.drawable.bullet_blue));
	}

	private void initPopup() {
		viewCache = getLayoutInflater().inflate(R.layout.popup_alarm_details,
				null);
		popupName = (TextView) viewCache.findViewById(R.id.txt_name);
		popupDesc = (TextView) viewCache.findViewById(R.id.txt_desc);
		popupAddtime = (TextView) viewCache.findViewById(R.id.txt_time);
		popupLayout = (LinearLayout) viewCache.findViewById(R.id.popuplayout);

		
		// Tapping the popup hides the shared static popup, if one exists.
		PopupClickListener popListener = new PopupClickListener() {
			@Override
			public void onClickedPopup(int index) {
				if (AlarmLogDetailsMapView.pop != null) {
					AlarmLogDetailsMapView.pop.hidePop();
				}
			}
		};
		pop = new PopupOverlay(mMapView, popListener);
		// The same PopupOverlay is kept in an instance field and in the static field that
		// AlarmLogDetailsMapView reads.
		AlarmLogDetailsMapView.pop = pop;
	}

	/**
	 * 定位图层绘制位置
	 */
	public class MyOverlay extends MyLocationOverlay {
		/**
		 * The overlay draws the alarm position from locData, and a tap on it opens the popup.
		 */
		public MyOverlay(MapView mapView) {
			super(mapView);
		}

		// 弹出泡泡
		@Override
		protected boolean dispatchTap() {
			// The popup bitmap is a snapshot of popupLayout, so its texts must be set first.
			// locData degrees go back to microdegrees, e.g. 39.915 becomes 39915000. The overlay
			// uses offset 8, and returning true consumes the tap.
			pop.showPopup(BaiduMapUtil.getBitmapFromView(popupLayout),
					new GeoPoint((int) (locData.latitude * 1e6),
							(int) (locData.longitude * 1e6)), 8);
			return true;
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.refresh:
			// "Refresh" animates back to the stored alarm point and reopens the popup; it does not
			// reread the intent.
			movePoint(this.flng, flat);
			break;
		case R.id.plus:
			// Each press changes the zoom by one level, and controlZoomShow then updates both
			// button states.
			mMapView.getController().setZoom(mMapView.getZoomLevel() + 1);
			controlZoomShow();
			break;
		case R.id.subtract:
			mMapView.getController().setZoom(mMapView.getZoomLevel() - 1);
			controlZoomShow();
			break;
		default:
			break;
		}
	}

	private void locPoint(float lng, float lat) {
		// E.g. a converted latitudeE6 of 39915000 is stored as 39.915 in locData. setCenter moves
		// the map without animation, and the popup texts are filled but the popup is not shown
		// until the marker is tapped.
		GeoPoint baiduPoint = ConverToBaiduPoint(lng, lat);

		locData.latitude = baiduPoint.getLatitudeE6() / 1e6;
		locData.longitude = baiduPoint.getLongitudeE6() / 1e6;
		/**
		 * 为了更新定位图层，必须使用MyLocationOverlay.setData函数
		 */
		myLocationOverlay.setData(locData);
		/**
		 * 将Mapview的中心移动到某点，使用MapController.animateTo()函数时，是动画式的
		 */
		mMapController.setCenter(baiduPoint);

		// 在地图上添加显示的图层之后，主动调用MapView.refresh() 即可将图层显示到地图上
		// 如果图层数据未更改，那么在调用了MapView.refresh()方法以后，图层是不会重新绘制的
		mMapView.refresh();

		if (AlarmLogDetailsMapView.pop != null) {
			popupName.setText(name);
			popupDesc.setText(desc);
			popupAddtime.setText(addtime);
		}
	}

	/**
	 * Unlike locPoint, this animates the map to the point and opens the popup right away, with
	 * offset 20 instead of 8.
	 */
	private void movePoint(float lng, float lat) {
		GeoPoint baiduPoint = ConverToBaiduPoint(lng, lat);

		mMapController.animateTo(baiduPoint);
		/**
		 * 为了更新定位图层，必须使用MyLocationOverlay.setData函数
		 */
		locData.latitude = baiduPoint.getLatitudeE6() / 1e6;
		locData.longitude = baiduPoint.getLongitudeE6() / 1e6;
		myLocationOverlay.setData(locData);

		if (AlarmLogDetailsMapView.pop != null) {
			popupName.setText(name);
			popupDesc.setText(desc);
			popupAddtime.setText(addtime);
			AlarmLogDetailsMapView.pop.showPopup(
					BaiduMapUtil.getBitmapFromView(popupLayout),
					new GeoPoint((int) (locData.latitude * 1e6),
							(int) (locData.longitude * 1e6)), 20);
		}
	}

	// WGS84坐标转换为百度坐标
	GeoPoint ConverToBaiduPoint(double Long, double Lat) {
		// WGS84坐标
		GeoPoint point = new GeoPoint((int) (Lat * 1e6), (int) (Long * 1e6));
		// WGS84坐标转百度坐标
		return CoordinateConvert.fromWgs84ToBaidu(point);
	}

	/**
	 * A null marker makes the overlay use its default icon; the refresh is needed for the change
	 * to be drawn.
	 */
	public void modifyLocationOverlayIcon(Drawable marker) {
		// 当传入marker为null时，使用默认图标绘制
		myLocationOverlay.setMarker(marker);
		// 修改图层，需要刷新MapView生效
		mMapView.refresh();
	}

	@Override
	protected void onPause() {
		// The map view's pause and resume are forwarded from this activity's lifecycle.
		mMapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mMapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Destroys the map view only when initMap assigned it.
		if (mMapView != null)
			mMapView.destroy();
		super.onDestroy();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The map view writes its own state into the same bundle after the activity's state.
		mMapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		mMapView.onRestoreInstanceState(savedInstanceState);
	}

	/**
	 * If the zoom is at or above maxZoomLevel, plus is disabled and greyed with text1; if it is at
	 * or below minZoomLevel, subtract is disabled. Any other level re-enables the button in white,
	 * so one subtract step from the maximum re-enables plus.
	 */
	private void controlZoomShow() {
		float zoom = mMapView.getZoomLevel();
		if (zoom >= maxZoomLevel) {
			LogUtils.i("最大.......");
			plus.setTextColor(getResources().getColor(R.color.text1));
			plus.setEnabled(false);
		} else {
			plus.setTextColor(getResources().getColor(R.color.white));
			plus.setEnabled(true);
		}
		if (zoom <= minZoomLevel) {
			subtract.setTextColor(getResources().getColor(R.color.text1));
			subtract.setEnabled(false);
		} else {
			subtract.setTextColor(getResources().getColor(R.color.white));
			subtract.setEnabled(true);
		}
	}
}
