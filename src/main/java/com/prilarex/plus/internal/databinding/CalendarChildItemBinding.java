/*
 * Binds a calendar child item layout: a RelativeLayout root with twenty public fields. Nineteen of
 * those fields hold views looked up by id, and the twentieth holds the root itself under a second
 * name. inflate creates the tree detached, attaches it when asked and passes it to bind. bind
 * resolves every id in written order and either returns a fully populated instance or throws,
 * naming the first missing id. Because every lookup happens once, during binding, the fields can
 * be used later without searching the tree again.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;
import com.prilarex.plus.internal.ui.viewutils.MyAppCompatTextView;

public final class CalendarChildItemBinding implements ViewBinding {
  /**
   * The layout root; bind stores the same object here and in rlRoot, so both refer to one view.
   */
  private final RelativeLayout rootView;

  public final RelativeLayout cvBeLate;

  public final RelativeLayout cvBeZao;

  public final RelativeLayout cvDisease;

  public final RelativeLayout cvException;

  public final RelativeLayout cvLose;

  public final RelativeLayout cvMale;

  public final RelativeLayout cvMarry;

  public final RelativeLayout cvMiner;

  public final RelativeLayout cvOpenStore;

  public final RelativeLayout cvProtect;

  public final RelativeLayout cvRest;

  public final RelativeLayout cvSpecial;

  public final RelativeLayout cvSpring;

  public final RelativeLayout cvTeach;

  public final RelativeLayout cvThing;

  public final RelativeLayout rlChild;

  public final RelativeLayout rlLable;

  /**
   * Not looked up by id: bind assigns the root itself, so this field can never be the missing one
   * and always equals getRoot().
   */
  public final RelativeLayout rlRoot;

  public final MyAppCompatTextView tvClasses;

  public final MyAppCompatTextView tvDay;

  private CalendarChildItemBinding(RelativeLayout rootView,
      RelativeLayout cvBeLate, RelativeLayout cvBeZao,
      RelativeLayout cvDisease, RelativeLayout cvException,
      RelativeLayout cvLose, RelativeLayout cvMale,
      RelativeLayout cvMarry, RelativeLayout cvMiner,
      RelativeLayout cvOpenStore, RelativeLayout cvProtect,
      RelativeLayout cvRest, RelativeLayout cvSpecial,
      RelativeLayout cvSpring, RelativeLayout cvTeach,
      RelativeLayout cvThing, RelativeLayout rlChild,
      RelativeLayout rlLable, RelativeLayout rlRoot,
      MyAppCompatTextView tvClasses, MyAppCompatTextView tvDay) {
    this.rootView = rootView;
    this.cvBeLate = cvBeLate;
    this.cvBeZao = cvBeZao;
    this.cvDisease = cvDisease;
    this.cvException = cvException;
    this.cvLose = cvLose;
    this.cvMale = cvMale;
    this.cvMarry = cvMarry;
    this.cvMiner = cvMiner;
    this.cvOpenStore = cvOpenStore;
    this.cvProtect = cvProtect;
    this.cvRest = cvRest;
    this.cvSpecial = cvSpecial;
    this.cvSpring = cvSpring;
    this.cvTeach = cvTeach;
    this.cvThing = cvThing;
    this.rlChild = rlChild;
    this.rlLable = rlLable;
    this.rlRoot = rlRoot;
    this.tvClasses = tvClasses;
    this.tvDay = tvDay;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience for callers without a container; equivalent to passing a null parent and false.
   */
  public static CalendarChildItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CalendarChildItemBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the parent only lends layout params, and
    // adding is done by hand so both paths reach bind with the same root.
    View root = inflater.inflate(R.layout.calendar_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CalendarChildItemBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Checks run in written order, so when several ids are absent only the first one reached,
    // starting with cv_be_late, is reported.
    missingId: {
      id = R.id.cv_be_late;
      // Typed findViewById casts on assignment; a view with this id but of another class throws
      // ClassCastException, not the missing-id error.
      RelativeLayout cvBeLate = rootView.findViewById(id);
      if (cvBeLate == null) {
        break missingId;
      }

      id = R.id.cv_be_zao;
      RelativeLayout cvBeZao = rootView.findViewById(id);
      if (cvBeZao == null) {
        break missingId;
      }

      id = R.id.cv_disease;
      RelativeLayout cvDisease = rootView.findViewById(id);
      if (cvDisease == null) {
        break missingId;
      }

      id = R.id.cv_exception;
      RelativeLayout cvException = rootView.findViewById(id);
      if (cvException == null) {
        break missingId;
      }

      id = R.id.cv_lose;
      RelativeLayout cvLose = rootView.findViewById(id);
      if (cvLose == null) {
        break missingId;
      }

      id = R.id.cv_male;
      RelativeLayout cvMale = rootView.findViewById(id);
      if (cvMale == null) {
        break missingId;
      }

      id = R.id.cv_marry;
      RelativeLayout cvMarry = rootView.findViewById(id);
      if (cvMarry == null) {
        break missingId;
      }

      id = R.id.cv_miner;
      RelativeLayout cvMiner = rootView.findViewById(id);
      if (cvMiner == null) {
        break missingId;
      }

      id = R.id.cv_open_store;
      RelativeLayout cvOpenStore = rootView.findViewById(id);
      if (cvOpenStore == null) {
        break missingId;
      }

      id = R.id.cv_protect;
      RelativeLayout cvProtect = rootView.findViewById(id);
      if (cvProtect == null) {
        break missingId;
      }

      id = R.id.cv_rest;
      RelativeLayout cvRest = rootView.findViewById(id);
      if (cvRest == null) {
        break missingId;
      }

      id = R.id.cv_special;
      RelativeLayout cvSpecial = rootView.findViewById(id);
      if (cvSpecial == null) {
        break missingId;
      }

      id = R.id.cv_spring;
      RelativeLayout cvSpring = rootView.findViewById(id);
      if (cvSpring == null) {
        break missingId;
      }

      id = R.id.cv_teach;
      RelativeLayout cvTeach = rootView.findViewById(id);
      if (cvTeach == null) {
        break missingId;
      }

      id = R.id.cv_thing;
      RelativeLayout cvThing = rootView.findViewById(id);
      if (cvThing == null) {
        break missingId;
      }

      id = R.id.rl_child;
      RelativeLayout rlChild = rootView.findViewById(id);
      if (rlChild == null) {
        break missingId;
      }

      id = R.id.rl_lable;
      RelativeLayout rlLable = rootView.findViewById(id);
      if (rlLable == null) {
        break missingId;
      }

      // The root needs no lookup; this cast, and the one in the constructor call, throw
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // id still holds R.id.rl_lable up to here; rlRoot skips the null check because casting the
      // root cannot produce null.
      id = R.id.tv_classes;
      MyAppCompatTextView tvClasses = rootView.findViewById(id);
      if (tvClasses == null) {
        break missingId;
      }

      id = R.id.tv_day;
      MyAppCompatTextView tvDay = rootView.findViewById(id);
      if (tvDay == null) {
        break missingId;
      }

      // rootView and rlRoot are passed as the same object, filling both the private root and the
      // public rlRoot field.
      return new CalendarChildItemBinding((RelativeLayout) rootView, cvBeLate, cvBeZao, cvDisease,
          cvException, cvLose, cvMale, cvMarry, cvMiner, cvOpenStore, cvProtect, cvRest, cvSpecial,
          cvSpring, cvTeach, cvThing, rlChild, rlLable, rlRoot, tvClasses, tvDay);
    }
    // Only reached through break. Example: if every view up to cv_lose exists but cv_male does
    // not, id is R.id.cv_male and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
