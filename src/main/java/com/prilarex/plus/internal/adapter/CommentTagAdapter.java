/*
 * Builds a fixed form of five rows, each holding its own grid of selectable tags, and forwards
 * every tag tap to one TagSelectListener along with the row index. Rows 0, 1 and 3 hold two
 * generated options each, while rows 2 and 4 show the lists supplied through setTagList. Some
 * choices change other rows: a choice in row 0 hides row 1, and a choice in row 3 shows or hides
 * row 4. Each of these updates a field and rebinds only the affected row. setTagList resets the
 * data and flags and rebinds every row, and the listener has to be set before any tag is tapped.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.LabelsBean;
import com.prilarex.plus.internal.core.bean.UserCommentTagBean;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.dialog.UserTagDialog;

import java.util.ArrayList;
import java.util.List;

public class CommentTagAdapter extends RecyclerView.Adapter<CommentTagAdapter.TagViewHolder> {
    private final Context context;
    /**
     * commentTags feeds row 2 and commentLabels feeds row 4. Both start empty and are replaced by
     * setTagList, and binding skips them when they are null or empty.
     */
    private List<LabelsBean> commentTags, commentLabels;
    private TagSelectListener tagSelectListener;
    /**
     * isTypeSingle hides row 3, and showExtraTags decides whether row 4 is visible. readOnly hides
     * the extra description on rows 2 and 4, and it hides row 1 until row 0 has a choice.
     */
    private boolean isTypeSingle, readOnly, showExtraTags;
    private final boolean hideDefaultSection;
    /**
     * selectedGender -1 means no gender is preselected. selectedIndex picks the preselected option
     * in row 0.
     */
    private int selectedGender= -1, selectedIndex, selectedOption;

    public CommentTagAdapter(Context context, UserTagDialog userTagDialog, boolean hideDefaultSection) {
        this.context=context;
        this.hideDefaultSection =hideDefaultSection;
        // selectedOption stays at -1 until row 0 is answered, so until then row 1's visibility
        // follows readOnly alone.
        selectedOption =-1;
        commentTags=new ArrayList<>();
        commentLabels=new ArrayList<>();
    }

    public void setOnItemClickListener(TagSelectListener tagSelectListener) {
        this.tagSelectListener=tagSelectListener;
    }

    private void onTagSelected(int section, View view, int choice, String value) {
        if (section==0) {
            // Any choice other than 1 is stored as 0. Either stored value is above -1, so the
            // rebind of row 1 hides it after any choice in row 0.
            this.selectedOption = choice==1 ? 1 : 0;
            notifyItemChanged(1);
        }
        if (section==3) {
            // Choice 0 shows row 4 and any other choice hides it; only row 4 is rebound.
            this.showExtraTags=choice==0;
            notifyItemChanged(4);
        }
        if (section==4) {
            // Full-width commas in row-4 values become ASCII commas before the value reaches the
            // listener.
            value=value.replaceAll("，", ",");
        }
        // The listener is called for every section, including 0 and 3 after their side effects
        // above.
        this.tagSelectListener.SaveSelectTag(section, choice, value);
    }

    public interface TagSelectListener {
        void SaveSelectTag(int section, int choice, String value);
    }

    //反显标签
    public void setTagList(UserCommentTagBean.ResultBean resultBean, boolean readOnly, int selectedGender, int selectedIndex) {
        // A null result is swapped for an empty bean, so the fields below are still reset and
        // every row rebinds.
        if (resultBean==null) {
            resultBean=new UserCommentTagBean.ResultBean();
        }
        commentTags=resultBean.getCctList();
        this.commentLabels=resultBean.getClList();
        // Only a type of exactly 1 counts as single; a null type counts as not single.
        this.isTypeSingle=resultBean.getType()!=null&&resultBean.getType()==1;
        this.readOnly=readOnly;
        this.selectedGender=selectedGender;
        // Row 4 therefore starts visible for non-single results. For single results it starts
        // hidden, and row 3, which toggles it, is hidden as well.
        this.showExtraTags=!this.isTypeSingle;
        this.selectedIndex=selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public CommentTagAdapter.TagViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TagViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_view_comment_tag, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final CommentTagAdapter.TagViewHolder tagViewHolder, final int position) {
        // A new layout manager and TagAdapter are made on every bind, so a recycled row never
        // keeps the tags or listener of another section.
        MyGridLayoutManager myGridLayoutManager=new MyGridLayoutManager(this.context, 3);
        tagViewHolder.tagsView.setLayoutManager(myGridLayoutManager);
        TagAdapter tagAdapter= new TagAdapter(this.context, position !=4, 2, position ==4);
        tagViewHolder.tagsView.setAdapter(tagAdapter);
        // position is captured at bind time. The five rows never move, so it still names the right
        // section when the tap arrives.
        tagAdapter.setOnItemClickListener((view, choice, value) -> onTagSelected(position, view, choice, value));
        if (position ==0) {
            tagViewHolder.titleView.setText(this.context.getString(R.string.user_is_self));
            ArrayList options = new ArrayList(2);
            for (int index = 0; index < 2; index++) {
                LabelsBean labelsBean = new LabelsBean();
                labelsBean.setLabelName(this.context.getString(index ==0 ? R.string.no
                        : R.string.yes));
                labelsBean.setId(String.valueOf(index));
                // With selectedIndex 1 the second option (id "1") is preselected. The field
                // defaults to 0, which preselects the first option.
                labelsBean.setIsSelected(index == this.selectedIndex);
                options.add(labelsBean);
            }
            tagAdapter.setTagDatas(options);
            return;
        }
        if (position ==1) {
            tagViewHolder.titleView.setText(this.context.getString(R.string.customer_sex));
            ArrayList options = new ArrayList(2);
            for (int index = 0; index < 2; index++) {
                LabelsBean labelsBean = new LabelsBean();
                labelsBean.setLabelName(index ==0 ? "男" : "女");
                // Ids are 1 and 2, but selection compares the 0-based index, so selectedGender 0
                // selects the option with id "1".
                labelsBean.setId(String.valueOf(index + 1));
                int gender = this.selectedGender;
                if (gender == -1) {
                    labelsBean.setIsSelected(Boolean.FALSE);
                } else {
                    labelsBean.setIsSelected(index == gender);
                }
                options.add(labelsBean);
            }
            tagAdapter.setTagDatas(options);
            // Once row 0 has any choice, row 1 stays hidden whatever readOnly is.
            if (this.selectedOption > -1) {
                tagViewHolder.setVisibility(false);
                return;
            } else {
                tagViewHolder.setVisibility(this.readOnly);
                return;
            }
        }
        if (position ==2) {
            tagViewHolder.titleView.setText(this.context.getString(R.string.choice_tag_str));
            tagViewHolder.extraView.setVisibility(this.readOnly ? View.GONE : View.VISIBLE);
            List<LabelsBean> tags=this.commentTags;
            // With a null or empty list the grid gets no data, but the row still shows unless
            // hideDefaultSection is set.
            if (tags!=null&&tags.size()>0) {
                tagAdapter.setTagDatas(this.commentTags);
            }
            tagViewHolder.setVisibility(this.hideDefaultSection);
            return;
        }
        if (position ==3) {
            tagViewHolder.titleView.setText(this.context.getString(R.string.user_accept_ugc));
            ArrayList options=new ArrayList(2);
            for (int index=0; index<2; index++) {
                LabelsBean labelsBean=new LabelsBean();
                labelsBean.setLabelName(this.context.getString(index==0 ? R.string.cant_agree_msg: R.string.agree_msg));
                labelsBean.setId(String.valueOf(index));
                // Neither option in row 3 starts selected, even when showExtraTags is already
                // true.
                labelsBean.setIsSelected(Boolean.FALSE);
                options.add(labelsBean);
            }
            tagAdapter.setTagDatas(options);
            tagViewHolder.setVisibility(this.isTypeSingle);
            return;
        }
        if (position ==4) {
            tagViewHolder.titleView.setText(this.context.getString(R.string.choice_hair_tag_str));
            tagViewHolder.extraView.setVisibility(this.readOnly ? View.GONE : View.VISIBLE);
            List<LabelsBean> labels=this.commentLabels;
            if (labels!=null&&labels.size()>0) {
                tagAdapter.setTagDatas(this.commentLabels);
            }
            tagViewHolder.setVisibility(this.showExtraTags);
        }
    }

    @Override
    public int getItemCount() {
        // There are always five sections, matching the position checks in onBindViewHolder.
        return 5;
    }

    static class TagViewHolder extends RecyclerView.ViewHolder {
        private final TextView extraView, titleView;
        private final RecyclerView tagsView;

        TagViewHolder(View view) {
            super(view);
            this.titleView =(TextView)view.findViewById(R.id.title);
            this.extraView =(TextView)view.findViewById(R.id.extra_des);
            this.tagsView =(RecyclerView)view.findViewById(R.id.tag_list);
        }

        /**
         * Passing true hides the row and passing false shows it.
         */
        public void setVisibility(boolean hidden) {
            RecyclerView.LayoutParams layoutParams= (RecyclerView.LayoutParams)this.itemView.getLayoutParams();
            if (hidden) {
                this.itemView.setVisibility(View.GONE);
                // Zero size together with GONE collapses the row so it leaves no gap in the list.
                layoutParams.height=0;
                layoutParams.width=0;
            } else {
                // -2 and -1 are the platform's WRAP_CONTENT and MATCH_PARENT. They give back
                // content height and full width when a collapsed row is shown again.
                layoutParams.height=-2;
                layoutParams.width=-1;
                this.itemView.setVisibility(View.VISIBLE);
            }
            this.itemView.setLayoutParams(layoutParams);
        }
    }
}
