/*
 * Collects a homework assignment and submits it. Grade, classes, curriculum and two times are
 * picked in dialogs that are filled by background list loads, title and content come from text
 * fields, and images are added to listpath through a chain of activity results. Curriculum and
 * class loads need sel_grade, and choosing a grade clears both of those choices. On confirm,
 * onClick checks each field; with images, UpdateImgAsync uploads them and then calls homeWorkAdd,
 * otherwise homeWorkAdd is called with an empty image string. Image files still listed are deleted
 * in onDestroy.
 */
package com.ixlenix.school;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.lidroid.xutils.util.LogUtils;
import com.ixlenix.adapter.ClassesAdapter;
import com.ixlenix.adapter.ImgAdapter;
import com.ixlenix.asytask.BaseActivity;
import com.ixlenix.asytask.CallEarliest;
import com.ixlenix.asytask.Callable;
import com.ixlenix.asytask.Callback;
import com.ixlenix.beans.ClassBean;
import com.ixlenix.beans.CurriculumBean;
import com.ixlenix.beans.GradeBean;
import com.ixlenix.dao.DAOS;
import com.ixlenix.rhxxt.R;
import com.ixlenix.utils.GlobalValue;
import com.ixlenix.utils.PathHelp;
import com.ixlenix.utils.Tools;
import com.ixlenix.view.NoScrollGridView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

//发布作业
@SuppressWarnings("deprecation")
public class HomeWorkAdd extends BaseActivity implements View.OnClickListener,AdapterView.OnItemClickListener {
	private Context mContext;
	private RelativeLayout head;
	/**
	 * Static handle set in initData to the current instance; the callback in homeWorkAdd calls
	 * finish on it.
	 */
	public static HomeWorkAdd ref;
	Button btn_back,confirm;
	private NoScrollGridView h_gv2;
	/**
	 * listpath holds the image paths shown in the grid and later uploaded; listresult gets one
	 * upload reply per image and is reset at the start of each upload.
	 */
	private List<String> listpath,listresult;
	private ImgAdapter iadapter;
	private Intent intent;
	private Dialog dialog;
	private LinearLayout xiangce, paizhao;
	/**
	 * Ids for createDialog's switch; they are only compared there and are never handed to the
	 * platform's managed-dialog calls.
	 */
	private static final int DIALOG_TIME1=1;
	private static final int DIALOG_TIME2=2;
	private static final int DIALOG_GRADE=3;
	private static final int DIALOG_CUR=4;
	private static final int DIALOG_Cl=5;
	
	/**
	 * Request codes for startActivityForResult; XIANGCEKITKAT and XIANGCE differ only in how the
	 * returned Uri is turned into a file path.
	 */
	private  static final int XIANGCEKITKAT = 6;//相册
	private  static final int XIANGCE = 7;//相册
	private  static final int PAIZHAO = 8;
	private  static final int PHOTORESOULT = 9;//裁剪图片
	private static final int FINALSOULT = 10;//自由编辑
	private RelativeLayout rr_curriculum,rr_grade,rr_classname,rr_time1,rr_time2;
	private TextView txt_curriculum,txt_grade,classname,txt_time1,txt_time2;
	EditText txt_title,txt_content;
	
	AlertDialog builder;
	LoadGradeAsync loadGradeAsync;
	LoadCurriculumAsync loadCurriculumAsync;
	LoadClassAsync loadClassAsync;
	
	List<CurriculumBean> lst_Cur;
	List<GradeBean> lst_grade;
	
	/**
	 * tempFile is the camera output, deleted once a FINALSOULT result brings back a path;
	 * resoulttempFile is a fresh name under GlobalValue.propath + "/School", used as a save or
	 * crop target.
	 */
	private File tempFile,resoulttempFile;
	/**
	 * Read in onCreate; startPhotoZoom uses screenWidth for both crop sides, so a 1080-pixel-wide
	 * screen gives a 1080 x 1080 crop.
	 */
	private int screenWidth, screenHeigh;
	ProgressBar loading1,loading2;

	//发出作业需要
	GradeBean sel_grade;
	CurriculumBean sel_Curriculum;
	/**
	 * An empty string means no time chosen yet, which is what the confirm check tests for.
	 */
	String sel_time1="";
	String sel_time2="";
	ClassesAdapter adapter;
	/**
	 * Comma-joined ids of the checked classes, for example "4,9"; empty means no class is chosen
	 * and blocks confirm.
	 */
	String classStr="";
	
