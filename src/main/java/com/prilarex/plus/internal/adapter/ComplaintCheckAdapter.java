/*
 * Drives an editable complaint-check form in which each RecyclerView row is one
 * CusCompalintCheckModules entry, built by setItemList from a JSON object and a titles array. Rows
 * 0–2 pair a yes/no choice with a remark. Row 3 picks a check type from spinner data supplied
 * later through setSpinnerData and may show a money field. Row 4 is a remark, and row 5 shows a
 * picture grid. Clicks, spinner picks and text edits write straight into the shared modules list
 * and then pass the whole list to SaveEditListener.SaveEdit, while the role value decides which
 * controls are shown and whether they accept input.
 */
package com.prilarex.plus.internal.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.CusCompalintCheckModules;
import com.prilarex.plus.internal.core.bean.CustomerHairstylesBean;
import com.prilarex.plus.internal.ui.fragment.ComplaintDetailFragment;
import com.prilarex.plus.internal.ui.viewutils.MyGridLayoutManager;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * One item layout serves every row; onBindViewHolder shows or hides its sections by adapter
 * position, so the meaning of each row is fixed by the order of the titles array.
 */
public class ComplaintCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    /**
     * Read from resources once; setItemList creates one module per entry, so its length sets how
     * many rows appear.
     */
    private final String[] titles ;
    /**
     * Compared with several thresholds: below 3 the remark area opens the keyboard on touch, above
     * 2 every input is disabled, above 1 row 3 hides the spinner when no check type is stored, and
     * 4 or more shows the empty-picture text.
     */
    private final int role;
    /**
     * Rebuilt from spinnerData, in the same order, each time row 3 is bound, so a spinner index is
     * also an index into spinnerData; stays null until spinner data with at least one entry
     * arrives.
     */
    private String[] spinnerItems ;
    /**
     * Check-type options; each entry supplies "customerCheckTypeName" for display and is converted
     * whole into a CustomerCheckVo when chosen.
     */
    private JSONArray spinnerData ;
    /**
     * Called after each stored change, always with the full modules list rather than just the
     * changed row.
     */
    private final SaveEditListener saveListener ;

    public interface SaveEditListener{
        void SaveEdit(List<CusCompalintCheckModules> moduleList);
    }

    /**
     * Indexed by adapter position; getItemCount returns its size, so it is empty, and no rows are
     * shown, until setItemList runs.
     */
    public List<CusCompalintCheckModules> modules;

    /**
     * The fragment argument is kept as the SaveEditListener, so ComplaintDetailFragment has to
     * implement that interface for this assignment to compile.
     */
    public ComplaintCheckAdapter(Context context, int role, ComplaintDetailFragment listener) {
        this.context = context;
        this.role = role ;
        this.titles = context.getResources().getStringArray(R.array.cusComplaint_check_titles);
        modules = new ArrayList<>() ;
        this.saveListener = listener ;
    }

    private class CheckViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final TextView title;

        private final RelativeLayout hairRow , selectRow ;

        private final TextView yesText;
        private final TextView noText;

        private final RecyclerView hairRecycler ;

        private final RelativeLayout hintRow;
        private final EditText contentEdit;
        private final TextView countText ;

        private final RelativeLayout spinnerRow ;
        private final MaterialSpinner spinner ;

        private final RelativeLayout moneyRow ;
        private final EditText moneyEdit;

        private final TextView hairEmptyText ;

        @SuppressLint("ClickableViewAccessibility")
        CheckViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.txt_check_title);
            selectRow = view.findViewById(R.id.select_ll) ;
            yesText = view.findViewById(R.id.txt_yes);
            noText = view.findViewById(R.id.txt_no);
            hairRow = view.findViewById(R.id.hair_ll) ;
            hairRecycler = view.findViewById(R.id.ry_hair_his) ;
            hintRow = view.findViewById(R.id.txt_hint);
            contentEdit = view.findViewById(R.id.edt_check_content);
            countText = view.findViewById(R.id.txt_content_count);
            hairEmptyText = view.findViewById(R.id.txt_hair_empty) ;
            MyScrollView scrollView = view.findViewById(R.id.scrollView) ;
            spinnerRow = view.findViewById(R.id.spinner_ll) ;
            spinner = view.findViewById(R.id.spinner) ;
            moneyRow = view.findViewById(R.id.money_ll);
            moneyEdit = view.findViewById(R.id.edt_check_money);
            yesText.setOnClickListener(this);
            noText.setOnClickListener(this);
            // For roles below 3, a touch on the scroll view stops its parent from intercepting,
            // and on release moves focus to the remark field and asks the input method to show the
            // keyboard; returning false still lets the scroll view handle the gesture itself.
            if(role < 3){
                scrollView.setOnTouchListener((v, event) -> {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if(event.getAction() == MotionEvent.ACTION_UP){
                        contentEdit.setFocusable(true);
                        contentEdit.setFocusableInTouchMode(true);
                        contentEdit.requestFocus();
                        InputMethodManager inputManager =
                                (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

                        inputManager.showSoftInput(contentEdit, 0);
                    }
                    return false;
                });
            }

            // While a finger is on the remark field the parent is barred from intercepting, so the
            // field can scroll its own text; the bar is lifted on ACTION_UP, compared after
            // masking so pointer-index bits do not hide it.
            contentEdit.setOnTouchListener((v, event) -> {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                if((event.getAction()&MotionEvent.ACTION_MASK)== MotionEvent.ACTION_UP){
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                return false;
            });
        }

        @Override
        public void onClick(View view) {
            // Ignores a tap that CommonHelper reports as following the previous one too quickly.
            if (CommonHelper.isButtonFastDoubleClick())
                return;
            // NO_POSITION means the holder is not bound to a row, so there is no module to update.
            int position = getLayoutPosition();
            if (position == RecyclerView.NO_POSITION) {
                ToastUtils.showToast(context, context.getString(R.string.position_err));
                return;
            }
            int id = view.getId();
            if (id == R.id.txt_yes) {//是
                yesText.setSelected(true);
                noText.setSelected(false);
                // The views are set directly and the choice is stored in the module, so the row
                // needs no rebinding to show the change.
                modules.get(position).setIsSelect(true);
                saveListener.SaveEdit(modules);
            } else if (id == R.id.txt_no) {//否
                yesText.setSelected(false);
                noText.setSelected(true);
                modules.get(position).setIsSelect(false);
                saveListener.SaveEdit(modules);
            }
        }
    }

    /**
     * The index is a spinner position, which maps to spinnerData because setupSpinner builds the
     * items in the same order. The money field is cleared before the new check type is stored, so
     * a watcher already attached writes 0 into the outgoing CustomerCheckVo, not the new one.
     */
    private void onSpinnerSelected(CheckViewHolder holder , int position , MaterialSpinner materialSpinner, int index, long id, Object item) {
        CusCompalintCheckModules.CustomerCheckVo checkVo = JSON.toJavaObject(spinnerData.getJSONObject(index),CusCompalintCheckModules.CustomerCheckVo.class);
        holder.moneyEdit.setText("");
        modules.get(position).setCheckVo(checkVo);
        saveListener.SaveEdit(modules);
        // Only a check type whose open flag is true shows the money field; the watcher added here
        // writes later edits into the newly stored check type.
        if (checkVo.getOpen()){
            holder.moneyRow.setVisibility(View.VISIBLE);
            holder.moneyEdit.addTextChangedListener(new ContentWatcher(holder,position));
        }else {
            holder.moneyRow.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing when spinnerData is null or empty, leaving spinnerItems and the spinner as they
     * were. The listener captures this holder and position, so a selection updates the matching
     * module.
     */
    private void setupSpinner(int position ,CheckViewHolder holder){
        if(spinnerData != null && spinnerData.size() > 0){
            int length = spinnerData.size();
            spinnerItems = new String[length];
            for (int i = 0; i < spinnerData.size(); i++) {
                JSONObject obj = spinnerData.getJSONObject(i);
                String spinnerName = obj.getString("customerCheckTypeName");
                spinnerItems[i] = spinnerName;
            }
            holder.spinner.setItems(spinnerItems);
            holder.spinner.setOnItemSelectedListener((materialSpinner, index, id, item) -> onSpinnerSelected(holder , position , materialSpinner, index, id, item));
        }
    }

    @Override
    public int getItemCount() {
        return modules.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CheckViewHolder){
            CheckViewHolder cholder = (CheckViewHolder)holder ;
            // Binding adds TextWatchers that capture this holder and position; a holder marked not
            // recyclable is not handed to a different position along with those watchers.
            cholder.setIsRecyclable(false);
            CusCompalintCheckModules module = modules.get(position) ;
            // Every row except 5 gets a colored asterisk before its title, rendered through
            // Html.fromHtml.
            cholder.title.setText(
                    Html.fromHtml((position == 5 ? "" : "<font color='#FF4E58'>*</font>") + module.getTitles()));
            // Rows 0–4 show the hint row; row 3 may override this further down.
            cholder.hintRow.setVisibility(position < 5 ? View.VISIBLE : View.GONE);
            // Row 3 gets no remark watcher because a ContentWatcher at position 3 writes the money
            // value, not remark text.
            if(position != 3){
                cholder.contentEdit.addTextChangedListener(new ContentWatcher(cholder,position));
            }
            // Stored text is shown with the cursor after its last character; with no text the
            // module's hint appears instead.
            if (!TextUtils.isEmpty(module.getContentMsg())){
                cholder.contentEdit.setText(module.getContentMsg());
                cholder.contentEdit.setSelection(module.getContentMsg().length());
            }else {
                cholder.contentEdit.setHint(module.getHintMsg());
            }

            cholder.contentEdit.setTag(Integer.valueOf(position));

            cholder.yesText.setText(module.getLeftMsg());
            cholder.noText.setText(module.getRightMsg());
            // Only rows 0–2 show the yes/no pair; a null isSelect, meaning the JSON flag was
            // absent, leaves both labels unselected.
            if(position < 3){
                cholder.selectRow.setVisibility(View.VISIBLE);
                if (module.getIsSelect() == null){
                    cholder.noText.setSelected(false);
                    cholder.yesText.setSelected(false);
                }else{
                     if (module.getIsSelect() ){
                        cholder.yesText.setSelected(true);
                        cholder.noText.setSelected(false);
                    }else {
                         cholder.noText.setSelected(true);
                         cholder.yesText.setSelected(false);
                    }
                }
            }else {
                cholder.selectRow.setVisibility(View.GONE);
            }

            if(position == 3){
                CusCompalintCheckModules.CustomerCheckVo checkVo = module.getCheckVo() ;
                // With no stored check type, roles above 1 see the hint row in place of the
                // spinner.
                if (checkVo == null && role > 1){
                    cholder.spinnerRow.setVisibility(View.GONE);
                    cholder.hintRow.setVisibility(View.VISIBLE);
                }else {
                    cholder.spinnerRow.setVisibility(View.VISIBLE);
                    cholder.hintRow.setVisibility(View.GONE);
                    setupSpinner(position,cholder);
                    if(checkVo != null){
                        String srbName = checkVo.getCustomerCheckTypeName();
                        if(spinnerItems != null && spinnerItems.length > 0){
                            // Falls back to index 0 when no name matches and takes the last match
                            // when several do; for items A, B, A and stored name A the index is 2.
                            int matchIndex = 0;
                            for (int i = 0; i < spinnerItems.length; i++) {
                                if (spinnerItems[i].equals(srbName)){
                                    matchIndex = i ;
                                }
                            }
                            cholder.spinner.setSelectedIndex(matchIndex);
                        }
                        // The money field shows only for an open check type and starts with the
                        // stored amount passed through CommonHelper.getDecimal2PointValue.
                        if (checkVo.getOpen()){
                            cholder.moneyRow.setVisibility(View.VISIBLE);
                            cholder.moneyEdit.addTextChangedListener(new ContentWatcher(cholder,position));
                            cholder.moneyEdit.setText(CommonHelper.getDecimal2PointValue(String.valueOf(checkVo.getCustomerCheckMoney())));
                        }else {
                            cholder.moneyRow.setVisibility(View.GONE);
                        }
                    }else if(spinnerData != null && spinnerData.size() > 0){
                        JSONObject object = spinnerData.getJSONObject(0);
                        module.setCheckVo(JSON.toJavaObject(object,CusCompalintCheckModules.CustomerCheckVo.class));

                        cholder.spinner.setText(object.getString("customerCheckTypeName"));
                        if (object.getBooleanValue("isOpen")){
                            cholder.moneyRow.setVisibility(View.VISIBLE);
                            cholder.moneyEdit.addTextChangedListener(new ContentWatcher(cholder,position));
                        }
                    }
                }
            }

            // Roles above 2 make the row read-only: the yes/no labels stop taking clicks, both
            // text fields lose focus and the spinner is disabled.
            if(role > 2){
                cholder.noText.setClickable(false);
                cholder.yesText.setClickable(false);
                cholder.contentEdit.setFocusable(false);
                cholder.moneyEdit.setFocusable(false);
                cholder.spinner.setEnabled(false);
            }

            // Row 5 shows pictures in a three-column grid with a new CustomerHairstylesAdapter2 on
            // each bind, whose second argument is 4 for roles up to 2 and 2 otherwise.
            if(position == 5){
                cholder.hairRecycler.setFocusableInTouchMode(false);
                cholder.hairRecycler.setLayoutManager(new MyGridLayoutManager(this.context, 3));
                CustomerHairstylesAdapter2 adapter = new CustomerHairstylesAdapter2(this.context, role <= 2 ? 4 : 2);
                cholder.hairRow.setVisibility(View.VISIBLE);
                cholder.hairRecycler.setAdapter(adapter);
                // With no pictures, roles of 4 or more see the empty text instead of the grid,
                // while lower roles keep an empty grid.
                if(module.getHairHis() != null && module.getHairHis().size() > 0){
                    adapter.setQueueDetailIcon(module.getHairHis());
                }else if (role >= 4){
                    cholder.hairEmptyText.setVisibility(View.VISIBLE);
                    cholder.hairRow.setVisibility(View.GONE);
                }

            }else {
                cholder.hairRow.setVisibility(View.GONE);
            }
        }
    }

    // position 3 edits the check money; other positions edit remarks capped at 500 chars
    private class ContentWatcher implements TextWatcher {

        private final CheckViewHolder holder;
        private final int position ;
        ContentWatcher(CheckViewHolder holder ,int position) {
            this.holder = holder;
            this.position = position ;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Row 3 holds money, so no character counter is updated.
                if(position == 3){
                    return;
                }
            int textCount = s.length();
                // The counter is left alone above 500; for a 520-character paste, afterTextChanged
                // cuts the text to 500, which calls this method again and shows 500/500.
                if(textCount  <= 500)holder.countText.setText(textCount  + "/500");
        }

        @Override
        public void afterTextChanged(Editable s) {
            if(position == 3){
                // Empty text stores 0. Any other text goes through Float.parseFloat; text that is
                // not a number, such as a lone "." or "-", also stores 0.
                float money;
                try {
                    money = TextUtils.isEmpty(s.toString()) ? 0F : Float.parseFloat(s.toString()) ;
                } catch (NumberFormatException e) {
                    money = 0F;
                }
                // Row 3 watchers are attached only after the row's check type is set, so
                // getCheckVo is not null on those paths.
                modules.get(position).getCheckVo().setCustomerCheckMoney(money);
            }else {
                // Deleting from s inside afterTextChanged calls the watcher again; on that pass
                // the length is 500, so nothing more is cut and the trimmed text is stored.
                if (s.length() > 1) {
                    if (s.length() > 500) {
                        s.delete(500, s.length());
                    }
                }
                modules.get(position).setContentMsg(s.toString());
            }
            // Runs after every keystroke, including the extra pass caused by trimming.
            saveListener.SaveEdit(modules);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated without attaching, since RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_complaint_check,viewGroup, false);
        return new CheckViewHolder(view);
    }

    /**
     * Appends one module per title to modules without clearing it, then redraws every row. Index i
     * selects which JSON keys fill the module, and titles past index 5 get only a title.
     */
    public void setItemList(JSONObject jsonObject){
        for(int i = 0 ; i < titles.length ; i++){
            CusCompalintCheckModules module = new CusCompalintCheckModules();
            module.setTitles(titles[i]);
            switch (i){
                case 0:
                    module.setLeftMsg("已核实");
                    module.setRightMsg("未核实");
                    module.setHintMsg("请填写核实情况");
                    module.setContentMsg(jsonObject.getString("storeCheckRemark"));
                    // A flag of 1 selects yes and any other number selects no, so storeCheck 0
                    // gives no; a missing flag leaves isSelect null and neither label selected.
                    if(jsonObject.getInteger("storeCheck") != null)module.setIsSelect(jsonObject.getInteger("storeCheck") == 1);
                    break;
                case 1:
                    module.setLeftMsg("已联系");
                    module.setRightMsg("未联系");
                    module.setHintMsg("请填写核实情况");
                    module.setContentMsg(jsonObject.getString("customerCheckRemark"));
                    if(jsonObject.getInteger("customerCheck") != null)module.setIsSelect(jsonObject.getInteger("customerCheck") == 1);
                    break;
                case 2:
                    module.setLeftMsg("是");
                    module.setRightMsg("否");
                    module.setHintMsg("请填写说明");
                    module.setContentMsg(jsonObject.getString("craftsmanDutyRemark"));
                    if(jsonObject.getInteger("craftsmanDuty") != null) module.setIsSelect(jsonObject.getInteger("craftsmanDuty") == 1);
                    break;
                case 3:
                    module.setContentMsg(jsonObject.getString("customerDealIdea"));
                    // The stored check type comes from the nested "checkVo" object and is later
                    // matched to a spinner option by its name.
                    module.setCheckVo(JSON.toJavaObject(jsonObject.getJSONObject("checkVo"),CusCompalintCheckModules.CustomerCheckVo.class));
                    break;
                case 4:
                    module.setHintMsg("请填写建议");
                    module.setContentMsg(jsonObject.getString("craftsmanDealIdea"));
                    break;
                case 5:
                    // Each picture keeps its creation time, URL and id; with no pictures hairHis
                    // stays unset and row 5 falls back to the role-based empty handling.
                    JSONArray picArray = jsonObject.getJSONArray("pictureList");
                    if(picArray != null && picArray.size() > 0){
                        List<CustomerHairstylesBean> hairStylesBeans = new ArrayList<>();
                        for (int j = 0; j < picArray.size(); j++) {
                            JSONObject imgObject = picArray.getJSONObject(j);
                            CustomerHairstylesBean bean = new CustomerHairstylesBean();
                            bean.setCreateTime(imgObject.getString("createTime"));
                            bean.setUrl(imgObject.getString("url"));
                            bean.setId(imgObject.getString("id"));
                            hairStylesBeans.add(bean);
                        }
                        module.setHairHis(hairStylesBeans);
                    }
                    break;
            }
            modules.add(module);
        }
        notifyDataSetChanged();
    }

    /**
     * Only row 3 reads spinner data, so only that row is rebound.
     */
    public void setSpinnerData(JSONArray jsonArray) {
        this.spinnerData = jsonArray ;
        notifyItemChanged(3);
    }
}
