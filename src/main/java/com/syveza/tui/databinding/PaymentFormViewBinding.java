/*
 * Resolves the sixteen child views of a payment form laid out in a ConstraintLayout: one validated
 * edit text, three validated spinners, eight text views, two constraint Groups, a price view and a
 * close button. inflate builds the tree from the paymentForm layout and passes its root to bind.
 * bind looks the children up one by one in a fixed order and constructs the binding only if every
 * one is present. getRoot returns that same ConstraintLayout.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.payment.ValidatedEditTextLayout;
import com.syveza.tui.ui.payment.ValidatedSpinnerLayout;

import pl.valraren.library.design.price.PriceView;

public final class PaymentFormViewBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ValidatedEditTextLayout editTextLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView fourthTextView;

  @NonNull
  public final ValidatedSpinnerLayout firstSpinnerLayout;

  @NonNull
  public final TextView fifthTextView;

  @NonNull
  public final TextView sixthTextView;

  @NonNull
  public final ValidatedSpinnerLayout secondSpinnerLayout;

  /**
   * A Group has no children of its own; it refers to other views in the same ConstraintLayout, so
   * changing its visibility changes theirs.
   */
  @NonNull
  public final Group firstGroup;

  @NonNull
  public final TextView seventhTextView;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final PriceView priceView;

  @NonNull
  public final TextView eighthTextView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ValidatedSpinnerLayout thirdSpinnerLayout;

  /**
   * Private, so instances are made only by bind, after every view argument has been checked for
   * null.
   */
  private PaymentFormViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ValidatedEditTextLayout editTextLayout, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView, @NonNull TextView thirdTextView,
      @NonNull TextView fourthTextView, @NonNull ValidatedSpinnerLayout firstSpinnerLayout,
      @NonNull TextView fifthTextView, @NonNull TextView sixthTextView,
      @NonNull ValidatedSpinnerLayout secondSpinnerLayout, @NonNull Group firstGroup,
      @NonNull TextView seventhTextView, @NonNull Group secondGroup,
      @NonNull PriceView priceView, @NonNull TextView eighthTextView,
      @NonNull ImageButton closeButton, @NonNull ValidatedSpinnerLayout thirdSpinnerLayout) {
    this.rootView = rootView;
    this.editTextLayout = editTextLayout;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
    this.firstSpinnerLayout = firstSpinnerLayout;
    this.fifthTextView = fifthTextView;
    this.sixthTextView = sixthTextView;
    this.secondSpinnerLayout = secondSpinnerLayout;
    this.firstGroup = firstGroup;
    this.seventhTextView = seventhTextView;
    this.secondGroup = secondGroup;
    this.priceView = priceView;
    this.eighthTextView = eighthTextView;
    this.closeButton = closeButton;
    this.thirdSpinnerLayout = thirdSpinnerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentFormViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentFormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the form's own root, while a given parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.paymentForm, parent, false);
    // Requires a non-null parent; addView on a null parent would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentFormViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Lookups follow the field order, and a break keeps the id of the failed view. When several
    // views are missing, only the first in this order is reported. For example, with both the
    // first spinner and the close button absent, the message names paymentFormFirstSpinner's
    // resource.
    missingId: {
      id = R.id.paymentFormEditText;
      ValidatedEditTextLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (editTextLayout == null) {
        break missingId;
      }

      id = R.id.paymentFormFirstText;
      TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstTextView == null) {
        break missingId;
      }

      id = R.id.paymentFormSecondText;
      TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondTextView == null) {
        break missingId;
      }

      id = R.id.paymentFormThirdText;
      TextView thirdTextView = ViewBindings.findChildViewById(rootView, id);
      if (thirdTextView == null) {
        break missingId;
      }

      id = R.id.paymentFormFourthText;
      TextView fourthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fourthTextView == null) {
        break missingId;
      }

      id = R.id.paymentFormFirstSpinner;
      ValidatedSpinnerLayout firstSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.paymentFormFifthText;
      TextView fifthTextView = ViewBindings.findChildViewById(rootView, id);
      if (fifthTextView == null) {
        break missingId;
      }

      id = R.id.paymentFormSixthText;
      TextView sixthTextView = ViewBindings.findChildViewById(rootView, id);
      if (sixthTextView == null) {
        break missingId;
      }

      id = R.id.paymentFormSecondSpinner;
      ValidatedSpinnerLayout secondSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinnerLayout == null) {
        break missingId;
      }

      id = R.id.paymentFormFirstGroup;
      // Groups are looked up like any other child view; a missing one fails the bind just as a
      // missing text view does.
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.paymentFormSeventhText;
      TextView seventhTextView = ViewBindings.findChildViewById(rootView, id);
      if (seventhTextView == null) {
        break missingId;
      }

      id = R.id.paymentFormSecondGroup;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.paymentFormPrice;
      // findChildViewById is generic and takes its type from the assignment. A view with the right
      // id but a different class therefore fails with ClassCastException, not with the
      // missing-view message.
      PriceView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.paymentFormEighthText;
      TextView eighthTextView = ViewBindings.findChildViewById(rootView, id);
      if (eighthTextView == null) {
        break missingId;
      }

      id = R.id.paymentFormCloseButton;
      ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.paymentFormThirdSpinner;
      ValidatedSpinnerLayout thirdSpinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdSpinnerLayout == null) {
        break missingId;
      }

      // The root cast assumes the inflated layout's top element is a ConstraintLayout.
      return new PaymentFormViewBinding((ConstraintLayout) rootView, editTextLayout, firstTextView,
          secondTextView, thirdTextView, fourthTextView, firstSpinnerLayout, fifthTextView,
          sixthTextView, secondSpinnerLayout, firstGroup, seventhTextView, secondGroup, priceView,
          eighthTextView, closeButton, thirdSpinnerLayout);
    }
    // Reached only through a break; id then holds the first absent view's id, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
