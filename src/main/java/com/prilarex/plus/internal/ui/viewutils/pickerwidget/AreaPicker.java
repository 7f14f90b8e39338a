/*
 * Shows a full-width dialog anchored to the bottom of the screen, with two linked wheels: one for
 * the city and one for the districts of the selected city. The constructor builds the dialog and
 * its views. show() fills both name lists from areaList, attaches the selection listeners, selects
 * the first entries and opens the dialog. Choosing a city rebuilds the district wheel and resets
 * the chosen district to that city's first area. The selected names and ids are held in fields,
 * and confirming passes them to the handler.
 */
package com.prilarex.plus.internal.ui.viewutils.pickerwidget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.AreaBean;
import com.prilarex.plus.internal.core.bean.AreaListBean;
import com.prilarex.plus.internal.utils.CommonHelper;

import java.util.ArrayList;
import java.util.List;

public class AreaPicker {

  private Dialog areaDialog;
  private Context context;
  private DatePickerView city_pv;
  private DatePickerView district_pv;
  /**
   * The position of a name in these lists is also its index into areaList, so both lists must keep
   * the same order as the data.
   */
  private ArrayList<String> city;
  private ArrayList<String> district;
  private String cityMsg;
  private String districtMsg;
  private String cityId;
  private String areaId;
  private String managerId;

  private List<AreaBean.ResultBean> areaList;
  /**
   * Index of the chosen city in areaList; onDistrictSelected and cityChange read that city's areas
   * through it.
   */
  private int cityPosition;

  public interface ResultHandler {
    void handle(String cityM, String disM, String cityId, String areaId, String managerId);
  }

  private ResultHandler handler;
  /**
   * 0 adds 市 to the confirmed city name and shows the column labels. 1 sets a title. Any other
   * value sets a different title and swaps the column widths.
   */
  private int mType = 0;

  /**
   * When data is null, neither the dialog nor the views are built. The lists are filled later, in
   * show().
   */
  public AreaPicker(Context context, List<AreaBean.ResultBean> data, ResultHandler handler, int mType) {
    if (data != null) {
      this.context = context;
      this.handler = handler;
      this.areaList = data;
      this.mType = mType;
      initDialog();
      initView();
    }
  }

  private void onCitySelected(String s) {
    cityMsg = s;
    // indexOf finds the first matching name, so a duplicate city name always resolves to the
    // earlier entry.
    cityPosition = city.indexOf(s);
    cityId = areaList.get(cityPosition).getCityId();
    cityChange(cityPosition);
  }

  private void addListener() {
    city_pv.setOnSelectListener(this::onCitySelected);
    district_pv.setOnSelectListener(this::onDistrictSelected);
  }

  private void onDistrictSelected(String s) {
    districtMsg = s;
    // The chosen name is mapped back by indexOf within the current city's areas.
    areaId = areaList.get(cityPosition).getAreaList().get(district.indexOf(s)).getAreaId();
    managerId = areaList.get(cityPosition).getAreaList().get(district.indexOf(s)).getAreaManagerId();
  }

  private void onCancelClick(View v){
    areaDialog.dismiss();
  }

  private void executeAnimator(View view) {
    // Alpha runs 1→0→1 and scale runs 1→1.3→1 over 200 ms, so the view briefly flashes and pulses.
    float[] a = {1f, 0f, 1f};
    float[] s = {1f, 1.3f, 1f};
    PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", a);
    PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", s);
    PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", s);
    ObjectAnimator.ofPropertyValuesHolder(view, alpha, scaleX, scaleY).setDuration(200).start();
  }

  private void executeScroll() {
    // A wheel whose list is empty is not allowed to scroll.
    city_pv.setCanScroll(city.size() > 0);
    district_pv.setCanScroll(district.size() > 0);
  }

  private void onConfirmClick(View v){
    if(mType == 0){
      // Only type 0 adds the suffix; for example, a cityMsg of "A" becomes "A市".
      handler.handle(String.format("%1$s市", cityMsg), districtMsg, cityId, areaId, managerId);
    }else {
      handler.handle(cityMsg, districtMsg, cityId, areaId, managerId);
    }
    areaDialog.dismiss();
  }

  private void initArrayList() {
    // The lists are created once and then reused. Clearing them lets each show() rebuild from
    // areaList instead of adding duplicate names.
    if (city == null) {
      city = new ArrayList<>();
    }
    if (district == null) {
      district = new ArrayList<>();
    }
    city.clear();
    district.clear();
  }

  private void initDialog() {
    if (areaDialog == null) {
      // Guarded so that the dialog and its window setup are created only once per picker.
      areaDialog = new Dialog(context, R.style.ShowDialog);
      areaDialog.setCanceledOnTouchOutside(true);
      areaDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
      areaDialog.setContentView(R.layout.layout_area_select);

      Window window = areaDialog.getWindow();
      if (window != null) {
        window.setGravity(Gravity.BOTTOM);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(metrics);

        WindowManager.LayoutParams lp = window.getAttributes();
        // Sets the window to the full screen width in pixels so the bottom sheet spans the whole
        // display.
        lp.width = metrics.widthPixels;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
      }
    }
  }

