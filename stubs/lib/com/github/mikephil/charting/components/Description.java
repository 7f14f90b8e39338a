package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart v3.1.0 (a chart library served by no registry here): a line of text drawn on the chart, at a set position or at the lower right. */
public class Description extends ComponentBase {
    private String text = "Description Label";
    private boolean customPosition;
    private float x;
    private float y;

    public void setText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public void setPosition(float x, float y) {
        this.x = x;
        this.y = y;
        customPosition = true;
    }

    public boolean hasCustomPosition() {
        return customPosition;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
