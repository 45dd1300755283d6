/*
 * Reads the participant form's extra-data state. Only validate(true) first asks the form to run
 * and show its extra-data validation; validate() reads the result without asking.
 */
package com.syveza.tui.payments.validator;

import com.syveza.tui.ui.payment.ParticipantDetailsFormView;

public class ExtraDataValidator implements Validator {

    private final ParticipantDetailsFormView form;

    public ExtraDataValidator(ParticipantDetailsFormView form) {
        this.form = form;
    }

    @Override
    public boolean validate() {
        return form.isExtraDataFormValid();
    }

    @Override
    public boolean validate(boolean showErrors) {
        if(showErrors){
            form.requestExtraDataValidation();
        }
        return form.isExtraDataFormValid();
    }
}
