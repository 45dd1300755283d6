/*
 * Binds the customer_details_view layout to typed fields. inflate adds the layout's views into the
 * caller's parent, and bind then looks up eighteen required views among that parent's children by
 * id and builds the binding from them. Each lookup is checked in turn, and the first view not
 * found ends the search with a NullPointerException naming its id, so a later missing view is
 * reported only once the earlier ones exist. No view is optional: once a binding exists, every
 * field holds a view.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.payment.BirthDayValidatedEditTextLayout;
import com.syveza.tui.ui.payment.FormView;
import com.syveza.tui.ui.payment.ValidatedCheckBoxLayout;
import com.syveza.tui.ui.payment.ValidatedEditTextLayout;
import com.syveza.tui.ui.payment.ValidatedSpinnerLayout;

import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.design.form.DynamicFormWidget;

/**
 * View binding for a merge-style customer_details_view layout: the views are inflated straight into the
 * caller's parent, so rootView is that parent and not a view of this layout.
 */
public final class CustomerDetailsViewBinding implements ViewBinding {
  /**
   * Whatever view bind was given; getRoot hands back this view, so code that detaches or hides the
   * root acts on the caller's parent and every other child in it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ValidatedEditTextLayout firstEditField;

  @NonNull
  public final ValidatedSpinnerLayout firstSpinnerField;

  @NonNull
  public final DynamicFormWidget dynamicForm;

  @NonNull
  public final BirthDayValidatedEditTextLayout birthDayField;

  @NonNull
  public final ValidatedEditTextLayout secondEditField;

  @NonNull
  public final ArrowButton submitButton;

  @NonNull
  public final ValidatedEditTextLayout thirdEditField;

  @NonNull
  public final FormView formView;

  @NonNull
  public final ValidatedEditTextLayout fourthEditField;

  @NonNull
  public final ValidatedEditTextLayout fifthEditField;

  @NonNull
  public final ArrowButton nextButton;

  @NonNull
  public final ValidatedSpinnerLayout secondSpinnerField;

  @NonNull
  public final ValidatedEditTextLayout sixthEditField;

  @NonNull
  public final ValidatedSpinnerLayout thirdSpinnerField;

  @NonNull
  public final ValidatedEditTextLayout seventhEditField;

  @NonNull
  public final ValidatedEditTextLayout eighthEditField;

  @NonNull
  public final ValidatedEditTextLayout ninthEditField;

  @NonNull
  public final ValidatedCheckBoxLayout acceptCheckBox;

  private CustomerDetailsViewBinding(@NonNull View rootView,
      @NonNull ValidatedEditTextLayout firstEditField,
      @NonNull ValidatedSpinnerLayout firstSpinnerField,
      @NonNull DynamicFormWidget dynamicForm,
      @NonNull BirthDayValidatedEditTextLayout birthDayField,
      @NonNull ValidatedEditTextLayout secondEditField, @NonNull ArrowButton submitButton,
      @NonNull ValidatedEditTextLayout thirdEditField, @NonNull FormView formView,
      @NonNull ValidatedEditTextLayout fourthEditField,
      @NonNull ValidatedEditTextLayout fifthEditField, @NonNull ArrowButton nextButton,
      @NonNull ValidatedSpinnerLayout secondSpinnerField,
      @NonNull ValidatedEditTextLayout sixthEditField,
      @NonNull ValidatedSpinnerLayout thirdSpinnerField,
      @NonNull ValidatedEditTextLayout seventhEditField,
      @NonNull ValidatedEditTextLayout eighthEditField,
      @NonNull ValidatedEditTextLayout ninthEditField,
      @NonNull ValidatedCheckBoxLayout acceptCheckBox) {
    this.rootView = rootView;
    this.firstEditField = firstEditField;
    this.firstSpinnerField = firstSpinnerField;
    this.dynamicForm = dynamicForm;
    this.birthDayField = birthDayField;
    this.secondEditField = secondEditField;
    this.submitButton = submitButton;
    this.thirdEditField = thirdEditField;
    this.formView = formView;
    this.fourthEditField = fourthEditField;
    this.fifthEditField = fifthEditField;
    this.nextButton = nextButton;
    this.secondSpinnerField = secondSpinnerField;
    this.sixthEditField = sixthEditField;
    this.thirdSpinnerField = thirdSpinnerField;
    this.seventhEditField = seventhEditField;
    this.eighthEditField = eighthEditField;
    this.ninthEditField = ninthEditField;
    this.acceptCheckBox = acceptCheckBox;
  }

  /**
   * The root is typed only as View, since here it may be any parent the caller supplied.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDetailsViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // With a parent given, LayoutInflater's two-argument inflate attaches the views to it, so a
    // null parent would leave nothing to bind; it is rejected first, with its name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored because with a parent given the inflater returns that parent
    // itself; calling inflate twice on one parent adds a second copy of every view.
    inflater.inflate(R.layout.customer_details_view, parent);
    // bind searches the whole parent in child order, so a view with one of these ids already in
    // the parent is found before the newly added one.
    return bind(parent);
  }

  @NonNull
  public static CustomerDetailsViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, and that order decides which id is named when several views
      // are missing.
      id = R.id.firstEditField;
      ValidatedEditTextLayout firstEditField = ViewBindings.findChildViewById(rootView, id);
      if (firstEditField == null) {
        break missingId;
      }

      id = R.id.firstSpinnerField;
      ValidatedSpinnerLayout firstSpinnerField = ViewBindings.findChildViewById(rootView, id);
      if (firstSpinnerField == null) {
        break missingId;
      }

      id = R.id.dynamicForm;
      DynamicFormWidget dynamicForm = ViewBindings.findChildViewById(rootView, id);
      if (dynamicForm == null) {
        break missingId;
      }

      id = R.id.birthDayField;
      BirthDayValidatedEditTextLayout birthDayField = ViewBindings.findChildViewById(rootView, id);
      if (birthDayField == null) {
        break missingId;
      }

      // secondEditField is the view with the email_input id; its field name does not follow that
      // id, unlike most fields here.
      id = R.id.email_input;
      ValidatedEditTextLayout secondEditField = ViewBindings.findChildViewById(rootView, id);
      if (secondEditField == null) {
        break missingId;
      }

      id = R.id.submitButton;
      ArrowButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.thirdEditField;
      ValidatedEditTextLayout thirdEditField = ViewBindings.findChildViewById(rootView, id);
      if (thirdEditField == null) {
        break missingId;
      }

      id = R.id.formView;
      FormView formView = ViewBindings.findChildViewById(rootView, id);
      if (formView == null) {
        break missingId;
      }

      id = R.id.fourthEditField;
      ValidatedEditTextLayout fourthEditField = ViewBindings.findChildViewById(rootView, id);
      if (fourthEditField == null) {
        break missingId;
      }

      // fifthEditField is taken from the first_name_input id, so renaming that id in the layout
      // changes this lookup, not a fifthEditField id.
      id = R.id.first_name_input;
      ValidatedEditTextLayout fifthEditField = ViewBindings.findChildViewById(rootView, id);
      if (fifthEditField == null) {
        break missingId;
      }

      id = R.id.nextButton;
      ArrowButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.secondSpinnerField;
      ValidatedSpinnerLayout secondSpinnerField = ViewBindings.findChildViewById(rootView, id);
      if (secondSpinnerField == null) {
        break missingId;
      }

      id = R.id.sixthEditField;
      ValidatedEditTextLayout sixthEditField = ViewBindings.findChildViewById(rootView, id);
      if (sixthEditField == null) {
        break missingId;
      }

      id = R.id.thirdSpinnerField;
      ValidatedSpinnerLayout thirdSpinnerField = ViewBindings.findChildViewById(rootView, id);
      if (thirdSpinnerField == null) {
        break missingId;
      }

      id = R.id.seventhEditField;
      ValidatedEditTextLayout seventhEditField = ViewBindings.findChildViewById(rootView, id);
      if (seventhEditField == null) {
        break missingId;
      }

      id = R.id.eighthEditField;
      ValidatedEditTextLayout eighthEditField = ViewBindings.findChildViewById(rootView, id);
      if (eighthEditField == null) {
        break missingId;
      }

      // ninthEditField is taken from the last_name_input id; like the two other inputs looked up
      // by such ids, its field name gives no hint of the id.
      id = R.id.last_name_input;
      ValidatedEditTextLayout ninthEditField = ViewBindings.findChildViewById(rootView, id);
      if (ninthEditField == null) {
        break missingId;
      }

      id = R.id.acceptCheckBox;
      ValidatedCheckBoxLayout acceptCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (acceptCheckBox == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeed; the constructor only stores the views, so
      // every field points to a view found under rootView.
      return new CustomerDetailsViewBinding(rootView, firstEditField, firstSpinnerField, dynamicForm,
          birthDayField, secondEditField, submitButton, thirdEditField, formView, fourthEditField,
          fifthEditField, nextButton, secondSpinnerField, sixthEditField, thirdSpinnerField,
          seventhEditField, eighthEditField, ninthEditField, acceptCheckBox);
    }
    // id still holds the lookup that failed; getResourceName gives its full name, such as a
    // package followed by id/acceptCheckBox, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, the same type inflate throws for a
    // null parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
