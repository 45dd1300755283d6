/*
 * Gives typed access to the views of the check box row layout. `inflate` loads
 * `R.layout.check_box_row` and passes the root to `bind`. `bind` looks up the check box and the
 * divider by id and builds the binding, or throws naming the first id it could not find. The root
 * `LinearLayout` is held twice: as the private root that `getRoot` returns and as the public
 * `contentLayout`.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class CheckBoxRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CheckBox selectionCheckBox;

  @NonNull
  public final View dividerView;

  /**
   * The parameters are not in field order, and `bind` passes the same root view for both
   * `rootView` and `contentLayout`.
   */
  private CheckBoxRowBinding(@NonNull LinearLayout rootView, @NonNull CheckBox selectionCheckBox,
      @NonNull View dividerView, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.selectionCheckBox = selectionCheckBox;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the returned root is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckBoxRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false, so the `parent`'s layout params
    // still apply, and the `addView` below does any attaching. When `attachToParent` is true,
    // `parent` must be non-null or `addView` throws `NullPointerException`.
    View root = inflater.inflate(R.layout.check_box_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckBoxRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of the labeled block with `id` still holding the id that
    // failed, and the code after the block turns it into the message. For example, if
    // `selection_check_box` is found but `divider_view` is not, `id` is `R.id.divider_view` on
    // exit.
    missingId: {
      id = R.id.selection_check_box;
      CheckBox selectionCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (selectionCheckBox == null) {
        break missingId;
      }

      id = R.id.divider_view;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      // the root layout also serves as the content layout
      LinearLayout contentLayout = (LinearLayout) rootView;
      return new CheckBoxRowBinding(contentLayout, selectionCheckBox, dividerView,
          contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
