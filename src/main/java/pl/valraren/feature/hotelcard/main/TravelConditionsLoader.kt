/*
 * Suspending extension that hands travel condition loading to the view model's
 * getTravelConditions.
 */
package pl.valraren.feature.hotelcard.main

internal suspend fun HotelCardViewModel.loadTravelConditions() {
    getTravelConditions()
}
