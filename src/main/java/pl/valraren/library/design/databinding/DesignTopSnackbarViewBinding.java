/*
 * Binds the top snackbar layout into a given parent and exposes an inner ConstraintLayout, a close
 * icon and a title. inflate places the layout inside the parent and binds the parent, so the
 * binding root and rootLayout are separate views. The first is the caller's container; the second
 * is a child found by id. bind resolves root_layout, top_snackBar_close and top_snackbar_title in
 * order and throws on the first missing one.
 */
package pl.valraren.library.design.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.library.design.R;

public final class DesignTopSnackbarViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Found by id under rootView, so it is a descendant rather than the root itself, and it takes
   * the ConstraintLayout type without a cast.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView topSnackBarClose;

  @NonNull
  public final TextView topSnackbarTitle;

  private DesignTopSnackbarViewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull ImageView topSnackBarClose,
      @NonNull TextView topSnackbarTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.topSnackBarClose = topSnackBarClose;
    this.topSnackbarTitle = topSnackbarTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DesignTopSnackbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the inflated views to parent, which bind then searches.
    inflater.inflate(R.layout.design_top_snackbar_view, parent);
    return bind(parent);
  }

  @NonNull
  public static DesignTopSnackbarViewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here, leaving id at the view that was not found.
    missingId: {
      id = R.id.root_layout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.top_snackBar_close;
      ImageView topSnackBarClose = ViewBindings.findChildViewById(rootView, id);
      if (topSnackBarClose == null) {
        break missingId;
      }

      id = R.id.top_snackbar_title;
      TextView topSnackbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (topSnackbarTitle == null) {
        break missingId;
      }

      return new DesignTopSnackbarViewBinding(rootView, rootLayout, topSnackBarClose,
          topSnackbarTitle);
    }
    // With root_layout missing, id is R.id.root_layout, the first one checked, and the later ids
    // are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
