/*
 * Shows grade or course beans as single-line rows and turns a tap into a callback on the hosting
 * activity. onBindViewHolder labels a row through getName, which picks the text field by bean
 * type. The same type test, run when the row is clicked, chooses which selection method receives
 * the row position.
 */
package com.ixlenix.rhxxt.view.education.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.model.bean.GradeBean;
import com.ixlenix.rhxxt.model.bean.MyCourseBean;
import com.ixlenix.rhxxt.view.education.main.activity.HomeworkPublicActivity;

import java.util.List;

/**
 * Single-choice list for the grade and course dialogs of HomeworkPublicActivity. A tapped row is
 * reported back by position: grades to selectedGrade, courses to selectedCourse.
 */
public class CourseSelectAdapter<T> extends RecyclerView.Adapter<CourseSelectAdapter.ViewHolder> {
    /**
     * Taps reach a callback only when this is a HomeworkPublicActivity; in any other context the
     * list shows but clicks do nothing.
     */
    private Context mContext;
    private LayoutInflater inflater;
    private List<T> mList;

    public CourseSelectAdapter(Context context, List<T> list) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        // The list is stored as given, not copied, so changes to it show once the adapter is
        // notified.
        this.mList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_course_select, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (mList != null) {
            final T item = mList.get(position);
            holder.name.setText(getName(item));
            // Each bind sets a new listener, replacing the one a recycled holder kept for its
            // previous item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time so it matches the row that was tapped.
                    int pos = holder.getAdapterPosition();
                    if (pos == RecyclerView.NO_POSITION || !(mContext instanceof HomeworkPublicActivity)) {
                        return;
                    }
                    // Example: a GradeBean tapped at position 2 calls selectedGrade(2); an item of
                    // any other type does nothing.
                    if (item instanceof GradeBean) {
                        ((HomeworkPublicActivity) mContext).selectedGrade(pos);
                    } else if (item instanceof MyCourseBean) {
                        ((HomeworkPublicActivity) mContext).selectedCourse(pos);
                    }
                }
            });
        }
    }

    private String getName(T item) {
        if (item instanceof GradeBean) {
            return ((GradeBean) item).getGname();
        } else if (item instanceof MyCourseBean) {
            return ((MyCourseBean) item).getName();
        }
        // Other types fall back to toString(), and a null item shows as the text null.
        return String.valueOf(item);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * ButterKnife.bind fills name through the binding classes for this holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.course_name) TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
