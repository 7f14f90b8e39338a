/*
 * Renders a fixed set of six filter sections, each a titled grid of tags. Section 0 also holds a
 * this-year/last-year switch and twelve month tags. The selected month, year, dimension, city,
 * area and store count live in adapter fields. setItemList fills them from a TableParamsModule,
 * and binding then walks the DataFilterBean hierarchy from dimension to city to area to stores for
 * sections 1 to 4. Tag taps and year switches go to an OnTagSelectListener, which must be
 * registered before the user interacts, and roleType decides which sections collapse.
 */
package com.prilarex.plus.internal.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.DataFilterBean;
import com.prilarex.plus.internal.core.bean.LabelsBean;
import com.prilarex.plus.internal.core.bean.TableParamsModule;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * A 0 to 11 index into the month names; the tag at this index is drawn as selected.
     */
    private int selectedMonth;
    private final int currentYear;
    private final int roleType;
    private OnTagSelectListener tagSelectListener;
    private String[] titles;
    /**
     * The first three are indexes into the current dimension, city and area lists. selectedStore
     * is instead a count shown in the store title. A value of -1 means the count is not known yet,
     * and the first bind of section 4 replaces it.
     */
    private int selectedDimension, selectedCity, selectedStore = -1, selectedArea, selectedYear;
    /**
     * Replaced by setItemList. Sections 1 to 5 take their tag lists from its result.
     */
    private DataFilterBean filterData;

    public FilterAdapter(final Context context, int roleType) {
        this.context = context;
        this.roleType = roleType;
        // The two year buttons always stand for this year and the one before, fixed when the
        // adapter is built. Selection starts at this year.
        this.currentYear = DateUtils.getCurrentYear();
        this.selectedYear = currentYear;
        filterData = new DataFilterBean();
        Logger.e("roleType==" + roleType);
        // Titles are indexed by position, so the array needs at least six entries. setItemList
        // switches to another array when dimension 1 is selected.
        titles = context.getResources().getStringArray(R.array.filter_title_array);
    }

    /**
     * Used for every section, not only the year one. The year row is hidden by default and shown
     * only for position 0.
     */
    private class YearViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView yearLabel, currentYearButton, lastYearButton;
        private final RelativeLayout yearRow;
        private final RecyclerView monthList;

        YearViewHolder(View view) {
            super(view);
            yearLabel = view.findViewById(R.id.item_label_title);
            yearRow = view.findViewById(R.id.rl_years_container);
            currentYearButton = view.findViewById(R.id.current_year);
            lastYearButton = view.findViewById(R.id.last_year);
            monthList = view.findViewById(R.id.tag_list);
            //年份点击事件
            currentYearButton.setOnClickListener(this);
            lastYearButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Taps that CommonHelper reports as a fast double click are dropped before any state
            // changes.
            if (CommonHelper.isButtonFastDoubleClick()) {
                return;
            }
            final int id = view.getId();
            if (id == R.id.current_year) {
                // The listener fires only when the tapped year was not already selected. The
                // buttons then swap states, and selectedYear is stored so that a rebind shows the
                // same choice.
                if (!currentYearButton.isSelected()) {
                    tagSelectListener.onYearSelected(view, getLayoutPosition(), currentYear);
                    currentYearButton.setSelected(true);
                    lastYearButton.setSelected(false);
                    selectedYear = currentYear;
                }
            } else if (id == R.id.last_year) {
                if (!lastYearButton.isSelected()) {
                    // With currentYear Y, this button reports Y - 1 to the listener.
                    tagSelectListener.onYearSelected(view, getLayoutPosition(), currentYear -1);
                    currentYearButton.setSelected(false);
                    lastYearButton.setSelected(true);
                    selectedYear = currentYear -1;
                }
            }
        }

        /**
         * 显示或隐藏条目
         */
        public void setVisibility(boolean isVisible) {
            // To collapse the row, its layout params are zeroed as well as setting GONE. Showing
            // it again restores full width and wrap-content height.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView
                    .getLayoutParams();
            if (isVisible) {
                //填充
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                itemView.setVisibility(View.VISIBLE);
            } else {
                itemView.setVisibility(View.GONE);
                params.height = 0;
                params.width = 0;
            }
            itemView.setLayoutParams(params);
        }
    }

    /**
     * The section position becomes the type reported to the listener. For example, a tap on the
     * third store tag reports type 4 and pos 2.
     */
    private void onTagSelected(int type, View v, int pos, String cName) {
        tagSelectListener.SaveSelectTag(type, pos, cName);

    }

    /**
     * 绑定年份类容
     */
    private void bindYearTags(YearViewHolder holder, TagAdapter monthListAdapter) {
        // onBindViewHolder hides the year row for every section, and only this method shows it
        // again.
        holder.yearRow.setVisibility(View.VISIBLE);
        holder.currentYearButton.setText(context.getString(R.string.string_year, currentYear));
        holder.lastYearButton.setText(context.getString(R.string.string_year, currentYear - 1));
        //默认选中年份
        holder.currentYearButton.setSelected(selectedYear == currentYear);
        // Any selectedYear other than currentYear marks last year, so the two buttons are never
        // both selected.
        holder.lastYearButton.setSelected(selectedYear != currentYear);
        // The months array must hold at least twelve names. Only the tag at index selectedMonth is
        // marked as selected.
        final int monthCount = 12;
        final List<LabelsBean> monthDatas = new ArrayList<>(monthCount);
        final String[] months = context.getResources().getStringArray(R.array.many_month_names);
        for (int i = 0; i < monthCount; i++) {
            LabelsBean labelsBean = new LabelsBean();
            labelsBean.setLabelName(months[i]);
            labelsBean.setIsSelected(selectedMonth == i);
            monthDatas.add(labelsBean);
        }
        monthListAdapter.setTagDatas(monthDatas);
    }

    /**
     * 更新条目可见性
     */
    private void updateItemVisibility(YearViewHolder holder, int position) {
        // Each bind starts visible and then collapses by roleType. Role 0 keeps only section 0.
        // Role 1 keeps sections 0 and 4. Role 2 hides only section 1. Any other value keeps all
        // six.
        holder.setVisibility(true);
        switch (roleType){
            case 0:
                if(position != 0){
                    holder.setVisibility(false);
                }
                break;
            case 1:
                if(position != 0 && position != 4){
                    holder.setVisibility(false);
                }
                break;
            case 2:
                if(position == 1){
                    holder.setVisibility(false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof YearViewHolder) {
            YearViewHolder yearViewHolder = (YearViewHolder) holder;
            yearViewHolder.yearRow.setVisibility(View.GONE);
            String title = titles[position];
            int spanCount;
            // Sections 1, 3, 4 and 5 use three columns. Section 0 (months) and section 2 use four.
            if(position > 2 || position == 1){
                spanCount = 3;
            }else{
                spanCount = 4;
            }
            MyGridLayoutManager tagLayoutManager = new MyGridLayoutManager(context, spanCount);
            yearViewHolder.monthList.setLayoutManager(tagLayoutManager);
            // A fresh grid manager and TagAdapter are built on each bind. The constructor flags
            // depend on whether this is section 0 or the store section 4.
            TagAdapter monthListAdapter = new TagAdapter(context, position != 4, position==0?position:1, position == 4);
            yearViewHolder.monthList.setAdapter(monthListAdapter);
            monthListAdapter.setOnItemClickListener((v, p, cName) -> onTagSelected(position, v, p, cName));
            switch (position) {
                case 0:
                    //筛选项,显示是当年还是去年数据
                    bindYearTags(yearViewHolder, monthListAdapter);
                    break;
                case 1:
                    // Dimensions are listed only when roleType is above 0 and filter data with a
                    // result has been set.
                    if (roleType > 0 && filterData != null && filterData.getResult() != null){
                        //筛选项,显示各个维度名称列表
                        List<LabelsBean> dimensionList = filterData.getResult().getDimensionList();
                        if(dimensionList != null){
                            monthListAdapter.setTagDatas(dimensionList);
                        }
                    }
                    break;
                case 2:
                    if (roleType > 0 && filterData != null && filterData.getResult() != null){
                        //筛选项,显示城市名称列表
                        LabelsBean dimensionBean =  filterData.getResult().getDimensionList().get(selectedDimension);
                        List<LabelsBean> cityList = dimensionBean.getCityList();
                        if(cityList != null){
                            monthListAdapter.setTagDatas(cityList);
                        }
                    }
                    break;
                case 3:
                    if (roleType > 0 && filterData != null && filterData.getResult() != null){
                        //筛选项,显示区域名称列表
                        List<LabelsBean> cityList = filterData.getResult().getDimensionList().get(selectedDimension)
                                .getCityList();
                        // A missing city list or city ends the walk with null, and the new tag
                        // adapter stays without data.
                        LabelsBean cityBean = cityList == null ? null : cityList.get(selectedCity);
                        List<LabelsBean> areaList = cityBean == null ? null : cityBean.getAreaList();
                        if(areaList != null){
                            monthListAdapter.setTagDatas(areaList);
                        }
                    }
                    break;
                case 4:
                    if (roleType > 0 && filterData != null && filterData.getResult() != null){
                        //筛选项,显示门店名称列表
                        List<LabelsBean> cityList = filterData.getResult().getDimensionList()
                                .get(selectedDimension).getCityList();
                        // Stores are reached by following the dimension, city and area selections
                        // in turn.
                        List<LabelsBean> areaList = cityList == null ? null : cityList.get(selectedCity).getAreaList();
                        List<LabelsBean> storeList = areaList == null ? null : areaList.get(selectedArea)
                                .getStoreList();
                        if(storeList != null){
                            monthListAdapter.setTagDatas(storeList);
                            // The first bind after setItemList turns the -1 marker into the full
                            // store count, so the title shows the total until setItemList(int)
                            // supplies another count.
                            if(this.selectedStore == -1){
                                this.selectedStore = storeList.size();
                            }
                        }
                    }
                    // For example, a count of 8 is combined with the title through
                    // filter_store_selected_title. A count of 0 or less leaves the plain title.
                    if(roleType > 0 && selectedStore > 0){
                        title = context.getString(R.string.filter_store_selected_title, title, selectedStore);
                    }
                    break;
                case 5:
                    // Data types are shown only when roleType is above 1, which is stricter than
                    // the other sections.
                    if (roleType > 1 && filterData != null && filterData.getResult() != null){
                        //筛选项,显示数据类型列表
                        List<LabelsBean> dimensionList = filterData.getResult().getDataTypeList();
                        if(dimensionList != null){
                            monthListAdapter.setTagDatas(dimensionList);
                        }
                    }
                    break;
                default:
                    break;
            }
            yearViewHolder.yearLabel.setText(title);
            // Visibility is applied last, so a collapsed section still has its tags and title
            // bound.
            updateItemVisibility(yearViewHolder, position);
        }
    }

    @Override
    public int getItemCount() {
        // Always six sections, matching positions 0 to 5 in onBindViewHolder.
        return 6;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every section uses the same layout, so viewType plays no part.
        View view = LayoutInflater.from(context).inflate(R.layout.year_layout, parent, false);
        return new YearViewHolder(view);
    }

    public void setItemList(DataFilterBean filterData, TableParamsModule paramsModule) {
        // Resets the store count marker so that the next bind of section 4 recomputes it from the
        // new data.
        selectedStore = -1;
        this.filterData = filterData;
        this.selectedMonth = paramsModule.getCurrSelectMonthPosition();
        this.selectedDimension = paramsModule.getCurrSelectDimension();
        this.selectedCity = paramsModule.getCurrSelectCity();
        this.selectedArea = paramsModule.getCurrSelectArea();
        this.selectedYear = paramsModule.getCurrSelectYear();
        // Dimension 1 switches to a second title array, and the full rebind below picks up the new
        // titles.
        titles = context.getResources().getStringArray(selectedDimension == 1 ? R.array.filter_item2_title_array :R.array.filter_title_array);
        notifyDataSetChanged();
    }

    /**
     * 选择的时间(月份)
     */
    public void setMonthSelect(int month) {
        // Only stores the month and does not rebind. The month grid reflects it on the next
        // notify.
        this.selectedMonth = month;
    }

    public interface OnTagSelectListener {
        void SaveSelectTag(int type, int pos, String cName);
        void onYearSelected(View v, int pos, int year);
    }

    /**
     * 设置标签选择与年份切换的监听器
     */
    public void setOnTagSelectListener(OnTagSelectListener listener) {
        this.tagSelectListener = listener;
    }

    /**
     * 设置选中的门店多少家
     */
    public void setItemList(int selectStoreTotal) {
        //刷新门店选项
        this.selectedStore = selectStoreTotal;
        // Only section 4 rebinds, which updates its title with the new count.
        notifyItemChanged(4);
    }

}
