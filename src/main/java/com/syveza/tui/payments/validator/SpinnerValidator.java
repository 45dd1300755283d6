/*
 * Validates a dropdown field with two checks. A required spinner with no selected item fails. When
 * the adapter's first entry is a hint, a selection whose text equals the hint also fails, even for
 * optional fields. Shown errors name the field's title, or use a title-less message when the title
 * is empty; with errors off, only the result is computed.
 */
package com.syveza.tui.payments.validator;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.syveza.tui.R;
import com.syveza.tui.ui.payment.ValidatedSpinnerLayout;

import pl.valraren.library.design.form.spinneradapters.FormSpinnerAdapter;

public class SpinnerValidator implements Validator {

    private final ValidatedSpinnerLayout spinner;
    private boolean required;

    public SpinnerValidator(boolean required, ValidatedSpinnerLayout spinner) {
        this.required = required;
        this.spinner = spinner;
    }

    @NonNull
    private String getErrorMessage() {
        String message;
        // TextUtils.isEmpty treats null and "" alike, and both pick the message without a title.
        if (TextUtils.isEmpty(spinner.getTitle())) {
            message = spinner.getContext().getString(R.string.field_required_error_no_title);
        }else{
            message = spinner.getContext().getString(R.string.field_required_error, spinner.getTitle());
        }
        return message;
    }

    private boolean isRequiredAndUnselected() {
        return required && spinner.getSelectedItem() == null;
    }

    private boolean isNotHint(FormSpinnerAdapter adapter) {
        // A null selection counts as no selection, the same as the hint.
        Object selected = spinner.getSelectedItem();
        // Items are compared by their toString text. With a hint value of "Choose", a selected
        // item printing "Choose" counts as the hint and fails.
        return selected != null && !selected.toString().equals(adapter.getHintValue());
    }

    private boolean validateRequired(){
        if (isRequiredAndUnselected()) {
            spinner.showValidationError(getErrorMessage());
            return false;
        } else {
            spinner.clearValidationError();
            return true;
        }
    }

    private boolean validateWithHint(){
        // The cast requires the spinner's adapter to be a FormSpinnerAdapter; any other adapter
        // throws ClassCastException.
        FormSpinnerAdapter adapter = (FormSpinnerAdapter) spinner.getAdapter();
        if (adapter.isWithFirstHintValue()) {
            if (isNotHint(adapter)) {
                spinner.showValid();
                return true;
            } else {
                String message = getErrorMessage();
                spinner.showValidationError(message);
                return false;
            }
        } else {
            spinner.showValid();
            return true;
        }
    }

    private boolean validateOptional() {
        FormSpinnerAdapter adapter = (FormSpinnerAdapter) spinner.getAdapter();
        // Gives the same result as validateWithHint without touching the view.
        return !adapter.isWithFirstHintValue() || isNotHint(adapter);
    }


    @Override
    public boolean validate() {
        return validate(true);
    }

    @Override
    public boolean validate(boolean showErrors) {
        if (showErrors) {
            // If the required check fails, the hint check does not run, so its error does not
            // replace the required message.
            return validateRequired() && validateWithHint();
        } else {
            return !isRequiredAndUnselected() && validateOptional();
        }
    }
}
