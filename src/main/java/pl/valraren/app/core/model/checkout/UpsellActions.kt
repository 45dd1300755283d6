/*
 * Sealed base of upsell actions, so a when over its subclasses can be exhaustive without an else
 * branch.
 */
package pl.valraren.app.core.model.checkout

sealed class UpsellActions
