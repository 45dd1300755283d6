/*
 * Binds the six views of the payment form that R.layout.payment_form adds into a caller's
 * ViewGroup. inflate puts the layout's content into parent and binds parent, so getRoot returns
 * the caller's container. bind resolves each required id below that root in a fixed order and
 * throws naming the first one absent. The layout and this class must therefore keep the same ids.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.payment.ValidatedEditTextLayout;

import pl.valraren.library.design.button.ArrowButton;

/**
 * Payment form view layout.
 */
public final class PaymentFormBinding implements ViewBinding {
  /**
   * Set from bind's rootView. After inflate, it is the caller's parent.
   */
  @NonNull
  private final View root;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final ArrowButton firstButton;

  @NonNull
  public final ValidatedEditTextLayout editLayout;

  @NonNull
  public final ArrowButton secondButton;

  private PaymentFormBinding(@NonNull View root, @NonNull LinearLayout firstLayout,
      @NonNull TextView titleView, @NonNull LinearLayout secondLayout,
      @NonNull ArrowButton firstButton, @NonNull ValidatedEditTextLayout editLayout,
      @NonNull ArrowButton secondButton) {
    this.root = root;
    this.firstLayout = firstLayout;
    this.titleView = titleView;
    this.secondLayout = secondLayout;
    this.firstButton = firstButton;
    this.editLayout = editLayout;
    this.secondButton = secondButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * Inflate layout to view group parent.
   *
   * @param inflater Layout inflater.
   * @param parent Target parent view group.
   * @return Finished layout binding.
   */
  @NonNull
  public static PaymentFormBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Makes a null parent fail here with the argument name instead of inside inflation. The
    // @NonNull annotation is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null parent means the layout's content is attached straight into parent, which is why
    // parent, not the inflate result, is bound next.
    inflater.inflate(R.layout.payment_form, parent);
    return bind(parent);
  }

  @NonNull
  public static PaymentFormBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so a break carries the failed id to the code after the block.
    // For example, with payment_first_layout and payment_title found but payment_second_layout
    // missing, id is R.id.payment_second_layout.
    missingId: {
      LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id = R.id.payment_first_layout);
      if (firstLayout == null) {
        break missingId;
      }

      TextView titleView = ViewBindings.findChildViewById(rootView, id = R.id.payment_title);
      if (titleView == null) {
        break missingId;
      }

      LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id = R.id.payment_second_layout);
      if (secondLayout == null) {
        break missingId;
      }

      ArrowButton firstButton = ViewBindings.findChildViewById(rootView, id = R.id.payment_first_button);
      if (firstButton == null) {
        break missingId;
      }

      ValidatedEditTextLayout editLayout = ViewBindings.findChildViewById(rootView, id = R.id.payment_edit_layout);
      if (editLayout == null) {
        break missingId;
      }

      ArrowButton secondButton = ViewBindings.findChildViewById(rootView, id = R.id.payment_second_button);
      if (secondButton == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters, which interleave the layouts, the
      // title and the buttons.
      return new PaymentFormBinding(rootView, firstLayout, titleView, secondLayout, firstButton, editLayout, secondButton);
    }
    // Converts the id into its package:id/name resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
