package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart v3.1.0 (a chart library served by no registry here): one point of a data set. */
public class Entry {
    private float x;
    private float y;

    public Entry() {
    }

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }
}
