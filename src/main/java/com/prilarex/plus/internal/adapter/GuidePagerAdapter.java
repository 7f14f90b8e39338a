/*
 * Serves a fixed list of prebuilt views as pages to a ViewPager. Each page is added to the
 * container when it is instantiated and removed when it is destroyed. The page view itself is the
 * key object, so isViewFromObject compares by identity.
 */
package com.prilarex.plus.internal.adapter;

import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.prilarex.plus.internal.R;

import java.util.List;

public class GuidePagerAdapter extends PagerAdapter {

    /**
     * 界面页容器
     */
    private final List<View> views;

    public GuidePagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        //移除viewpager中的当前位置的View
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views != null ? views.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Page 0 has its highlighted HTML label set again each time it is instantiated.
        container.addView(views.get(position), 0);
        if (position == 0) {
            ((TextView) views.get(position).findViewById(R.id.tv_has_updated_desc)).setText(Html.fromHtml("全新 <font color=\"#fc762c\">2.0</font> 升级"));
        }
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Identity works because instantiateItem returns the view itself.
        return view == o;
    }

}
