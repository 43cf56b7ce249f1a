// Stand-in for the Baidu map SDK (no registry serves it): a shape with its style, for GraphicsOverlay.
package com.baidu.mapapi.map;

public class Graphic {
    private final Geometry geometry;

    public Graphic(Geometry geometry, Symbol symbol) {
        this.geometry = geometry;
    }

    @Override
    public String toString() {
        return geometry.toString();
    }
}
