/*
 * Binds fragment_punch_card under a RelativeLayout root and exposes seventeen child views as
 * public final fields. bind walks the ids in a fixed order and builds the binding only if each one
 * is found. The inflate overloads are thin wrappers over LayoutInflater followed by bind. The
 * children mix framework and library types, including a TextClock, a CardView and a
 * ConstraintLayout. Each lookup's declared type must match the view the layout places at that id.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class FragmentPunchCardBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Declared as MyAppCompatTextView rather than Button, so the layout must place that type, or a
   * subclass of it, at btn_end.
   */
  public final MyAppCompatTextView btnEnd;

  public final MyAppCompatTextView btnStart;

  public final ConstraintLayout cslWaring;

  public final CardView cvRepriseTime;

  public final LinearLayout linearBtn;

  public final LinearLayout llPunchBtn;

  public final RelativeLayout maxView;

  public final RecyclerView rcvPunchRecord;

  public final RelativeLayout rlPunchCard;

  public final MyAppCompatTextView tvNowTimes;

  public final MyAppCompatTextView tvPunchCardStatus;

  public final MyAppCompatTextView tvRepriseTime;

  /**
   * The only TextClock here; every other text field is a MyAppCompatTextView.
   */
  public final TextClock tvTimeDis;

  public final MyAppCompatTextView tvWaringCount;

  public final MyAppCompatTextView tvWorkStatus;

  public final MyAppCompatTextView tvWorkTime;

  public final View viewLine;

  /**
   * Stores the seventeen views and the root unchanged; bind is its only caller and has already
   * checked each value.
   */
  private FragmentPunchCardBinding(RelativeLayout rootView,
      MyAppCompatTextView btnEnd, MyAppCompatTextView btnStart,
      ConstraintLayout cslWaring, CardView cvRepriseTime,
      LinearLayout linearBtn, LinearLayout llPunchBtn,
      RelativeLayout maxView, RecyclerView rcvPunchRecord,
      RelativeLayout rlPunchCard, MyAppCompatTextView tvNowTimes,
      MyAppCompatTextView tvPunchCardStatus, MyAppCompatTextView tvRepriseTime,
      TextClock tvTimeDis, MyAppCompatTextView tvWaringCount,
      MyAppCompatTextView tvWorkStatus, MyAppCompatTextView tvWorkTime,
      View viewLine) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.cslWaring = cslWaring;
    this.cvRepriseTime = cvRepriseTime;
    this.linearBtn = linearBtn;
    this.llPunchBtn = llPunchBtn;
    this.maxView = maxView;
    this.rcvPunchRecord = rcvPunchRecord;
    this.rlPunchCard = rlPunchCard;
    this.tvNowTimes = tvNowTimes;
    this.tvPunchCardStatus = tvPunchCardStatus;
    this.tvRepriseTime = tvRepriseTime;
    this.tvTimeDis = tvTimeDis;
    this.tvWaringCount = tvWaringCount;
    this.tvWorkStatus = tvWorkStatus;
    this.tvWorkTime = tvWorkTime;
    this.viewLine = viewLine;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the returned root has no parent until the
   * caller adds it.
   */
  public static FragmentPunchCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment happens through addView after inflation, and a true flag with a null parent throws
   * a NullPointerException there.
   */
  public static FragmentPunchCardBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_punch_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first lookup that returns null decides the message: id always holds the id of the most
   * recent lookup when the break leaves the block.
   */
  public static FragmentPunchCardBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.btn_end;
      MyAppCompatTextView btnEnd = rootView.findViewById(R.id.btn_end);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_start;
      MyAppCompatTextView btnStart = rootView.findViewById(R.id.btn_start);
      if (btnStart == null) {
        break missingId;
      }

      // Some ids here are camelCase (cslWaring, maxView, viewLine) and others are snake_case. Each
      // must match the layout's spelling exactly. R.id.view_line is a separate id from
      // R.id.view_line.
      id = R.id.csl_waring;
      ConstraintLayout cslWaring = rootView.findViewById(R.id.csl_waring);
      if (cslWaring == null) {
        break missingId;
      }

      id = R.id.cv_reprise_time;
      CardView cvRepriseTime = rootView.findViewById(R.id.cv_reprise_time);
      if (cvRepriseTime == null) {
        break missingId;
      }

      id = R.id.linear_btn;
      LinearLayout linearBtn = rootView.findViewById(R.id.linear_btn);
      if (linearBtn == null) {
        break missingId;
      }

      id = R.id.ll_punch_btn;
      LinearLayout llPunchBtn = rootView.findViewById(R.id.ll_punch_btn);
      if (llPunchBtn == null) {
        break missingId;
      }

      id = R.id.max_view;
      // maxView is a separate RelativeLayout from the root. findViewById checks the view it is
      // called on before its children, so if the root itself carried max_view, the root would be
      // returned here.
      RelativeLayout maxView = rootView.findViewById(R.id.max_view);
      if (maxView == null) {
        break missingId;
      }

      id = R.id.rcv_punch_record;
      RecyclerView rcvPunchRecord = rootView.findViewById(R.id.rcv_punch_record);
      if (rcvPunchRecord == null) {
        break missingId;
      }

      id = R.id.rl_punch_card;
      RelativeLayout rlPunchCard = rootView.findViewById(R.id.rl_punch_card);
      if (rlPunchCard == null) {
        break missingId;
      }

      id = R.id.tv_now_times;
      MyAppCompatTextView tvNowTimes = rootView.findViewById(R.id.tv_now_times);
      if (tvNowTimes == null) {
        break missingId;
      }

      id = R.id.tv_punch_card_status;
      MyAppCompatTextView tvPunchCardStatus = rootView.findViewById(R.id.tv_punch_card_status);
      if (tvPunchCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_reprise_time;
      MyAppCompatTextView tvRepriseTime = rootView.findViewById(R.id.tv_reprise_time);
      if (tvRepriseTime == null) {
        break missingId;
      }

      id = R.id.tv_time_dis;
      // The assignment casts to TextClock, so another text view type at tv_time_dis throws
      // ClassCastException instead of a missing-id error.
      TextClock tvTimeDis = rootView.findViewById(R.id.tv_time_dis);
      if (tvTimeDis == null) {
        break missingId;
      }

      id = R.id.tv_waring_count;
      MyAppCompatTextView tvWaringCount = rootView.findViewById(R.id.tv_waring_count);
      if (tvWaringCount == null) {
        break missingId;
      }

      id = R.id.tv_work_status;
      MyAppCompatTextView tvWorkStatus = rootView.findViewById(R.id.tv_work_status);
      if (tvWorkStatus == null) {
        break missingId;
      }

      id = R.id.tv_work_time;
      MyAppCompatTextView tvWorkTime = rootView.findViewById(R.id.tv_work_time);
      if (tvWorkTime == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = rootView.findViewById(R.id.view_line);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only with all seventeen views non-null; the root cast needs the layout's top view
      // to be a RelativeLayout.
      return new FragmentPunchCardBinding((RelativeLayout) rootView, btnEnd, btnStart, cslWaring,
          cvRepriseTime, linearBtn, llPunchBtn, maxView, rcvPunchRecord, rlPunchCard, tvNowTimes,
          tvPunchCardStatus, tvRepriseTime, tvTimeDis, tvWaringCount, tvWorkStatus, tvWorkTime,
          viewLine);
    }
    // Uses the failing id left by the last break to build a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, an unchecked exception, so callers need no throws clause or
    // catch block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
