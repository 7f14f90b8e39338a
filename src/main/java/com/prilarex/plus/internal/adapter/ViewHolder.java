/*
 * Provides a ListView-style holder. get inflates the layout when no recycled view is given and
 * stores the holder in that view's tag; otherwise it returns the holder already in the tag.
 * getView looks a child up by id once and caches it in a SparseArray, and the chaining setters go
 * through that cache.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 通用 ViewHolder
 */
public class ViewHolder {

    private final SparseArray<View> views;
    private final View convertView;
    /**
     * Row position recorded when the holder was created; a holder fetched again from a recycled
     * view keeps this first value.
     */
    private final int position;


    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.position = position;
        this.views = new SparseArray<>();
        convertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        convertView.setTag(this);
    }

    /**
     * A non-null convertView must carry a ViewHolder as its tag, meaning it was created by this
     * method, or the cast fails.
     */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            synchronized (ViewHolder.class) {
                if (convertView == null)
                {
                    return new ViewHolder(context, parent, layoutId, position);
                }

            }
        }    
        return (ViewHolder) convertView.getTag();
    }

    public View getConvertView()
    {
        return convertView;
    }
    public int getPosition() {
        return position;
    }

    /**
     * The result is cast unchecked, so asking for the wrong view type fails with
     * ClassCastException at the caller.
     */
    public <T extends View> T getView(int viewId) {
        return getView(viewId, null);
    }
    /**
     * layoutParams are applied only on the first lookup of an id; later calls return the cached
     * view unchanged.
     */
    public <T extends View> T getView(int viewId, ViewGroup.LayoutParams layoutParams) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            if (layoutParams != null)
                view.setLayoutParams(layoutParams);
            views.put(viewId, view);
        }
        return (T) view;
    }

    /**
     * Strike-through is applied only on the first lookup of an id, and only when the view is a
     * TextView.
     */
    public <T extends View> T getView(int viewId, boolean isThru) {
        View view = views.get(viewId);
        if (view == null) {
            view = convertView.findViewById(viewId);
            if (isThru) {
                if (view instanceof TextView){
                    setTxtThru((TextView)view);
                }
            }
            views.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setImageResource(int viewId, int resid, ViewGroup.LayoutParams layoutParams) {
        ImageView view = getView(viewId, layoutParams);
        view.setImageResource(resid);
        return this;
    }
    public ViewHolder setImageResource(int viewId, int resid) {
        return setImageResource(viewId, resid, null);
    }

    public ViewHolder setImageBitmap(int viewId, Bitmap bitmap, ViewGroup.LayoutParams layoutParams) {
        ImageView view = getView(viewId, layoutParams);
        view.setImageBitmap(bitmap);
        return this;
    }
    public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        return setImageBitmap(viewId, bitmap, null);
    }

    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    /**
     * Strike-through is added to the existing paint flags, and anti-aliasing is switched on
     * after it.
     */
    public void setTxtThru(TextView textView) {
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
    }
}
