/*
 * Four kinds of payment notification; DocumentPreviewFragment passes CRITICAL when a document
 * download fails.
 */
package com.syveza.tui.enums;

public enum PaymentNotificationType {
    PROMO,
    INFO,
    ERR,
    CRITICAL
}
