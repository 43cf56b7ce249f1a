// Stand-in for the Baidu location SDK (no registry serves it): the client's options. The position comes from the
// setting baidu.location, already in the coordinates asked for, so the options change nothing.
package com.baidu.location;

public class LocationClientOption {

    public void setOpenGps(boolean open) {
    }

    public void setCoorType(String type) {
    }
}
