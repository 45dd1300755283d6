/*
 * Binds the upsell group summary layout, exposing an arrow button, a status icon and a title.
 * inflate adds the layout's views into the given parent and binds against that parent, so the
 * parent is the root. bind resolves the three children in order and either returns a complete
 * binding or throws, naming the first missing id.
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
import pl.valraren.library.design.button.ArrowButton;

public final class ViewUpsellGroupSummaryBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ArrowButton buttonAdd;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView title;

  private ViewUpsellGroupSummaryBinding(@NonNull View rootView, @NonNull ArrowButton buttonAdd,
      @NonNull ImageView statusIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.statusIcon = statusIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Needs a non-null parent, because the views are attached to it and bind then searches that same
   * parent.
   */
  @NonNull
  public static ViewUpsellGroupSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the new views to parent, which
    // makes them findable by bind(parent).
    inflater.inflate(R.layout.view_upsell_group_summary, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUpsellGroupSummaryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // When several children are missing, lookup order decides the reported id. With buttonAdd and
    // title both absent, buttonAdd is named, because it is checked first.
    missingId: {
      id = R.id.buttonAdd;
      ArrowButton buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.statusIcon;
      ImageView statusIcon = ViewBindings.findChildViewById(rootView, id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ViewUpsellGroupSummaryBinding(rootView, buttonAdd, statusIcon, title);
    }
    // Reached only by a break, so id is the first missing child's id, shown by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
