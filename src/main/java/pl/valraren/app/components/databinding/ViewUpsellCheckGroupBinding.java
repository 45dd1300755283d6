/*
 * Binds the upsell check-group layout: a header with title, subtitle and two icons, an arrow
 * button, info and error messages, and several containers. inflate adds the layout's views into
 * the caller's parent and then binds against that same parent, so the caller's container is the
 * root. bind looks up the eleven children in a fixed order and throws on the first missing one, so
 * every field of a constructed binding is set. The instance keeps these references unchanged after
 * construction.
 */
package pl.valraren.app.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.app.components.R;
import pl.valraren.library.design.button.ArrowButton;

public final class ViewUpsellCheckGroupBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final TextView errorMessage;

  /**
   * The only container typed as ConstraintLayout. The layout must use that class under this id, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout headerGroup;

  @NonNull
  public final TextView infoMessage;

  @NonNull
  public final ImageView leftHeaderIcon;

  @NonNull
  public final ArrowButton otherOptions;

  @NonNull
  public final ImageView rightHeaderIcon;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout upsellsContainer;

  private ViewUpsellCheckGroupBinding(@NonNull View rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout contentContainer, @NonNull TextView errorMessage,
      @NonNull ConstraintLayout headerGroup, @NonNull TextView infoMessage,
      @NonNull ImageView leftHeaderIcon, @NonNull ArrowButton otherOptions,
      @NonNull ImageView rightHeaderIcon, @NonNull AppCompatTextView subtitle,
      @NonNull TextView title, @NonNull LinearLayout upsellsContainer) {
    this.rootView = rootView;
    this.container = container;
    this.contentContainer = contentContainer;
    this.errorMessage = errorMessage;
    this.headerGroup = headerGroup;
    this.infoMessage = infoMessage;
    this.leftHeaderIcon = leftHeaderIcon;
    this.otherOptions = otherOptions;
    this.rightHeaderIcon = rightHeaderIcon;
    this.subtitle = subtitle;
    this.title = title;
    this.upsellsContainer = upsellsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Attaches the layout to parent and returns a binding rooted at parent, so repeated calls on one
   * parent add the views again.
   */
  @NonNull
  public static ViewUpsellCheckGroupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check stops a null parent before inflation, with the parameter's name in the
    // message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_upsell_check_group, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewUpsellCheckGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // When several ids are absent, the first one in lookup order is reported. For example, with
    // both errorMessage and infoMessage missing, errorMessage is named, and with both header icons
    // missing, leftHeaderIcon is named.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.headerGroup;
      ConstraintLayout headerGroup = ViewBindings.findChildViewById(rootView, id);
      if (headerGroup == null) {
        break missingId;
      }

      id = R.id.infoMessage;
      TextView infoMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      id = R.id.leftHeaderIcon;
      ImageView leftHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftHeaderIcon == null) {
        break missingId;
      }

      id = R.id.otherOptions;
      ArrowButton otherOptions = ViewBindings.findChildViewById(rootView, id);
      if (otherOptions == null) {
        break missingId;
      }

      id = R.id.rightHeaderIcon;
      ImageView rightHeaderIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightHeaderIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      AppCompatTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upsellsContainer;
      LinearLayout upsellsContainer = ViewBindings.findChildViewById(rootView, id);
      if (upsellsContainer == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Pairs of the same type, such
      // as the two ImageView icons, the TextView messages and the LinearLayout containers, would
      // still compile if swapped, but the fields would point at the wrong views.
      return new ViewUpsellCheckGroupBinding(rootView, container, contentContainer, errorMessage,
          headerGroup, infoMessage, leftHeaderIcon, otherOptions, rightHeaderIcon, subtitle, title,
          upsellsContainer);
    }
    // The labelled block is left only by a break, so id here is the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
