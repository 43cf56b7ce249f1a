/*
 * Shows school messages in a RecyclerView, one inflated item per SchoolMessageBean, and opens
 * SchoolMessageDetailActivity with the tapped message's fields. Each holder's four TextViews are
 * found through ButterKnife when the holder is created. onBindViewHolder then fills them from the
 * list entry at the bound position.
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
import com.ixlenix.rhxxt.model.bean.SchoolMessageBean;
import com.ixlenix.rhxxt.view.education.main.activity.SchoolMessageDetailActivity;

import java.util.List;

public class SchoolMessageAdapter extends RecyclerView.Adapter<SchoolMessageAdapter.MessageViewHolder> {

    private LayoutInflater inflater;
    private Context mContext;
    /**
     * Kept by reference; the adapter reads it on every bind and click, and a null list shows no
     * rows.
     */
    private List<SchoolMessageBean> mList;

    public SchoolMessageAdapter(Context context, List<SchoolMessageBean> list) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        mList = list;
    }


    @Override
    public SchoolMessageAdapter.MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView itself adds the item view to the parent.
        return new SchoolMessageAdapter.MessageViewHolder
                (inflater.inflate
                        (R.layout.item_education_school_message_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(SchoolMessageAdapter.MessageViewHolder holder, final int position) {
        if (mList != null) {
            holder.FromView.setText(mList.get(position).getFromName());
            holder.InfoView.setText(mList.get(position).getContent());
            holder.ToView.setText(mList.get(position).getTitle());
            // String.valueOf turns whatever getAddTimeStr returns into text; the same conversion
            // is used when opening the detail screen.
            holder.TimeView.setText(String.valueOf(mList.get(position).getAddTimeStr()));
            // The click reads the entry at the position captured at bind time and passes its
            // title, content, sender name and time to gotoMessageDetail.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoMessageDetail(
                            mList.get(position).getTitle(),
                            mList.get(position).getContent(),
                            mList.get(position).getFromName(),
                            String.valueOf(mList.get(position).getAddTimeStr())
                    );
                }
            });
        }
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows, matching the null guard in onBindViewHolder.
        return mList == null ? 0 : mList.size();
    }

    public static class MessageViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_to)
        TextView ToView;
        @BindView(R.id.message_info)
        TextView InfoView;
        @BindView(R.id.message_from)
        TextView FromView;
        @BindView(R.id.message_time)
        TextView TimeView;

        public MessageViewHolder(View item) {
            super(item);
            // Binding here fills the four fields once per inflated item, so onBindViewHolder can
            // reuse them on recycled holders.
            ButterKnife.bind(this, item);
        }
    }

    /**
     * Builds the launch request from the adapter's context and the four text values, passed
     * through unchanged.
     */
    public void gotoMessageDetail(String title,String info,String from,String time){
        SchoolMessageDetailActivity.launch(new SchoolMessageDetailActivity.Builder()
                .setContext(mContext)
                .setTitle(title)
                .setInfo(info)
                .setFrom(from)
                .setTime(time));
    }

}
