/*
 * Builds the session banner from remainingTimeMs with the view model's sessionTimerMapper and
 * stores it in sessionBannerUiModel; the time is fixed at construction, while mapping happens on
 * each invoke.
 */
package pl.valraren.feature.checkout.userdata.bookingpersonform

internal class BookingPersonFormShowRefreshSessionBannerTransform(
    private val model: BookingPersonFormViewModel,
    private val remainingTimeMs: Long
) : (BookingPersonFormViewState) -> BookingPersonFormViewState {
    override fun invoke(state: BookingPersonFormViewState): BookingPersonFormViewState = with(state) {
        copy(sessionBannerUiModel = model.sessionTimerMapper.mapSessionBanner(remainingTimeMs))
    }
}
