/*
 * Exposes the titled switch layout's two text views and its toggle switch as typed fields. inflate
 * does not create a separate root: it adds the layout's views straight into the caller's parent
 * and then binds against that parent, so getRoot returns the caller's container. bind can also be
 * called directly on any view whose descendants carry the three ids.
 */
package pl.valraren.app.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.app.components.R;

public final class ViewTitledSwitchButtonBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView switchedTextView;

  @NonNull
  public final TextView titleSwitchTextView;

  @NonNull
  public final SwitchCompat toggleButtonSwitchCompat;

  private ViewTitledSwitchButtonBinding(@NonNull View rootView,
      @NonNull TextView switchedTextView, @NonNull TextView titleSwitchTextView,
      @NonNull SwitchCompat toggleButtonSwitchCompat) {
    this.rootView = rootView;
    this.switchedTextView = switchedTextView;
    this.titleSwitchTextView = titleSwitchTextView;
    this.toggleButtonSwitchCompat = toggleButtonSwitchCompat;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitledSwitchButtonBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The check is explicit because @NonNull is only an annotation with no runtime enforcement. A
    // null parent would leave the inflated views with no container for bind to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated views to parent, which
    // is why bind can find them as parent's descendants.
    inflater.inflate(R.layout.view_titled_switch_button, parent);
    // The binding's root is parent itself, not a view created by this class.
    return bind(parent);
  }

  @NonNull
  public static ViewTitledSwitchButtonBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    missingId: {
      id = R.id.switchedTextView;
      TextView switchedTextView = ViewBindings.findChildViewById(rootView, id);
      if (switchedTextView == null) {
        break missingId;
      }

      id = R.id.titleSwitchTextView;
      TextView titleSwitchTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleSwitchTextView == null) {
        break missingId;
      }

      id = R.id.toggleButtonSwitchCompat;
      SwitchCompat toggleButtonSwitchCompat = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonSwitchCompat == null) {
        break missingId;
      }

      // The root is kept as the plain View that was passed in, without a cast, so any container
      // type can host these views.
      return new ViewTitledSwitchButtonBinding(rootView, switchedTextView, titleSwitchTextView,
          toggleButtonSwitchCompat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
