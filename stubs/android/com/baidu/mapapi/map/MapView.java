// Stand-in for the Baidu map SDK (no registry serves it): a plain view that draws no map and holds what the app
// puts on it: centre, zoom within its limits, map type, the overlays and the popup. toString tells them all.
package com.baidu.mapapi.map;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.platform.comapi.basestruct.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
    static final float MIN_ZOOM = 3;
    static final float MAX_ZOOM = 19;

    GeoPoint center;
    float zoom = 12;
    PopupOverlay popup;
    private boolean satellite;
    private final List<Overlay> overlays = new ArrayList<>();
    private final MapController controller = new MapController(this);

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MapController getController() {
        return controller;
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public float getZoomLevel() {
        return zoom;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public float getMinZoomLevel() {
        return MIN_ZOOM;
    }

    public void setSatellite(boolean satellite) {
        this.satellite = satellite;
    }

    /** No zoom buttons of its own are drawn, either way. */
    public void setBuiltInZoomControls(boolean on) {
    }

    public void refresh() {
        invalidate();
    }

    // Nothing is rendered, so there is nothing to pause, resume or keep across a recreation.
    public void onPause() {
    }

    public void onResume() {
    }

    public void onSaveInstanceState(Bundle state) {
    }

    public void onRestoreInstanceState(Bundle state) {
    }

    public void destroy() {
        overlays.clear();
        popup = null;
    }

    @Override
    public String toString() {
        StringBuilder s = new StringBuilder("map centre " + (center == null ? "-" : center) + " zoom " + (int) zoom
                + " (" + (int) MIN_ZOOM + "-" + (int) MAX_ZOOM + ")" + (satellite ? " satellite" : ""));
        for (Overlay o : overlays) {
            if (o.toString().length() > 0) {
                s.append("; ").append(o);
            }
        }
        if (popup != null && popup.toString().length() > 0) {
            s.append("; ").append(popup);
        }
        return s.toString();
    }
}
