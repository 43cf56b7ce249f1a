/*
 * Replays a stored location track on a Baidu map and lets the user pick the start time, end time
 * and base-station filter from a sliding side menu. A play or stop press starts LoadDataAsync,
 * which queries the track points in the background and shows a progress dialog that the DAOS
 * object updates through the onProgress handler. On a non-empty result, PlayTrackThread sends one
 * index every three seconds to trackHandler, which draws a line from the previous point, a marker
 * and a popup on the UI thread. The integer mProgress (0 idle, 1 playing, 2 paused, 3 finished)
 * decides whether a press reloads, pauses or resumes.
 */
package com.ixlenix.school;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SlidingDrawer;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.Geometry;
import com.baidu.mapapi.map.Graphic;
import com.baidu.mapapi.map.GraphicsOverlay;
import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.baidu.mapapi.map.PopupClickListener;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.mapapi.map.Symbol;
import com.baidu.mapapi.util.OpenClientUtil;
import com.baidu.mapapi.util.map;
import com.baidu.mapapi.utils.CoordinateConvert;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.lidroid.xutils.util.LogUtils;
import com.ixlenix.beans.TrackLogBean;
import com.ixlenix.dao.DAOS;
import com.ixlenix.rhxxt.R;
import com.ixlenix.utils.BaiduMapUtil;
import com.ixlenix.utils.DateUtils;

import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Activity that owns every view, overlay, worker thread and handler below; the inner classes read
 * and write its fields directly instead of holding their own copies.
 */
