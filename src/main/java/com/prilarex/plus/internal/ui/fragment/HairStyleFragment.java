/*
 * Shows a four-column grid of built-in hairstyle images chosen by an integer type. Tapping an
 * image turns it into a Bitmap and passes it to the host CustomerHairPreviewActivity. newInstance
 * stores the type in the arguments, and initData reads it back, defaulting to 0. Types 0 and 1
 * each give eight images, type 2 gives four, and any other type gives an empty grid. The adapter
 * registers the image view as a clickable child, and the fragment's child-click handler looks up
 * the clicked position in the same list the adapter shows.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.LayoutRes;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.databinding.SingleRcvTabListBinding;
import com.prilarex.plus.internal.ui.activity.CustomerHairPreviewActivity;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 按类型展示发型图片，点击图片后设置为预览图
 */
public class HairStyleFragment extends BaseFragment<SingleRcvTabListBinding> {
    private int type;

    public HairStyleFragment() {

    }
    public static HairStyleFragment newInstance(int type) {
        HairStyleFragment fragment = new HairStyleFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        Bundle arguments = getArguments();
        if(arguments != null) {
            // Without arguments, type stays at its field default of 0, so the first set of images
            // is shown.
            type = arguments.getInt("type", 0);
        }
        binding.rcvRankList.setBackgroundResource(R.color.white);
        binding.rcvRankList.setLayoutManager(new MyGridLayoutManager(activity, 4));
        final HairStyleAdapter adapter = new HairStyleAdapter(R.layout.item_hair_style);
        binding.rcvRankList.setAdapter(adapter);

        List<Integer> imgList = new ArrayList<>();
        if (type == 0) {
            imgList.add(R.mipmap.girl_style_1);
            imgList.add(R.mipmap.girl_style_1_1);
            imgList.add(R.mipmap.girl_style_1_3);
            imgList.add(R.mipmap.girl_style_1_7);
            imgList.add(R.mipmap.girl_style_1_4);
            imgList.add(R.mipmap.girl_style_1_6);
            imgList.add(R.mipmap.girl_style_1_5);
            imgList.add(R.mipmap.girl_style_1_2);
        } else if (type == 1) {
            imgList.add(R.mipmap.girl_style_2);
            imgList.add(R.mipmap.girl_style_2_1);
            imgList.add(R.mipmap.girl_style_2_3);
            imgList.add(R.mipmap.girl_style_2_7);
            imgList.add(R.mipmap.girl_style_2_4);
            imgList.add(R.mipmap.girl_style_2_6);
            imgList.add(R.mipmap.girl_style_2_5);
            imgList.add(R.mipmap.girl_style_2_2);
        } else if (type == 2) {
            imgList.add(R.mipmap.girl_style_3);
            imgList.add(R.mipmap.girl_style_3_1);
            imgList.add(R.mipmap.girl_style_3_3);
            imgList.add(R.mipmap.girl_style_3_2);
        }

        adapter.setNewData(imgList);
        // The lambda captures imgList, so a click position points into the same list given to
        // setNewData.
        adapter.setOnItemChildClickListener((clickedAdapter, view, position) -> onItemChildClick(imgList, clickedAdapter, view, position));
    }
    private void onItemChildClick(final List<Integer> datas, BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.iv_preview:
                // The host is cast to CustomerHairPreviewActivity, so this fragment works only
                // inside that activity.
                if(getLifecycleActivity() != null){
                    // The drawable is decoded again on every tap, and a new Bitmap is passed to
                    // the activity each time.
                    Bitmap selectedBitmap = BitmapFactory.decodeResource(getResources(), datas.get(position));
                    ((CustomerHairPreviewActivity)getLifecycleActivity()).setImgSelcet(selectedBitmap);
                }
                break;
            default:
                break;
        }
    }

    public static class HairStyleAdapter extends BaseQuickAdapter<Integer, BaseViewHolder> {

        public HairStyleAdapter(@LayoutRes int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Integer imageRes) {
            // Registering iv_preview as a child click target is what makes the fragment's
            // item-child listener fire for it.
            baseViewHolder.addOnClickListener(R.id.iv_preview);
            ImageView preViewIv = baseViewHolder.getView(R.id.iv_preview);
            preViewIv.setImageResource(imageRes);
        }
    }

}
