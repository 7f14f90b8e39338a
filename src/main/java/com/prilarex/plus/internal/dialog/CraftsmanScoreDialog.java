/*
 * Draws four sub-scores from the given JSON object on a radar chart and the overall score on an
 * animated progress bar. loadScores runs first in initViews and fills two arrays that are then
 * handed to the radar view. titles holds two-decimal strings and percents holds each score divided
 * by 100. Confirm only dismisses.
 */
package com.prilarex.plus.internal.dialog;

import android.content.Context;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.HorizontalProgressBar;
import com.prilarex.plus.internal.ui.viewutils.XRadarView;
import com.prilarex.plus.internal.utils.CommonHelper;

public class CraftsmanScoreDialog extends BaseAnimDialog {

    private final String[] titles = new String[4];
    private final double[] percents = new double[4];
    private final JSONObject scores;
    private final Context context;

    public CraftsmanScoreDialog(Context context, JSONObject scores) {
        super(context);
        this.scores = scores;
        this.context = context;
    }

    private void loadScores() {
        // Fastjson's getFloatValue yields 0 for a missing key, so an absent score draws as 0.
        float commScore = scores.getFloatValue("commScore");
        float starScore = scores.getFloatValue("starScore");
        float healScore = scores.getFloatValue("healScore");
        float careScore = scores.getFloatValue("careScore");

        // Only the first title carries a trailing newline.
        titles[0] = CommonHelper.getDecimal2PointValue(String.valueOf(commScore)) + "\n";
        titles[1] = CommonHelper.getDecimal2PointValue(String.valueOf(starScore));
        titles[2] = CommonHelper.getDecimal2PointValue(String.valueOf(healScore));
        titles[3] = CommonHelper.getDecimal2PointValue(String.valueOf(careScore));

        // Scores on a 0–100 scale become 0.0–1.0 fractions for the radar, e.g. 85.5 becomes 0.855.
        percents[0] = commScore / 100;
        percents[1] = starScore / 100;
        percents[2] = healScore / 100;
        percents[3] = careScore / 100;
    }

    @Override
    protected void initViews() {
        loadScores();
        TextView descText = (TextView) findViewById(R.id.tv_score_desc);
        TextView noteText = (TextView) findViewById(R.id.tv_note_text);
        XRadarView radar = findViewById(R.id.radar);
        radar.setTitles(titles);
        radar.setPercents(percents);
        radar.setCircle(true);
        radar.setEnabledRadius(false);
        radar.setEnabledBorder(true);
        radar.setColors(null);
        radar.setSingleColor(ContextCompat.getColor(context, R.color.blue_bg));
        HorizontalProgressBar craftsmanScore = findViewById(R.id.progress_bar2);
        // The target comes from an integer field and the current score from a float, and the bar
        // animates toward the current score.
        craftsmanScore.setAimProgress(scores.getIntValue("targetScore"))
                .setProgressWithAnimation(scores.getFloatValue("craftsmanScore"))
                .setAimText(scores.getString("craftsmanScoreText"));

        descText.setText(scores.getString("descText"));
        noteText.setText(scores.getString("noteText"));
    }

    @Override
    protected void onConfirm() {
        dismissWithAnimation();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_craftsman_score;
    }
}