	List<ClassBean> sel_lstClass;
	
	/**
	 * One checked flag per entry of sel_lstClass, rebuilt each time the class dialog opens.
	 */
	boolean classp[];
	private UpdateImgAsync updateimgasync;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_work_add);
		mContext = this;
		initData();
		// The screen size is read only for the crop size in startPhotoZoom.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		screenWidth = dm.widthPixels;
		screenHeigh = dm.heightPixels;
	}

	
	void initData(){
		// Set first so later callbacks can reach this instance through ref.
		ref=this;
		h_gv2 = (NoScrollGridView) findViewById(R.id.h_gv2);
		head = (RelativeLayout) findViewById(R.id.head);
		confirm = (Button) findViewById(R.id.confirm);
		confirm.setOnClickListener(this);	
		txt_title=(EditText) findViewById(R.id.txt_title);
		txt_content=(EditText) findViewById(R.id.txt_content);
		btn_back = (Button) findViewById(R.id.back);
		btn_back.setOnClickListener(this);
		rr_curriculum=(RelativeLayout) findViewById(R.id.rr_curriculum);
		rr_grade=(RelativeLayout) findViewById(R.id.rr_grade);
		rr_classname=(RelativeLayout) findViewById(R.id.rr_classname);
		rr_time1=(RelativeLayout) findViewById(R.id.rr_time1);
		rr_time2=(RelativeLayout) findViewById(R.id.rr_time2);
		rr_curriculum.setOnClickListener(this);
		rr_grade.setOnClickListener(this);
		rr_classname.setOnClickListener(this);
		rr_time1.setOnClickListener(this);
		rr_time2.setOnClickListener(this);
		txt_curriculum=(TextView) findViewById(R.id.txt_curriculum);
		txt_grade=(TextView) findViewById(R.id.txt_grade);
		classname=(TextView) findViewById(R.id.classname);
		txt_time1=(TextView) findViewById(R.id.txt_time1);
		txt_time2=(TextView) findViewById(R.id.txt_time2);
		loading1=(ProgressBar) findViewById(R.id.loading1);
		loading1.setVisibility(View.INVISIBLE);
		listpath=new ArrayList<String>();
		// The adapter gets the same list object as listpath, so adds and removes show once a
		// notify call is made.
		iadapter=new ImgAdapter(mContext, listpath);
		h_gv2.setAdapter(iadapter);
		h_gv2.setOnItemClickListener(this);
		
	}
	
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.back:
			finish();
			break;
		case R.id.rr_grade:
			// A new task on each tap, because an AsyncTask instance can run only once; the grade
			// dialog opens from its onPostExecute.
			loadGradeAsync=new LoadGradeAsync();
			loadGradeAsync.execute(new String[]{});
			break;
		case R.id.rr_classname:
			// Classes are loaded per grade id, so a grade must be picked first.
			if(sel_grade!=null){
				loadClassAsync=new LoadClassAsync();
				loadClassAsync.execute(new String[]{sel_grade.getId()});
			}else{
				Toast.makeText(getApplicationContext(), "请先选择年级", Toast.LENGTH_SHORT).show();	
			}
			break;
		case R.id.rr_curriculum:
			if(sel_grade!=null){
				loadCurriculumAsync=new LoadCurriculumAsync();
				loadCurriculumAsync.execute(new String[]{sel_grade.getId()});
			}else{
				Toast.makeText(getApplicationContext(), "请先选择年级", Toast.LENGTH_SHORT).show();	
			}
			break;
		case R.id.rr_time1:
			createDialog(DIALOG_TIME1);
			break;
		case R.id.rr_time2:
			createDialog(DIALOG_TIME2);
			break;
		case R.id.confirm:
			// Checks run in this order and stop at the first missing value, so one tap shows at
			// most one toast.
			if(sel_grade==null){
				Toast.makeText(getApplicationContext(), "请选择年级", Toast.LENGTH_SHORT).show();
			}else if(classStr.equals("")){
				Toast.makeText(getApplicationContext(), "请选择一个或者多个班级", Toast.LENGTH_SHORT).show();
			}else if(sel_Curriculum==null){
				Toast.makeText(getApplicationContext(), "请选择对应的科目", Toast.LENGTH_SHORT).show();
			}else if(sel_time1.equals("")){
				Toast.makeText(getApplicationContext(), "请选择开始时间", Toast.LENGTH_SHORT).show();
			}else if(sel_time2.equals("")){
				Toast.makeText(getApplicationContext(), "请选择结束时间", Toast.LENGTH_SHORT).show();
			}else if(txt_title.getText().toString().trim().equals("")){
				Toast.makeText(getApplicationContext(), "请填写作业标题", Toast.LENGTH_SHORT).show();
			}else if(txt_content.getText().toString().trim().equals("")){
				Toast.makeText(getApplicationContext(), "请填写作业内容", Toast.LENGTH_SHORT).show();
			}else{
				//图片上传		
				MyApp app=(MyApp) getApplication();
					//开始上传
				if(listpath.size()!=0){
					updateimgasync=new UpdateImgAsync();
					updateimgasync.execute(listpath);
				}else{
					homeWorkAdd(app.m_UserName, app.m_PassWord, app.m_GroupId, sel_grade.getId(), classStr, sel_Curriculum.getId()+"",sel_time1, sel_time2, txt_title.getText().toString().trim(), txt_content.getText().toString().trim(), app.m_UserName, "");
				}
				
				
			}
			break;
		default:
			break;
		}
		
	}
	
	@Override
	public void onItemClick(AdapterView<?> pviwe, View view, int position,
			long id) {
		
		// Position equal to listpath.size() is treated as the add cell after the images; with two
		// images, position 2 opens the picker dialog.
		if(listpath.size() == position){ //最后一格为添加图片
			ShowDilog();
		}else{
			// Any other cell deletes its file first, and the path leaves the list only if the
			// delete reports success, so list and files stay in step.
			if(Tools.DeleteByPath(listpath.get(position))){
				//如果删除成功
				listpath.remove(position);
				iadapter.notifyDataSetInvalidated();
				Toast.makeText(getApplicationContext(), "删除成功", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(getApplicationContext(), "删除失败", Toast.LENGTH_SHORT).show();	
			}	
		}
		
	}
	
	
	
	public void createDialog(int id){
		switch (id) {
		case DIALOG_CUR:
			 // Items are built in list order so the dialog's which index maps straight back into
			 // lst_Cur.
			 String[] items2=new String[lst_Cur.size()];
			 for(int i=0;i<lst_Cur.size();i++){
				 items2[i]=lst_Cur.get(i).getsName();
			 }
			 builder=new AlertDialog.Builder(this).setTitle("选择科目")
					.setItems(items2,new DialogInterface.OnClickListener(){

						@Override
						public void onClick(DialogInterface dialog, int which) {
							sel_Curriculum=lst_Cur.get(which);
							txt_curriculum.setText(sel_Curriculum.getsName());	
						}
						 
					 }).create();
			 builder.show();	
			 break;
		case DIALOG_GRADE:
			
			String[] items=new String[lst_grade.size()];
			 for(int i=0;i<lst_grade.size();i++){
				 items[i]=lst_grade.get(i).getsName();
			 }
			 builder=new AlertDialog.Builder(this).setTitle("选择年级")
					.setItems(items,new DialogInterface.OnClickListener(){

						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Curriculum and classes were loaded for the previous grade id, so
							// both choices and their labels are reset here.
							sel_grade=lst_grade.get(which);
							txt_grade.setText(sel_grade.getsName());
							sel_Curriculum=null;
							txt_curriculum.setText("请选择科目");
							classname.setText("请选择班级");
							classStr="";
							sel_lstClass=new ArrayList<ClassBean>();
						}
						 
					 }).create();
			 builder.show();	
			 break;
		case DIALOG_TIME1:	
			LayoutInflater factory = LayoutInflater.from(this);
			final View textEntryView = factory.inflate(R.layout.part_dialog_time_pick,null);			
			builder = new AlertDialog.Builder(this)
			.setTitle("选择时间")
			.setView(textEntryView)
			.setPositiveButton("选择", 
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					DatePicker dtp=(DatePicker) textEntryView.findViewById(R.id.datePicker1);
					TimePicker timepicker=(TimePicker) textEntryView.findViewById(R.id.timePicker1);
					// DatePicker months start at zero, hence the +1; hour and minute are not
					// zero-padded, so month index 2, day 5 at 9 hours 5 minutes gives year/3/5
					// 9:5.
					sel_time1=dtp.getYear()+"/"+(dtp.getMonth()+1)+"/"+dtp.getDayOfMonth()+" "+timepicker.getCurrentHour()+":"+timepicker.getCurrentMinute();
					txt_time1.setText(sel_time1);
				}
			})
			.setNegativeButton("取消", 
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					
				}
			})
			.create();
	        builder.show();
			break;
		case DIALOG_TIME2:
			
			// Same as DIALOG_TIME1 with its own inflated view, writing sel_time2 and txt_time2
			// instead.
			LayoutInflater factory2 = LayoutInflater.from(this);
			final View textEntryView2 = factory2.inflate(R.layout.part_dialog_time_pick,null);
			
			builder = new AlertDialog.Builder(this)
			.setTitle("选择时间")
			.setView(textEntryView2)
			.setPositiveButton("选择", 
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					DatePicker dtp=(DatePicker) textEntryView2.findViewById(R.id.datePicker1);
					TimePicker timepicker=(TimePicker) textEntryView2.findViewById(R.id.timePicker1);
					sel_time2=dtp.getYear()+"/"+(dtp.getMonth()+1)+"/"+dtp.getDayOfMonth()+" "+timepicker.getCurrentHour()+":"+timepicker.getCurrentMinute();
					txt_time2.setText(sel_time2);
				}
			})
			.setNegativeButton("取消", 
			new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					
				}
			})
			.create();
	        builder.show();
			
			break;
		case DIALOG_Cl:
			Log.i("tag", "aaaaa");
			// A fresh all-false array; passing null as the checked list below also starts every
			// item unchecked, so both agree.
			classp=new boolean[sel_lstClass.size()];
			String[] items3=new String[sel_lstClass.size()];
			 for(int i=0;i<sel_lstClass.size();i++){
				 items3[i]=sel_lstClass.get(i).getsName();
			 }
			 builder=new AlertDialog.Builder(this).setTitle("选择班级")
					.setMultiChoiceItems(items3, null, new DialogInterface.OnMultiChoiceClickListener(){
						// which indexes items3, which was built in sel_lstClass order, so
						// classp[which] tracks the same class.
						public void onClick(DialogInterface dialog, int which, boolean isChecked) {
									classp[which]=isChecked;
								
						}
					}).setPositiveButton("确定", new DialogInterface.OnClickListener(){
						@Override
						public void onClick(DialogInterface dialog, int which) {			
							// Label and classStr are rebuilt from scratch in list order, so names
							// and ids stay aligned; checked indexes 0 and 2 with ids 4 and 9 give
							// "4,9".
							classname.setText("");
							classStr="";
							for(int i=0;i<classp.length;i++){
								if(classp[i]){
									if(classStr.equals("")){
										classname.setText(sel_lstClass.get(i).getsName()) ;							
										classStr=sel_lstClass.get(i).getId();		
									}else{
										classname.setText(classname.getText()+","+sel_lstClass.get(i).getsName()) ;							
										classStr+=","+sel_lstClass.get(i).getId();
									}
									
								}
							}
							if(!classStr.equals("")){
								LogUtils.i(classStr.substring(0, classStr.length()-1));
							}
						}
	
					}).setNegativeButton("取消", null)
					 .create();
			 builder.show();	
			break;

		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled picker, camera or editor is ignored. Every image
		// path ends in FINALSOULT, whose returned "path" is the only thing added to listpath.
		if (resultCode == RESULT_OK) {
			if (requestCode == PAIZHAO) {
				// 拍照
				resoulttempFile=new File(GlobalValue.propath+"/School/"+ Tools.getPhotoFileName() + ".jpg");
				intent=new Intent(HomeWorkAdd.this,ImgIndex.class);
				intent.putExtra("path", tempFile.getPath());
				startActivityForResult(intent, FINALSOULT);
				
			} else if (requestCode == XIANGCE) {
				// 相册
				String[] projection = { MediaStore.Images.Media.DATA };
				// 获得用户选择的图片的索引值
				ContentResolver cr = mContext.getContentResolver();
				// Before KITKAT the picked Uri is resolved through its DATA column, read from the
				// cursor's first row.
				Cursor cursor = cr.query(data.getData(), projection, null, null,null);

				int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				
				cursor.moveToFirst();	
				resoulttempFile=new File(GlobalValue.propath+"/School/"+ Tools.getPhotoFileName() + ".jpg");
				intent=new Intent(HomeWorkAdd.this,ImgIndex.class);
				intent.putExtra("path", cursor.getString(column_index));
				cursor.close();
				intent.putExtra("savepath", resoulttempFile.getPath());
				startActivityForResult(intent, FINALSOULT);
				
			}
			else if (requestCode == XIANGCEKITKAT) {
				resoulttempFile=new File(GlobalValue.propath+"/School/"+ Tools.getPhotoFileName() + ".jpg");
				intent=new Intent(HomeWorkAdd.this,ImgIndex.class);
				// On KITKAT and newer the Uri goes through PathHelp.getPath instead of a direct
				// DATA query.
				intent.putExtra("path", PathHelp.getPath(mContext, data.getData()));
				intent.putExtra("savepath", resoulttempFile.getPath());
				startActivityForResult(intent, FINALSOULT);			
			}	
			
			/////浏览裁剪后的
			else if(requestCode==PHOTORESOULT){// 裁剪
				LogUtils.i("路径="+resoulttempFile.getPath());
				intent=new Intent(HomeWorkAdd.this,EdtorImg.class);
				intent.putExtra("path", resoulttempFile.getPath());
				startActivityForResult(intent, FINALSOULT);
				
			}else if (requestCode ==FINALSOULT) {
				// A result without a "path" extra leaves listpath and tempFile untouched.
				if(data.getExtras().getString("path")!=null){
					if(tempFile!=null){
						tempFile.delete();
						tempFile=null;
					}
					LogUtils.i(data.getExtras().getString("path"));
					listpath.add(data.getExtras().getString("path"));
					// Reassigns the same list object the adapter already holds before refreshing
					// the grid.
					iadapter.lst=listpath;
					iadapter.notifyDataSetChanged();
				
				}
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Listed images are deleted on exit, and loads still running are cancelled; a cancelled
		// AsyncTask skips onPostExecute, so no dialog is built for a closing activity.
		for(String  path:listpath){
			Tools.DeleteByPath(path);
		}
		LoadGradeCancel();
		LoadClassCancel();
		LoadCurriculumCancel();
	}
	
	
//	作业发布
	void homeWorkAdd(final String userName,final String passWord,final String userGroupId,final String _gid,
			final String _cid,final String _currid,final String _dtstart,final String _dtend,final String _title,final String _content,final String _tid,final String _image){
		// doAsync comes from BaseActivity; the three parts show loading1, make the DAOS call, and
		// handle its Boolean reply.
		doAsync(new CallEarliest<Boolean>(){
			
			@Override
			public void onCallEarliest() throws Exception {
				loading1.setVisibility(View.VISIBLE);
			}
			
		}, new Callable<Boolean>(){

			@Override
			public Boolean call() throws Exception {
				// The user name is also passed as the teacher argument.
				return new DAOS().HomeworkAdd(userName, passWord, userGroupId,_gid, _cid, _currid, _dtstart, _dtend, _title, _content, _tid, _image);
			}
			
		}, new Callback<Boolean>(){

			@Override
			public void onCallback(Boolean pCallbackValue) {
				loading1.setVisibility(View.GONE);
				// Success or failure, a toast is shown and the activity is finished.
				if(pCallbackValue){
					Toast.makeText(getApplicationContext(), "作业发布成功！", Toast.LENGTH_SHORT).show();
				}else{
					Toast.makeText(getApplicationContext(), "发布作业失败！", Toast.LENGTH_SHORT).show();
				}
				ref.finish();
				finish();
				
				
			}
			
		});
	}
	
	
	/**
	 * Asks a crop activity for a square of screenWidth pixels, written to a new resoulttempFile;
	 * the result arrives as PHOTORESOULT. The folder is created first so the output file has
	 * somewhere to go.
	 */
	public void startPhotoZoom(Uri uri) { 
		//获取文件路径 
			File file=new File(GlobalValue.propath+"/School");
		if(!file.exists()) 
		file.mkdirs(); 
		resoulttempFile=new File(GlobalValue.propath+"/School/"+ Tools.getPhotoFileName() + ".jpg");

    	Intent intent = new Intent("com.android.camera.action.CROP"); 
    	intent.setDataAndType(uri, "image/*");
    	intent.putExtra("crop", "true"); 
    	intent.putExtra("outputX", screenWidth); 
    	intent.putExtra("outputY", screenWidth); 
    	
    	intent.putExtra("return-data", false); 
    	intent.putExtra("output", Uri.fromFile(resoulttempFile)); 
    	startActivityForResult(intent, PHOTORESOULT); 

	} 
	
	// 图片
	private void ShowDilog() {
		// Two-choice dialog; each choice starts an activity for a result and dismisses the dialog.
		dialog = new Dialog(mContext, R.style.dialog1);
		View vs2 = LayoutInflater.from(mContext).inflate(R.layout.dialog_change_photo, null);
		xiangce = (LinearLayout) vs2.findViewById(R.id.xiangce);
		paizhao = (LinearLayout) vs2.findViewById(R.id.paizhao);
		xiangce.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				intent = new Intent(Intent.ACTION_PICK, null);
				intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/JPEG");
				// The request code records the platform level so onActivityResult can pick the
				// matching way to resolve the Uri.
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
					startActivityForResult(intent, XIANGCEKITKAT);
				}else{
					startActivityForResult(intent, XIANGCE);
				}
				dialog.dismiss();
			}
		});
		paizhao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The camera writes under the external storage root plus "/School", not under
				// GlobalValue.propath like the other image files.
				tempFile = new File(Environment.getExternalStorageDirectory().getPath()+"/School", Tools.getPhotoFileName() + ".jpg");
				intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
				startActivityForResult(intent, PAIZHAO);
				dialog.dismiss();
			}
		});
		dialog.setContentView(vs2);
		dialog.show();
	}
	
	
	/**
	 * Loads the grade list for the teacher's school; the row is disabled while loading so a second
	 * tap can't start another load before this one ends.
	 */
	private class LoadGradeAsync extends AsyncTask<String, Integer, List<GradeBean>>{
		@Override
		protected void onPreExecute() {
			rr_grade.setEnabled(false);
			loading1.setVisibility(View.VISIBLE);
		}

		@Override
		protected List<GradeBean> doInBackground(String... params) {
			MyApp app=(MyApp) getApplication();
			return new DAOS().GradeList(app.m_UserName,app.m_PassWord, app.m_GroupId, app.m_Teacher.getSchID());
		}

		@Override
		protected void onPostExecute(List<GradeBean> result) {
			rr_grade.setEnabled(true);
			loading1.setVisibility(View.GONE);
			// The dialog opens only when there are items; an empty list clears lst_grade and shows
			// a toast instead.
			if (result.size() > 0) {			
				lst_grade=result;
				createDialog(DIALOG_GRADE);
				
			}else{
				lst_grade=null;
				Toast.makeText(getApplicationContext(), "暂无年级信息", Toast.LENGTH_SHORT).show();				
			}
		}		
	
	}
	/**
	 * Loads curricula for the grade id passed as params[0]; same enable, loading and empty-list
	 * handling as the grade load.
	 */
	private class LoadCurriculumAsync extends AsyncTask<String, Integer, List<CurriculumBean>>{
		@Override
		protected void onPreExecute() {
			rr_curriculum.setEnabled(false);
			loading1.setVisibility(View.VISIBLE);
		}

		@Override
		protected List<CurriculumBean> doInBackground(String... params) {
			MyApp app=(MyApp) getApplication();
			return new DAOS().CurrList(app.m_UserName,app.m_PassWord, app.m_GroupId, params[0]);
		}

		@Override
		protected void onPostExecute(List<CurriculumBean> result) {
			rr_curriculum.setEnabled(true);
			loading1.setVisibility(View.GONE);
			if (result.size() > 0) {			
				lst_Cur=result;
				createDialog(DIALOG_CUR);
				
			}else{
				lst_Cur=null;
				Toast.makeText(getApplicationContext(), "当前年级暂无课程设置", Toast.LENGTH_SHORT).show();				
			}
		}		
	
	}
	
	/**
	 * Loads classes for the grade id in params[0]; a non-empty list replaces sel_lstClass and
	 * opens the multi-choice dialog.
	 */
	private class LoadClassAsync extends AsyncTask<String, Integer, List<ClassBean>>{
		@Override
		protected void onPreExecute() {
			rr_classname.setEnabled(false);
			loading1.setVisibility(View.VISIBLE);
		}

		@Override
		protected List<ClassBean> doInBackground(String... params) {
			MyApp app=(MyApp) getApplication();
			return new DAOS().ClassList(app.m_UserName,app.m_PassWord, app.m_GroupId, params[0]);
		}

		@Override
		protected void onPostExecute(List<ClassBean> result) {
			rr_classname.setEnabled(true);
			loading1.setVisibility(View.GONE);
			if (result.size() > 0) {			
				sel_lstClass=result;
				builder=null;
				createDialog(DIALOG_Cl);
				
			}else{
				sel_lstClass=null;
				Toast.makeText(getApplicationContext(), "当前年级暂无班级", Toast.LENGTH_SHORT).show();				
			}
		}		
	
	}
	
	/**
	 * Each cancel helper acts only on a task that exists and is RUNNING; a finished or unstarted
	 * task is left alone.
	 */
	private void LoadGradeCancel() {
		if (loadGradeAsync != null && loadGradeAsync.getStatus() == AsyncTask.Status.RUNNING){
			loadGradeAsync.cancel(true);
		}
	}
	private void LoadClassCancel() {
		if (loadClassAsync != null && loadClassAsync.getStatus() == AsyncTask.Status.RUNNING){
			loadClassAsync.cancel(true);
		}
	}
	private void LoadCurriculumCancel() {
		if (loadCurriculumAsync != null && loadCurriculumAsync.getStatus() == AsyncTask.Status.RUNNING){
			loadCurriculumAsync.cancel(true);
		}
	}
	
    /**
     * Uploads each image in the given list in turn under a progress dialog the user can't cancel,
     * then joins the replies and sends the homework.
     */
    private class UpdateImgAsync extends AsyncTask<List<String>, Integer, List<String>> {
        private ProgressDialog pd ;
        
		@Override
		protected void onPreExecute() {
			listresult=new ArrayList<String>();
            pd= new ProgressDialog(mContext);
			pd.setCancelable(false);// 必须一直上传完，不能取消
			pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			pd.setMessage("正在上传图片,请稍后");
			pd.show();
		}

		@Override
		protected List<String> doInBackground(List<String>... params) {	
			MyApp app=(MyApp) getApplication();
			LogUtils.i("条数="+params[0].size());
			pd.setMax(params[0].size());
			for(int i=0;i<params[0].size();i++){
				LogUtils.i("路径="+params[0].get(i));
	            // Each image is loaded by Tools.getimage, turned into a Base64 string and
	            // uploaded; an empty reply stops the whole upload, shows a toast on the UI thread
	            // and returns null.
	            String strresult= new DAOS().updateimg(app.m_UserName, app.m_PassWord,app.m_GroupId, Tools.Bitmap2StrByBase64(Tools.getimage(params[0].get(i))));
	            if(strresult.equals("")){
	            	runOnUiThread(new Runnable() {
	            		@Override
	            		public void run() {
	            			Tools.showToast(mContext, "链接超时");
	            		}
	            	});
	            	return null;
	            }
	            listresult.add(strresult);
	            // Progress is the count uploaded so far, so after the second of three images the
	            // bar shows 2 of 3.
	            publishProgress(listresult.size());
			}
			
			return 	listresult;
				
		}

		@Override
		protected void onPostExecute(List<String> result) {
			LogUtils.i("返回结果过="+result+"/listresult="+(result==null?0:result.size()));
			// A null or empty result only shows the failure toast and closes the dialog, so the
			// user can tap confirm and upload again.
			if(result!=null && result.size()>0){
				if(result.size()==listpath.size()){
					Tools.showToast(mContext, "上传图片完成");
					pd.dismiss();
					MyApp app=(MyApp) getApplication();
					String _image="";
					// Replies are joined with "|" and no trailing separator, so "a", "b", "c"
					// become "a|b|c".
					for(int i=0;i<result.size();i++){						
						LogUtils.i("返回结果过="+result.get(i));
						if(i==result.size()-1){
							_image=_image+result.get(i);
						}else{
							_image=_image+result.get(i) +"|";
						}	
					}	
					homeWorkAdd(app.m_UserName, app.m_PassWord, app.m_GroupId, sel_grade.getId(), classStr, sel_Curriculum.getId()+"",sel_time1, sel_time2, txt_title.getText().toString().trim(), txt_content.getText().toString().trim(), app.m_UserName, _image);	
				}
			}else{
				Tools.showToast(mContext, "上传图片失败,请重新上传");
				pd.dismiss();	
			}			
        }
        
        @Override
		protected void onProgressUpdate(Integer... values) {
        	// Runs on the UI thread, so the progress dialog is updated here rather than from
        	// doInBackground's loop.
        	pd.setProgress(values[0]);
        	LogUtils.i("成功"+values[0]);
			super.onProgressUpdate(values);
		}
    }
}
