/*
 * Binds the activity_interview_details layout, exposing its two includes, a header area, a
 * question RecyclerView, six text views, an image and a divider view as public final fields.
 * inflate creates the tree from the layout resource and hands it to bind. bind performs twelve
 * lookups in a fixed order, nested one inside the next, so each lookup runs only if every earlier
 * one succeeded. A complete set produces an instance through the private constructor. A gap ends
 * the walk, and the loop-free labeled block turns the first missing id into a NullPointerException
 * carrying its resource name. The include views are wrapped in their own binding classes before
 * storage, so callers reach their children through those objects.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

/**
 * Interview details binding.
 *
 */
public final class ActivityInterviewDetailsBinding implements ViewBinding {
    /**
     * Root view returned by getRoot; bind casts the passed-in view to this type, so the layout
     * root must be a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Binding object wrapped around the include found at R.id.include_list_no_data, not the raw
     * included view.
     */
    @NonNull
    public final IncludeListNoDataBinding includeListNoData;

    @NonNull
    public final IncludeTitleBinding includeTitle;

    /**
     * ImageView lookup; a view of an unrelated class under this id throws ClassCastException in
     * bind instead of being reported as missing.
     */
    @NonNull
    public final ImageView ivInterviewAllGradle;

    @NonNull
    public final RelativeLayout rlTitleDetails;

    /**
     * The question list; it is stored with no adapter or layout manager attached here.
     */
    @NonNull
    public final RecyclerView rvInterviewQuestion;

    @NonNull
    public final MyAppCompatTextView tvInterviewAllGradle;

    @NonNull
    public final MyAppCompatTextView tvInterviewAllGradleTitle;

    @NonNull
    public final MyAppCompatTextView tvInterviewGrade;

    @NonNull
    public final MyAppCompatTextView tvInterviewName;

    @NonNull
    public final MyAppCompatTextView tvInterviewQuestion;

    @NonNull
    public final MyAppCompatTextView tvInterviewTime;

    /**
     * Declared as a plain View, so any view class under R.id.view_line satisfies bind without a
     * cast.
     */
    @NonNull
    public final View viewLine;

