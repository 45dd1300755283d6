/*
 * Enumerates upsell states; isSupported returns false only for the UNKNOWN entry.
 */
package pl.valraren.library.repositories.domain.model.checkout.upsell

enum class CheckoutUpsellStatus {
    AVAILABLE,
    NOT_AVAILABLE,
    SOLD,
    ORDERED,
    LOAD_PRICE,
    UNKNOWN;

    internal fun isSupported(): Boolean {
        return this != UNKNOWN
    }
}
