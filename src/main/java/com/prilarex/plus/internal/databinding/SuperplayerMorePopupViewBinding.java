/*
 * Inflates the superplayer_more_popup_view layout, or wraps a view already inflated from it, and
 * binds twelve of its views as final fields: three linear layouts, four radio buttons, a radio
 * group, two seek bars and two switches. bind checks them one at a time in the order the fields
 * are declared and throws on the first id it cannot find, so every field of a returned binding is
 * non-null. The two inflate overloads differ only in whether a parent supplies layout parameters
 * and receives the root.
 */
package com.prilarex.plus.internal.databinding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import com.prilarex.plus.internal.R;

public final class SuperplayerMorePopupViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LinearLayout superplayerLlEnableAccelerate;

  public final LinearLayout superplayerLlMirror;

  public final LinearLayout superplayerLlSpeed;

  public final RadioButton superplayerRbSpeed1;

  public final RadioButton superplayerRbSpeed125;

  public final RadioButton superplayerRbSpeed15;

  public final RadioButton superplayerRbSpeed2;

  public final RadioGroup superplayerRg;

  public final SeekBar superplayerSbAudio;

  public final SeekBar superplayerSbLight;

  public final Switch superplayerSwitchAccelerate;

  public final Switch superplayerSwitchMirror;

  private SuperplayerMorePopupViewBinding(RelativeLayout rootView,
      LinearLayout superplayerLlEnableAccelerate, LinearLayout superplayerLlMirror,
      LinearLayout superplayerLlSpeed, RadioButton superplayerRbSpeed1,
      RadioButton superplayerRbSpeed125, RadioButton superplayerRbSpeed15,
      RadioButton superplayerRbSpeed2, RadioGroup superplayerRg, SeekBar superplayerSbAudio,
      SeekBar superplayerSbLight, Switch superplayerSwitchAccelerate, Switch superplayerSwitchMirror) {
    this.rootView = rootView;
    this.superplayerLlEnableAccelerate = superplayerLlEnableAccelerate;
    this.superplayerLlMirror = superplayerLlMirror;
    this.superplayerLlSpeed = superplayerLlSpeed;
    this.superplayerRbSpeed1 = superplayerRbSpeed1;
    this.superplayerRbSpeed125 = superplayerRbSpeed125;
    this.superplayerRbSpeed15 = superplayerRbSpeed15;
    this.superplayerRbSpeed2 = superplayerRbSpeed2;
    this.superplayerRg = superplayerRg;
    this.superplayerSbAudio = superplayerSbAudio;
    this.superplayerSbLight = superplayerSbLight;
    this.superplayerSwitchAccelerate = superplayerSwitchAccelerate;
    this.superplayerSwitchMirror = superplayerSwitchMirror;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static SuperplayerMorePopupViewBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  public static SuperplayerMorePopupViewBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the popup's own root rather than the
    // parent, which bind needs. When attachToParent is true the root is added by hand below, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.superplayer_more_popup_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SuperplayerMorePopupViewBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are absent: only
      // the first missing one in this sequence reaches the exception.
      id = R.id.superplayer_ll_enable_accelerate;
      LinearLayout superplayerLlEnableAccelerate = rootView.findViewById(id);
      if (superplayerLlEnableAccelerate == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_mirror;
      LinearLayout superplayerLlMirror = rootView.findViewById(id);
      if (superplayerLlMirror == null) {
        break missingId;
      }

      id = R.id.superplayer_ll_speed;
      LinearLayout superplayerLlSpeed = rootView.findViewById(id);
      if (superplayerLlSpeed == null) {
        break missingId;
      }

      id = R.id.superplayer_rb_speed1;
      // findViewById is generic, so a view under this id that is not a RadioButton throws
      // ClassCastException on this assignment instead of taking the missing-id path.
      RadioButton superplayerRbSpeed1 = rootView.findViewById(id);
      if (superplayerRbSpeed1 == null) {
        break missingId;
      }

      id = R.id.superplayer_rb_speed125;
      RadioButton superplayerRbSpeed125 = rootView.findViewById(id);
      if (superplayerRbSpeed125 == null) {
        break missingId;
      }

      id = R.id.superplayer_rb_speed15;
      RadioButton superplayerRbSpeed15 = rootView.findViewById(id);
      if (superplayerRbSpeed15 == null) {
        break missingId;
      }

      id = R.id.superplayer_rb_speed2;
      RadioButton superplayerRbSpeed2 = rootView.findViewById(id);
      if (superplayerRbSpeed2 == null) {
        break missingId;
      }

      id = R.id.superplayer_rg;
      // The radio group is looked up by its own id, and only after all four speed buttons were
      // found. bind does not check that the buttons sit inside it.
      RadioGroup superplayerRg = rootView.findViewById(id);
      if (superplayerRg == null) {
        break missingId;
      }

      id = R.id.superplayer_sb_audio;
      SeekBar superplayerSbAudio = rootView.findViewById(id);
      if (superplayerSbAudio == null) {
        break missingId;
      }

      id = R.id.superplayer_sb_light;
      SeekBar superplayerSbLight = rootView.findViewById(id);
      if (superplayerSbLight == null) {
        break missingId;
      }

      id = R.id.superplayer_switch_accelerate;
      Switch superplayerSwitchAccelerate = rootView.findViewById(id);
      if (superplayerSwitchAccelerate == null) {
        break missingId;
      }

      id = R.id.superplayer_switch_mirror;
      Switch superplayerSwitchMirror = rootView.findViewById(id);
      if (superplayerSwitchMirror == null) {
        break missingId;
      }

      // The root cast happens only after all twelve lookups succeed, so a missing view is reported
      // before a root of the wrong type is.
      return new SuperplayerMorePopupViewBinding((RelativeLayout) rootView,
          superplayerLlEnableAccelerate, superplayerLlMirror, superplayerLlSpeed,
          superplayerRbSpeed1, superplayerRbSpeed125, superplayerRbSpeed15, superplayerRbSpeed2,
          superplayerRg, superplayerSbAudio, superplayerSbLight, superplayerSwitchAccelerate,
          superplayerSwitchMirror);
    }
    // This point is reached only through a break, because the block otherwise returns. id then
    // holds the value assigned just before the failed lookup, for example
    // R.id.superplayer_sb_light if the audio seek bar was found but the light one was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
