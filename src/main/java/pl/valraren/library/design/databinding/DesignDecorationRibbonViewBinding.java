/*
 * Binds design_decoration_ribbon_view, which is inflated straight into a parent, to two
 * TriangleView fields and a description TextView. inflate adds the layout's views to the parent
 * and binds that parent, so getRoot returns it. bind throws a NullPointerException naming the
 * first of the three ids it cannot find.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.R;
import pl.valraren.library.design.decoration.TriangleView;

/**
 * Holds the views of design_decoration_ribbon_view.
 */
public final class DesignDecorationRibbonViewBinding implements ViewBinding {
  /**
   * Typed View as it is the parent passed to inflate or any view passed to bind.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TriangleView bottomTriangleView;

  @NonNull
  public final TriangleView indicatorTriangleView;

  @NonNull
  public final TextView ribbonDescriptionTextView;

  private DesignDecorationRibbonViewBinding(@NonNull View rootView, @NonNull TriangleView bottomTriangleView, @NonNull TriangleView indicatorTriangleView, @NonNull TextView ribbonDescriptionTextView) {
    this.rootView = rootView;
    this.bottomTriangleView = bottomTriangleView;
    this.indicatorTriangleView = indicatorTriangleView;
    this.ribbonDescriptionTextView = ribbonDescriptionTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignDecorationRibbonViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, since @NonNull alone does nothing at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.design_decoration_ribbon_view, parent);
    // parent, not the inflater's return value, is bound, because the views were attached to it
    // just above.
    return bind(parent);
  }

  @NonNull
  public static DesignDecorationRibbonViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id on the missing view. The two
    // TriangleView lookups are kept apart only by their distinct ids.
    missingId: {
      id = R.id.bottomTriangleView;
      TriangleView bottomTriangleView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTriangleView == null) {
        break missingId;
      }

      id = R.id.indicatorTriangleView;
      TriangleView indicatorTriangleView = ViewBindings.findChildViewById(rootView, id);
      if (indicatorTriangleView == null) {
        break missingId;
      }

      id = R.id.ribbonDescriptionTextView;
      TextView ribbonDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (ribbonDescriptionTextView == null) {
        break missingId;
      }

      return new DesignDecorationRibbonViewBinding((View) rootView, bottomTriangleView, indicatorTriangleView, ribbonDescriptionTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
