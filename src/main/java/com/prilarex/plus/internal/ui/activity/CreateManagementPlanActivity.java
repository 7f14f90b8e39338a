/*
 * Shows a store management plan form in one of three modes picked by the "type" extra: 1 builds
 * the form from a plan passed as JSON and fetches labels and craftsmen for its store, 2 fetches
 * the plan by id and shows it read-only, 3 edits a plan passed as JSON. initData reads the extras,
 * works out the user's role from preferences, sets texts, visibility and adapters for that mode
 * and role, then renders planBean through fillPlanData. planBean is the shared state: fillPlanData
 * reads it, the network callbacks replace or extend it, and submit writes the analysis text,
 * selected follow-up ids and label into it before sending it. After a successful submit, the
 * activity broadcasts a refresh action that each instance listens for, so an open view page and
 * its edit page both finish.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.adapter.BarberListAdapter2;
import com.prilarex.plus.internal.adapter.InnFollowUpAdapter;
import com.prilarex.plus.internal.api.CraftsmanApi5;
import com.prilarex.plus.internal.api.ShieldRequests;
import com.prilarex.plus.internal.core.bean.PMBean;
import com.prilarex.plus.internal.core.bean.ServiceBarberListBean;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityCreateManagementPlanBinding;
import com.prilarex.plus.internal.ui.viewutils.MyLinearLayoutManager;
import com.prilarex.plus.internal.utils.CommonHelper;
import com.prilarex.plus.internal.utils.PreferencesUtils;
import com.prilarex.plus.internal.utils.StringUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Creates a management plan for branch stores, load the data by the type.
 * Type .1:New create . 2:View, LoginRole. 3:Edit.
 */
public class CreateManagementPlanActivity extends BaseSwipeBackActivity<ActivityCreateManagementPlanBinding> implements TextWatcher {

    private TextView storeNameView;
    private RecyclerView labelList;
    private TextView cumulativeAmountView;
    private TextView targetOrdersView;
    private TextView behindScheduleView;
    private TextView storeRankingView;
    private EditText reasonEdit;
    private TextView fontCountView;
    /**
     * Set to 500 in initData before the text listener is attached; both text callbacks use it as
     * the character limit of the analysis field.
     */
    private int maxLength;
    private TextView hintView;
    private ImageView selectCreateIcon;
    private RecyclerView selectPersonList;
    private TextView commitButton;
    private RelativeLayout bottomBar;

    private TextView createTaskView;
    private TextView taskPersonView;
    private TextView queryTaskView;

    private BarberListAdapter2 personAdapter;
    private InnFollowUpAdapter.LabelAdapter labelAdapter;
    /**
     * pageType is 1 only when role 1 opened the edit page from the view page; submit turns it into
     * the flag sent to the server (1 becomes 0, anything else becomes 1).
     */
    private int type, pageType;//type: 1: create, 2: view, 3: edit.
    /**
     * Read from the "managerRole" preference, except that a value of 1 is narrowed to 0 when
     * "storeRoleType" is 0; later code branches on 1, 2 and 4.
     */
    private int role;

    /**
     * Comma-separated label string, taken from fillPlanData or loadLabels, whichever ran last;
     * submit copies it into planBean.
     */
    private String label;
    /**
     * Only read in view mode, where it decides whether roles 1 and 2 get an edit button or no
     * bottom bar at all.
     */
    private boolean isAdd;
    private String jsonStr;
    private String planId;
    /**
     * Null until parsed from jsonStr (modes 1 and 3) or loaded from the server (mode 2);
     * fillPlanData, submit and the view-mode button handlers all do nothing while it is null.
     */
    private PMBean.SMDetailsBean.ResultBean planBean;
    /**
     * Passed unchanged to the label request and to the supervision pages opened from here.
     */
    private String date;


