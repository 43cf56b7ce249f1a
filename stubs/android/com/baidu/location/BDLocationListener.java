// Stand-in for the Baidu location SDK (no registry serves it): told of each position fix.
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
