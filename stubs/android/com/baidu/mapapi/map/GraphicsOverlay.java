// Stand-in for the Baidu map SDK (no registry serves it): a layer of drawn shapes (lines).
package com.baidu.mapapi.map;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class GraphicsOverlay extends Overlay {
    private final List<Graphic> graphics = new ArrayList<>();

    public GraphicsOverlay(MapView mapView) {
    }

    /** Adds the shape; answers its id. */
    public long setData(Graphic graphic) {
        graphics.add(graphic);
        return graphics.size();
    }

    public void removeAll() {
        graphics.clear();
    }

    @Override
    public String toString() {
        return TextUtils.join("; ", graphics);
    }
}
