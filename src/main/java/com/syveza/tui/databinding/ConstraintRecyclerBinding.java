/*
 * Gives typed access to a ConstraintLayout root and its divider, title TextView and RecyclerView
 * from R.layout.constraint_recycler. Both inflate overloads inflate without attaching, optionally
 * add the root to parent, then hand it to bind. bind looks up each child by id and fails with the
 * name of the first id not found.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

public final class ConstraintRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * Same object as root, since bind passes the cast rootView for both arguments.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RecyclerView recyclerView;

  private ConstraintRecyclerBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout constraintLayout, @NonNull View divider,
      @NonNull TextView titleView, @NonNull RecyclerView recyclerView) {
    this.root = root;
    this.constraintLayout = constraintLayout;
    this.divider = divider;
    this.titleView = titleView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConstraintRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConstraintRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout params without attaching. The
    // attach happens in the next step, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.constraint_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConstraintRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before the null test, so a break leaves id naming the first view
    // not found. The cast of rootView runs first, so a root that is not a ConstraintLayout fails
    // with ClassCastException before any lookup.
    missingId: {
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      View divider = ViewBindings.findChildViewById(rootView, id = R.id.divider);
      if (divider == null) {
        break missingId;
      }

      TextView titleView = ViewBindings.findChildViewById(rootView, id = R.id.title_view);
      if (titleView == null) {
        break missingId;
      }

      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id = R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      return new ConstraintRecyclerBinding((ConstraintLayout) rootView, constraintLayout, divider, titleView, recyclerView);
    }
    // For example, if divider is found but title_view is not, id is R.id.title_view and the
    // message ends with that id's full package:id/title_view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
