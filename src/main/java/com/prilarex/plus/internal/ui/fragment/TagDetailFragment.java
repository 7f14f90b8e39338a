/*
 * Shows a tag's detail page from arguments that newInstance copies out of a
 * TagDetailListBean.ResultBean. initData reads the Bundle back, loads the background, frame and
 * icon images with Glide, fills two formatted titles, and lists the craftsmen in a horizontal
 * RecyclerView. It makes no requests of its own.
 */
package com.prilarex.plus.internal.ui.fragment;

import com.prilarex.plus.internal.R;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilarex.plus.internal.adapter.CraftsmanAdapter2;
import com.prilarex.plus.internal.core.bean.TagDetailListBean;
import com.prilarex.plus.internal.databinding.FragmentTagPagerBinding;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

public class TagDetailFragment extends BaseFragment<FragmentTagPagerBinding> {
    private ImageView bigBgView, tagBgView, tagIconView;
    private TextView topTitle, secondTitle;
    private RecyclerView iconRecycler;


    private void initViews() {
        bigBgView = binding.ivBigBg;
        iconRecycler = binding.rcvBarberIcon;
        topTitle = binding.tvTopTitle;
        secondTitle = binding.tvSecondTitle;
        tagBgView = binding.ivTagBg;
        tagIconView = binding.ivTagIcon;
    }

    /**
     * 引用头像
     */
    private void loadIcon(String url, ImageView imageView) {
        // The URL goes through StringUtils.getIconUrls first, and the default head image serves as
        // placeholder and error image for all three images, including the backgrounds.
        String iconUrl = StringUtils.getIconUrls(url);
        GlideApp.with(activity).load(iconUrl)
                .error(R.mipmap.head_defaut)
                .placeholder(R.mipmap.head_defaut)
                .centerCrop()
                .into(imageView);

    }

    /**
     * num and commentNum are stored as strings so they can be passed straight into the title
     * format. The craftsman list is cast to Serializable, so it must be a Serializable list
     * implementation or the cast throws.
     */
    public static TagDetailFragment newInstance(TagDetailListBean.ResultBean bean) {
        Bundle args = new Bundle();
        TagDetailFragment fragment = new TagDetailFragment();
        args.putString("backgroundMax", bean.getBackgroundMax());
        args.putString("tagIconframeApp", bean.getTagIconFrameApp());
        args.putString("tagIcon", bean.getTagIcon());
        args.putString("tagName", bean.getTagName());
        args.putString("nickname", bean.getNickname());
        args.putString("num", String.valueOf(bean.getNum()));
        args.putString("commentNum", String.valueOf(bean.getCommentNum()));
        args.putSerializable("craftsmanSimpleVoList", (Serializable) bean.getCraftsmanSimpleVoList());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initData() {
        initViews();

        iconRecycler.setHasFixedSize(true);
        // Horizontal and not reversed.
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        iconRecycler.setLayoutManager(layoutManager);
        CraftsmanAdapter2 adapter = new CraftsmanAdapter2(activity);
        iconRecycler.setAdapter(adapter);
        Bundle bundle = getArguments();
        // Unchecked raw cast of the list that newInstance stored under the same key.
        adapter.setItemList((List) bundle.getSerializable("craftsmanSimpleVoList"));

        loadIcon(bundle.getString("backgroundMax"), bigBgView);
        loadIcon(bundle.getString("tagIconframeApp"), tagBgView);
        loadIcon(bundle.getString("tagIcon"), tagIconView);
        // Fills the top title format with num, commentNum and the nickname after
        // StringUtils.userNameReplace with 10.
        topTitle.setText(getString(R.string.top_tag_title,
                bundle.getString("num"), bundle.getString("commentNum"),
                StringUtils.userNameReplace(bundle.getString("nickname"), 10)));
        secondTitle.setText(getString(R.string.second_tag_title, bundle.getString("tagName")));
        // This second load targets the same view as loadIcon above. In Glide a later into() on a
        // view replaces the earlier request, so this one, with the same placeholder, error image
        // and crop, is what ends up shown.
        String iconUrl = StringUtils.getIconUrls(bundle.getString("tagIcon"));
        // DiskCacheStrategy.DATA tells Glide to cache the fetched source data on disk rather than
        // the decoded, transformed image.
        GlideApp.with(activity).load(iconUrl).diskCacheStrategy(DiskCacheStrategy.DATA)
                .error(R.mipmap.head_defaut)
                .placeholder(R.mipmap.head_defaut)
                .centerCrop()
                .into(tagIconView);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after super.onDestroyView; the view fields still point at the old views until
        // initViews runs again.
        binding = null;
    }
}
