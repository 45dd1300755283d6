/*
 * Sealed set of two side effects, each carrying a message string: one for an error snackbar and
 * one for a success snackbar.
 */
package pl.valraren.feature.hotelcard.main

sealed class HotelCardSideEffect {
    data class ShowErrorSnackBar(val message: String) : HotelCardSideEffect()
    data class ShowSuccessSnackbar(val message: String) : HotelCardSideEffect()
}
