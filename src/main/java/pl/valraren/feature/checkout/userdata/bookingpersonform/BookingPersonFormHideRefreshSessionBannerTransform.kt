package pl.valraren.feature.checkout.userdata.bookingpersonform

/**
 * Removing the banner only sets sessionBannerUiModel to null; other fields and the dialog remain as they
 * were.
 */
internal object BookingPersonFormHideRefreshSessionBannerTransform : (BookingPersonFormViewState) -> BookingPersonFormViewState {
    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState = with(state) {
        copy(sessionBannerUiModel = null)
    }
}
