// Stand-in for the Baidu map SDK (no registry serves it): a layer of a MapView; toString tells what it shows.
package com.baidu.mapapi.map;

public abstract class Overlay {
    @Override
    public abstract String toString();
}
