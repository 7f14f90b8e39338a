package com.prilarex.plus.internal.ui.viewutils.cropimage;

/**
 * The four edges of the crop window, each holding its position in the crop view's pixels
 * (x for LEFT/RIGHT, y for TOP/BOTTOM). There is one crop window on screen at a time, so the
 * edges are shared: CropImageView moves them and the page reads them when it crops.
 */
public enum Edge {
    LEFT, TOP, RIGHT, BOTTOM;

    private float coordinate;

    public float getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(float coordinate) {
        this.coordinate = coordinate;
    }

    public static float getWidth() {
        return RIGHT.coordinate - LEFT.coordinate;
    }

    public static float getHeight() {
        return BOTTOM.coordinate - TOP.coordinate;
    }
}
