/*
 * Binds the seat_view layout, whose views are inflated straight into a given parent, by finding
 * the seat drawing and its label among the parent's children. inflate adds the views to the parent
 * and then binds the parent itself, so the binding's root is that parent. bind throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;

import com.syveza.tui.ui.seatmap.PlaneSeatView;

/**
 * View binding for seat_view, merged into its parent: the seat drawing and its class label.
 */
public final class SeatViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PlaneSeatView seatView;

  @NonNull
  public final TextView label;

  private SeatViewBinding(@NonNull View rootView, @NonNull PlaneSeatView seatView, @NonNull TextView label) {
    this.rootView = rootView;
    this.seatView = seatView;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeatViewBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The check backs the annotation at runtime, because the layout's views need an existing
    // parent to join.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.seat_view, parent);
    // The parent becomes the root because the inflated views sit directly inside it.
    return bind(parent);
  }

  @NonNull
  public static SeatViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps the current id in id, so a break leaves the id of the missing view
    // for the message.
    missingId: {
      id = R.id.seatView;
      PlaneSeatView seatView = ViewBindings.findChildViewById(rootView, id);
      if (seatView == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new SeatViewBinding(rootView, seatView, label);
    }
    // getResourceName turns the numeric id into its resource name so the error says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
