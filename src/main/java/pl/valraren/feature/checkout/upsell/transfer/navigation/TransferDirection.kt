/*
 * Closed set of navigation targets from the transfer screen, with one member, ToRouter.
 */
package pl.valraren.feature.checkout.upsell.transfer.navigation

sealed class TransferDirection {

    data object ToRouter : TransferDirection()
}
