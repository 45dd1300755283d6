package com.syveza.tui.enums;

/**
 * Enum represents type of the payment for an offer
 */
public enum PaymentOption {
    /**
     * Pay the whole price at once.
     */
    FULL,
    /**
     * Pay only a first instalment now.
     */
    ADVANCE
}
