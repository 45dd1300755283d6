/*
 * Gives typed access to the five views of a summary row: four text views and statusImageView.
 * inflate adds the row's views to the parent and binds the parent. bind looks the five ids up in
 * field order and returns a binding only when every one is present. Otherwise it throws, naming
 * the first absent id.
 */
package pl.valraren.app.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.valraren.app.components.R;

/**
 * Binding of view_summary_row: its views are inflated straight into the given parent, so the parent is
 * the root.
 */
public final class ViewSummaryRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView addButtonTextView;

  @NonNull
  public final TextView inProgressStatusTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final ImageView statusImageView;

  @NonNull
  public final TextView summaryRowTextView;

  /**
   * Private, so a binding exists only after bind has found all five views; callers then use the
   * public fields directly.
   */
  private ViewSummaryRowBinding(@NonNull View rootView, @NonNull TextView addButtonTextView, @NonNull TextView inProgressStatusTextView, @NonNull TextView priceTextView, @NonNull ImageView statusImageView, @NonNull TextView summaryRowTextView) {
    this.rootView = rootView;
    this.addButtonTextView = addButtonTextView;
    this.inProgressStatusTextView = inProgressStatusTextView;
    this.priceTextView = priceTextView;
    this.statusImageView = statusImageView;
    this.summaryRowTextView = summaryRowTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSummaryRowBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Guards the @NonNull contract at run time: a null parent fails with the message "parent"
    // before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_summary_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewSummaryRowBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error. id is overwritten before each lookup, so if priceTextView
    // and statusImageView are both missing, the exception names priceTextView, the first one
    // tried.
    missingId: {
      id = R.id.addButtonTextView;
      TextView addButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (addButtonTextView == null) {
        break missingId;
      }

      id = R.id.inProgressStatusTextView;
      TextView inProgressStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (inProgressStatusTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.statusImageView;
      ImageView statusImageView = ViewBindings.findChildViewById(rootView, id);
      if (statusImageView == null) {
        break missingId;
      }

      id = R.id.summaryRowTextView;
      TextView summaryRowTextView = ViewBindings.findChildViewById(rootView, id);
      if (summaryRowTextView == null) {
        break missingId;
      }

      return new ViewSummaryRowBinding(rootView, addButtonTextView, inProgressStatusTextView, priceTextView, statusImageView, summaryRowTextView);
    }
    // The id is turned into its resource name so the message identifies the view by name rather
    // than by a generated number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
