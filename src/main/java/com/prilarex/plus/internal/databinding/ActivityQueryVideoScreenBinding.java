/*
 * Gives typed access to the single player view in the activity_query_video_screen layout. The
 * inflate methods build the tree and pass it to bind, which either returns the binding or throws,
 * naming the missing id.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tencent.liteav.demo.superplayer.SuperPlayerView;
import com.prilarex.plus.internal.R;

public final class ActivityQueryVideoScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SuperPlayerView superPlayerView;

  private ActivityQueryVideoScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull SuperPlayerView superPlayerView) {
    this.rootView = rootView;
    this.superPlayerView = superPlayerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryVideoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryVideoScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_query_video_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryVideoScreenBinding bind(@NonNull View rootView) {
    // Remember the id being looked up so a missing view can be reported by name.
    int id;
    // With only one lookup, the labeled block has one exit to the error path: the player view is
    // missing.
    missingId: {
      id = R.id.super_player_view;
      SuperPlayerView superPlayerView = rootView.findViewById(id);
      if (superPlayerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityQueryVideoScreenBinding((RelativeLayout) rootView, superPlayerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
