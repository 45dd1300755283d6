/*
 * Gives typed access to the four required child views of the cart summary layout. inflate adds the
 * layout's views to the given parent and passes that parent to bind. bind looks each view up by id
 * in field order and builds the binding only when all four are found. A missing view ends bind
 * with an exception naming its resource, so a layout that drops or renames one of these ids fails
 * here instead of leaving a null field.
 */
package pl.valraren.app.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import pl.valraren.app.components.R;
import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.design.price.PriceView;
import pl.valraren.library.design.progress.ProgressView;

/**
 * Binding of view_my_tui_cart_summary: its views are inflated straight into the given parent, so the parent is
 * the root.
 */
public final class ViewMyTuiCartSummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final ArrowButton proceedArrowButton;

  @NonNull
  public final ProgressView summaryProgressView;

  @NonNull
  public final ImageButton tooltipImageButton;

  /**
   * Private, so instances come only from bind once every lookup has returned a view, which keeps
   * each field non-null.
   */
  private ViewMyTuiCartSummaryBinding(@NonNull View rootView, @NonNull PriceView priceView, @NonNull ArrowButton proceedArrowButton, @NonNull ProgressView summaryProgressView, @NonNull ImageButton tooltipImageButton) {
    this.rootView = rootView;
    this.priceView = priceView;
    this.proceedArrowButton = proceedArrowButton;
    this.summaryProgressView = summaryProgressView;
    this.tooltipImageButton = tooltipImageButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMyTuiCartSummaryBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here with the message
    // "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_my_tui_cart_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMyTuiCartSummaryBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the lookup that failed, so the message below names the first
    // missing view. For example, with priceView found but no proceedArrowButton, it names
    // proceedArrowButton's resource.
    missingId: {
      id = R.id.priceView;
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.proceedArrowButton;
      ArrowButton proceedArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (proceedArrowButton == null) {
        break missingId;
      }

      id = R.id.summaryProgressView;
      ProgressView summaryProgressView = ViewBindings.findChildViewById(rootView, id);
      if (summaryProgressView == null) {
        break missingId;
      }

      id = R.id.tooltipImageButton;
      ImageButton tooltipImageButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipImageButton == null) {
        break missingId;
      }

      return new ViewMyTuiCartSummaryBinding(rootView, priceView, proceedArrowButton, summaryProgressView, tooltipImageButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
