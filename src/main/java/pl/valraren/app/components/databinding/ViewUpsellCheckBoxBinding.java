/*
 * Gives typed access to the twelve views of the upsell check-box layout, among them a radio
 * button, price and progress views, text views and several LinearLayout containers. inflate places
 * the layout's views directly into the caller's parent and binds against that parent, so the
 * parent becomes the binding's root. bind checks every child in a fixed order and throws on the
 * first id it cannot find, so a binding either holds all twelve references or is never created.
 * After construction the instance only hands out the references set in its constructor.
 */
package pl.valraren.app.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import pl.valraren.app.components.R;
import pl.valraren.library.design.price.PriceView;
import pl.valraren.library.design.progress.ProgressView;

public final class ViewUpsellCheckBoxBinding implements ViewBinding {
  /**
   * Held as a plain View because, on the inflate path, the root is the caller's parent, whose
   * class this binding does not fix.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout contentContainer;

  /**
   * Looked up and stored as a LinearLayout. If the layout puts a different view class under this
   * id, the assignment in bind fails with ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final LinearLayout optionsRecyclerView;

  @NonNull
  public final PriceView price;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final ProgressView progressView;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final LinearLayout ribbonContainer;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView unavailableOfferInfo;

  @NonNull
  public final LinearLayout upsellContainer;

  private ViewUpsellCheckBoxBinding(@NonNull View rootView,
      @NonNull LinearLayout contentContainer, @NonNull LinearLayout optionsRecyclerView,
      @NonNull PriceView price, @NonNull LinearLayout priceContainer,
      @NonNull ProgressView progressView, @NonNull RadioButton radioButton,
      @NonNull LinearLayout ribbonContainer, @NonNull AppCompatTextView subtitle,
      @NonNull TextView title, @NonNull LinearLayout titleContainer,
      @NonNull TextView unavailableOfferInfo, @NonNull LinearLayout upsellContainer) {
    this.rootView = rootView;
    this.contentContainer = contentContainer;
    this.optionsRecyclerView = optionsRecyclerView;
    this.price = price;
    this.priceContainer = priceContainer;
    this.progressView = progressView;
    this.radioButton = radioButton;
    this.ribbonContainer = ribbonContainer;
    this.subtitle = subtitle;
    this.title = title;
    this.titleContainer = titleContainer;
    this.unavailableOfferInfo = unavailableOfferInfo;
    this.upsellContainer = upsellContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Appends the layout's views to parent and binds against parent. Calling it twice on the same
   * parent appends a second copy of those views.
   */
  @NonNull
  public static ViewUpsellCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Failing here names the parameter, instead of letting the failure surface deeper inside the
    // inflater or inside bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_upsell_check_box, parent);
    // Binding against parent works only because the line above attached the views to it. bind
    // needs them to be descendants of the view it receives.
    return bind(parent);
  }

  @NonNull
  public static ViewUpsellCheckBoxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; on a miss, id holds the missing view's id.
    int id;
    // Lookup order decides which id is reported when several are absent. For example, if both
    // subtitle and title are missing, subtitle is checked first, so its resource name ends up in
    // the exception message.
    missingId: {
      id = R.id.contentContainer;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.optionsRecyclerView;
      LinearLayout optionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.price;
      PriceView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.priceContainer;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.radioButton;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.ribbonContainer;
      LinearLayout ribbonContainer = ViewBindings.findChildViewById(rootView, id);
      if (ribbonContainer == null) {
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

      id = R.id.titleContainer;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.unavailableOfferInfo;
      TextView unavailableOfferInfo = ViewBindings.findChildViewById(rootView, id);
      if (unavailableOfferInfo == null) {
        break missingId;
      }

      id = R.id.upsellContainer;
      LinearLayout upsellContainer = ViewBindings.findChildViewById(rootView, id);
      if (upsellContainer == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded. The argument order must match the
      // constructor's parameter order: many neighbouring parameters share a type, such as the
      // LinearLayout containers, so swapping two of them would still compile but bind the wrong
      // views.
      return new ViewUpsellCheckBoxBinding(rootView, contentContainer, optionsRecyclerView, price,
          priceContainer, progressView, radioButton, ribbonContainer, subtitle, title,
          titleContainer, unavailableOfferInfo, upsellContainer);
    }
    // The labelled block is left only by a break, so id here is always the first missing child's
    // id, converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
