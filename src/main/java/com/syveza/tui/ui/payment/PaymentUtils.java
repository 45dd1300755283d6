/*
 * Final utility holder that declares no fields or methods.
 */
package com.syveza.tui.ui.payment;

public final class PaymentUtils {

}
