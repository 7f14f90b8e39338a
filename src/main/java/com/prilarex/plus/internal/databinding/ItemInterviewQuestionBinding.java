/*
 * Holds typed references to the four text views of the item_interview_question layout and its
 * RelativeLayout root. inflate builds the tree from the layout resource, attaches it to the parent
 * if asked, and passes it to bind. bind looks up every child by ID in a fixed order before the
 * private constructor can run, so a returned binding never has a null field.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class ItemInterviewQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyAppCompatTextView tvAnswer;

  @NonNull
  public final MyAppCompatTextView tvAnswerGradle;

  @NonNull
  public final MyAppCompatTextView tvAnswerHint;

  @NonNull
  public final MyAppCompatTextView tvQuestion;

  private ItemInterviewQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull MyAppCompatTextView tvAnswer, @NonNull MyAppCompatTextView tvAnswerGradle,
      @NonNull MyAppCompatTextView tvAnswerHint, @NonNull MyAppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.tvAnswer = tvAnswer;
    this.tvAnswerGradle = tvAnswerGradle;
    this.tvAnswerHint = tvAnswerHint;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInterviewQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // This convenience overload skips the parent, so the inflated root is not attached and has no
    // parent to generate its layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInterviewQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added explicitly when attachToParent is
    // true. That branch requires a non-null parent.
    View root = inflater.inflate(R.layout.item_interview_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInterviewQuestionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in order: tv_answer, tv_answer_gradle, tv_answer_hint, tv_question. The first
      // failure ends the labeled block, and the later IDs are not checked.
      id = R.id.tv_answer;
      MyAppCompatTextView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_answer_gradle;
      MyAppCompatTextView tvAnswerGradle = rootView.findViewById(id);
      if (tvAnswerGradle == null) {
        break missingId;
      }

      id = R.id.tv_answer_hint;
      MyAppCompatTextView tvAnswerHint = rootView.findViewById(id);
      if (tvAnswerHint == null) {
        break missingId;
      }

      id = R.id.tv_question;
      MyAppCompatTextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four text views are found. A tree with
      // the right children but a different root type fails here with ClassCastException.
      return new ItemInterviewQuestionBinding((RelativeLayout) rootView, tvAnswer, tvAnswerGradle,
          tvAnswerHint, tvQuestion);
    }
    // id still holds the failing ID. For example, a layout without tv_answer_hint yields the
    // message "Missing required view with ID: " followed by that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
