/*
 * Wraps the activity_build_record layout, whose LinearLayout root contains an included title
 * layout and a RecyclerView. inflate creates the tree and passes it to bind, which looks up both
 * views in order, binds the include through IncludeTitleBinding, and throws naming the first id it
 * cannot find.
 */
package com.prilarex.plus.internal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prilarex.plus.internal.R;

public final class ActivityBuildRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeTitleBinding includeTitle;

  @NonNull
  public final RecyclerView rcvBarberRecord;

  private ActivityBuildRecordBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeTitleBinding includeTitle, @NonNull RecyclerView rcvBarberRecord) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.rcvBarberRecord = rcvBarberRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuildRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuildRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added afterwards, so bind gets the layout's root; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_build_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuildRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include_title;
      View includeTitle = rootView.findViewById(id);
      if (includeTitle == null) {
        break missingId;
      }
      IncludeTitleBinding binding_includeTitle = IncludeTitleBinding.bind(includeTitle);

      id = R.id.rcv_barber_record;
      RecyclerView rcvBarberRecord = rootView.findViewById(id);
      if (rcvBarberRecord == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root class throws
      // ClassCastException.
      return new ActivityBuildRecordBinding((LinearLayout) rootView, binding_includeTitle,
          rcvBarberRecord);
    }
    // Only reached through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
