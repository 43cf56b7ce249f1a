// Stand-in for the Baidu map SDK (no registry serves it): the popup (a picture of a view) of a MapView at a point.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class PopupOverlay {
    private GeoPoint at;

    public PopupOverlay(MapView mapView, PopupClickListener listener) {
        mapView.popup = this;
    }

    public void showPopup(Bitmap picture, GeoPoint point, int yOffset) {
        at = point;
    }

    public void hidePop() {
        at = null;
    }

    @Override
    public String toString() {
        return at == null ? "" : "popup at " + at;
    }
}
