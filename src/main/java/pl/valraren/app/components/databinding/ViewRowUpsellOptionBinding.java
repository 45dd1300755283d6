/*
 * Gives typed access to the ImageView ivBulletDrawable and the TextView optionView of one upsell
 * option row. inflate fills the given parent with the row's views and binds that parent. bind
 * needs both views and builds the binding only when both are found; otherwise it throws, naming
 * the absent id.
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
 * Binding of view_row_upsell_option: its views are inflated straight into the given parent, so the parent is
 * the root.
 */
public final class ViewRowUpsellOptionBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivBulletDrawable;

  @NonNull
  public final TextView optionView;

  private ViewRowUpsellOptionBinding(@NonNull View rootView, @NonNull ImageView ivBulletDrawable, @NonNull TextView optionView) {
    this.rootView = rootView;
    this.ivBulletDrawable = ivBulletDrawable;
    this.optionView = optionView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRowUpsellOptionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_row_upsell_option, parent);
    // bind gets the parent rather than a new view because the inflated views now sit directly
    // inside it, and getRoot later returns that parent.
    return bind(parent);
  }

  @NonNull
  public static ViewRowUpsellOptionBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, with id still holding the view that was not
    // found.
    missingId: {
      id = R.id.ivBulletDrawable;
      ImageView ivBulletDrawable = ViewBindings.findChildViewById(rootView, id);
      if (ivBulletDrawable == null) {
        break missingId;
      }

      id = R.id.optionView;
      TextView optionView = ViewBindings.findChildViewById(rootView, id);
      if (optionView == null) {
        break missingId;
      }

      return new ViewRowUpsellOptionBinding(rootView, ivBulletDrawable, optionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
