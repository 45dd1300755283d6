/*
 * Upsell states at checkout; they are matched by name, so the values must be these lower-case
 * words.
 */
package pl.valraren.library.repositories.data.model.checkout.upsell

enum class CheckoutUpsellStatusResponse { available, notavailable, sold, ordered, loadprice }
