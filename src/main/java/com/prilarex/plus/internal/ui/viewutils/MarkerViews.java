/*
 * An MPAndroidChart marker that, when a value is highlighted, fills a date line and a value line
 * from the entry and the strings given at construction. It then sizes the date view to the value
 * view's width and lets the base class lay the marker out. Its offset places the marker centred
 * above the point.
 */
package com.prilarex.plus.internal.ui.viewutils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.utils.CommonHelper;

import java.text.MessageFormat;

@SuppressLint("ViewConstructor")
public class MarkerViews extends MarkerView {
    private final String content;
    private final String month;

    public MarkerViews(Context context, int layoutResource, String content, String month) {
        super(context, layoutResource);
        this.content = content;
        this.month = month;
    }

    @Override
    public MPPointF getOffset() {
        // getWidth() >> 1 is half the width, and the negative offsets put the marker's
        // bottom-centre on the point. A 120 by 60 marker is drawn 60 px left and 60 px up.
        return new MPPointF(-(getWidth() >> 1), -getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        TextView marketDate = findViewById(R.id.market_date);
        TextView marketValue = findViewById(R.id.market_value);
        // Entry x and y are cast to int, so 3.7 shows as 3. MessageFormat formats numbers with
        // locale grouping, so 12345 may show as "12,345".
        marketDate.setText(MessageFormat.format("{0}/{1}", month, (int) e.getX()));
        marketValue.setText(MessageFormat.format("{0}{1}", content, (int) e.getY()));
        ViewGroup.LayoutParams params = marketDate.getLayoutParams();
        // The width is copied before super.refreshContent, which measures and lays out the marker,
        // so the new width takes effect in this refresh.
        int marketValueWidth = CommonHelper.getViewWidth(marketValue);
        params.width = marketValueWidth;
        marketDate.setLayoutParams(params);
        super.refreshContent(e, highlight);
    }

}
