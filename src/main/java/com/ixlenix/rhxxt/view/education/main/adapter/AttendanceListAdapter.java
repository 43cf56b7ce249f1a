/*
 * Shows attendance records in a RecyclerView, one row per MyAttendanceBean, inflated from
 * item_education_attendance_layout; AttendanceHolder binds the row's three views through
 * ButterKnife. onBindViewHolder turns each record's type code into a label, a time line and an
 * icon. The list given to the constructor is kept by reference, so changes to it appear once the
 * adapter is notified.
 */
package com.ixlenix.rhxxt.view.education.main.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.model.bean.MyAttendanceBean;

import java.util.List;

public class AttendanceListAdapter extends RecyclerView.Adapter<AttendanceListAdapter.AttendanceHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<MyAttendanceBean> mList;

    public AttendanceListAdapter(Context mContext, List<MyAttendanceBean> mList) {
        this.mContext = mContext;
        this.inflater = LayoutInflater.from(mContext);
        this.mList = mList;
    }

    @Override
    public AttendanceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the row's layout params are resolved.
        return new AttendanceHolder(inflater.inflate(R.layout.item_education_attendance_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(AttendanceHolder holder, int position) {
        // Type codes map as 0 morning arrival, 1 morning departure, 2 afternoon arrival and 3
        // afternoon departure. Arrivals prefix the time with an arrival-time label and use
        // attendance_img2; departures use a leave-time label and attendance_img. Any other code
        // matches no case, so a recycled row keeps the text and icon it showed before.
        if (mList != null && mList.size() > 0) {
            switch (mList.get(position).getType()) {
                case 0:
                    holder.InfoView.setText("上午入校");
                    holder.DateView.setText("到校时间:"+mList.get(position).getAddTimeStr());
                    holder.ImgView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.attendance_img2));
                    break;
                case 1:
                    holder.InfoView.setText("上午出校");
                    holder.DateView.setText("离校时间:"+mList.get(position).getAddTimeStr());
                    holder.ImgView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.attendance_img));
                    break;
                case 2:
                    holder.InfoView.setText("下午入校");
                    holder.DateView.setText("到校时间:"+mList.get(position).getAddTimeStr());
                    holder.ImgView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.attendance_img2));
                    break;
                case 3:
                    holder.InfoView.setText("下午出校");
                    holder.DateView.setText("离校时间:"+mList.get(position).getAddTimeStr());
                    holder.ImgView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.attendance_img));
                    break;

            }
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class AttendanceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.attendance_date) TextView DateView;
        @BindView(R.id.attendance_info) TextView InfoView;
        @BindView(R.id.attendance_img) ImageView ImgView;

        public AttendanceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
