/*
 * Lists homework items and opens a detail screen for the tapped one. onBindViewHolder fills four
 * TextViews per HomeworkBean and attaches a click listener. On a tap, the listener rereads the
 * bean at its bound position and hands its title, content, times and photo url to
 * gotoHomeworkDetail, which launches HomeworkSearchDetailActivity through its Builder.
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
import com.ixlenix.rhxxt.model.bean.HomeworkBean;
import com.ixlenix.rhxxt.view.education.main.activity.HomeworkSearchDetailActivity;

import java.util.List;

public class HomeworkSearchAdapter extends RecyclerView.Adapter<HomeworkSearchAdapter.HomeworkViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<HomeworkBean> mList;

    public HomeworkSearchAdapter(Context context, List<HomeworkBean> list) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.mList = list;
    }

    @Override
    public HomeworkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HomeworkViewHolder(inflater.inflate(R.layout.item_education_homework_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(HomeworkViewHolder holder, final int position) {
        if (mList != null) {
            // The title line joins getCurriname() and getTitle() with a colon, so Math and Unit 3
            // give Math:Unit 3. The next two lines prefix a publish-time and a completion-time
            // label to the date strings.
            holder.TitleView.setText(mList.get(position).getCurriname() + ":" + mList.get(position).getTitle());
            holder.InfoView.setText(mList.get(position).getContent());
            holder.StartView.setText("发布时间:" + mList.get(position).getDtStartStr());
            holder.EndView.setText("完成时间:" + mList.get(position).getDtEndStr());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener looks the bean up in mList by the captured position at click
                    // time, so it reads whatever the list holds at that index when tapped.
                    gotoHomeworkDetail(mList.get(position).getTitle(), mList.get(position).getContent(),mList.get(position).getDtStartStr(),mList.get(position).getDtEndStr(), mList.get(position).getHomeworkPhotoUrl());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void gotoHomeworkDetail(String title, String info,String start,String end, String img) {
        // All five values plus mContext go into one Builder chain, which is handed whole to
        // launch; img carries the value of getHomeworkPhotoUrl().
        HomeworkSearchDetailActivity.launch((new HomeworkSearchDetailActivity.Builder().setContext(mContext).setTitle(title).setInfo(info).setImg(img).setStartTime(start).setEndTime(end)));
    }

    public static class HomeworkViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_title) TextView TitleView;
        @BindView(R.id.message_info) TextView InfoView;
        @BindView(R.id.message_start) TextView StartView;
        @BindView(R.id.message_end) TextView EndView;

        public HomeworkViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
