/*
 * Wraps one ParticipantDetailModel passed to the constructor and returned unchanged by
 * getParticipant, with no setter to replace it.
 */
package com.syveza.tui.events;

import pl.valraren.app.ui.paymentdata.model.ParticipantDetailModel;

public class ParticipantEvent {

    private ParticipantDetailModel participant;

    public ParticipantEvent(ParticipantDetailModel participant) {
        this.participant = participant;
    }

    public ParticipantDetailModel getParticipant() {
        return participant;
    }
}
