/*
 * Builds a state reducer that turns the error screen on with the binoculars image and the
 * empty-list heading and subheading strings.
 */
package pl.valraren.feature.reservation.list.upcoming

internal class EmptyUpcomingReservationListTransform :
    (UpcomingReservationListViewState) -> UpcomingReservationListViewState {
    /**
     * Only the four error-screen fields change, and copy carries every other field over, so
     * upcomingReservations is left as it was.
     */
    override fun invoke(transform: UpcomingReservationListViewState) =
        transform.copy(errorScreenStateImageResId = pl.valraren.library.design.R.drawable.ic_girl_with_binoculars,
            errorScreenStateHeadingTextResId = pl.valraren.core.localization.R.string.reservation_list_upcomingReservation_screenState_emptyList_heading,
            errorScreenStateSubheadingTextResId = pl.valraren.core.localization.R.string.reservation_list_upcomingReservation_screenState_emptyList_subheading,
            isErrorScreenStateVisible = true)
}
