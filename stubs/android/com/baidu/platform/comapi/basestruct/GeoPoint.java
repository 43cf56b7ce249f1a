// Stand-in for the Baidu map SDK (no registry serves it): a point in millionths of a degree.
package com.baidu.platform.comapi.basestruct;

import java.util.Locale;

public class GeoPoint {
    private final int latitudeE6;
    private final int longitudeE6;

    public GeoPoint(int latitudeE6, int longitudeE6) {
        this.latitudeE6 = latitudeE6;
        this.longitudeE6 = longitudeE6;
    }

    public int getLatitudeE6() {
        return latitudeE6;
    }

    public int getLongitudeE6() {
        return longitudeE6;
    }

    /** "latitude,longitude" in degrees */
    @Override
    public String toString() {
        return String.format(Locale.US, "%.6f,%.6f", latitudeE6 / 1e6, longitudeE6 / 1e6);
    }
}