    @Override
    public void initData() {
        super.initData();
        // Views must be bound before any of the setup below touches them.
        bindViews();
        Intent intent = getIntent();
        if (intent != null) {
            // A missing "type" extra falls back to create mode.
            type = intent.getIntExtra("type", 1);
            pageType = intent.getIntExtra("pageType", 0);
            jsonStr = intent.getStringExtra("jsonStr");
            planId = intent.getStringExtra("id");
            date = intent.getStringExtra("date");
            isAdd = intent.getBooleanExtra("isAdd",false);
        }
        commitButton.setBackgroundResource(R.drawable.shape_gradient_r44);
        role = PreferencesUtils.getInt("managerRole");
        // Example: managerRole 1 with storeRoleType 0 gives role 0; with storeRoleType 3 the role
        // stays 1.
        if (role == 1) role = (PreferencesUtils.getInt("storeRoleType") == 0 ? 0 : 1);

        // A type outside 1 to 3 sets no title and leaves planBean null, so the form stays empty.
        switch (type) {
            case 1://New create.
                setTitleAndBack(this, "\u65b0\u589e\u95e8\u5e97\u7ba1\u7406\u65b9\u6848");
                commitButton.setText(role == 1 ? "\u63d0\u4ea4" : "\u63d0\u4ea4\u5e76\u540c\u6b65\u5230\u57ce\u5e02\u7ecf\u7406");
                planBean = JSON.parseObject(jsonStr, PMBean.SMDetailsBean.ResultBean.class);
                break;
            case 2://View, LoginRole.
                setTitleAndBack(this, "\u67e5\u770b\u95e8\u5e97\u7ba1\u7406\u65b9\u6848");
                // Role 4 gets a task-dispatch button. Roles 1 and 2 get an edit button only when
                // isAdd is set, otherwise the bottom bar is hidden. Other roles keep the default
                // text, and onClick ignores their taps in this mode.
                if(role == 4)
                    commitButton.setText("\u6307\u6d3e\u5de1\u5e97\u4efb\u52a1");
                else if (role == 2 || role == 1) {
                    if(isAdd)
                        commitButton.setText("\u7f16\u8f91");
                    else
                        bottomBar.setVisibility(View.GONE);
                }
                break;
            case 3://Edit
                setTitleAndBack(this, "\u7f16\u8f91\u95e8\u5e97\u7ba1\u7406\u65b9\u6848");
                commitButton.setText(role == 1 ? "\u63d0\u4ea4" : "\u63d0\u4ea4\u5e76\u540c\u6b65\u5230\u57ce\u5e02\u7ecf\u7406");
                planBean = JSON.parseObject(jsonStr, PMBean.SMDetailsBean.ResultBean.class);
                break;

        }
        StringUtils.setTextStar(hintView, "\u95e8\u5e97\u60c5\u51b5\u5206\u6790", type == 2 ? 0 : 2);
        // Role 1 sees different captions for the task and follow-up sections; the last argument is
        // 0 in view mode and 2 otherwise for all three captions.
        StringUtils.setTextStar(createTaskView, role == 1 ? "\u662f\u5426\u8981\u6c42\u533a\u57df\u7ecf\u7406\u5de1\u5e97" : "\u521b\u5efa\u5de1\u5e97\u4efb\u52a1", type == 2 ? 0 : 2);
        StringUtils.setTextStar(taskPersonView, role == 1 ? "\u5efa\u8bae\u533a\u57df\u7ecf\u7406\u91cd\u70b9\u8ddf\u8fdb\u4eba\u5458" : "\u91cd\u70b9\u8ddf\u8fdb\u4eba\u5458", type == 2 ? 0 : 2);
        // The query link and the select icon are never shown together: the link appears only when
        // a non-role-1 user views a plan.
        queryTaskView.setVisibility(type == 2 && role != 1 ? View.VISIBLE : View.GONE);
        selectCreateIcon.setVisibility(type == 2 && role != 1 ? View.GONE : View.VISIBLE);

        // In view mode the data comes from the server, and the analysis field is locked by
        // disabling it, removing its key listener and dropping focus and click handling; the
        // counter is hidden since nothing can be typed.
        if (type == 2) {
            loadPlanDetails();
            reasonEdit.setEnabled(false);
            reasonEdit.setFocusableInTouchMode(false);
            reasonEdit.setKeyListener(null);
            reasonEdit.setClickable(false);
            reasonEdit.setFocusable(false);
            fontCountView.setVisibility(View.GONE);
        }
        maxLength = 500;
        // The listener is added before fillPlanData sets the analysis text, so the counter is
        // filled with the loaded text's length.
        reasonEdit.addTextChangedListener(this);

        LinearLayoutManager layoutManager = new MyLinearLayoutManager(this);
        // Labels are laid out in one horizontal row.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        labelList.setLayoutManager(layoutManager);
        labelAdapter = new InnFollowUpAdapter.LabelAdapter(R.layout.item_inn_label1);
        labelList.setAdapter(labelAdapter);

        selectPersonList.setLayoutManager(new MyLinearLayoutManager(this));
        personAdapter = new BarberListAdapter2(R.layout.item_select_person);
        selectPersonList.setAdapter(personAdapter);
        // A role-1 viewer gets adapter type 1; every other case passes the page mode through.
        personAdapter.setType(type == 2 && role == 1 ? 1 : type);

        // Renders the passed plan in modes 1 and 3; in mode 2 planBean is still null here, so
        // rendering waits for loadPlanDetails.
        fillPlanData();
        // Only create mode fetches labels and craftsmen, and both requests use the store id of the
        // planBean parsed above.
        if (type == 1) {
            loadLabels();
            loadCraftsmen();
        }

        // Taps on the check view toggle one craftsman's selection and redraw the whole list. Edit
        // mode refuses with a toast, and a role-1 viewer is refused silently. Taps on the
        // working-status view open the supervision page with type 1.
        personAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.barber_checked_view) {
                if (type == 3) {
                    ToastUtils.showToast(this, "\u91cd\u70b9\u8ddf\u8fdb\u4eba\u5458\u4e0d\u53ef\u7f16\u8f91", 3);
                    return;
                } else if (type == 2 && role == 1) {
                    return;// Does not support editing
                }
                ServiceBarberListBean.ResultBean bean = personAdapter.getData().get(position);
                if (bean != null) {
                    bean.setSelected(!bean.isSelected());
                }
                personAdapter.notifyDataSetChanged();
            } else if (view.getId() == R.id.tv_is_working) {
                startActivity(new Intent(this, InnSupervisionActivity.class).putExtra("type", 1).putExtra("date",date));
            }
        });
        // Registered here and unregistered in onDestroy; the action is the same one submit
        // broadcasts on success.
        IntentFilter refreshFilter = new IntentFilter();
        refreshFilter.addAction("prilarex.plus.refresh.managemnt_list");
        registerReceiver(refreshReceiver,refreshFilter);
    }

    private void bindViews() {
        storeNameView = binding.tvStoreName;
        labelList = binding.rvContent;
        cumulativeAmountView = binding.tvCumulativeAmount;
        targetOrdersView = binding.tvTargetOrders;
        behindScheduleView = binding.tvBehindSchedule;
        storeRankingView = binding.tvStoreRanking;
        reasonEdit = binding.editReason;
        fontCountView = binding.tvFontCount;
        hintView = binding.tvHint;
        selectCreateIcon = binding.ivSelectCreate;
        selectPersonList = binding.rvSelectPerson;
        commitButton = binding.includeBottomBigBtn.tvCommitApply;
        bottomBar = binding.includeBottomBigBtn.rlBottomBtn;
        createTaskView = binding.tvCreateTask;
        taskPersonView = binding.tvTaskPerson;
        queryTaskView = binding.tvQueryTask;
        selectCreateIcon.setOnClickListener(this);
        commitButton.setOnClickListener(this);
        queryTaskView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int id = view.getId();
        // The create-task option only shows a toast when tapped outside view mode; it cannot be
        // toggled off.
        if (id == R.id.iv_select_create) {
            if (type == 2) {
                return;
            }
            ToastUtils.showToast(this, "\u6b64\u9879\u4e3a\u5fc5\u586b\u9879\uff0c\u4e0d\u80fd\u53d6\u6d88", 3);
        } else if (id == R.id.tv_commit_apply) {
            // Outside view mode the button submits. In view mode it opens task creation for role
            // 4, or reopens this activity in edit mode for roles 1 and 2.
            if (type != 2) {
                submit();
            } else if(role == 4){
                if(planBean!= null) {
                    startActivity(new Intent(this, CreateAndEditTaskActivity.class).putExtra("type", 4)
                            .putExtra("name", "").putExtra("id",planId)
                            .putExtra("storeName",planBean.getStoreName())
                            .putExtra("storeId",planBean.getStoreId()));
                }
            }else if(role == 2 || role == 1) {
                if(planBean!= null) {
                    // The edit page gets the current planBean as JSON, so it starts from the
                    // loaded data without fetching again; role 1 also marks it with pageType 1.
                    startActivity(new Intent(this, CreateManagementPlanActivity.class).putExtra("type", 3)
                            .putExtra("pageType", role == 1 ? 1 : 0).putExtra("id", planBean.getId()).putExtra("date",date)
                            .putExtra("jsonStr", JSON.toJSONString(planBean)));
                }
            }
        }else if(id == R.id.tv_query_task){
            startActivity(new Intent(this, InnSupervisionActivity.class).putExtra("type", 0).putExtra("date",date));
        }
    }

    /**
     * Submits (creates or edits) the store management plan.
     */
    private void submit() {
        // Checks run in order: a plan must exist, the analysis text must be non-empty, and at
        // least one person must be selected; each failure stops before any request.
        if (planBean == null)
            return;
        if (TextUtils.isEmpty(reasonEdit.getText().toString())) {
            ToastUtils.showToast(this, "\u95e8\u5e97\u60c5\u51b5\u6570\u636e\u5206\u6790\u4e0d\u80fd\u4e3a\u7a7a", 3);
            return;
        }
        planBean.setDataAnalysis(reasonEdit.getText().toString());
        String ids = null;
        if (personAdapter != null) {
            List<ServiceBarberListBean.ResultBean> barberList = personAdapter.getData();
            // Builds a comma-joined id list from the selected craftsmen, e.g. selected ids "a",
            // "b", "c" give "a,b,c"; with no selection ids stays null.
            for (ServiceBarberListBean.ResultBean bean : barberList) {
                if (bean.isSelected()) {
                    if (TextUtils.isEmpty(ids)) {
                        ids = bean.getId();
                    } else {
                        ids = MessageFormat.format("{0},{1}", ids, bean.getId());
                    }

                }
            }
        }
        if (TextUtils.isEmpty(ids)) {
            ToastUtils.showToast(this, "\u8bf7\u9009\u62e9\u91cd\u70b9\u8ddf\u8fdb\u4eba\u5458", 3);
            return;
        }

        planBean.setFollowUpIds(ids);
        // Sends whichever label string was set last, from the plan data or from the label request.
        planBean.setLabel(label);

        // Checked before showing the dialog, so it is never shown on a finishing page.
        if (CommonHelper.checkPageIsDead(this))return;
        progressDialog.show();

        // The same call serves create and edit; only the flag derived from pageType differs.
        ShieldRequests.addStoreManagerProgramme(this, planBean, pageType != 1 ? 1 : 0, new ResultCallback<Object>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(CreateManagementPlanActivity.this))return;
                progressDialog.dismiss();
                ToastUtils.showToast(CreateManagementPlanActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(Object object) {
                if (CommonHelper.checkPageIsDead(CreateManagementPlanActivity.this))return;
                // The broadcast also reaches this activity's own receiver and any earlier
                // instance, such as the view page that opened this edit page, and each of them
                // finishes.
                sendBroadcast(new Intent("prilarex.plus.refresh.managemnt_list"));
                progressDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Loads the details of the store management plan.
     */
    private void loadPlanDetails() {
        if (CommonHelper.checkPageIsDead(this))return;
        // On success the fetched plan replaces planBean and the form is drawn again; a null result
        // only hides the label list.
        ShieldRequests.getStoreManagerProgrammeDetails(this, planId, new ResultCallback<PMBean.SMDetailsBean.ResultBean>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(CreateManagementPlanActivity.this))return;
                progressDialog.dismiss();
                ToastUtils.showToast(CreateManagementPlanActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(PMBean.SMDetailsBean.ResultBean object) {
                if (CommonHelper.checkPageIsDead(CreateManagementPlanActivity.this)) return;
                progressDialog.dismiss();
                if (object != null) {
                    planBean = object;
                    fillPlanData();
                } else {
                    labelList.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * Loads the label list of the store.
     */
    private void loadLabels() {
        if (CommonHelper.checkPageIsDead(this)) return;

        // Overwrites label with the server's "result" string. Empty or missing results hide the
        // list; otherwise the string is split on commas into one chip each.
        ShieldRequests.getStoreManagerProgrammeLabel(this, planBean.getStoreId(), date, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                if (CommonHelper.checkPageIsDead(CreateManagementPlanActivity.this))return;
                progressDialog.dismiss();
                ToastUtils.showToast(CreateManagementPlanActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject object) {
                if (CommonHelper.checkPageIsDead(CreateManagementPlanActivity.this))return;
                progressDialog.dismiss();
                if (object != null) {
                    label = object.getString("result");
                    if (TextUtils.isEmpty(label)) {
                        labelList.setVisibility(View.GONE);
                    } else {
                        labelList.setVisibility(View.VISIBLE);
                        List<String> labels = StringUtils.str2List(label, ",");
                        labelAdapter.setNewData(labels);
                    }
                } else {
                    labelList.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Loads the craftsmen of the store for selecting follow-up persons.
     */
    private void loadCraftsmen() {
        if (CommonHelper.checkPageIsDead(this))return;

        // The fetched list replaces whatever fillPlanData put in the adapter. Mode 1 selects every
        // craftsman.
        CraftsmanApi5.getStoreCrafstmanList(this, planBean.getStoreId(), new ResultCallback<ServiceBarberListBean>() {
            @Override
            public void onFailed(String msg) {
                ToastUtils.showToast(CreateManagementPlanActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(ServiceBarberListBean object) {
                if (CommonHelper.checkPageIsDead(CreateManagementPlanActivity.this))return;
                if (object != null) {
                    List<ServiceBarberListBean.ResultBean> list = object.getResult();
                    if (StringUtils.listIsNotEmpty(list) && personAdapter != null) {
                        // In mode 3 a craftsman is preselected when its id appears as a substring
                        // of the plan's comma-separated follow-up ids.
                        if (type == 3 && planBean != null) {
                            String followUpIds = planBean.getFollowUpIds();
                            if (!TextUtils.isEmpty(followUpIds)) {
                                for (int i = 0; i < list.size(); i++) {
                                    if (followUpIds.contains(list.get(i).getId())) {
                                        list.get(i).setSelected(true);
                                    }

                                }
                            }
                        }else if(type == 1){
                            for (int i = 0; i < list.size(); i++) {
                                list.get(i).setSelected(true);
                            }
                        }
                        personAdapter.setNewData(list);
                    }
                }
            }
        });
    }


    /**
     * Fill the data to plan page.
     */
    private void fillPlanData() {
        // Returns without touching the views when no plan is loaded, which is the normal case
        // during mode-2 setup.
        if (planBean == null)
            return;
        storeNameView.setText(planBean.getStoreName());
        cumulativeAmountView.setText(Html.fromHtml("\u7d2f\u8ba1\u5355\u91cf\uff1a" + "<font color='#333333'>"
                + planBean.getCumulativeNumber() + "\u5355</font>"));
        targetOrdersView.setText(Html.fromHtml("\u76ee\u6807\u5355\u91cf\uff1a" + "<font color='#333333'>"
                + planBean.getTargetNumber() + "\u5355</font>"));
        // A null progress value is treated as 0.
        int enterDegree = 0;
        if (planBean.getEnterDegree() != null) {
            enterDegree = planBean.getEnterDegree();
        }

        // The prefix depends on the sign: values above 0 pick the first text, and 0 or below pick
        // the second. The count is shown without its sign, e.g. -3 is shown as 3.
        behindScheduleView.setText(Html.fromHtml(
                (enterDegree > 0 ? "\u8d85\u524d" : "\u843d\u540e") + "\u8fdb\u5ea6\uff1a" + "<font color='#333333'>"
                        + Math.abs(enterDegree) + "\u5355</font>"));
        storeRankingView.setText(Html.fromHtml("\u95e8\u5e97\u6392\u540d\uff1a"
                + "<font color='#FF4E58'>" + planBean.getRank() + "</font>"));
        label = planBean.getLabel();
        if (TextUtils.isEmpty(label)) {
            labelList.setVisibility(View.GONE);
        } else {
            labelList.setVisibility(View.VISIBLE);
            List<String> labels = StringUtils.str2List(label, ",");
            labelAdapter.setNewData(labels);
        }
        reasonEdit.setText(planBean.getDataAnalysis());
        // Turns the plan's own follow-up entries into adapter beans, copying name, head picture
        // URL and craftsman id.
        List<PMBean.SMDetailsBean.ResultBean.ListBean> list = planBean.getList();
        List<ServiceBarberListBean.ResultBean> barberList = new ArrayList<>();
        if (StringUtils.listIsNotEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                ServiceBarberListBean.ResultBean bean = new ServiceBarberListBean.ResultBean();
                bean.setRealname(list.get(i).getRealname());
                bean.setSmallPic(list.get(i).getHeadUrl());
                bean.setId(list.get(i).getCraftsmanId());

                // Parsed as type == 3 || (type == 2 && role == 1): these entries are preselected
                // in edit mode and for a role-1 viewer.
                if (type == 3 || type == 2 && role == 1) {
                    bean.setSelected(true);
                }

                barberList.add(bean);
            }

            // With an empty entry list the adapter is left as it was.
            if (personAdapter != null) {
                personAdapter.setNewData(barberList);
            }
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int length = s.length();
        // The counter is only refreshed up to the limit; longer text is trimmed in
        // afterTextChanged, which fires this callback again.
        if (length <= maxLength) {
            fontCountView.setText(MessageFormat.format("{0}/{1}", length, maxLength));
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trims to exactly maxLength. For 502 characters, end is 501 and delete(499, 501) removes
        // the characters at 499 and 500, leaving 500. Because the last character stays, it keeps
        // what was typed at the end.
        if (s.length() > maxLength) {
            int end = s.length() - 1;
            s.delete(maxLength - 1, end);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before the superclass teardown, pairing with the registration in initData.
        unregisterReceiver(refreshReceiver);
        super.onDestroy();
    }

    /**
     * Finishes this page when a plan is saved anywhere in the app, so stale create, view or edit
     * pages close.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("prilarex.plus.refresh.managemnt_list".equals(intent.getAction())) {
                finish();
            }
        }
    };
}
