/*
 * Binds R.layout.activity_material_follow_detail, whose root is a LinearLayoutCompat, to eight
 * typed children: two buttons, a card, a nested IncludeTitleBinding, a button row, a RecyclerView,
 * a SwipeRefreshLayout and a plain View. Control flows from either inflate overload into bind.
 * bind checks each ID in turn and builds the object only when all eight are present; otherwise it
 * throws with the name of the first missing ID.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;

public final class ActivityMaterialFollowDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnEnd;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final CardView cardEnd;

  /**
   * Wraps the included title layout in its own binding instead of exposing the include as a View.
   */
  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final LinearLayoutCompat linearBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshWidget;

  /**
   * Typed only as View, so callers must cast to use any subclass behavior.
   */
  @NonNull
  public final View view;

  private ActivityMaterialFollowDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnEnd, @NonNull AppCompatButton btnStart,
      @NonNull CardView cardEnd, @NonNull IncludeTitleBinding includeTitle,
      @NonNull LinearLayoutCompat linearBtn, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeRefreshWidget, @NonNull View view) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.cardEnd = cardEnd;
    this.includeTitle = includeTitle;
    this.linearBtn = linearBtn;
    this.recyclerView = recyclerView;
    this.swipeRefreshWidget = swipeRefreshWidget;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaterialFollowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the addView call below
   * dereferences it.
   */
  @NonNull
  public static ActivityMaterialFollowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, not parent, which is the
    // view bind expects.
    View root = inflater.inflate(R.layout.activity_material_follow_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View, but the final cast requires a LinearLayoutCompat root and throws
   * ClassCastException otherwise.
   */
  @NonNull
  public static ActivityMaterialFollowDetailBinding bind(@NonNull View rootView) {
    // After a break, id holds the ID of the first lookup that returned null, which the error path
    // reports.
    int id;
    missingId: {
      id = R.id.btn_end;
      AppCompatButton btnEnd = rootView.findViewById(id);
      if (btnEnd == null) {
        break missingId;
      }

      id = R.id.btn_start;
      AppCompatButton btnStart = rootView.findViewById(id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.card_end;
      CardView cardEnd = rootView.findViewById(id);
      if (cardEnd == null) {
        break missingId;
      }

      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      // Runs only once the include is found, so a missing include fails under include_title rather
      // than inside the nested bind.
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.linear_btn;
      LinearLayoutCompat linearBtn = rootView.findViewById(id);
      if (linearBtn == null) {
        break missingId;
      }

      // This ID is camel case, unlike its neighbours, so its constant is R.id.recyclerView;
      // renaming it in the layout changes the constant used here.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_widget;
      SwipeRefreshLayout swipeRefreshWidget = rootView.findViewById(id);
      if (swipeRefreshWidget == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new ActivityMaterialFollowDetailBinding((LinearLayoutCompat) rootView, btnEnd,
          btnStart, cardEnd, binding_includeTitle, linearBtn, recyclerView, swipeRefreshWidget,
          view);
    }
    // For example, if swipe_refresh_widget is absent after the earlier lookups succeed, id is
    // R.id.swipe_refresh_widget and the message ends in id/swipe_refresh_widget.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
