/*
 * Names a reservation's payment state and parses it from text.
 */
package com.syveza.tui.model.mytuidashboard;

public enum PaymentStatus {
    FULL_PAYMENT("FULL_PAYMENT"),
    ADVANCE("ADVANCE"),
    SURCHARGE("SURCHARGE");

    private String value;

    PaymentStatus(String value) {
        this.value = value;
    }

    /**
     * Matches without regard to case, so "advance" gives ADVANCE. A null or unknown text matches
     * nothing and throws IllegalArgumentException.
     */
    public static PaymentStatus fromText(String text) {
        for (PaymentStatus status : PaymentStatus.values()) {
            if (status.value.equalsIgnoreCase(text)) {
                return status;
            }
        }
        throw new IllegalArgumentException("No value for text " + text);
    }
}
