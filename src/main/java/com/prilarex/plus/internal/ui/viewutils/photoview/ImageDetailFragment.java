/*
 * Shows one image full-screen as a page of the photo pager. newInstance stores the URL in the
 * argument bundle, onCreate reads it back, onCreateView inflates the views, and onActivityCreated
 * starts the Glide load into the views that already exist by then. A progress bar stays visible
 * until the request listener reports success or failure. Tapping the image closes the whole
 * hosting activity, and the image view's drawing cache is discarded on pause and when the view is
 * torn down.
 */
package com.prilarex.plus.internal.ui.viewutils.photoview;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.RecyclableImageView;
import com.prilarex.plus.internal.utils.ToastUtils;

public class ImageDetailFragment extends Fragment {
    /**
     * Null when the fragment was created without arguments; the value is passed to Glide
     * unchanged.
     */
    private String mImageUrl;
    private RecyclableImageView mImageView;
    private ProgressBar progressBar;

    /**
     * 关闭Detail页面
     */
    private void finishActivity(View v) {
        // The fragment may already be detached when the click arrives, so getActivity() can return
        // null here.
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    public static ImageDetailFragment newInstance(String imageUrl) {
        final ImageDetailFragment f = new ImageDetailFragment();

        final Bundle args = new Bundle();
        // The key "url" must match the one read back in onCreate, or the fragment loads a null
        // URL.
        args.putString("url", imageUrl);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shown before the request starts and hidden only by one of the two listener callbacks
        // below.
        progressBar.setVisibility(View.VISIBLE);
        GlideApp.with(getContext())
                .load(mImageUrl)
                //先设置占位图
                .placeholder(R.mipmap.head_defaut)
                //设置图片适配区域为ImageView区域
                .fitCenter()
                //适配ImageView的拉伸与压缩属性
                .centerInside()
                .addListener(new RequestListener<Drawable>() {

                    // glide 中 RequestListener接口
                    @Override
                    public boolean onLoadFailed(GlideException e,
                                                Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The toast appears before the bar is hidden, so the user sees the failure
                        // while the error drawable takes over.
                        ToastUtils.showToast(getContext(), "图片加载失败，请重试", 2);
                        progressBar.setVisibility(View.GONE);
                        // 返回 false，由 Glide 继续处理错误占位图
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target, DataSource dataSource,
                                                   boolean isFirstResource) {
                        // The bar is hidden on every successful delivery, including one served
                        // from cache.
                        progressBar.setVisibility(View.GONE);
                        // 返回 false，由 Glide 继续把图片设置到 target
                        return false;
                    }
                })
                .error(R.mipmap.head_defaut)
                .into(mImageView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read here rather than in onCreateView so the URL is available before any view exists.
        mImageUrl = getArguments() != null ? getArguments().getString("url") : null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching, because the fragment manager adds the returned view to the
        // container itself.
        final View v = inflater.inflate(R.layout.image_detail_fragment, container, false);
        mImageView = (RecyclableImageView) v.findViewById(R.id.image);
        // Tapping the image finishes the hosting activity, not just this page.
        mImageView.setOnClickListener(view -> finishActivity(view));
        // progressBar must be assigned here, because onActivityCreated uses it right after this
        // method returns.
        progressBar = (ProgressBar) v.findViewById(R.id.loading);

        return v;
    }

    @Override
    public void onDestroyView() {
        // The same cache is also dropped in onPause, so it is freed whether the page is paused or
        // has its view destroyed.
        mImageView.destroyDrawingCache();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        mImageView.destroyDrawingCache();
        super.onPause();
    }
}
