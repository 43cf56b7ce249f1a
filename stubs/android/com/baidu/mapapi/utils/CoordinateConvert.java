// Stand-in for the Baidu map SDK (no registry serves it): converts a GPS (WGS84) point to Baidu's coordinates
// (BD09) with the published formulas: WGS84 to GCJ02 (the national offset, inside China only), then GCJ02 to BD09.
package com.baidu.mapapi.utils;

import com.baidu.platform.comapi.basestruct.GeoPoint;

public class CoordinateConvert {
    private static final double A = 6378245.0;
    private static final double EE = 0.00669342162296594323;
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static GeoPoint fromWgs84ToBaidu(GeoPoint point) {
        double lat = point.getLatitudeE6() / 1e6;
        double lng = point.getLongitudeE6() / 1e6;
        if (lng > 72.004 && lng < 137.8347 && lat > 0.8293 && lat < 55.8271) {
            double x = lng - 105.0, y = lat - 35.0;
            double dLat = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
                    + wave(x, y, 160.0, 320.0);
            double dLng = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
                    + wave(x, x, 150.0, 300.0);
            double radLat = lat / 180.0 * Math.PI;
            double magic = 1 - EE * Math.sin(radLat) * Math.sin(radLat);
            lat += dLat * 180.0 / ((A * (1 - EE)) / (magic * Math.sqrt(magic)) * Math.PI);
            lng += dLng * 180.0 / (A / Math.sqrt(magic) * Math.cos(radLat) * Math.PI);
        }
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        return new GeoPoint((int) ((z * Math.sin(theta) + 0.006) * 1e6), (int) ((z * Math.cos(theta) + 0.0065) * 1e6));
    }

    /** the periodic terms of the offset: x for the first, t for the second and third */
    private static double wave(double x, double t, double c, double d) {
        return (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
                + (20.0 * Math.sin(t * Math.PI) + 40.0 * Math.sin(t / 3.0 * Math.PI)) * 2.0 / 3.0
                + (c * Math.sin(t / 12.0 * Math.PI) + d * Math.sin(t / 30.0 * Math.PI)) * 2.0 / 3.0;
    }
}
