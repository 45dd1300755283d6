/*
 * Unchecked exception that carries a message together with the failure that caused it.
 */
package pl.valraren.app.ui.payment.exception

class PaymentException(
    message: String,
    cause: Throwable
) : RuntimeException(message, cause)
