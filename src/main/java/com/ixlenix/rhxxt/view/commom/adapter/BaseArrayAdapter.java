/*
 * Base for ArrayAdapter subclasses that keeps the backing list, an optional key-to-layout-id map
 * and a single enable flag shared by all rows. getView hands row creation to the subclass's
 * loadAndSetItemView.
 */
package com.ixlenix.rhxxt.view.commom.adapter;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public abstract class BaseArrayAdapter<T> extends ArrayAdapter<T> {

    protected List<?> list;
    protected SparseIntArray itemViewResourceId;
    private boolean enableItem = true;

    public BaseArrayAdapter(Context context, List<T> list) {
        super(context, 0, list);
        this.list = list;
    }

    public BaseArrayAdapter(Context context, List<T> list, SparseIntArray itemViewResourceId) {
        super(context, 0, list);
        this.list = list;
        this.itemViewResourceId = itemViewResourceId;
    }

    protected int getItemViewId(int key) {
        // Returns -1 both when no map exists yet and when the key is unmapped, so callers must
        // treat -1 as "no layout".
        return itemViewResourceId == null ? -1 : itemViewResourceId.get(key, -1);
    }

    public void addItemViewId(int key, int itemLayoutResId) {
        if (itemViewResourceId == null)
            this.itemViewResourceId = new SparseIntArray();
        // The map is created lazily on first use. SparseIntArray.append is fastest for ascending
        // keys, and it replaces the value when the key is already present instead of adding a
        // duplicate.
        itemViewResourceId.append(key, itemLayoutResId);
    }

    @Override
    public boolean areAllItemsEnabled() {
        return enableItem;
    }

    @Override
    public boolean isEnabled(int position) {
        // Ignores position: every row reports the one flag set by enableItemClick.
        return enableItem;
    }

    public void enableItemClick(boolean flg) {
        this.enableItem = flg;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return loadAndSetItemView(position, convertView, parent);
    }

    protected abstract View loadAndSetItemView(int position, View convertView, ViewGroup parent);

}
