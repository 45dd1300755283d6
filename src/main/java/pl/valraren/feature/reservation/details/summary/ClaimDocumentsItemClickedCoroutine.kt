/*
 * Declares a private suspending function whose body does nothing, so it returns without
 * suspending.
 */
package pl.valraren.feature.reservation.details.summary

private suspend fun claimDocumentsItemClicked() {
    // No-op.
}
