/*
 * Wraps the inflated payment edit form and exposes its submit button and seven
 * ValidatedEditTextLayout fields as typed final fields. Both inflate overloads inflate
 * R.layout.paymentEditForm without attaching it, optionally add it to the parent, then hand the
 * root to bind. bind looks up every child by ID and builds the instance through the private
 * constructor. Lookups run in a fixed order and stop at the first absent view, so a layout missing
 * any required ID throws an exception naming that ID instead of yielding a partly filled binding.
 */
package com.syveza.tui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syveza.tui.R;
import com.syveza.tui.ui.payment.ValidatedEditTextLayout;

import pl.valraren.library.design.button.ArrowButton;

public final class PaymentEditFormBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ArrowButton submitButton;

    @NonNull
    public final ValidatedEditTextLayout firstField;

    @NonNull
    public final ValidatedEditTextLayout secondField;

    @NonNull
    public final ValidatedEditTextLayout thirdField;

    @NonNull
    public final ValidatedEditTextLayout fourthField;

    @NonNull
    public final ValidatedEditTextLayout fifthField;

    /**
     * Holds the same object as the root layout, because bind passes the cast root view for this
     * field too.
     */
    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final ValidatedEditTextLayout sixthField;

    @NonNull
    public final ValidatedEditTextLayout seventhField;

    private PaymentEditFormBinding(@NonNull ConstraintLayout rootLayout,
        @NonNull ArrowButton submitButton, @NonNull ValidatedEditTextLayout firstField,
        @NonNull ValidatedEditTextLayout secondField,
        @NonNull ValidatedEditTextLayout thirdField,
        @NonNull ValidatedEditTextLayout fourthField,
        @NonNull ValidatedEditTextLayout fifthField, @NonNull ConstraintLayout innerLayout,
        @NonNull ValidatedEditTextLayout sixthField,
        @NonNull ValidatedEditTextLayout seventhField) {
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
        this.innerLayout = innerLayout;
        this.sixthField = sixthField;
        this.seventhField = seventhField;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static PaymentEditFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PaymentEditFormBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false still lets the parent supply layout parameters. Attachment is
        // left to the explicit addView below, so the binding is built on the inflated view rather
        // than on the parent.
        View root = inflater.inflate(R.layout.paymentEditForm, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, otherwise this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentEditFormBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block while id still holds the ID being
        // searched for, so the code after the block reports only the first missing view. For
        // example, if editFormThirdField is absent, the first two fields are found and the message
        // names the third field's resource.
        missingId: {
            id = R.id.editFormSubmitButton;
            ArrowButton submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.editFormFirstField;
            ValidatedEditTextLayout firstField = ViewBindings.findChildViewById(rootView, id);
            if (firstField == null) {
                break missingId;
            }

            id = R.id.editFormSecondField;
            ValidatedEditTextLayout secondField = ViewBindings.findChildViewById(rootView, id);
            if (secondField == null) {
                break missingId;
            }

            id = R.id.editFormThirdField;
            ValidatedEditTextLayout thirdField = ViewBindings.findChildViewById(rootView, id);
            if (thirdField == null) {
                break missingId;
            }

            id = R.id.editFormFourthField;
            ValidatedEditTextLayout fourthField = ViewBindings.findChildViewById(rootView, id);
            if (fourthField == null) {
                break missingId;
            }

            id = R.id.editFormFifthField;
            ValidatedEditTextLayout fifthField = ViewBindings.findChildViewById(rootView, id);
            if (fifthField == null) {
                break missingId;
            }

            // The cast runs only after the first six lookups succeed, so a root that is not a
            // ConstraintLayout fails here with ClassCastException rather than with the
            // missing-view exception.
            ConstraintLayout rootView_ = (ConstraintLayout) rootView;
            id = R.id.editFormSixthField;
            ValidatedEditTextLayout sixthField = ViewBindings.findChildViewById(rootView, id);
            if (sixthField == null) {
                break missingId;
            }

            id = R.id.editFormSeventhField;
            ValidatedEditTextLayout seventhField = ViewBindings.findChildViewById(rootView, id);
            if (seventhField == null) {
                break missingId;
            }

            return new PaymentEditFormBinding((ConstraintLayout) rootView, submitButton, firstField,
                    secondField, thirdField, fourthField, fifthField, rootView_, sixthField,
                    seventhField);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
