/*
 * Nine display variants a payment notification can take, from DEFAULT to UI_BLOCK.
 */
package com.syveza.tui.enums;

public enum PaymentNotificationViewType {
    DEFAULT,
    WITH_TIMER,
    NO_NETWORK,
    SESSION_EXPIRED,
    OFFER_UNAVAILABLE,
    PRICE_CHANGED,
    REFRESH,
    AUTO_CLOSE,
    UI_BLOCK
}
