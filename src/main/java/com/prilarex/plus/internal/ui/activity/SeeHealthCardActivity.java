/*
 * Shows a health certificate passed in as the "health_card" extra: its start and valid-until
 * dates, and its front and back photos. Each date is reformatted from yyyy-MM-dd to yyyy/MM/dd, or
 * replaced by a placeholder when empty. The title bar's save button is relabelled as an edit
 * button. Tapping it opens EditHealthCardActivity with the same object under "card_date" and
 * closes this screen.
 */
package com.prilarex.plus.internal.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.core.bean.UpdateHealthModule;
import com.prilarex.plus.internal.databinding.ActivitySeeHealthCardBinding;
import com.prilarex.plus.internal.ui.application.GlideApp;
import com.prilarex.plus.internal.ui.viewutils.RoundCornerImageView;
import com.prilarex.plus.internal.utils.DateUtils;
import com.prilarex.plus.internal.utils.StringUtils;

// 查看健康证
public class SeeHealthCardActivity extends BaseSwipeBackActivity<ActivitySeeHealthCardBinding> {

    private TextView saveButton;
    private TextView healthDateView;
    private TextView deadDateView;
    private RoundCornerImageView frontCardView;
    private RoundCornerImageView backCardView;
    private UpdateHealthModule healthCard;

    private void initViews() {
        saveButton = binding.includeTitle.tvSave;
        healthDateView = binding.tvDateHealth;
        deadDateView = binding.tvDateDead;
        frontCardView = binding.ivFrontCard;
        backCardView = binding.ivBackCard;

        saveButton.setOnClickListener(this);
    }

    @Override
    public void initData() {
        super.initData();
        initViews();
        super.setTitleAndBack(this, "健康证");
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setText(getString(R.string.edit_label));
        healthCard = (UpdateHealthModule) getIntent().getSerializableExtra("health_card");
        // An empty start time shows the placeholder text instead of a formatted date.
        if (!TextUtils.isEmpty(healthCard.getHealthStartTime())) {
            healthDateView.setText(DateUtils.formatDate(healthCard.getHealthStartTime(), "yyyy-MM-dd", "yyyy/MM/dd"));
        } else {
            healthDateView.setText(R.string.add_place_holder_desc);
        }
        // The valid-until date is shown whenever it is present. Otherwise the
        // placeholder appears.
        if (!TextUtils.isEmpty(healthCard.getHealthValidTime())) {
            deadDateView.setText(DateUtils.formatDate(healthCard.getHealthValidTime(), "yyyy-MM-dd", "yyyy/MM/dd"));
        } else {
            deadDateView.setText(R.string.add_place_holder_desc);
        }
        loadCardImage(frontCardView, healthCard.getHealthPic());
        loadCardImage(backCardView, healthCard.getHealthBack());
    }

    private void loadCardImage(RoundCornerImageView imageView,String healthPic) {
        // Sets the corner radius to 9 and invalidates the view so it redraws with that radius
        // before the image arrives.
        imageView.roundPx = 9;
        imageView.invalidate();
        // The stored value goes through StringUtils.getIconUrls before Glide loads it. The loading
        // drawable serves as both placeholder and error image, and centerInside fits the whole
        // card inside the view.
        GlideApp.with(this).load(StringUtils.getIconUrls(healthPic)).
                placeholder(R.mipmap.ic_default_loading)
                .error(R.mipmap.ic_default_loading)
                .centerInside()
                .into(imageView);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_save) {
            Intent intent = new Intent();
            intent.putExtra("card_date", healthCard);
            intent.setClass(this, EditHealthCardActivity.class);
            this.startActivity(intent);
            // Finishing after starting the editor removes this screen, so going back from the
            // editor does not return to the old, unedited view.
            finish();
        }
    }
}
