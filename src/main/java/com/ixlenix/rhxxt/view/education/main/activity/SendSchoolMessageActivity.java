/*
 * Lets the user compose a school message by picking receiving classes, entering a title and
 * content, and sending it through the presenter. Tapping the add button or the receiver label asks
 * the presenter for classes, and the presenter answers through showClass, which opens a selection
 * dialog. The dialog shares checkedMap with a ClassListAdapter and, on confirm, writes either the
 * all-classes label or the comma-joined class names into the receiver label, then hides the add
 * button. The contract getters expose the receiver text, title, content and checkedMap, and the
 * presenter ends a send through showSendResult or showError.
 */
package com.ixlenix.rhxxt.view.education.main.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.base.BaseActivity;
import com.ixlenix.rhxxt.model.bean.ClassInfoBean;
import com.ixlenix.rhxxt.presenter.SendSchoolMessagePresenter;
import com.ixlenix.rhxxt.presenter.contract.SendSchoolMessageContract;
import com.ixlenix.rhxxt.utils.SnackbarUtil;
import com.ixlenix.rhxxt.utils.ToastUtil;
import com.ixlenix.rhxxt.view.education.main.adapter.ClassListAdapter;

import java.util.HashMap;
import java.util.List;

public class SendSchoolMessageActivity extends BaseActivity<SendSchoolMessagePresenter> implements SendSchoolMessageContract.View {

    @BindView(R.id.home_devicename)
    TextView actionbarName;
    @BindView(R.id.home_menue)
    ImageView actionbarMenue;
    @BindView(R.id.select_accepter)
    TextView accepterTextView;
    @BindView(R.id.school_message_title)
    EditText title;
    @BindView(R.id.school_message_content)
    EditText content;
    @BindView(R.id.btn_add_accepter)
    ImageView btnAdd;

    /**
     * Created anew on each dialog opening and passed to ClassListAdapter; keys are list positions,
     * read back on confirm for positions 0 to size-1. It is null until the first dialog opens, so
     * getCheckMap returns null before then.
     */
    private HashMap<Integer, Boolean> checkedMap;
    /**
     * Prevents a second dialog from stacking while one is showing; set true right after show and
     * reset by the dismiss listener.
     */
    private boolean isOpen=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_send_school_message;
    }

    @Override
    protected void initEventAndData() {
        setStatusBar();
        actionbarName.setText("发布公告");
        actionbarMenue.setVisibility(View.GONE);
    }

    @OnClick(R.id.home_back)
    void back() {
        finish();
    }

    @OnClick(R.id.btn_add_accepter)
    void selectClass() {
        // The class list does not come back here; the presenter delivers it to showClass.
        mPresenter.getMyClass();
    }

    @OnClick(R.id.select_accepter)
    void changeClass() {
        // The label only acts as a "change selection" button once it is visible, which a dialog
        // confirm ensures; before that the add button opens the dialog.
        if (accepterTextView.getVisibility() == View.VISIBLE)
            mPresenter.getMyClass();
    }

    @OnClick(R.id.btn_school_message_send)
    void sendMessage() {
        // The presenter builds the message from the getters below rather than from arguments.
        mPresenter.sendMessage();
    }

    @Override
    public void showError(String msg) {
        // Clears any loading dialog, since an error can end a request that showed one.
        hideDialog();
        SnackbarUtil.showShort(getWindow().getDecorView(), msg);
    }

    @Override
    public void showClass(final List<ClassInfoBean> mList) {
        // A null or empty list shows an error instead of an empty dialog.
        if(mList != null && mList.size() > 0) {
            popSelectedWindow(mList);
        } else {
            showError("没有查询到班级");
        }
    }

    private void popSelectedWindow(final List<ClassInfoBean> classInfoBeanList){
        if(!isOpen){
            final View outerView = getLayoutInflater().inflate(R.layout.view_select_class_window, null);
            final RecyclerView recyclerView = (RecyclerView) outerView.findViewById(R.id.classlist_recyclerView);
            final CheckedTextView all = (CheckedTextView) outerView.findViewById(R.id.selcet_accepter_all);
            all.setText("所有班级");
            // CheckedTextView does not toggle itself on click, so state is read before toggle():
            // if it is checked now (about to be unchecked) the list is shown, and if it is
            // unchecked (about to be checked) the list is hidden.
            all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(all.isChecked()){
                        recyclerView.setVisibility(View.VISIBLE);
                    }else{
                        recyclerView.setVisibility(View.GONE);
                    }
                    all.toggle();
                }
            });
            // A fresh map drops the selections from any earlier dialog.
            checkedMap = new HashMap<>();
            ClassListAdapter mAdapter = new ClassListAdapter(SendSchoolMessageActivity.this, classInfoBeanList, checkedMap);
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(SendSchoolMessageActivity.this);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(mAdapter);
            mAdapter.notifyDataSetChanged();

            new AlertDialog.Builder(SendSchoolMessageActivity.this)
                    .setTitle("选择接收人")
                    .setView(outerView)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            accepterTextView.setVisibility(View.VISIBLE);
                            btnAdd.setVisibility(View.GONE);
                            // With the all box checked, only the label text is set. Otherwise, for
                            // classes A, B, C with positions 0 and 2 checked, the loop yields
                            // "A,C". If none is checked, classStr stays null and the label is
                            // cleared.
                            if(all.isChecked()){
                                accepterTextView.setText("所有班级");
                            }else{
                                String classStr = null;
                                for(int i=0; i < classInfoBeanList.size(); i++) {
                                    if(checkedMap.get(i)) {
                                        if(classStr == null) {
                                            classStr = classInfoBeanList.get(i).getCname();
                                        } else {
                                            classStr += "," + classInfoBeanList.get(i).getCname();
                                        }
                                    }
                                }
                                accepterTextView.setText(classStr);
                            }
                        }
                    }) //设置确定按钮
                    .setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            isOpen = false;
                        }
                    })
                    .show();
            // Set after show() so the guard blocks further openings until dismissal.
            isOpen = true;
        }
    }

    @Override
    public void showSendResult() {
        ToastUtil.shortShow("发布成功");
        // Closes the screen only after a successful send.
        finish();
    }

    @Override
    public String getMessageAccepter() {
        // Returns the displayed text, either the all-classes label or the joined class names, not
        // class IDs.
        return accepterTextView.getText().toString();
    }

    @Override
    public String getMessageTitle() {
        return title.getText().toString();
    }

    @Override
    public String getMessageContent() {
        return content.getText().toString();
    }

    @Override
    public HashMap<Integer, Boolean> getCheckMap() {
        return checkedMap;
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
