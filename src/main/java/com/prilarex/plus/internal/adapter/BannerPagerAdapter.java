package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.orhanobut.logger.Logger;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilarex.plus.internal.core.bean.AddInfoBean;
import com.prilarex.plus.internal.ui.activity.CommonWebViewActivity;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.application.GlideOptions;
import com.prilarex.plus.internal.ui.viewutils.CenterCropRoundCornerTransform;
import com.prilarex.plus.internal.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner image viewpager
 */
public class BannerPagerAdapter extends PagerAdapter {
    private final Context context;
    /**
     * Zero means a plain center crop. Any other value applies rounded corners with that radius.
     */
    private int radius;
    private List<AddInfoBean.ResultBean> bannerList;

    public BannerPagerAdapter(Context ctx) {
        context = ctx;
    }

    @Override
    public int getCount() {
        // Creating the list lazily keeps getCount and later indexing off a null list, even after
        // setNetData(null).
        if (bannerList == null) {
            bannerList = new ArrayList<>();
        }
        // More than one banner loops endlessly; otherwise the real count is returned
        return bannerList.size() > 1 ? Integer.MAX_VALUE : bannerList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // Map the virtual position to a real banner index
        int realPosition = position % bannerList.size();
        // Adding the size back keeps a negative remainder within 0 to size-1.
        if (realPosition < 0) {
            realPosition += bannerList.size();
        }
        // A new ImageView for each page
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // Only the rounded branch sets a disk cache strategy. The plain branch uses Glide's
        // defaults.
        if (radius != 0) {
            GlideOptions cropOptions = GlideOptions.bitmapTransform(new CenterCropRoundCornerTransform(radius));
            GlideApp.with(context).load(StringUtils.getIconUrls(bannerList.get(realPosition).getImg()))
                    .apply(cropOptions)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView);
        } else {
            GlideApp.with(context).load(StringUtils.getIconUrls(bannerList.get(realPosition).getImg())).centerCrop().into(imageView);
        }

        // Remove the ImageView from its parent container if it has one
        ViewParent ImageParent = imageView.getParent();
        if (ImageParent != null) {
            ((ViewGroup) ImageParent).removeView(imageView);
        }
        // The ImageView itself is the page key that isViewFromObject compares against.
        container.addView(imageView);

        // Open the banner link on click
        if(!TextUtils.isEmpty(bannerList.get(realPosition).getUrl())){
            // The listener keeps the real index and reads this page's URL when it is created.
            imageView.setOnClickListener(new BannerClickListener(realPosition));
        }

        return imageView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages leaving the offscreen limit are removed from the container
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }


    private class BannerClickListener implements View.OnClickListener {
        private final String url;

        public BannerClickListener(int position) {
            this.url = bannerList.get(position).getUrl();
        }

        @Override
        public void onClick(View v) {
            String s = url;
            Logger.e("对应点击网址" + s);
            Intent intent = new Intent();
            intent.setClass(context, CommonWebViewActivity.class);
            intent.putExtra("type", "banner");
            // The raw URL goes through getWebUrls before the web screen opens it.
            intent.putExtra("url", StringUtils.getWebUrls(s));
            context.startActivity(intent);
        }
    }

    public void setNetData(List<AddInfoBean.ResultBean> list) {
        this.bannerList = list;
        notifyDataSetChanged();
    }

    /**
     * Set radius for rounded images
     * @param radius corner radius, 0 for none
     */
    public void setRadiusImg(int radius) {
        // The radius is read when a page is created. Pages that already exist keep their old
        // corners.
        this.radius = radius;
    }
}
