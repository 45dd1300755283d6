/*
 * Binds the view_contact_option layout's eight child views (icon container and image, label, value
 * text and ArrowButton, counter, and newTextView) to one holder. It offers no detached inflate:
 * the layout is inflated straight into a caller-supplied parent, and that parent becomes the
 * binding's root, so getRoot returns the caller's own ViewGroup. bind then checks each child in a
 * fixed order and throws naming the first one it cannot find.
 */
package pl.valraren.app.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.app.components.R;
import pl.valraren.library.design.button.ArrowButton;

public final class ViewContactOptionBinding implements ViewBinding {
  /**
   * Kept as a plain View because it is whatever view was passed to bind, which through inflate is
   * the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView counterTextView;

  @NonNull
  public final FrameLayout iconContainerFrameLayout;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextView labelTextView;

  @NonNull
  public final TextView newTextView;

  @NonNull
  public final LinearLayout textContainerLinearLayout;

  @NonNull
  public final ArrowButton valueArrowButton;

  @NonNull
  public final TextView valueTextView;

  private ViewContactOptionBinding(@NonNull View rootView, @NonNull TextView counterTextView,
      @NonNull FrameLayout iconContainerFrameLayout, @NonNull ImageView iconImageView,
      @NonNull TextView labelTextView, @NonNull TextView newTextView,
      @NonNull LinearLayout textContainerLinearLayout, @NonNull ArrowButton valueArrowButton,
      @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.counterTextView = counterTextView;
    this.iconContainerFrameLayout = iconContainerFrameLayout;
    this.iconImageView = iconImageView;
    this.labelTextView = labelTextView;
    this.newTextView = newTextView;
    this.textContainerLinearLayout = textContainerLinearLayout;
    this.valueArrowButton = valueArrowButton;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContactOptionBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this check makes a null parent fail at once with the
    // message parent instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent, so
    // they are already in its tree when bind searches it.
    inflater.inflate(R.layout.view_contact_option, parent);
    // Binding parent means every lookup below runs over parent's subtree, and getRoot will return
    // parent.
    return bind(parent);
  }

  @NonNull
  public static ViewContactOptionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // Checks run in declaration order, counterTextView first and valueTextView last; if only
    // iconImageView and valueTextView were absent, the break after iconImageView fires first and
    // the error names iconImageView.
    missingId: {
      id = R.id.counterTextView;
      TextView counterTextView = ViewBindings.findChildViewById(rootView, id);
      if (counterTextView == null) {
        break missingId;
      }

      id = R.id.iconContainerFrameLayout;
      FrameLayout iconContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      id = R.id.newTextView;
      TextView newTextView = ViewBindings.findChildViewById(rootView, id);
      if (newTextView == null) {
        break missingId;
      }

      id = R.id.textContainerLinearLayout;
      LinearLayout textContainerLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (textContainerLinearLayout == null) {
        break missingId;
      }

      id = R.id.valueArrowButton;
      ArrowButton valueArrowButton = ViewBindings.findChildViewById(rootView, id);
      if (valueArrowButton == null) {
        break missingId;
      }

      id = R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      // No cast is done, because the root is kept as a View, so any container type can be bound.
      return new ViewContactOptionBinding(rootView, counterTextView, iconContainerFrameLayout,
          iconImageView, labelTextView, newTextView, textContainerLinearLayout, valueArrowButton,
          valueTextView);
    }
    // Only a break reaches here; id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
