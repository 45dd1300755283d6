/*
 * Validates a participant's section by combining a FormValidator over its form view, with no
 * form-wide rules, and the view's own extra-data check. When errors are shown, it also asks the
 * view to validate its extra data and then marks the view valid or clears its state.
 */
package com.syveza.tui.payments.validator;

import java.util.Collections;

import pl.valraren.app.ui.paymentdata.view.ParticipantUnfilledView;

public class ParticipantValidator implements Validator {

    private final ParticipantUnfilledView participantView;

    public ParticipantValidator(ParticipantUnfilledView participantView) {
        this.participantView = participantView;
    }

    private boolean validateForm(boolean showErrors){
        // The extra-data check runs only if the form fields pass.
        return new FormValidator(participantView.getFormView(), Collections.emptyList()).validate(showErrors) && participantView.isExtraDataFormValid();
    }

    @Override
    public boolean validate() {
        return validate(true);
    }

    @Override
    public boolean validate(boolean showErrors) {
        boolean validate = validateForm(showErrors);
        if(showErrors){
            // This runs after the result has been stored, so it cannot change the value returned.
            participantView.requestExtraDataValidation();
            if(validate) {
                participantView.showValid();
            }else{
                // On failure the view's own state is cleared rather than set to an error. Errors
                // appear on the individual fields through their validators.
                participantView.clearValidationError();
            }
        }
        return validate;
    }
}
