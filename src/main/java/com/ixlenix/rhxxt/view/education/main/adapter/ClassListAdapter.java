/*
 * Binds ClassInfoBean names into CheckedTextView rows and keeps a caller-owned Map from position
 * to checked flag in step with taps. The constructor seeds the map, and onBindViewHolder restores
 * each row's check mark from it. Each row's click listener toggles the view and writes the new
 * state back, so the caller reads selections from the same map while the list is shown.
 */
package com.ixlenix.rhxxt.view.education.main.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixlenix.rhxxt.R;
import com.ixlenix.rhxxt.model.bean.ClassInfoBean;

import java.util.List;
import java.util.Map;

/**
 * Lists classes as checkable rows and writes each row's checked state into the caller's map, keyed
 * by adapter position; every position starts unchecked.
 */
public class ClassListAdapter extends RecyclerView.Adapter<ClassListAdapter.ViewHolder> {
    private Context mContext;
    private LayoutInflater inflater;
    private List<ClassInfoBean> mList;
    private Map<Integer, Boolean> checkedMap;

    public ClassListAdapter(Context context, List<ClassInfoBean> list, Map<Integer, Boolean> map) {
        this.mContext = context;
        this.inflater = LayoutInflater.from(context);
        this.mList = list;
        this.checkedMap = map;
        // Seeds keys 0 to size-1, replacing any values the caller already stored; for 3 classes
        // the map becomes {0=false, 1=false, 2=false}. list must be non-null here.
        for (int i = 0; i < list.size(); i++) {
            map.put(i, false);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(inflater.inflate(R.layout.item_class_list_view, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (mList != null) {
            holder.name.setText(mList.get(position).getCname());
            // A reused row shows this position's own state, not the one it was bound to before.
            holder.name.setChecked(checkedMap.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggling first and then storing isChecked means the map holds the state
                    // after the tap, so false becomes true on the first tap.
                    holder.name.toggle();
                    checkedMap.put(position, holder.name.isChecked());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.classname) CheckedTextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
