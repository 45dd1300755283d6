/*
 * Looks up the eight required children of the paymentFormDialog layout and holds them, with the
 * LinearLayout root, in final fields. Both inflate overloads inflate the layout unattached,
 * optionally add it to the parent, then pass the root to bind. bind searches for each child by id
 * in a fixed order and builds the binding only when all of them are found. Otherwise it throws
 * NullPointerException naming the first id it could not find.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.payment.FormView;
import com.syveza.tui.ui.payment.ValidatedEditTextLayout;
import com.syveza.tui.ui.payment.ValidatedSpinnerLayout;

import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.design.dialog.DialogHeader;

/**
 * Holds the views of the payment form dialog layout; an instance exists only when every listed
 * child was found, so no field is ever null.
 */
public final class PaymentFormDialogBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same view that was passed to bind, cast
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final ArrowButton backButton;

    @NonNull
    public final ArrowButton nextButton;

    @NonNull
    public final ValidatedSpinnerLayout countrySpinner;

    @NonNull
    public final ValidatedEditTextLayout firstNameField;

    @NonNull
    public final FormView paymentForm;

    @NonNull
    public final ValidatedEditTextLayout lastNameField;

    @NonNull
    public final ValidatedSpinnerLayout citySpinner;

    @NonNull
    public final DialogHeader dialogHeader;

    /**
     * Arguments are taken by position. Both spinners share one type, as do both name fields, so
     * swapping them compiles but binds the wrong views.
     */
    private PaymentFormDialogBinding(
        @NonNull LinearLayout rootLayout, @NonNull ArrowButton backButton,
        @NonNull ArrowButton nextButton, @NonNull ValidatedSpinnerLayout countrySpinner,
        @NonNull ValidatedEditTextLayout firstNameField, @NonNull FormView paymentForm,
        @NonNull ValidatedEditTextLayout lastNameField,
        @NonNull ValidatedSpinnerLayout citySpinner, @NonNull DialogHeader dialogHeader
    ) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.nextButton = nextButton;
        this.countrySpinner = countrySpinner;
        this.firstNameField = firstNameField;
        this.paymentForm = paymentForm;
        this.lastNameField = lastNameField;
        this.citySpinner = citySpinner;
        this.dialogHeader = dialogHeader;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    /**
     * Passes a null parent and false, so the root has no parent layout params and is not attached;
     * the caller must add it.
     */
    @NonNull
    public static PaymentFormDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentFormDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the root is returned rather than the parent, letting
        // bind cast it to LinearLayout.
        View root = inflater.inflate(R.layout.paymentFormDialog, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so with attachToParent true a missing child throws while the
        // root is already in the parent.
        return bind(root);
    }

    @NonNull
    public static PaymentFormDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so breaking out leaves id pointing at the view
        // that was not found.
        missingId: {
            // The lookup order decides which name is reported. If both paymentNextButton and
            // paymentCitySpinner are missing, id stops at paymentNextButton, the second lookup,
            // and only that name appears in the message.
            id = R.id.paymentBackButton;
            // findChildViewById returns null rather than throwing when no view below rootView has
            // the id, which lets each step test for null.
            ArrowButton backButton = ViewBindings.findChildViewById(rootView, id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.paymentNextButton;
            ArrowButton nextButton = ViewBindings.findChildViewById(rootView, id);
            if (nextButton == null) {
                break missingId;
            }

            id = R.id.paymentCountrySpinner;
            ValidatedSpinnerLayout countrySpinner = ViewBindings.findChildViewById(rootView, id);
            if (countrySpinner == null) {
                break missingId;
            }

            id = R.id.paymentFirstNameField;
            ValidatedEditTextLayout firstNameField = ViewBindings.findChildViewById(rootView, id);
            if (firstNameField == null) {
                break missingId;
            }

            id = R.id.paymentForm;
            FormView paymentForm = ViewBindings.findChildViewById(rootView, id);
            if (paymentForm == null) {
                break missingId;
            }

            id = R.id.paymentLastNameField;
            ValidatedEditTextLayout lastNameField = ViewBindings.findChildViewById(rootView, id);
            if (lastNameField == null) {
                break missingId;
            }

            id = R.id.paymentCitySpinner;
            ValidatedSpinnerLayout citySpinner = ViewBindings.findChildViewById(rootView, id);
            if (citySpinner == null) {
                break missingId;
            }

            id = R.id.paymentDialogHeader;
            DialogHeader dialogHeader = ViewBindings.findChildViewById(rootView, id);
            if (dialogHeader == null) {
                break missingId;
            }

            // Cast happens only after every child was found, so a missing child is reported before
            // a wrong root type.
            return new PaymentFormDialogBinding((LinearLayout) rootView, backButton, nextButton,
                    countrySpinner, firstNameField, paymentForm, lastNameField, citySpinner,
                    dialogHeader);
        }
        // getResourceName turns the numeric id back into its package:type/entry form for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException with the resolved resource name appended
        // to the fixed prefix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
