// Stand-in for the Baidu map SDK (no registry serves it): told of a tap on a popup (taps are not simulated).
package com.baidu.mapapi.map;

public interface PopupClickListener {
    void onClickedPopup(int index);
}