    /**
     * Twelve child parameters, seven of which share the MyAppCompatTextView type, so the compiler
     * cannot catch arguments passed in the wrong order; the call in bind must list them in this
     * exact sequence.
     */
    private ActivityInterviewDetailsBinding(@NonNull RelativeLayout rootView,
                                            @NonNull IncludeListNoDataBinding includeListNoData,
                                            @NonNull IncludeTitleBinding includeTitle,
                                            @NonNull ImageView ivInterviewAllGradle,
                                            @NonNull RelativeLayout rlTitleDetails,
                                            @NonNull RecyclerView rvInterviewQuestion,
                                            @NonNull MyAppCompatTextView tvInterviewAllGradle,
                                            @NonNull MyAppCompatTextView tvInterviewAllGradleTitle,
                                            @NonNull MyAppCompatTextView tvInterviewGrade,
                                            @NonNull MyAppCompatTextView tvInterviewName,
                                            @NonNull MyAppCompatTextView tvInterviewQuestion,
                                            @NonNull MyAppCompatTextView tvInterviewTime,
                                            @NonNull View viewLine) {
        this.rootView = rootView;
        this.includeListNoData = includeListNoData;
        this.includeTitle = includeTitle;
        this.ivInterviewAllGradle = ivInterviewAllGradle;
        this.rlTitleDetails = rlTitleDetails;
        this.rvInterviewQuestion = rvInterviewQuestion;
        this.tvInterviewAllGradle = tvInterviewAllGradle;
        this.tvInterviewAllGradleTitle = tvInterviewAllGradleTitle;
        this.tvInterviewGrade = tvInterviewGrade;
        this.tvInterviewName = tvInterviewName;
        this.tvInterviewQuestion = tvInterviewQuestion;
        this.tvInterviewTime = tvInterviewTime;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInterviewDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: no container layout params and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInterviewDetailsBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater; the addView below attaches instead
        // and needs a non-null parent when the flag is true.
        View root = inflater.inflate(R.layout.activity_interview_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInterviewDetailsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in order; the first missing one is reported by its resource name.
        int id;
        missingId: {
            View includeListNoData = rootView.findViewById(R.id.include_list_no_data);
            if (includeListNoData != null) {
                // The nested binding is created before the remaining checks, so a later missing
                // view discards it.
                IncludeListNoDataBinding binding_includeListNoData = IncludeListNoDataBinding.bind(includeListNoData);
                View titleId = rootView.findViewById(R.id.include_title);
                if (titleId != null) {
                    IncludeTitleBinding includeTitle = IncludeTitleBinding.bind(titleId);
                    ImageView ivInterviewAllGradle = rootView.findViewById(R.id.iv_interview_all_gradle);
                    if (ivInterviewAllGradle != null) {
                        RelativeLayout rlTitleDetails = rootView.findViewById(R.id.rl_title_details);
                        if (rlTitleDetails != null) {
                            RecyclerView rvInterviewQuestion = rootView.findViewById(R.id.rv_interview_question);
                            if (rvInterviewQuestion != null) {
                                // This and the next six checks each guard the following lookup; a
                                // class mismatch at any of these ids throws ClassCastException
                                // rather than the missing-view error.
                                MyAppCompatTextView tvInterviewAllGradle = rootView.findViewById(R.id.tv_interview_all_gradle);
                                if (tvInterviewAllGradle != null) {
                                    MyAppCompatTextView tvInterviewAllGradleTitle = rootView.findViewById(R.id.tv_interview_all_gradle_title);
                                    if (tvInterviewAllGradleTitle != null) {
                                        MyAppCompatTextView tvInterviewGrade = rootView.findViewById(R.id.tv_interview_grade);
                                        if (tvInterviewGrade != null) {
                                            MyAppCompatTextView tvInterviewName = rootView.findViewById(R.id.tv_interview_name);
                                            if (tvInterviewName != null) {
                                                MyAppCompatTextView tvInterviewQuestion = rootView.findViewById(R.id.tv_interview_question);
                                                if (tvInterviewQuestion != null) {
                                                    MyAppCompatTextView tvInterviewTime = rootView.findViewById(R.id.tv_interview_time);
                                                    if (tvInterviewTime != null) {
                                                        // Last lookup; no cast, because the field type is
                                                        // View.
                                                        View viewLine = rootView.findViewById(R.id.view_line);
                                                        if (viewLine != null) {
                                                            // Reached only when all twelve lookups returned
                                                            // non-null. Argument order mirrors the constructor,
                                                            // with each include passed as its binding rather
                                                            // than its view.
                                                            return new ActivityInterviewDetailsBinding((RelativeLayout) rootView,
                                                                    binding_includeListNoData, includeTitle,
                                                                    ivInterviewAllGradle, rlTitleDetails,
                                                                    rvInterviewQuestion, tvInterviewAllGradle,
                                                                    tvInterviewAllGradleTitle, tvInterviewGrade,
                                                                    tvInterviewName, tvInterviewQuestion, tvInterviewTime,
                                                                    viewLine);
                                                        }
                                                        id = R.id.view_line;
                                                        break missingId;
                                                    }
                                                    id = R.id.tv_interview_time;
                                                    break missingId;
                                                }
                                                id = R.id.tv_interview_question;
                                                break missingId;
                                            }
                                            id = R.id.tv_interview_name;
                                            break missingId;
                                        }
                                        id = R.id.tv_interview_grade;
                                        break missingId;
                                    }
                                    id = R.id.tv_interview_all_gradle_title;
                                    break missingId;
                                }
                                id = R.id.tv_interview_all_gradle;
                                break missingId;
                            }
                            id = R.id.rv_interview_question;
                            break missingId;
                        }
                        id = R.id.rl_title_details;
                        break missingId;
                    }
                    id = R.id.iv_interview_all_gradle;
                    break missingId;
                }
                id = R.id.include_title;
                break missingId;
            }
            id = R.id.include_list_no_data;
            break missingId;
        }
        // Every failure path sets id and breaks out of the labeled block, so exactly one id is
        // reported. For example, if tv_interview_grade and view_line are both absent, the walk
        // stops at tv_interview_grade and the message names that id alone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
