/*
 * Returns a participant detail model; the flag asks for validation.
 */
package com.syveza.tui.ui.payment;

import pl.valraren.app.ui.paymentdata.model.ParticipantDetailModel;

public interface ParticipantFormView {

    ParticipantDetailModel getParticipantDetail(boolean validate);

}