  private void initTimer() {
    initArrayList();
    setCityDisplay(areaList, city);
    // The districts start from the first city, which matches the index-0 selection made in
    // loadComponent.
    setAreaDisplay(areaList.get(0).getAreaList(), district);
    loadComponent();
  }

  private void initView() {
    city_pv = areaDialog.findViewById(R.id.city_pv);
    district_pv = areaDialog.findViewById(R.id.district_pv);
    TextView select_cancel = areaDialog.findViewById(R.id.select_cancel);
    TextView select_confirm = areaDialog.findViewById(R.id.select_confirm);
    if(mType == 0) {
      TextView tvCity = areaDialog.findViewById(R.id.tv_city);
      TextView tvArea = areaDialog.findViewById(R.id.tv_area);
      tvCity.setVisibility(View.VISIBLE);
      tvArea.setVisibility(View.VISIBLE);
      // Type 0 and type 1 give the city column weight 2 with size 9.2, and the district column
      // weight 4 with size 10.
      setParams(city_pv, 2f, 9.2f);
      setParams(district_pv, 4f, 10);
    }
    else {
      TextView title = areaDialog.findViewById(R.id.title);
      if(mType == 1) {
        setParams(city_pv, 2f, 9.2f);
        setParams(district_pv, 4f, 10);
        title.setText("添加服务项目");
      } else {
        // Other types swap the two columns, so the city wheel becomes the wider one.
        setParams(city_pv, 4f, 10);
        setParams(district_pv, 2f, 9.2f);
        title.setText("增值服务");
      }
    }
    select_cancel.setOnClickListener(this::onCancelClick);
    select_confirm.setOnClickListener(this::onConfirmClick);
  }

  private void loadComponent() {
    city_pv.setData(city);
    district_pv.setData(district);
    city_pv.setSelected(0);
    district_pv.setSelected(0);
    // Resets the state to city 0 and its first area, so confirming without scrolling returns those
    // values. This needs at least one city, and that city needs at least one area.
    cityPosition = 0;
    cityMsg = areaList.get(cityPosition).getCityName();
    districtMsg = areaList.get(cityPosition).getAreaList().get(0).getAreaName();
    cityId = areaList.get(cityPosition).getCityId();
    areaId = areaList.get(cityPosition).getAreaList().get(0).getAreaId();
    managerId = areaList.get(cityPosition).getAreaList().get(0).getAreaManagerId();
    executeScroll();
  }

  private void cityChange(int cityIndex) {
    district.clear();
    setAreaDisplay(areaList.get(cityIndex).getAreaList(), district);
    // The new city's first district becomes the default, replacing any earlier choice.
    districtMsg = district.get(0);
    district_pv.setData(district);
    district_pv.setSelected(0);
    // onCitySelected sets cityPosition before it calls this method, so cityPosition equals
    // cityIndex at this point.
    areaId = areaList.get(cityPosition).getAreaList().get(0).getAreaId();
    managerId = areaList.get(cityPosition).getAreaList().get(0).getAreaManagerId();
    executeAnimator(district_pv);
  }

  /**
   * @description: 获取地区列表
   */
  private void setAreaDisplay(List<AreaListBean> areaList, ArrayList<String> area) {
    for (int i = 0; i < areaList.size(); i++) {
      area.add(areaList.get(i).getAreaName());
    }
  }

  /**
   * @description: 获取城市列表
   */
  private void setCityDisplay(List<AreaBean.ResultBean> cityData, ArrayList<String> city) {
    for (int i = 0; i < cityData.size(); i++) {
      city.add(cityData.get(i).getCityName());
    }
  }

  private void setParams(DatePickerView timePickerView, float weight, float size) {
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
      0, CommonHelper.getWidthAndHeight((Activity) context)[1] / 4);
    params.weight = weight;
    timePickerView.setLayoutParams(params);
    timePickerView.setSize(size);
  }

  private void setSelectedItem () {
    // Repeats the index-0 selection, this time matching by name.
    city_pv.setSelected(areaList.get(0).getCityName());
    district_pv.setSelected(areaList.get(0).getAreaList().get(0).getAreaName());
    executeScroll();
  }

  /**
   * @description: 是否循环滚动
   */
  public void setIsLoop(boolean isLoop) {
    // city_pv and district_pv are assigned in the constructor, so this works once the picker has
    // been built from non-null data.
    city_pv.setIsLoop(isLoop);
    district_pv.setIsLoop(isLoop);
  }

  public void show() {
    // The lists and the initial state must be set before the listeners are attached and the
    // selection is made by name.
    initTimer();
    addListener();
    setSelectedItem();
    areaDialog.show();
  }

}
