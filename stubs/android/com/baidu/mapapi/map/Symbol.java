// Stand-in for the Baidu map SDK (no registry serves it): the style of a shape; nothing is drawn, so it keeps none.
package com.baidu.mapapi.map;

public class Symbol {

    public class Color {
        public int red;
        public int green;
        public int blue;
        public int alpha;
    }

    public void setLineSymbol(Color color, int width) {
    }
}
