// Stand-in for the Baidu map SDK (no registry serves it): the points of a shape.
package com.baidu.mapapi.map;

import android.text.TextUtils;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class Geometry {
    private GeoPoint[] line = new GeoPoint[0];

    public void setPolyLine(GeoPoint[] points) {
        line = points.clone();
    }

    @Override
    public String toString() {
        return "line " + TextUtils.join(" - ", line);
    }
}
