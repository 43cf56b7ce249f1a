/*
 * Collects a homework to publish: grade, classes, course, start and end times, title, content and
 * an optional photo. It exposes these through the HomeworkPublicContract.View getters, and the
 * publish button hands off to mPresenter.publicHomework(). Grade, class and course lists are
 * requested from the presenter and come back through showGrade, showClass and showCourse, which
 * open pick dialogs. The isOpen flag lets only one such request or dialog be pending at a time.
 * Photos from the camera or album are compressed into the single file at ImageUtil.getImgPath()
 * and decoded into the bitmap that getPhoto returns.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.base.BaseActivity;
import com.ixlenix.rhxxt.model.bean.ClassInfoBean;
import com.ixlenix.rhxxt.model.bean.GradeBean;
import com.ixlenix.rhxxt.model.bean.MyCourseBean;
import com.ixlenix.rhxxt.presenter.HomeworkPublicPresenter;
import com.ixlenix.rhxxt.presenter.contract.HomeworkPublicContract;
import com.ixlenix.rhxxt.utils.DateUtil;
import com.ixlenix.rhxxt.utils.ImageUtil;
import com.ixlenix.rhxxt.utils.SnackbarUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;
import com.ixlenix.rhxxt.view.education.main.adapter.ClassListAdapter;
import com.ixlenix.rhxxt.view.education.main.adapter.CourseSelectAdapter;
import com.ixlenix.rhxxt.view.widget.MyPopupWindow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.feezu.liuli.timeselector.TimeSelector;

public class HomeworkPublicActivity extends BaseActivity<HomeworkPublicPresenter> implements HomeworkPublicContract.View {

    @BindView(R.id.home_menue)
    ImageView actionbarMenue;
    @BindView(R.id.home_devicename)
    TextView actionbarName;
    @BindView(R.id.select_grade)
    TextView gradeText;
    @BindView(R.id.select_class)
    TextView classText;
    @BindView(R.id.select_course)
    TextView courseText;
    @BindView(R.id.select_start_time)
    TextView startTimeText;
    @BindView(R.id.select_end_time)
    TextView endTimeText;
    @BindView(R.id.img_photo)
    ImageView photoImg;
    @BindView(R.id.img_delete_btn)
    Button deletePhotoBtn;
    @BindView(R.id.homework_title)
    EditText titleText;
    @BindView(R.id.homework_content)
    EditText contentText;
    /**
     * The decoded photo after compression, or null when there is none; getPhoto returns it as is.
     */
    private Bitmap headerBitmap;
    private AlertDialog selectGradeDialog;
    private AlertDialog selectCourseDialog;
    private List<GradeBean> gradeBeanList;
    private List<MyCourseBean> myCourseBeanList;
    private String startDate;
    private String endDate;
    /**
     * Upper bound for both time pickers, one calendar year after initEventAndData ran.
     */
    private Date maxDate;
    private List<ClassInfoBean> mClassInfoBeanList;
    /**
     * Checked state keyed by position in mClassInfoBeanList, passed to ClassListAdapter; it is
     * replaced each time the class dialog opens and set to null when the grade changes.
     */
    private HashMap<Integer, Boolean> checkedMap;
    /**
     * Set just before each presenter list request and reset by a dialog's dismiss, by an empty
     * list, or by showError, so repeated taps cannot stack requests or dialogs.
     */
    private boolean isOpen = false;
    private PopupWindow photoSelectorPopup;
    /**
     * Lets the anonymous click listeners pass the activity to PermissionGen, since this inside
     * them is the listener.
     */
    private Activity activity;
    /**
     * -1 means no grade is chosen yet; the class and course taps refuse while it stays -1.
     */
    private int gid = -1;
    /**
     * -1 until a course is picked, and again after the grade changes.
     */
    private int courseId = -1;

    private final int REQUEST_CAMERA = 0x00;
    /**
     * Request codes matched in onActivityResult; the permission requests use the separate codes
     * 100 and 200.
     */
    private final int SYSTEM_CAMERA_REQUESTCODE = 0x01;
    private final int SYSTEM_ALBUM_REQUESTCODE = 0x02;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the shared image file so it does not outlive the screen.
        deletePhotoFile();
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_homework_public;
    }

    @Override
    protected void initEventAndData() {

        setStatusBar();
        activity = this;
        actionbarName.setText("发布作业");
        actionbarMenue.setVisibility(View.GONE);

        // The delete button stays hidden and inert until a photo is loaded.
        deletePhotoBtn.setVisibility(View.GONE);
        deletePhotoBtn.setClickable(false);
        Calendar calendar = Calendar.getInstance();
        // Both pickers format this bound as yyyy-MM-dd HH:mm, so times can be chosen up to one
        // year ahead.
        calendar.add(Calendar.YEAR, 1);
        maxDate = calendar.getTime();
    }

    @OnClick(R.id.home_back)
    void back() {
        finish();
    }

    @OnClick(R.id.grade_view)
    void setGrade() {

        // A second tap while a request or dialog is pending does nothing.
        if (!isOpen) {
            isOpen = true;
            mPresenter.getGradeList();
        }
    }

    @OnClick(R.id.class_view)
    void setClass() {
        // showClass filters classes by gid, so a grade must be chosen first.
        if (gid == -1) {
            ToastUtil.shortShow("请先选择年级");
        } else {
            if (!isOpen) {
                isOpen = true;
                mPresenter.getClassList();
            }
        }
    }

    @OnClick(R.id.course_view)
    void setCourse() {
        if (gid == -1) {
            ToastUtil.shortShow("请先选择年级");
        } else {
            if (!isOpen) {
                isOpen = true;
                mPresenter.getCourseList();
            }
        }
    }

    @OnClick(R.id.startDate_view)
    void setStartDate() {

        // The start picker runs from the current time to maxDate, both given as yyyy-MM-dd HH:mm
        // strings.
        TimeSelector timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                startDate = time;
                startTimeText.setText(time);
                // An end time now earlier than the start is cleared, to be picked again.
                if (endDate != null && endDate.compareTo(time) < 0) {
                    // The comparison is on strings. It follows time order when both values have
                    // the zero-padded yyyy-MM-dd HH:mm form used for the bounds, e.g. "… 09:05"
                    // sorts before "… 10:00".
                    endDate = null;
                    endTimeText.setText(null);
                }
            }
        }, DateUtil.toDateStr(new Date(), "yyyy-MM-dd HH:mm"), DateUtil.toDateStr(maxDate, "yyyy-MM-dd HH:mm"));
        timeSelector.setTitle("请选择起始时间");
        timeSelector.show();
    }

    @OnClick(R.id.endDate_view)
    void setEndDate() {
        // The end picker's lower bound is startDate, and a later start clears an earlier end, which
        // keeps the end time from being earlier than the start.
        if (startDate == null) {
            // showError also clears isOpen and hides any loading dialog before it shows the
            // snackbar.
            showError("请先设置起始时间");
        } else {
            TimeSelector timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
                @Override
                public void handle(String time) {
                    endDate = time;
                    endTimeText.setText(time);
                }
            }, startDate, DateUtil.toDateStr(maxDate, "yyyy-MM-dd HH:mm"));
            timeSelector.setTitle("请选择结束时间");
            timeSelector.show();
        }
    }

    @OnClick(R.id.img_photo)
    void addPhoto() {
        alertPhotoSelectPopup();
    }

    @OnClick(R.id.img_delete_btn)
    void deletePhoto() {
        // Restores the placeholder background and hides the delete button; onActivityResult also
        // calls this when a decode yields no bitmap.
        headerBitmap = null;
        deletePhotoFile();
        photoImg.setBackgroundResource(R.drawable.img_photo);
        photoImg.setImageBitmap(null);
        deletePhotoBtn.setVisibility(View.GONE);
        deletePhotoBtn.setClickable(false);
    }

    @OnClick(R.id.btn_public_homework)
    void publicHomework() {
        // Nothing is checked here; the values are exposed through the getters further down.
        mPresenter.publicHomework();
    }

    private void alertPhotoSelectPopup() {

        // The popup is built once and reused, so its listeners are attached only on the first
        // call.
        if (photoSelectorPopup == null) {
            photoSelectorPopup = new MyPopupWindow(this);
            View v = getLayoutInflater().inflate(R.layout.view_popup_headerchoose, null);
            photoSelectorPopup.setContentView(v);
            photoSelectorPopup.setAnimationStyle(R.style.PopupFadeAnimStyle);

            v.findViewById(R.id.select_from_camera).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // From Android M on, permissions are requested first; PermissionGen then calls
                    // the method annotated with the same request code (100 here, 200 for the
                    // album) once onRequestPermissionsResult forwards the answer.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PermissionGen.with(activity).addRequestCode(100).permissions(Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE).request();
                    } else {
                        callCamera();
                    }
                }
            });
            v.findViewById(R.id.select_from_album).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        PermissionGen.with(activity).addRequestCode(200).
                                permissions(Manifest.permission.READ_EXTERNAL_STORAGE).request();
                    } else {
                        openPictureStore();
                    }
                }
            });
        }
        View rootView = findViewById(R.id.rootview);
        // Anchored to the root view and shown at the bottom of the window.
        photoSelectorPopup.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    private void openPictureStore() {
        photoSelectorPopup.dismiss();
        // A pick from external images; onActivityResult handles the result under
        // SYSTEM_ALBUM_REQUESTCODE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(intent, SYSTEM_ALBUM_REQUESTCODE);
    }

    private void deletePhotoFile() {
        File photo = new File(ImageUtil.getImgPath());
        if (photo != null) {
            // The boolean result is ignored, so a missing file is not an error.
            photo.delete();
        }
    }

    /**
     * 调用系统相机拍摄
     */
    @PermissionSuccess(requestCode = 100)
    public void succeedPermission() {
        Log.e("Camera", "permission succeed");
        callCamera();
    }

    @PermissionFail(requestCode = 100)
    private void failedPermission() {
        showError("应用未授权摄像头或者sd卡，请前往设置");
    }

    @PermissionSuccess(requestCode = 200)
    public void succeedPermissionSd() {
        Log.e("sd", "permission succeed");
        openPictureStore();
    }

    @PermissionFail(requestCode = 200)
    private void failedPermissionSd() {
        showError("应用未授权sd卡，请前往设置");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Forwarding is required; without it the annotated success and fail methods are never
        // called.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    private void callCamera() {

        photoSelectorPopup.dismiss();
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // If no app handles the capture intent, the popup just closes and nothing else happens.
        if (cameraIntent.resolveActivity(getPackageManager()) != null) {

            // The camera writes its full-size picture to the shared path, which compressImage
            // later overwrites in place.
            File mTmpFile = new File(ImageUtil.getImgPath());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果在Android7.0以上,使用FileProvider获取Uri
                // From Android N on, FileProvider builds the content Uri; the authority string
                // must match a provider declared for the app.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile
                        (getBaseContext(), "com.ixlenix.rhxxt.FileProvider", mTmpFile));
            } else {
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(mTmpFile));
            }
            startActivityForResult(cameraIntent, SYSTEM_CAMERA_REQUESTCODE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result leaves the current photo as it was.
        if (resultCode == Activity.RESULT_OK) {

            if (requestCode == SYSTEM_CAMERA_REQUESTCODE) {
                compressImage(ImageUtil.getImgPath());
            } else if (requestCode == SYSTEM_ALBUM_REQUESTCODE) {
                Uri uri = data.getData();
                String[] filePathColumns = {MediaStore.Images.Media.DATA};
                // A provider that gives no such path leaves it null, and the pick fails as below.
                Cursor c = getContentResolver().query(uri, filePathColumns, null, null, null);
                String picturePath = null;
                if (c != null) {
                    // The index is checked because getColumnIndex returns -1 when the column is
                    // missing.
                    int columnIndex = c.getColumnIndex(filePathColumns[0]);
                    if (c.moveToFirst() && columnIndex >= 0) {
                        picturePath = c.getString(columnIndex);
                    }
                    c.close();
                }
                compressImage(picturePath);
            }

            // Both branches leave the compressed image at the same shared path, so one decode
            // serves both sources. If compression failed, the file is gone and the photo is
            // cleared, so no earlier photo stands for the new one.
            headerBitmap = BitmapFactory.decodeFile(ImageUtil.getImgPath());

            if (headerBitmap != null) {
                photoImg.setBackgroundResource(0);
                photoImg.setImageBitmap(headerBitmap);
                deletePhotoBtn.setVisibility(View.VISIBLE);
                deletePhotoBtn.setClickable(true);
            } else {
                deletePhoto();
            }
        }
    }

    //压缩图片
    private void compressImage(String imagePath) {

        // Downscales the source image and writes it to the shared image path as JPEG at quality
        // 50. A failure is logged and removes the file, so an earlier photo is not taken for it.
        FileOutputStream fos = null;
        try {
            Bitmap bitmap = ImageUtil.getSmallBitmap(imagePath);
            // Opening the stream truncates the shared file; for a camera shot the source has
            // already been read into a bitmap by then.
            fos = new FileOutputStream(ImageUtil.getImgPath());
            // If bitmap is null, this throws a NullPointerException, which the catch below
            // handles.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
        } catch (Exception e) {
            e.printStackTrace();
            deletePhotoFile();
        } finally {
            try {
                // The stream is closed in finally so it is released on both success and failure.
                if (fos != null) fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void showError(String msg) {
        // Clearing isOpen here keeps a failed list request from blocking later taps.
        isOpen = false;
        hideLoadingDialog();
        SnackbarUtil.showShort(getWindow().getDecorView(), msg);
    }

    @Override
    public void showResult(String result) {
        // After a publish succeeds, the photo file is removed and the screen closes.
        deletePhotoFile();
        ToastUtil.shortShow("发布成功");
        finish();
    }

    @Override
    public void showGrade(List<GradeBean> mList) {

        // A null or empty list only shows a toast and releases isOpen.
        if (mList != null && mList.size() > 0) {

            gradeBeanList = mList;

            View v = getLayoutInflater().inflate(R.layout.view_select_course_dialog, null);
            ((TextView) v.findViewById(R.id.title)).setText("请选择年级");
            RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.courselist_recyclerView);

            CourseSelectAdapter<GradeBean> adapter = new CourseSelectAdapter<>(this, mList);

            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // The dialog is kept so selectedGrade can dismiss it, and dismissing it clears isOpen.
            selectGradeDialog = new AlertDialog.Builder(this).setView(v).setOnDismissListener
                    (new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            isOpen = false;
                        }
                    }).show();
        } else {
            ToastUtil.shortShow("没有查询到年级");
            isOpen = false;
        }
    }

    /**
     * position indexes gradeBeanList, the list from the last showGrade.
     */
    public void selectedGrade(int position) {

        GradeBean gradeBean = gradeBeanList.get(position);

        if (gradeBean != null) {
            // Classes and the course were picked for the grade before; another grade clears them.
            if (gid != gradeBean.getGid()) {
                mClassInfoBeanList = null;
                checkedMap = null;
                classText.setText(null);
                courseId = -1;
                courseText.setText(null);
            }
            gid = gradeBean.getGid();
            gradeText.setText(gradeBean.getGname());
        }
        selectGradeDialog.dismiss();
    }

    @Override
    public void showClass(List<ClassInfoBean> mList) {

        if (mList != null && mList.size() > 0) {

            List<ClassInfoBean> classInfoBeanList = new ArrayList<>();
            classInfoBeanList.clear();

            // Keeps only classes whose getGid() equals the chosen grade, e.g. gid 3 keeps only
            // entries with gid 3; if none match, the dialog opens with an empty list.
            for (ClassInfoBean c : mList) {
                if (c.getGid() == gid) {
                    classInfoBeanList.add(c);
                }
            }
            // The filtered list is stored, so positions in checkedMap line up with
            // getSelectedClassList.
            mClassInfoBeanList = classInfoBeanList;
            popSelectedWindow(classInfoBeanList);
        } else {
            ToastUtil.shortShow("班级为空");
            isOpen = false;
        }
    }

    private void popSelectedWindow(List<ClassInfoBean> classInfoBeanList) {

        View outerView = getLayoutInflater().inflate(R.layout.view_select_class_window, null);

        final RecyclerView recyclerView = (RecyclerView) outerView.findViewById(R.id.classlist_recyclerView);
        final CheckedTextView all = (CheckedTextView) outerView.findViewById(R.id.selcet_accepter_all);

        all.setText("所有班级");
        all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isChecked is read before toggle(). Unchecking "all" shows the list for picking
                // single classes; checking it hides the list.
                if (all.isChecked()) {
                    recyclerView.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.GONE);
                }
                all.toggle();
            }
        });

        // A fresh map each time the dialog opens drops picks from an earlier opening.
        checkedMap = new HashMap<>();
        ClassListAdapter adapter = new ClassListAdapter(this, classInfoBeanList, checkedMap);

        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        new AlertDialog.Builder(this).setTitle("请选择班级").setView
                (outerView).setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (all.isChecked()) {
                    classText.setText("所有班级");
                } else {
                    String classStr = null;
                    // Joins the checked names with commas in list order; checks at 0 and 2 over A,
                    // B, C give "A,C". With none checked, classStr stays null and the text is
                    // cleared.
                    for (int i = 0; i < classInfoBeanList.size(); i++) {
                        if (checkedMap.get(i)) {
                            if (classStr == null) {
                                classStr = classInfoBeanList.get(i).getCname();
                            } else {
                                classStr += "," + classInfoBeanList.get(i).getCname();
                            }
                        }
                    }
                    classText.setText(classStr);
                }
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                isOpen = false;
            }
        }).show();
    }

    @Override
    public void showCourse(List<MyCourseBean> mList) {

        if (mList != null && mList.size() > 0) {

            myCourseBeanList = mList;

            View v = getLayoutInflater().inflate(R.layout.view_select_course_dialog, null);
            ((TextView) v.findViewById(R.id.title)).setText("请选择科目");
            RecyclerView recyclerView = (RecyclerView) v.findViewById(R.id.courselist_recyclerView);

            CourseSelectAdapter<MyCourseBean> adapter = new CourseSelectAdapter<>(this, mList);

            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();

            // Kept so selectedCourse can dismiss it; dismissing it clears isOpen.
            selectCourseDialog = new AlertDialog.Builder(this).setView(v).setOnDismissListener
                    (new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            isOpen = false;
                        }
                    }).show();
        } else {
            ToastUtil.shortShow("没有查询到科目");
            isOpen = false;
        }
    }

    /**
     * position indexes myCourseBeanList, the list from the last showCourse.
     */
    public void selectedCourse(int position) {

        MyCourseBean courseBean = myCourseBeanList.get(position);

        if (courseBean != null) {
            courseId = courseBean.getId();
            courseText.setText(courseBean.getName());
        }
        if (selectGradeDialog != null) {
            selectCourseDialog.dismiss();
        }
    }

    @Override
    public int getCourseId() {
        return courseId;
    }

    @Override
    public int getGid() {
        return gid;
    }

    @Override
    public Bitmap getPhoto() {
        return headerBitmap;
    }

    @Override
    public HashMap<Integer, Boolean> getCheckMap() {
        // Returns the live map; it is null before the class dialog opens and after a grade change.
        return checkedMap;
    }

    @Override
    public String getSelectedClass() {
        // Returns the shown text: "所有班级", the comma-joined names, or an empty string when nothing
        // is chosen.
        return classText.getText().toString();
    }

    @Override
    public String getStartDate() {
        return startDate;
    }

    @Override
    public String getEndDate() {
        return endDate;
    }

    @Override
    public String getHomeworkTitle() {
        return titleText.getText().toString();
    }

    @Override
    public String getHomeworkContent() {
        return contentText.getText().toString();
    }

    @Override
    public List<ClassInfoBean> getSelectedClassList() {
        // The class list filtered for the current grade; null before the class dialog or after a
        // grade change.
        return mClassInfoBeanList;
    }

    @Override
    public void showLoadingDialog(String message) {
        super.showDialog(message);
    }

    @Override
    public void hideLoadingDialog() {
        super.hideDialog();
    }
}
