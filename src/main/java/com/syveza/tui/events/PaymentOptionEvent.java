/*
 * Maps a payment option string to an OrderMode and records whether that option is locked. locked
 * defaults to false unless the two-argument constructor sets it.
 */
package com.syveza.tui.events;

import app.modes.OrderMode;

public class PaymentOptionEvent {
    private OrderMode option;
    private boolean locked = false;
    public boolean visible = false;

    public PaymentOptionEvent(String option) {

        // Only the three exact strings are recognised. Any other value, including null, leaves
        // option null, because the constant is what calls equals.
        if ("advance_payment".equals(option)) {
            this.option = OrderMode.ADVANCE;
        } else if ("full_payment".equals(option)) {
            this.option = OrderMode.FULL;
        } else if ("order_option".equals(option)) {
            this.option = OrderMode.ORDER_OPTION;
        }

    }

    public OrderMode getOption() {
        return option;
    }

    public boolean getLocked() {
        return locked;
    }

    public PaymentOptionEvent(String option, boolean locked) {
        // Reuses the string mapping first, then overrides the default false lock.
        this(option);
        this.locked = locked;
    }

}
