/*
 * Binds the upsell summary layout, exposing a headline text view and a LinearLayout that serves as
 * the rows container. inflate adds the layout's views into the caller's parent and binds against
 * that parent, so getRoot returns the caller's container. bind resolves both children in order and
 * throws, naming the first missing id.
 */
package pl.valraren.app.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.app.components.R;

public final class ViewUpsellSummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView headlineTextView;

  @NonNull
  public final LinearLayout rowsContainerLinearLayout;

  private ViewUpsellSummaryBinding(@NonNull View rootView, @NonNull TextView headlineTextView,
      @NonNull LinearLayout rowsContainerLinearLayout) {
    this.rootView = rootView;
    this.headlineTextView = headlineTextView;
    this.rowsContainerLinearLayout = rowsContainerLinearLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent: the views are attached to it, and it becomes the binding's root.
   */
  @NonNull
  public static ViewUpsellSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching here is what lets bind(parent) find the children. Each call appends a fresh copy
    // of the views to parent.
    inflater.inflate(R.layout.view_upsell_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUpsellSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // headlineTextView is checked before rowsContainerLinearLayout, so if both are missing, the
    // headline's id is the one reported.
    missingId: {
      id = R.id.headlineTextView;
      TextView headlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (headlineTextView == null) {
        break missingId;
      }

      id = R.id.rowsContainerLinearLayout;
      LinearLayout rowsContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rowsContainerLinearLayout == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views.
      return new ViewUpsellSummaryBinding(rootView, headlineTextView, rowsContainerLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
