// Stand-in for the Baidu map SDK (no registry serves it): a layer of markers.
package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class ItemizedOverlay<T extends OverlayItem> extends Overlay {
    private final List<T> items = new ArrayList<>();

    /**
     * Both arguments are ignored and nothing is drawn; the SDK draws items with defaultMarker.
     */
    public ItemizedOverlay(Drawable defaultMarker, MapView mapView) {
    }

    public void addItem(T item) {
        items.add(item);
    }

    public boolean removeItem(T item) {
        return items.remove(item);
    }

    public boolean removeAll() {
        items.clear();
        return true;
    }

    public T getItem(int index) {
        return items.get(index);
    }

    @Override
    public String toString() {
        return TextUtils.join("; ", items);
    }
}
