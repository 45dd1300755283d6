package pl.valraren.feature.offers.list

// Side effects for the offers list UI
sealed class OffersListSideEffect {
    // Scroll events
    data object ScrollCalendarToTheLeft : OffersListSideEffect()
    /**
     * Data objects carry no payload, so each emitted instance of one kind is indistinguishable
     * from the last.
     */
    data object ScrollListToTheTop : OffersListSideEffect()

    // Notify -> Snackbar
    data class ShowFavouritesSuccessSnackbar(val message: String) : OffersListSideEffect()
    /**
     * The message is shown as given; this type only separates error styling from success.
     */
    data class ShowFavouritesErrorSnackbar(val message: String) : OffersListSideEffect()
}
