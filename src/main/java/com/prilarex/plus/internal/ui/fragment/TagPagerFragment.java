/*
 * Fills one tag page from data copied into the fragment's arguments. newInstance writes the fields
 * of a TagDetailListBean.ResultBean into a Bundle under fixed string keys. initData runs after the
 * views are bound and reads the same keys back to fill a horizontal icon list, three images and
 * two formatted titles. The key strings in the two methods must match exactly, or the read value
 * comes back null.
 */
package com.prilarex.plus.internal.ui.fragment;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.TagDetailListBean;
import com.prilarex.plus.internal.ui.adapter.CraftsmanIconAdapter;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 标签页
 */

public class TagPagerFragment extends BaseFragment {

    /**
     * Horizontal strip of craftsman icons, filled from the list stored under
     * "craftsmanSimpleVoList".
     */
    @BindView(R.id.rcv_barber_icon)
    RecyclerView mRcvBarberIcon;
    @BindView(R.id.tv_top_title)
    TextView mTvTopTitle;
    @BindView(R.id.tv_second_title)
    TextView mTvSecondTitle;
    @BindView(R.id.iv_big_bg)
    ImageView mIvBigBg;
    @BindView(R.id.iv_tag_bg)
    ImageView mIvTagBg;
    @BindView(R.id.iv_tag_icon)
    ImageView mIvTagIcon;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tag_pager;
    }

    @Override
    protected void initData() {
        // Lets the RecyclerView skip re-measuring itself when the adapter's contents change.
        mRcvBarberIcon.setHasFixedSize(true);
        MyLinearLayoutManager layoutManager = new MyLinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false);
        mRcvBarberIcon.setLayoutManager(layoutManager);
        CraftsmanIconAdapter craftsmanIconAdapter = new CraftsmanIconAdapter(activity);
        mRcvBarberIcon.setAdapter(craftsmanIconAdapter);

        Bundle bundle = getArguments();
        // This is a raw cast of whatever list newInstance stored; if the key is absent,
        // getSerializable returns null.
        craftsmanIconAdapter.setItemList((List) bundle.getSerializable("craftsmanSimpleVoList"));
        loadIcon(bundle.getString("backgroundMax"), mIvBigBg);
        loadIcon(bundle.getString("tagIconframeApp"), mIvTagBg);
        loadIcon(bundle.getString("tagIcon"), mIvTagIcon);
        // The format arguments go in the order num, commentNum, shortened nickname, so the
        // placeholders in top_tag_title must follow that order.
        mTvTopTitle.setText(getString(R.string.top_tag_title, bundle.getString("num"), bundle.getString("commentNum"),
                StringUtils.userNameReplace(bundle.getString("nickname"), 10)));
        mTvSecondTitle.setText(getString(R.string.second_tag_title, bundle.getString("tagName")));
        // The tag icon is loaded a second time into the same view, here with DiskCacheStrategy.DATA
        // and the same placeholder, error image and crop.
        String tagIconUrl = StringUtils.getIconUrls(bundle.getString("tagIcon"));
        GlideApp.with(activity).load(tagIconUrl)
                .error(R.mipmap.head_defaut).placeholder(R.mipmap.head_defaut).centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.DATA).into(mIvTagIcon);
    }

    /**
     * Turns the stored value into a URL and loads it centre-cropped, showing head_defaut while
     * loading and on failure.
     */
    private void loadIcon(String imgUrl, ImageView imageView) {
        String iconUrls = StringUtils.getIconUrls(imgUrl);
        GlideApp.with(activity)
                .load(iconUrls)
                .error(R.mipmap.head_defaut)
                .placeholder(R.mipmap.head_defaut)
                .centerCrop()
                .into(imageView);
    }

    /**
     * Builds the fragment with all display data packed into its arguments, which Android keeps
     * when it recreates the fragment.
     */
    public static TagPagerFragment newInstance(TagDetailListBean.ResultBean resultBean) {
        Bundle args = new Bundle();
        TagPagerFragment fragment = new TagPagerFragment();

        args.putString("backgroundMax", resultBean.getBackgroundMax());
        args.putString("tagIconframeApp", resultBean.getTagIconFrameApp());
        args.putString("tagIcon",resultBean.getTagIcon());
        args.putString("tagName", resultBean.getTagName());
        args.putString("nickname", resultBean.getNickname());
        // Numbers are stored as text, so num 12 becomes "12" for the title format.
        args.putString("num", String.valueOf(resultBean.getNum()));
        args.putString("commentNum", String.valueOf(resultBean.getCommentNum()));
        // The cast throws ClassCastException if the returned list is not Serializable.
        args.putSerializable("craftsmanSimpleVoList", (Serializable) resultBean.getCraftsmanSimpleVoList());
        fragment.setArguments(args);
        return fragment;
    }
}
