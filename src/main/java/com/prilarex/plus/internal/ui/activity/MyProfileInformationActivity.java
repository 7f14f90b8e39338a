/*
 * One activity serves three profile editing screens, picked by the "profile_type" extra: 1 is work
 * experience, 2 is a credential, and any other value is the self-introduction. onCreate inflates
 * the matching view binding. initData then wires the save button and runs the screen's init
 * method, which fills the fields from intent extras in edit mode. A single TextCountWatcher caps
 * the text length at maxLength and keeps a counter label current. Save and delete clicks go to the
 * submit method for the screen type. Network submits that succeed call finishActivity, which waits
 * 400 ms, broadcasts a refresh action and closes the screen.
 */
package com.prilarex.plus.internal.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.alibaba.fastjson.JSONObject;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.api.CraftsmanApi4;
import com.prilarex.plus.internal.core.bean.UpJobParamsModule;
import com.prilarex.plus.internal.core.net.nethelper.ResultCallback;
import com.prilarex.plus.internal.databinding.ActivityAddCredentialBinding;
import com.prilarex.plus.internal.databinding.ActivityAddExperienceBinding;
import com.prilarex.plus.internal.databinding.ActivityAddIntroduceBinding;
import com.prilarex.plus.internal.ui.viewutils.MyScrollView;
import com.prilarex.plus.internal.ui.viewutils.pickerwidget.CustomDatePicker;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.ToastUtils;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyProfileInformationActivity extends BaseSwipeBackActivity implements MaterialSpinner.OnItemSelectedListener {

    private EditText editIntroduce;
    private TextView tvFontCount;
    private TextCountWatcher mTextContWatcher;
    private EditText etCompanyNames;
    private MaterialSpinner spiItemName;
    private TextView tvStartTime;
    private TextView tvEndTime;
    private EditText etProfessionalPerformance;
    private TextView tvReasonCount;
    /**
     * 1 means edit mode: fields are filled from extras and the delete button is shown; any other
     * value means add mode.
     */
    private int addOrEdit = 0;
    /**
     * Spinner index of the selected level. It is set from the "tv_barber_level" extra when editing
     * and from onItemSelected on each pick, and it is sent as the job level on save.
     */
    private int jobLevel = 0;
    /**
     * Character limit used by TextCountWatcher. It stays 0 until an init method sets it to 50 for
     * the introduction or 500 for the performance text.
     */
    private int maxLength = 0;
    private EditText etCredentialNames;
    private EditText etTrainingAgency;
    private TextView tvGetTimes;
    /**
     * Dates sent to the server as join and quit dates. A date picked here is stored as year-month
     * plus "-01"; in edit mode the raw extra strings are kept until a new pick replaces them.
     */
    private String startDate, endDate;

    /**
     * Shared by the introduction field and the performance field. It reads the outer profileType
     * to choose which counter label to update.
     */
    class TextCountWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Profile type 2 attaches no watcher, so only types 0 and 1 reach this point.
            if (profileType == 0) {
                setTextView(s, tvFontCount);
            } else if (profileType == 1) {
                setTextView(s, tvReasonCount);
            }
        }

        private void setTextView(CharSequence s, TextView textView) {
            int length = s.length();
            // An over-limit change leaves the counter as it was. afterTextChanged then trims the
            // text, and that edit runs the watchers again with the shorter text. For example, with
            // maxLength 50, pasting to reach 53 characters skips the update; the trim to 50 then
            // shows "50/50".
            if (length <= maxLength) {
                textView.setText(MessageFormat.format("{0}/{1}", Integer.valueOf(length), Integer.valueOf(maxLength)));
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > maxLength) {
                // Drops everything after the limit, so the field never keeps more than maxLength
                // characters.
                s.delete(maxLength, s.length());
            }
        }

    }

    private int profileType;

    private void initIntroduceView() {
        setTitleAndBack(this, "自我介绍");

        ViewBinding viewBinding = this.binding;
        editIntroduce = ((ActivityAddIntroduceBinding) viewBinding).editIntroduce;
        tvFontCount = ((ActivityAddIntroduceBinding) viewBinding).tvFontCount;
        // Must be set before the watcher is attached below, because the watcher compares against
        // this value.
        maxLength = 50;
        String allowDescribe = getIntent().getStringExtra("introduce_msg");
        if (!TextUtils.isEmpty(allowDescribe)) {
            editIntroduce.setText(allowDescribe);
            // Puts the cursor at the end of the filled-in text.
            editIntroduce.setSelection(allowDescribe.length());
            // The counter is seeded by hand because the watcher is attached only after setText, so
            // the prefill itself is not counted.
            tvFontCount.setText(MessageFormat.format("{0}/{1}", Integer.valueOf(allowDescribe.length()), Integer.valueOf(maxLength)));
        }
        editIntroduce.addTextChangedListener(mTextContWatcher);
    }

    private void initExperienceView() {
        setTitleAndBack(this, "工作经历");
        // Read before the binding fields because it controls both the delete button's visibility
        // and the prefill below.
        addOrEdit = getIntent().getIntExtra("addOrEditor", 0);
        ViewBinding viewBinding = this.binding;
        etCompanyNames = ((ActivityAddExperienceBinding) viewBinding).etCompanyNames;//公司名称
        spiItemName = ((ActivityAddExperienceBinding) viewBinding).spiItemName;//技师级别
        RelativeLayout rlStartTime = ((ActivityAddExperienceBinding) viewBinding).rlStartTime;//入职时间
        tvStartTime = ((ActivityAddExperienceBinding) viewBinding).tvStartTime;
        RelativeLayout rlEndTime = ((ActivityAddExperienceBinding) viewBinding).rlEndTime;// 离职时间
        tvEndTime = ((ActivityAddExperienceBinding) viewBinding).tvEndTime;
        MyScrollView scrollView = ((ActivityAddExperienceBinding) viewBinding).scrollView;
        etProfessionalPerformance = ((ActivityAddExperienceBinding) viewBinding).etProfessionalPerformance;//输入业绩
        tvReasonCount = ((ActivityAddExperienceBinding) viewBinding).tvReasonCount;//字数统计
        TextView tvDeleteExperience = ((ActivityAddExperienceBinding) viewBinding).tvDeleteExperience;
        String[] sourceArray = getResources().getStringArray(R.array.experience_source_items);
        spiItemName.setItems(sourceArray);
        spiItemName.setOnItemSelectedListener(this);
        tvDeleteExperience.setVisibility(addOrEdit == 1 ? View.VISIBLE : View.GONE);
        maxLength = 500;
        if (addOrEdit == 1) {
            jobLevel = getIntent().getIntExtra("tv_barber_level", 0);
            etCompanyNames.setText(getIntent().getStringExtra("tv_company_names"));
            etCompanyNames.setSelection(etCompanyNames.getText().length());
            // Restores the spinner to the saved level. This works because onItemSelected stores
            // the position as jobLevel, so the index and the stored level are the same number.
            spiItemName.setSelectedIndex(jobLevel);
            startDate = getIntent().getStringExtra("tv_start_times");
            endDate = getIntent().getStringExtra("tv_end_times");
            // Only the display label is converted with the "yyyy-MM" pattern. startDate and
            // endDate keep the raw extra values, which are sent back unchanged if the user does
            // not pick a new date.
            tvStartTime.setText(DateUtils.getChineseTime(startDate, "yyyy-MM"));
            tvEndTime.setText(DateUtils.getChineseTime(endDate, "yyyy-MM"));
            etProfessionalPerformance.setText(getIntent().getStringExtra("tv_performance_content"));
            String reasonContent = getIntent().getStringExtra("tv_performance_content");
            if (!TextUtils.isEmpty(reasonContent)) {
                // Seeds the counter for the prefilled performance text, for the same reason as the
                // introduction screen: the watcher is attached afterwards.
                tvReasonCount.setText(MessageFormat.format("{0}/{1}", reasonContent.length(), maxLength));
            }
        }
        tvDeleteExperience.setOnClickListener(this);
        etProfessionalPerformance.addTextChangedListener(mTextContWatcher);
        rlStartTime.setOnClickListener(this);
        rlEndTime.setOnClickListener(this);
        // Lets a tap on empty scroll area focus the performance field, while the field keeps its
        // own scroll gestures.
        setupTouchListeners(scrollView);
    }

    /**
     * The credential screen has no watcher and no length limit. In edit mode the three fields are
     * filled straight from extras.
     */
    private void initCredentialView() {
        setTitleAndBack(this, "证书");
        Intent intent = getIntent();
        addOrEdit = intent.getIntExtra("addOrEditor", 0);
        ViewBinding viewBinding = this.binding;
        etCredentialNames = ((ActivityAddCredentialBinding) viewBinding).etCredentialNames;
        etTrainingAgency = ((ActivityAddCredentialBinding) viewBinding).etTrainingAgency;
        RelativeLayout rlTime = ((ActivityAddCredentialBinding) viewBinding).rlGetCardTimes;
        tvGetTimes = ((ActivityAddCredentialBinding) viewBinding).tvGetCardTimes;
        TextView tvDeleteCredential = ((ActivityAddCredentialBinding) viewBinding).tvDeleteCredential;
        if (addOrEdit == 1) {
            etCredentialNames.setText(getIntent().getStringExtra("tv_organization_names"));
            etTrainingAgency.setText(getIntent().getStringExtra("tv_get_names"));
            tvGetTimes.setText(getIntent().getStringExtra("tv_get_times"));
        }
        tvDeleteCredential.setVisibility(addOrEdit == 1 ? View.VISIBLE : View.GONE);
        tvDeleteCredential.setOnClickListener(this);
        rlTime.setOnClickListener(this);
        tvDeleteCredential.setOnClickListener(this);
    }

    /**
     * Broadcasts the "prilarex.plus.refresh_personal" action before finishing so that registered
     * receivers can reload the profile.
     */
    private void refreshAndFinish() {
        sendBroadcast(new Intent("prilarex.plus.refresh_personal"));
        finish();
    }

    /**
     * 点击滚动空白处出发edittext获取焦点
     */
    private boolean onScrollTouch(View view, MotionEvent event) {
        // Stops ancestors of the touched view from taking over the gesture.
        view.getParent().requestDisallowInterceptTouchEvent(true);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            etProfessionalPerformance.setFocusable(true);
            etProfessionalPerformance.setFocusableInTouchMode(true);
            etProfessionalPerformance.requestFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(etProfessionalPerformance, 0);
        }
        // Returning false leaves the event unconsumed, so the scroll view still scrolls normally.
        return false;
    }

    /**
     * type 1 is the start date, type 2 is the end date, and any other value is the credential
     * date. mTime is treated as year-month: "2020-05" becomes startDate "2020-05-01" and is shown
     * through the "yyyy-MM" pattern.
     */
    private void updateDateText(int type, String mTime) {
        TextView mDateView;
        if (type == 1) {
            mDateView = tvStartTime;
            startDate = mTime + "-01";
        } else if (type == 2) {
            mDateView = tvEndTime;
            endDate = mTime + "-01";
        } else {
            // The credential date is kept only as label text. saveCredential checks that label for
            // emptiness.
            mDateView = tvGetTimes;
        }
        mDateView.setText(DateUtils.getChineseTime(mTime, "yyyy-MM"));
    }

    /**
     * Checks the name, then the agency, then the date, and shows the warning for the first empty
     * one. Only when all three are filled does it reach the final toast.
     */
    private void saveCredential() {
        if (etCredentialNames.getText().length() == 0) {
            ToastUtils.showToast(this, getString(R.string.credential_warning_msg), 3);
            return;
        }
        if (etTrainingAgency.getText().length() == 0) {
            ToastUtils.showToast(this, getString(R.string.agency_warning_msg), 3);
        } else if (tvGetTimes.getText().length() == 0) {
            ToastUtils.showToast(this, getString(R.string.get_card_times_warning_msg), 3);
        } else {
            ToastUtils.showToast(this, "保存证书");
        }
    }

    /**
     * Rejects an empty introduction. Otherwise it sends the text while the progress dialog is
     * shown, and both callbacks dismiss the dialog before anything else happens.
     */
    private void submitIntroduce() {
        if (editIntroduce.getText().length() == 0) {
            ToastUtils.showToast(this, getString(R.string.introduce_warning_msg), 3);
            return;
        }
        progressDialog.show();
        CraftsmanApi4.upIntroduce(this, editIntroduce.getText().toString(), new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                ToastUtils.showToast(MyProfileInformationActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject data) {
                progressDialog.dismiss();
                ToastUtils.showToast(MyProfileInformationActivity.this, getString(R.string.save_success_str));
                finishActivity();
            }
        });
    }

    /**
     * type 1 saves and type 2 deletes, both from onClick. The four required-field checks run for
     * both types, so a delete also needs the company, level, start and end labels to be filled.
     */
    private void submitExperience(int type) {
        if (TextUtils.isEmpty(etCompanyNames.getText())) {
            ToastUtils.showToast(this, getString(R.string.company_warning_msg), 3);
            return;
        }
        if (TextUtils.isEmpty(spiItemName.getText())) {
            ToastUtils.showToast(this, getString(R.string.post_warning_msg), 3);
            return;
        }
        if (TextUtils.isEmpty(tvStartTime.getText())) {
            ToastUtils.showToast(this, getString(R.string.start_warning_msg), 3);
            return;
        }
        if (TextUtils.isEmpty(tvEndTime.getText())) {
            ToastUtils.showToast(this, getString(R.string.end_warning_msg), 3);
            return;
        }
        UpJobParamsModule params = new UpJobParamsModule();
        // The "id" extra identifies the record. When adding, no such extra may be present, so the
        // id may be null.
        params.setId(getIntent().getStringExtra("id"));
        params.setOperationType(type);
        // A delete sends only the id and the operation type; a save also sends the edited fields.
        if (type != 2) {
            params.setCompany(etCompanyNames.getText().toString());
            params.setJobLevel(jobLevel);
            params.setJoinDate(startDate);
            params.setQuitDate(endDate);
            params.setDescription(etProfessionalPerformance.getText().toString());
        }
        progressDialog.show();
        CraftsmanApi4.modifyMeterial(this, params, new ResultCallback<JSONObject>() {
            @Override
            public void onFailed(String msg) {
                progressDialog.dismiss();
                ToastUtils.showToast(MyProfileInformationActivity.this, msg, 2);
            }

            @Override
            public void onSuccess(JSONObject data) {
                progressDialog.dismiss();
                // The success message follows the operation type: save text for 1 and delete text
                // otherwise.
                ToastUtils.showToast(MyProfileInformationActivity.this, getString(type == 1 ? R.string.save_success_str : R.string.delete_success_str));
                finishActivity();
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupTouchListeners(MyScrollView scrollView) {
        // 将touch事件分发给scrollview
        scrollView.setOnTouchListener((v, event) -> onScrollTouch(v, event));

        // reason禁止scrollview获取
        etProfessionalPerformance.setOnTouchListener((view, event) -> {
            // While a finger is on the performance field, the scroll view may not steal the
            // gesture, so the field can scroll its own long text.
            view.getParent().requestDisallowInterceptTouchEvent(true);
            // ACTION_MASK strips the pointer index bits, so only the action itself is compared. On
            // finger up, interception is allowed again.
            if ((event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
    }

    /**
     * Offers dates from "1990-01-01 00:00" up to the current time and opens on today's date. The
     * "yyyy-MM-dd" part is taken from the formatted now string.
     */
    private void showDatePicker(int type) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        String now = sdf.format(new Date());
        // The picked value goes to updateDateText with the same type: 0 for credential, 1 for
        // start, 2 for end.
        CustomDatePicker datePicker = new CustomDatePicker(this, date ->
                updateDateText(type, date), "1990-01-01 00:00", now);
        datePicker.showDayHMTime(false);
        datePicker.setIsLoop(false);
        datePicker.show(now.split(" ")[0]);
    }

    public void finishActivity() {
        // The Handler is bound to the calling thread's looper. refreshAndFinish runs 400 ms later,
        // after the success toast has been shown.
        new Handler().postDelayed(this::refreshAndFinish, 400);
    }

    @Override
    public void initData() {
        super.initData();
        // Created before any init method, because each init method attaches it to an EditText.
        mTextContWatcher = new TextCountWatcher();
        TextView rightTxt = null;
        switch (profileType) {
            case 1://工作经历
                // Every case returns without wiring anything when there is no binding.
                if (this.binding == null) {
                    return;
                }
                rightTxt = ((ActivityAddExperienceBinding) this.binding).includeTitle.tvSave;
                ((ActivityAddExperienceBinding) this.binding).rlEndTime.setOnClickListener(this);
                ((ActivityAddExperienceBinding) this.binding).rlStartTime.setOnClickListener(this);
                ((ActivityAddExperienceBinding) this.binding).tvDeleteExperience.setOnClickListener(this);
                // tvSave in the included title bar has id tv_save, which onClick sends to the
                // submit method for the screen type.
                rightTxt.setOnClickListener(this);
                initExperienceView();
                break;
            case 2://证书
                if (this.binding == null) {
                    return;
                }
                rightTxt = ((ActivityAddCredentialBinding) this.binding).includeTitle.tvSave;
                ((ActivityAddCredentialBinding) this.binding).rlGetCardTimes.setOnClickListener(this);
                ((ActivityAddCredentialBinding) this.binding).tvDeleteCredential.setOnClickListener(this);
                rightTxt.setOnClickListener(this);
                initCredentialView();
                break;
            default://自我介绍
                if (this.binding == null) {
                    return;
                }
                rightTxt = ((ActivityAddIntroduceBinding) this.binding).includeTitle.tvSave;
                rightTxt.setOnClickListener(this);
                initIntroduceView();
                break;
        }
        // When this line is reached, every case has assigned rightTxt, so only the binding needs
        // checking.
        if (this.binding == null) return;
        rightTxt.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        // A single save id serves all three layouts, so profileType decides which submit path
        // runs.
        if (viewId == R.id.tv_save) {
            if (profileType == 0) {
                submitIntroduce();
            } else if (profileType == 1) {
                submitExperience(1);
            } else if (profileType == 2) {
                saveCredential();
            }
        } else if (viewId == R.id.rl_get_card_times) {
            // Date type 0 sends the picked value to the credential date label.
            showDatePicker(0);
        } else if (viewId == R.id.tv_delete_credential) {
            // Deleting a credential only shows a toast; no request is sent.
            ToastUtils.showToast(this, "删除证书");
        } else if (viewId == R.id.rl_start_time) {
            showDatePicker(1);
        } else if (viewId == R.id.rl_end_time) {
            showDatePicker(2);
        } else if (viewId == R.id.tv_delete_experience) {
            // Experience deletion reuses submitExperience with operation type 2.
            submitExperience(2);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initData casts this.binding according to profileType, so both values are set here,
        // before super.onCreate, and must match.
        profileType = getIntent().getIntExtra("profile_type", 0);
        switch (profileType) {
            case 1:
                setBinding(ActivityAddExperienceBinding.inflate(getLayoutInflater()));
                break;
            case 2:
                setBinding(ActivityAddCredentialBinding.inflate(getLayoutInflater()));
                break;
            default:
                setBinding(ActivityAddIntroduceBinding.inflate(getLayoutInflater()));
                break;
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        // The raw position is stored; the spinner items come from the experience_source_items
        // array.
        jobLevel = position;
    }
}
