package com.syveza.tui.model.reservationlist;

/**
 * Status field types shown in the reservation list.
 */
public enum StatusFieldType {
    /**
     * Document status field type.
     */
    DOCUMENTS,

    /**
     * Payment status field type.
     */
    PAYMENT,

    /**
     * Departure status field type.
     */
    DEPARTURE,

    /**
     * Resident status field type.
     */
    RESIDENT,

    /**
     * Return transfer status field type.
     */
    RETURN_TRANSFER
}
