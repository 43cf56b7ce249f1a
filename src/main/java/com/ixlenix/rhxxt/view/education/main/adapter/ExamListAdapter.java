/*
 * Drives one RecyclerView for five kinds of education rows, chosen per item by its runtime class:
 * classes, students, exams, parents and exam results. getItemViewType maps the class to a type
 * code and onCreateViewHolder picks the layout from that code. onBindViewHolder casts the item
 * back and fills the two TextViews of ExamListViewHolder. Most clicks call back into the hosting
 * activity by casting mContext, so the context must be the activity each branch casts to; parent
 * rows open a RongIM private chat instead.
 */
package com.ixlenix.rhxxt.view.education.main.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.model.bean.ClassInfoBean;
import com.ixlenix.rhxxt.model.bean.ExamListBean;
import com.ixlenix.rhxxt.model.bean.ExamResultBean;
import com.ixlenix.rhxxt.model.bean.ParentBean;
import com.ixlenix.rhxxt.model.bean.StudentInfoBean;
import com.ixlenix.rhxxt.view.education.main.activity.ClassListActivity;
import com.ixlenix.rhxxt.view.education.main.activity.ExamDetailActivity;
import com.ixlenix.rhxxt.view.education.main.activity.ExamListActivity;
import com.ixlenix.rhxxt.view.education.main.activity.HomeworkClassListActivity;
import com.ixlenix.rhxxt.view.education.main.activity.StudentInfoActivity;
import com.ixlenix.rhxxt.view.education.main.activity.StudentListActivity;

import io.rong.imkit.RongIM;

import java.util.List;

public class ExamListAdapter<T> extends RecyclerView.Adapter<ExamListAdapter.ExamListViewHolder> {
    /**
     * These are the view type codes. EXAM_RESULT is also the fallback for any item that is none of
     * the four other listed bean classes.
     */
    private final int CLASS_LIST = 0;
    private final int STUDENT_LIST = 1;
    private final int EXAM_LIST = 2;
    private final int EXAM_RESULT = 3;
    private final int PARENT_LIST = 4;
    private Context mContext;
    private LayoutInflater inflater;
    private List<T> mList;


    public ExamListAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.mList = list;
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in the order ClassInfoBean, StudentInfoBean, ExamListBean, ParentBean, so an
        // item that is none of these, such as an ExamResultBean, gets EXAM_RESULT (3).
        return mList.get(position) instanceof ClassInfoBean ? CLASS_LIST : mList.get(position) instanceof StudentInfoBean ? STUDENT_LIST : mList.get(position) instanceof ExamListBean ? EXAM_LIST : mList.get(position) instanceof ParentBean ? PARENT_LIST : EXAM_RESULT;
    }

    @Override
    public ExamListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every type but EXAM_RESULT shares the plain result layout, and exam results get the
        // detail layout. Distinct type codes keep recycled holders in separate pools, so a result
        // row never carries a click listener set by another branch.
        if (viewType == EXAM_LIST || viewType == CLASS_LIST || viewType == STUDENT_LIST || viewType == PARENT_LIST) {
            return new ExamListViewHolder(inflater.inflate(R.layout.item_education_result_layout, parent, false));
        }
        return new ExamListViewHolder(inflater.inflate(R.layout.item_education_result_detail_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(ExamListViewHolder holder, final int position) {
        // Each branch reads the same item. An item whose class no branch matches leaves the
        // holder's text and listener as they were.
        if (mList != null) {
            if (mList.get(position) instanceof ExamListBean) {
                final ExamListBean examListBean = (ExamListBean) mList.get(position);
                holder.nameView.setText(examListBean.getName());
                // Shows the exam end date after a time label. The click passes the exam id as a
                // string, with the exam name, to ExamListActivity.gotoExamResultDetail.
                holder.dateView.setText("时间: " + examListBean.getDateEndStr());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((ExamListActivity) mContext).gotoExamResultDetail(String.valueOf(examListBean.getId()), examListBean.getName());
                    }
                });
            } else if (mList.get(position) instanceof ExamResultBean) {
                ExamResultBean examResultBean = (ExamResultBean) mList.get(position);
                holder.nameView.setText(examResultBean.getCurrname());
                holder.dateView.setText(String.valueOf(examResultBean.getResult()));
            } else if (mList.get(position) instanceof ClassInfoBean) {
                final ClassInfoBean classInfoBean = (ClassInfoBean) mList.get(position);
                holder.nameView.setText(classInfoBean.getCname());
                // Class rows have no second line, so the date view is cleared of any earlier text.
                holder.dateView.setText(null);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // When mContext is not a HomeworkClassListActivity, the cast throws and
                        // the catch sends the class id to ClassListActivity.gotoStudentList
                        // instead; cid is parsed from a string either way.
                        try{
                            ((HomeworkClassListActivity)mContext).gotoHomeworkList(Integer.parseInt(classInfoBean.getCid()));
                        }catch (Exception e){
                            ((ClassListActivity)mContext).gotoStudentList(Integer.parseInt(classInfoBean.getCid()));
                        }
                    }
                });
            } else if (mList.get(position) instanceof StudentInfoBean) {
                final StudentInfoBean studentInfoBean = (StudentInfoBean) mList.get(position);
                holder.nameView.setText(studentInfoBean.getName());
                // The student id fills the second line. On click it goes, with the name, class
                // name and class id, to StudentListActivity.gotoStudentInfo.
                holder.dateView.setText(studentInfoBean.getStuId());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((StudentListActivity) mContext).gotoStudentInfo(studentInfoBean.getStuId(), studentInfoBean.getName(), studentInfoBean.getCname(), studentInfoBean.getCid());
                    }
                });
            } else if (mList.get(position) instanceof ParentBean) {
                final ParentBean parentBean = (ParentBean) mList.get(position);
                holder.nameView.setText(parentBean.getRemark());
                holder.dateView.setText(parentBean.getUserIdStr());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chat target is the parent's user id string, and the title joins
                        // remark and id: remark A with id 123 gives the title A(123).
                        RongIM.getInstance().startPrivateChat(mContext, parentBean.getUserIdStr(), parentBean.getRemark() + "(" + parentBean.getUserIdStr() + ")");
                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Builds an ExamDetailActivity intent with examId and title extras and starts it from
     * mContext.
     */
    private void gotoExamResultDetail(String examId, String title) {
        Intent intent = new Intent(mContext, ExamDetailActivity.class)
                .putExtra("examId", examId)
                .putExtra("title", title);
        mContext.startActivity(intent);
    }

    private void gotoStudentList(int classId) {
        Intent intent = new Intent(mContext, StudentListActivity.class)
                .putExtra("classId", classId);
        mContext.startActivity(intent);
    }
    /**
     * Passes studentId, name, the class name under the key class, and classId to
     * StudentInfoActivity.
     */
    private void gotoStudentInfo(String studentId,String name,String cname,String classId) {
        Intent intent = new Intent(mContext, StudentInfoActivity.class)
                .putExtra("studentId", studentId)
                .putExtra("name", name)
                .putExtra("class", cname)
                .putExtra("classId", classId);
        mContext.startActivity(intent);
    }

    public static class ExamListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.examName) TextView nameView;
        @BindView(R.id.examDate) TextView dateView;

        public ExamListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