public class TrackLst extends Activity implements
		android.view.View.OnClickListener, SlidingDrawer.OnDrawerCloseListener,
		SlidingDrawer.OnDrawerOpenListener {

	ImageView iv_MapPlays; // 地图类型选择
	Button btn_play; // 播放轨迹
	Button btn_stop; // 停止播放
	Button plus; // 放大
	Button subtract; // 缩小
	Button btn_LoadList;
	RelativeLayout rtl_condition1; // 条件1
	RelativeLayout rtl_condition2; // 条件2
	RelativeLayout rtl_condition3; // 条件3

	TextView txt_title; // 标题
	private View view;
	TextView txt_time1;
	TextView txt_time2;
	TextView txt_gpsonly;
	String sel_time1 = "";
	String sel_time2 = "";
	boolean m_gpsonly = false;
	String ecard = "";
	boolean mExpands = false;// 是否展开抽屉
	/**
	 * Number of points in m_TrackLogList; 0 means there is nothing to replay, and
	 * startPlayTrackTask checks it before starting a thread.
	 */
	int mTotalSize = 0;
	/**
	 * Zero-based index of the point last drawn by trackHandler; titles show it one-based, so index
	 * 4 of 10 appears as "(5/10)".
	 */
	int mIndex = 0;
	int mProgress = 0;// 当前进度 0--未播放 1--回放中 2--已暂停 3--已完成
	final String STARTPLAY = "轨迹回放";
	final String RUNNINGPLAY = "回放中";
	final String SUSPENDPLAY = "已暂停";
	final String ALLPLAY = "已完成";
	final String LOAD_STR = "正在查询轨迹列表";
	final String PENDING = "";
	/**
	 * Result of the last successful query; null after an empty or cancelled query, which makes
	 * trackHandler ignore indexes and the list dialog show a toast instead.
	 */
	List<TrackLogBean> m_TrackLogList = null;

	private SlidingMenu menu;
	private Context mContext;

	DAOS dao; // 数据操作
	ProgressDialog dialog; // 进度条

	LoadDataAsync loadAsync; // 异步加载数据

	// Defined Dialog ID
	final int DIALOG_TIME1 = 1; // 选择查询时间1
	final int DIALOG_TIME2 = 2; // 选择查询时间2
	final int DIALOG_ONLY_GPS = 3; // 选择基站过滤数据
	final int DIALOG_LIST = 4; // 轨迹列表
	final int DIALOG_MAP_PLAYS = 5;// 地图类型

	LocationClient mLocClient; // 百度地图定位客户端
	/* ---------PopupOverlay -- S. */
	LinearLayout popupLayout; // 浮动窗口视图容器
	View viewCache; // 浮动窗口视图
	TextView popupDateTime; // 定位时间
	TextView popupLng; // 经度
	TextView popupLat; // 纬度

	PopupOverlay pop = null; // 弹出窗口
	/* ---------PopupOverlay -- E. */

	TrackLogMapView trackLogMapView = null; // 地图显示
	private float maxZoomLevel;
	private float minZoomLevel;

	GraphicsOverlay m_GraphicsOverlay = null; // 图形叠加层 画线
	MyOverlay m_Overlay = null; // 添加图标的叠加层 画图标
	/**
	 * Blue marker placed when a point is picked from the list dialog; it is removed before another
	 * one is added and when playback resumes.
	 */
	MyOverlayItem m_OverlayItem = null;
	/**
	 * Previously drawn point, which drawTrackPoint uses as the start of the next line segment; it
	 * is reset to null for each new result so the first point gets no line.
	 */
	TrackLogBean m_TrackLogBean = null;

	PlayTrackThread mPlayTrackThread = null;// 回放线程

	MyLocationListenner myListener = new MyLocationListenner(); // 定位监听

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_track_lst);
		mContext = this;
		// Inflated before initData runs because initData looks up the title, time, filter and play
		// widgets inside this menu view rather than in the activity layout.
		view = LayoutInflater.from(mContext).inflate(R.layout.menu_layout,
				null);
		// Must run before setMenu, so the listeners are already attached when the menu view is
		// handed over.
		initData();// 初始化数据
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		// 设置slding menu的属性值
		menu = new SlidingMenu(this);
		menu.setMode(SlidingMenu.RIGHT);// 设置是左滑还是右滑，还是左右都滑
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);// 设置要使菜单滑动，触碰屏幕的范围
		menu.setShadowWidthRes(R.dimen.shadow_width);// 设置阴影图片的宽度
		menu.setShadowDrawable(R.drawable.shadow);// 设置阴影图片
		menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);// 设置SlidingMenu菜单的宽度
		menu.setFadeDegree(0.35f);// 设置淡入淡出的比例
		menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
		// Overrides the full-screen touch mode set a few lines above, so the menu opens only
		// through toggle() calls from the list and play buttons.
		menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_NONE);
		menu.setMenu(view);
	}

	/**
	 * Reads the "ecard" extra, wires widgets and listeners, sets the default time range and then
	 * builds the map. Without the extra it calls finish() and skips all of that, leaving those
	 * fields null.
	 */
	void initData() {
		Intent intent = getIntent();
		if (!intent.hasExtra("ecard")) {
			finish();
		} else {
			ecard = intent.getExtras().getString("ecard");

			txt_title = (TextView) view.findViewById(R.id.title);
			txt_time1 = (TextView) view.findViewById(R.id.txt_time1);
			txt_time2 = (TextView) view.findViewById(R.id.txt_time2);
			txt_gpsonly = (TextView) view.findViewById(R.id.txt_only);

			rtl_condition1 = (RelativeLayout) view.findViewById(R.id.condition1);
			rtl_condition2 = (RelativeLayout) view.findViewById(R.id.condition2);
			rtl_condition3 = (RelativeLayout) view.findViewById(R.id.condition3);

			trackLogMapView = (TrackLogMapView) findViewById(R.id.bmapView); 
			iv_MapPlays = (ImageView) findViewById(R.id.map_plays);

			btn_play = (Button) view.findViewById(R.id.play);
			btn_stop = (Button) findViewById(R.id.stop);
			plus = (Button) findViewById(R.id.plus);
			plus.setOnClickListener(this);
			subtract = (Button) findViewById(R.id.subtract);
			subtract.setOnClickListener(this);

			// The DAOS object gets onProgress so it can report query percentages to the progress
			// dialog while doInBackground runs.
			dao = new DAOS(onProgress);
			dialog = new ProgressDialog(this);
			dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			dialog.setIndeterminate(false);
			// Cancelling the spinner also cancels the running query, so a dismissed dialog never
			// leaves a query running unseen.
			dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

				public void onCancel(DialogInterface dialog) {
					LoadTrackLogsCancel();// 取消查询数据
				}
			});
			findViewById(R.id.back).setOnClickListener(this);
			findViewById(R.id.list).setOnClickListener(this);
			btn_play.setOnClickListener(this);
			btn_stop.setOnClickListener(this);
			rtl_condition1.setOnClickListener(this);
			rtl_condition2.setOnClickListener(this);
			rtl_condition3.setOnClickListener(this);
			iv_MapPlays.setOnClickListener(this);

			// Default range is the last three hours up to now; the dialogs later parse these
			// strings back into the pickers.
			sel_time1 = DateUtils.addHourDatetTime(-3);// 默认是当前时间前3个小时
			sel_time2 = DateUtils.currentDatetime();// 默认查询当前日期

			txt_time1.setText(sel_time1);
			txt_time2.setText(sel_time2);
			txt_gpsonly.setText("否");

			initMapView();
		}
	}

	// 初始化地图基本数据
	void initMapView() {
		// Sets zoom 18 and then records the map's own zoom limits, which controlZoomShow compares
		// against to enable or disable the plus and minus buttons.
		trackLogMapView.getController().enableClick(true);
		trackLogMapView.setBuiltInZoomControls(false);
		trackLogMapView.getController().setZoom(18);
		// 设置最大允许范围
		maxZoomLevel = trackLogMapView.getMaxZoomLevel();
		// 设置最小允许范围
		minZoomLevel = trackLogMapView.getMinZoomLevel();

		map.setOpenGps(mContext, this);// 开启GPS
		/* ---------PopupOverlay -- S. */
		viewCache = getLayoutInflater()
				.inflate(R.layout.popup_track_details, null);
		popupLayout = (LinearLayout) viewCache.findViewById(R.id.popuplayout);
		popupDateTime = (TextView) viewCache.findViewById(R.id.time);
		popupLng = (TextView) viewCache.findViewById(R.id.lng);
		popupLat = (TextView) viewCache.findViewById(R.id.lat);

		PopupClickListener popListener = new PopupClickListener() {
			@Override
			public void onClickedPopup(int index) {
				if (TrackLogMapView.pop != null) {
					TrackLogMapView.pop.hidePop();
				}
			}
		};
		// The popup is also stored in TrackLogMapView's static pop field; showPopupDialog and the
		// click listener both go through that field, and clicking the popup hides it.
		pop = new PopupOverlay(trackLogMapView, popListener);
		TrackLogMapView.pop = pop;
		/* ---------PopupOverlay -- E. */

		m_GraphicsOverlay = new GraphicsOverlay(trackLogMapView);// 创建图形叠加层
		// Lines go on m_GraphicsOverlay and markers on m_Overlay, added in that order;
		// onPostExecute clears both before drawing a new track.
		trackLogMapView.getOverlays().add(m_GraphicsOverlay); // 添加图形叠加层

		m_Overlay = new MyOverlay(getResources().getDrawable(R.drawable.icon_gcoding),
				trackLogMapView);// 创建图标叠加层
		trackLogMapView.getOverlays().add(m_Overlay);// 添加图标叠加

		// 定位初始化
		mLocClient = new LocationClient(getApplicationContext());
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		// The device fix is asked for in bd09ll, which is already the map's coordinate system, so
		// MyLocationListenner uses it without the WGS84 conversion that track points get.
		option.setCoorType("bd09ll"); // 设置坐标类型
		mLocClient.setLocOption(option);
		startRequestLocation();// 定位SDK
		OpenSilder();
	}

	// 播放轨迹列表
	void PalyTrackLogs() {
		if (mProgress == 0 || mProgress == 3) {
			LoadTrackLogs();
		} else if (mProgress == 1) {
			suspendPlayTask();// 暂停
		} else if (mProgress == 2) {
			notifyPlayTask();// 继续
		}
	}

	/**
	 * Always creates a new thread that starts at index 0; the caller stops any older thread first,
	 * as onPostExecute does.
	 */
	void startPlayTrackTask() {
		if (mTotalSize > 0) {
			mProgress = 1;
			mPlayTrackThread = new PlayTrackThread(mTotalSize);
			mPlayTrackThread.start();
		}
	}

	/**
	 * Returns true only when it interrupted a live thread. It resets mProgress to 0 and the
	 * labels, so the next play press queries again.
	 */
	boolean stopPlayTrackTask() {
		boolean result = false;
		if (mPlayTrackThread != null && mPlayTrackThread.isAlive() && !mPlayTrackThread.isInterrupted()) {
			mProgress = 0;
			btn_play.setText(STARTPLAY);
			txt_title.setText(STARTPLAY);
			mPlayTrackThread.interrupt();
			result = true;
		}
		return result;
	}

	// 暂停播放
	void suspendPlayTask() {
		if (mPlayTrackThread != null && mPlayTrackThread.isAlive()) {
			mProgress = 2;
			btn_play.setText(STARTPLAY + "(" + SUSPENDPLAY + ")");
			txt_title.setText(SUSPENDPLAY + "(" + (mIndex + 1) + "/" + mTotalSize + ")");
			mPlayTrackThread.SetSleep(true);
		}
	}

	// 恢复播放
	void notifyPlayTask() {
		if (m_OverlayItem != null) {
			m_Overlay.removeItem(m_OverlayItem);// 清除部分内容
		}
		if (mPlayTrackThread != null && mPlayTrackThread.isAlive()) {
			mProgress = 1;
			btn_play.setText(STARTPLAY + "(" + RUNNINGPLAY + ")");
			txt_title.setText(RUNNINGPLAY + "(" + (mIndex + 1) + "/" + mTotalSize + ")");
			mPlayTrackThread.SetSleep(false);//唤醒线程
		}
	}

	// 通过异步的方式加载轨迹数据
	void LoadTrackLogs() {
		loadAsync = new LoadDataAsync(ecard, sel_time1, sel_time2, m_gpsonly);
		loadAsync.execute();
	}

	// 取消数据加载
	void LoadTrackLogsCancel() {
		// cancel(true) is only requested while the task is RUNNING. A pending or finished task is
		// left alone, so this is safe to call from onDestroy.
		if (loadAsync != null) {
			if (loadAsync.getStatus() == AsyncTask.Status.RUNNING) {
				loadAsync.cancel(true);
			}
		}
	}

	// 显示popup对话框
	void showPopupDialog(String time, double lng, double lat) {
		// Does nothing until initMapView has set the static popup. It fills the cached popup view,
		// renders it to a bitmap and shows it over the converted point, offset by 8.
		if (TrackLogMapView.pop != null) {
			popupDateTime.setText(time);
			popupLng.setText(formatter(lng));
			popupLat.setText(formatter(lat));
			TrackLogMapView.pop.showPopup(BaiduMapUtil.getBitmapFromView(popupLayout), ConverToBaiduPoint(lng, lat), 8);
		}
	}

	// 格式化浮点数
	String formatter(double f) {
		NumberFormat nf = NumberFormat.getInstance(Locale.CHINESE);
		nf.setGroupingUsed(false);
		return nf.format(f);
	}
	
	//将Wgs84的经纬度转化百度坐标系的经纬度信息
	GeoPoint ConverToBaiduPoint(double Long, double Lat) {
		GeoPoint point = new GeoPoint((int) (Lat * 1E6), (int) (Long * 1E6));
		return CoordinateConvert.fromWgs84ToBaidu(point);
	}

	// 画直线
	void drawLine(double startLng, double startLat, double endLng,
			double endLat) {
		// Each call adds a separate two-point polyline graphic (opaque RGB 155,205,155, width 5).
		// The full track is built up segment by segment as trackHandler steps through the points.
		if (m_GraphicsOverlay != null) {
			GeoPoint startPoint = ConverToBaiduPoint(startLng, startLat);
			GeoPoint endPoint = ConverToBaiduPoint(endLng, endLat);

			Geometry lineGeometry = new Geometry();// 绘制线
			GeoPoint[] linePoints = new GeoPoint[2];
			linePoints[0] = startPoint;
			linePoints[1] = endPoint;
			lineGeometry.setPolyLine(linePoints);

			Symbol lineSymbol = new Symbol();
			Symbol.Color lineColor = lineSymbol.new Color();
			lineColor.red = 155;
			lineColor.green = 205;
			lineColor.blue = 155;
			lineColor.alpha = 255;
			lineSymbol.setLineSymbol(lineColor, 5);
			Graphic lineGraphic = new Graphic(lineGeometry, lineSymbol);

			m_GraphicsOverlay.setData(lineGraphic);
		}
	}

	// 画图标
	void drawPoint(TrackLogBean bean) {
		// Adds a green marker that carries the bean, so MyOverlay.onTap can show that point's time
		// and coordinates later; a null bean adds nothing.
		if (m_Overlay != null) {
			if (bean == null) return;
			GeoPoint point = ConverToBaiduPoint(bean.getfLng(), bean.getfLat());
			MyOverlayItem item = new MyOverlayItem(point, "", "");
			item.setTrackLog(bean);
			item.setMarker(getResources().getDrawable(R.drawable.bubble_green));
			m_Overlay.addItem(item);
		}
	}

	/**
	 * Pans the map to the converted point; it needs both the map and the bean to be non-null.
	 */
	void moveCurrentPoint(TrackLogBean bean) {
		if (trackLogMapView != null && bean != null) {
			GeoPoint baiduPoint = ConverToBaiduPoint(bean.getfLng(), bean.getfLat());
			trackLogMapView.getController().animateTo(baiduPoint);// 刷新坐标
		}
	}

	// 画轨迹点
	void drawTrackPoint(TrackLogBean bean) {
		if (m_TrackLogBean != null) {
			drawLine(m_TrackLogBean.getfLng(), m_TrackLogBean.getfLat(),
					bean.getfLng(), bean.getfLat());
		}
		drawPoint(bean);
		moveCurrentPoint(bean);
		trackLogMapView.refresh();
	}

	void CloseSilder() {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
			}
		}, 1000);
	}

	void OpenSilder() {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
			}
		}, 1000);
	}

	// 百度地图定位响应
	class MyLocationListenner implements BDLocationListener {
		@Override
		public void onReceiveLocation(BDLocation location) {
			if (location == null) {
				return;
			}
			stopRequestLocation();
			trackLogMapView.getController()
					.animateTo(
							new GeoPoint((int) (location.getLatitude() * 1E6),
									(int) (location.getLongitude() * 1E6)));
		}

		public void onReceivePoi(BDLocation poiLocation) {
		}
	}

	/**
	 * The listener is registered before start() and requestLocation(), so the first fix is not
	 * missed.
	 */
	private void startRequestLocation() {
		if (mLocClient != null) {
			// 位置监听
			mLocClient.registerLocationListener(myListener);
			mLocClient.start();
			mLocClient.requestLocation();
		}
	}

	/**
	 * Called on the first fix and again in onDestroy; unregistering and stopping twice is only
	 * guarded by the null check.
	 */
	private void stopRequestLocation() {
		if (mLocClient != null) {
			mLocClient.unRegisterLocationListener(myListener);
			mLocClient.stop();
		}
	}

	/**
	 * Runs the track query off the UI thread. onPreExecute shows the spinner, doInBackground calls
	 * DAOS.GpsList with the credentials held by MyApp, and onPostExecute either starts replay or
	 * reports an empty result.
	 */
	class LoadDataAsync extends AsyncTask<String, Integer, List<TrackLogBean>> {
		String ecard = "";
		String dt1 = "";
		String dt2 = "";
		boolean gps_only = false;

		public LoadDataAsync(String ecard, String dt1, String dt2,
				boolean gps_only) {
			this.ecard = ecard;
			this.dt1 = dt1;
			this.dt2 = dt2;
			this.gps_only = gps_only;
		}

		@Override
		protected void onPreExecute() {
			dialog.setMessage(LOAD_STR);
			dialog.show();
		}

		@Override
		protected List<TrackLogBean> doInBackground(String... params) {
			MyApp app = (MyApp) getApplication();
			List<TrackLogBean> lst = dao.GpsList(app.m_UserName,
					app.m_PassWord, app.m_GroupId, ecard, dt1, dt2, gps_only);
			// A cancelled AsyncTask does not get onPostExecute from the framework, so it is posted
			// here with null. That dismisses the spinner and takes the empty-result branch.
			if (this.isCancelled()) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						onPostExecute(null);
					}
				});
			}
			return lst;
		}

		@Override
		protected void onPostExecute(List<TrackLogBean> result) {
			dialog.dismiss();
			// Null and empty results are handled the same way. Only a list with at least one point
			// clears the old drawing, replaces the list and restarts playback.
			if (result != null && result.size() > 0) {
				if (m_GraphicsOverlay != null)
					m_GraphicsOverlay.removeAll();
				if (m_Overlay != null)
					m_Overlay.removeAll();
				trackLogMapView.refresh();
				m_TrackLogBean = null;
				m_TrackLogList = result;
				mTotalSize = result.size();
				// The old thread is stopped before the new one starts, so two threads never send
				// indexes into the same handler at once.
				stopPlayTrackTask();//停止播放
				startPlayTrackTask();//重新播放
				if (mExpands) {
					CloseSilder();
				}
				btn_stop.setVisibility(View.VISIBLE);
			} else {
				m_TrackLogList = null;
				mTotalSize = 0;
				btn_stop.setVisibility(View.GONE);
				Toast.makeText(getApplicationContext(), "检索的轨迹信息为空,请重新设定查询条件",
						Toast.LENGTH_SHORT).show();
			}
			OpenClientUtil.showZoomControls(mContext, TrackLst.this);
		}
	}

	@Override
	protected void onPause() {
		// The map view gets the pause and resume events so it can suspend and restore its
		// rendering with the activity.
		trackLogMapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		trackLogMapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Stops replay, the query and location updates before the map view is destroyed, so none
		// of them touch a destroyed map afterwards.
		stopPlayTrackTask();//销毁重放轨迹
		LoadTrackLogsCancel();// 取消数据加载
		stopRequestLocation();
		if (trackLogMapView != null) {
			trackLogMapView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.plus:
			// Zooms by one level and then refreshes the enabled state of both buttons. At the
			// maximum, plus is greyed and disabled until a zoom out.
			trackLogMapView.getController().setZoom(
					trackLogMapView.getZoomLevel() + 1);
			controlZoomShow();
			break;
		case R.id.subtract:
			trackLogMapView.getController().setZoom(
					trackLogMapView.getZoomLevel() - 1);
			controlZoomShow();
			break;
		case R.id.list:
			menu.toggle();// 切换slidingMenu的显示和隐藏
			break;
		case R.id.map_plays:// 显示地图显示方式类型
			showDialog(DIALOG_MAP_PLAYS);
			break;
		case R.id.stop:
			// Returns true only when a thread exists, is alive and is not yet interrupted. After
			// one stop, or once a replay has ended, the next press takes the else branch, and
			// because mProgress is then 0 or 3 it queries again.
			if (stopPlayTrackTask()) {
				btn_stop.setText("轨迹回放");
				Toast.makeText(getApplicationContext(), "已经终止轨迹回放", Toast.LENGTH_SHORT).show();
			} else {
				btn_stop.setText("停止回放");
				PalyTrackLogs();// 启动任务
			}
			break;
		case R.id.condition1:
			showDialog(DIALOG_TIME1);
			break;
		case R.id.condition2:
			showDialog(DIALOG_TIME2);
			break;
		case R.id.condition3:
			showDialog(DIALOG_ONLY_GPS);
			break;
		case R.id.play:// 启动任务
			// Closes or opens the menu and then runs the same mProgress dispatch as the stop
			// button's fallback path.
			menu.toggle();// 切换slidingMenu的显示和隐藏
			PalyTrackLogs();
			break;
		default:
			break;
		}

	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		switch (id) {
		case DIALOG_TIME1:
			removeDialog(id);
			break;
		case DIALOG_TIME2:
			removeDialog(id);
			break;
		case DIALOG_LIST:
			removeDialog(id);
			break;
		default:
			break;
		}
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case DIALOG_TIME1: {
			LayoutInflater factory = LayoutInflater.from(this);
			final View textEntryView = factory.inflate(
					R.layout.part_dialog_time_pick, null);
			final DatePicker dtp1 = (DatePicker) textEntryView
					.findViewById(R.id.datePicker1);
			final TimePicker timepicker1 = (TimePicker) textEntryView
					.findViewById(R.id.timePicker1);
			timepicker1.setIs24HourView(true);
			// Preloads the pickers from the stored start time. If parsing fails, the stack trace
			// is printed and the pickers keep their defaults.
			if (!sel_time1.equals("")) {
				try {
					Date date = DateUtils.parseDatetime(sel_time1);
					Calendar cld = Calendar.getInstance();
					cld.setTime(date);
					dtp1.init(cld.get(Calendar.YEAR), cld.get(Calendar.MONTH),
							cld.get(Calendar.DAY_OF_MONTH), null);
					timepicker1.setCurrentHour(cld.get(Calendar.HOUR_OF_DAY));
					timepicker1.setCurrentMinute(cld.get(Calendar.MINUTE));
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
			dialog = new AlertDialog.Builder(this)
					.setTitle("选择开始时间")
					.setView(textEntryView)
					.setPositiveButton("选择",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									// The picker month is zero-based, hence the +1. Nothing is
									// zero-padded: month 3, day 5 at 9:05 becomes ".../3/5
									// 9:5:00".
									sel_time1 = new StringBuilder()
											.append(dtp1.getYear())
											.append("/")
											.append((dtp1.getMonth() + 1))
											.append("/")
											.append(dtp1.getDayOfMonth())
											.append(" ")
											.append(timepicker1
													.getCurrentHour())
											.append(":")
											.append(timepicker1
													.getCurrentMinute())
											.append(":00").toString();

									txt_time1.setText(sel_time1);
								}
							})
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
						}
					}).create();
		}
			break;
		case DIALOG_TIME2: {
			LayoutInflater factory = LayoutInflater.from(this);
			final View textEntryView = factory.inflate(
					R.layout.part_dialog_time_pick, null);
			final DatePicker dtp2 = (DatePicker) textEntryView
					.findViewById(R.id.datePicker1);
			final TimePicker timepicker2 = (TimePicker) textEntryView
					.findViewById(R.id.timePicker1);
			timepicker2.setIs24HourView(true);
			// Same preload as the start-time dialog, applied to the end time.
			if (!sel_time2.equals("")) {
				try {
					Date date = DateUtils.parseDatetime(sel_time2);
					Calendar cld = Calendar.getInstance();
					cld.setTime(date);
					dtp2.init(cld.get(Calendar.YEAR), cld.get(Calendar.MONTH),
							cld.get(Calendar.DAY_OF_MONTH), null);
					timepicker2.setCurrentHour(cld.get(Calendar.HOUR_OF_DAY));
					timepicker2.setCurrentMinute(cld.get(Calendar.MINUTE));
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
			dialog = new AlertDialog.Builder(this)
					.setTitle("选择结束时间")
					.setView(textEntryView)
					.setPositiveButton("选择",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int whichButton) {
									// Built the same way as sel_time1, so both strings share the
									// unpadded year/month/day hour:minute:00 layout sent to the
									// query.
									sel_time2 = new StringBuilder()
											.append(dtp2.getYear())
											.append("/")
											.append((dtp2.getMonth() + 1))
											.append("/")
											.append(dtp2.getDayOfMonth())
											.append(" ")
											.append(timepicker2
													.getCurrentHour())
											.append(":")
											.append(timepicker2
													.getCurrentMinute())
											.append(":00").toString();
									txt_time2.setText(sel_time2);
								}
							})
					.setNegativeButton("取消", new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,
								int whichButton) {
						}
					}).create();
		}
			break;
		case DIALOG_ONLY_GPS: {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			String[] items1 = new String[2];
			items1[0] = "是";
			items1[1] = "否";
			builder.setTitle("基站过滤");
			builder.setItems(items1, new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					// Item 0 turns the base-station filter on and any other item turns it off; the
					// new value is only used by the next LoadTrackLogs call.
					if (which == 0) {
						m_gpsonly = true;
						txt_gpsonly.setText("是");
					}
					else {
						m_gpsonly = false;
						txt_gpsonly.setText("否");
					}
				}
			});
			dialog = builder.create();
		}
			break;
		case DIALOG_LIST: {
			// When no track is loaded, dialog stays null and only a toast is shown.
			if (m_TrackLogList != null) {
				AlertDialog.Builder builder = new AlertDialog.Builder(this);
				String[] list_items = new String[m_TrackLogList.size()];
				for (int i = 0; i < m_TrackLogList.size(); i++) {
					TrackLogBean bean = m_TrackLogList.get(i);
					list_items[i] = "\r\n" + "时间:" + bean.getDtTime() + "\r\n"
							+ "经度:" + bean.getfLng() + "\r\n" + "纬度:" + bean.getfLat() + "\r\n";
				}
				builder.setTitle("轨迹列表-" + list_items.length + "条");
				builder.setItems(list_items,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								// Picking a row pauses replay, replaces the single blue marker,
								// pans there and shows the popup. Resuming removes that marker
								// again through notifyPlayTask.
								if (m_TrackLogList != null && m_Overlay != null) {
									if (m_OverlayItem != null) {
										m_Overlay.removeItem(m_OverlayItem);
									}
									suspendPlayTask();//暂停轨迹回放
									TrackLogBean bean = m_TrackLogList.get(which);
									GeoPoint point = ConverToBaiduPoint(bean.getfLng(),bean.getfLat());
									m_OverlayItem = new MyOverlayItem(point, "", "");
									m_OverlayItem.setTrackLog(bean);
									m_OverlayItem.setMarker(getResources().getDrawable(R.drawable.bubble_blue));
									m_Overlay.addItem(m_OverlayItem);
									moveCurrentPoint(bean);
									showPopupDialog(bean.getDtTime(), bean.getfLng(), bean.getfLat());
									trackLogMapView.refresh();
								}
							}
						});
				builder.setNeutralButton("确定", null);
				dialog = builder.create();
			} else {
				Toast.makeText(getApplicationContext(), "没有正在回放的轨迹信息,请先回放",
						Toast.LENGTH_SHORT).show();
				if (!mExpands) {
					OpenSilder();
				}
			}
		}
			break;
		case DIALOG_MAP_PLAYS: {
			AlertDialog.Builder builder_plays = new AlertDialog.Builder(this);
			String[] items_plays = new String[2];
			items_plays[0] = "平面图";
			items_plays[1] = "卫星图";
			builder_plays.setTitle("地图显示类型");
			builder_plays.setItems(items_plays,
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							if (trackLogMapView != null) {
								// Index 0 shows the plain map and index 1 the satellite map; any
								// other value leaves the map unchanged.
								switch (which) {
								case 0:
									trackLogMapView.setSatellite(false);
									break;
								case 1:
									trackLogMapView.setSatellite(true);
									break;
								default:
									break;
								}
							}
						}
					});
			dialog = builder_plays.create();
		}
			break;
		default:
			break;
		}
		return dialog;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {//处理回退键
		// Back with the drawer marked expanded only clears the flag; otherwise the activity
		// finishes. It always returns false.
		if (keyCode == KeyEvent.KEYCODE_BACK && mExpands) {
			mExpands = false; // 收缩抽屉
		} else if (keyCode == KeyEvent.KEYCODE_BACK && !mExpands) {
			finish();
		}
		return false;
	}

	/**
	 * Compares the current zoom with the limits read in initMapView. At or beyond a limit, that
	 * button is greyed with text1 and disabled; otherwise it is white and enabled.
	 */
	private void controlZoomShow() {
		// 获取当前缩放级别
		float zoom = trackLogMapView.getZoomLevel();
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

	@SuppressLint("HandlerLeak")
	Handler onProgress = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Only messages with what == 1 and a "precent" value are used; each one rewrites the
			// spinner text with that percentage.
			if (msg.what == 1) { // 更新进度
				if (msg.getData().containsKey("precent")) {
					int precent = msg.getData().getInt("precent");
					dialog.setMessage("正在查询轨迹列表(" + precent + "%)");
				}
			}
		}
	};

	@SuppressLint("HandlerLeak")
	Handler trackHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 1) { // 更新进度
				if (msg.getData().containsKey("index")) {
					if (m_TrackLogList != null) {
						// 获取索引
						mIndex = msg.getData().getInt("index");
						// Reads the current m_TrackLogList. The list and the thread are replaced
						// together in onPostExecute, so indexes stay within that list's size.
						TrackLogBean bean = m_TrackLogList.get(mIndex);
						drawTrackPoint(bean);// 画轨迹点
						m_TrackLogBean = bean;
						// With 10 points, index 9 gives 9+1 == 10, so mProgress becomes 3 and the
						// next play press reloads instead of resuming.
						if (mIndex + 1 == mTotalSize) { //到达最后一个位置
							mProgress = 3;//轨迹完成
							txt_title.setText(ALLPLAY + "(" + (mIndex + 1)
									+ "/" + mTotalSize + ")");
							btn_play.setText(STARTPLAY + "(" + ALLPLAY + ")");
							Toast.makeText(getApplicationContext(), "轨迹回放已完成",
									Toast.LENGTH_SHORT).show();
						} else {
							//没有播放完成
							txt_title.setText(RUNNINGPLAY + "(" + (mIndex + 1)
									+ "/" + mTotalSize + ")");
							btn_play.setText(STARTPLAY + "(" + RUNNINGPLAY + ")");
						}
						showPopupDialog(bean.getDtTime(), bean.getfLng(),bean.getfLat());// 显示浮动数据
					}
				}
			}
		}
	};
	
	/**
	 * Marker layer whose items carry a TrackLogBean; tapping a marker shows that point's popup.
	 */
	class MyOverlay extends ItemizedOverlay<MyOverlayItem> {

		public MyOverlay(Drawable defaultMarker, MapView mapView) {
			super(defaultMarker, mapView);
		}

		/**
		 * Returns true to consume the tap. Items without a bean still consume it but show nothing.
		 */
		public boolean onTap(int index) {
			MyOverlayItem item = getItem(index);
			TrackLogBean bean = item.getTrackLog();
			if (bean != null) {
				showPopupDialog(bean.getDtTime(), bean.getfLng(), bean.getfLat());// 显示浮动数据
			}
			return true;
		}

		/**
		 * Returning false for taps on empty map space lets the map handle them.
		 */
		public boolean onTap(GeoPoint pt, MapView mMapView) {
			return false;
		}
	}

	/**
	 * Overlay item that keeps the track point it marks, so taps and the list dialog can read its
	 * time and coordinates.
	 */
	class MyOverlayItem extends OverlayItem {
		TrackLogBean bean = null;

		public MyOverlayItem(GeoPoint point, String title, String snippet) {
			super(point, title, snippet);
		}

		public MyOverlayItem(GeoPoint point, String title, String snippet,
				TrackLogBean bean) {
			super(point, title, snippet);
			this.bean = bean;
		}

		public void setTrackLog(TrackLogBean bean) {
			this.bean = bean;
		}

		public TrackLogBean getTrackLog() {
			return bean;
		}
	}

	/**
	 * Paces replay: it sends each index from 0 to totalSize-1 to trackHandler, three seconds
	 * apart, so 20 points take about a minute to draw.
	 */
	class PlayTrackThread extends Thread {
		int playIndex = 0;
		int totalSize = 0;
		/**
		 * Volatile so a pause or resume set on the UI thread is seen by the loop at its next
		 * check.
		 */
		volatile boolean isSleep = false;//是否睡眠

		public PlayTrackThread(int totalSize) {
			this.totalSize = totalSize;
			playIndex = 0;
		}

		@Override
		public void run() {
			try {
				while (playIndex < totalSize && !this.isInterrupted()) {
					// While paused, it sleeps 100 ms per check without sending or advancing, so
					// playback resumes at the same index.
					if (isSleep) { //等待唤醒
						Thread.sleep(100);
						continue;
					}
					Message msg = Message.obtain(trackHandler);
					Bundle data = new Bundle();
					data.putInt("index", playIndex);
					msg.setData(data);
					msg.what = 1;
					trackHandler.sendMessage(msg);// 发出消息
					playIndex++;
					// An interrupt during this sleep or the pause sleep throws
					// InterruptedException, which ends the loop through the catch below.
					Thread.sleep(3000);// 暂停3秒 后继续发送其它数据
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		
		public void SetSleep(boolean sleep) {
			this.isSleep = sleep;
		}
	}

	@Override
	public void onDrawerClosed() {
		mExpands = false;// 设置未展开
	}

	@Override
	public void onDrawerOpened() {
		mExpands = true;// 设置展开
	}
}
