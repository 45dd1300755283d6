/*
 * Builds a state reducer that shows the error screen with the broken-heart image and the heading
 * and subheading resource ids read from the supplied model.
 */
package pl.valraren.feature.reservation.list.upcoming

import pl.valraren.feature.common.legacy.LegacyErrorScreenStateModel

internal class ShowErrorScreenTransform(private val model: LegacyErrorScreenStateModel) :
    (UpcomingReservationListViewState) -> UpcomingReservationListViewState {
    /**
     * Apart from the four error-screen fields, copy keeps the old state, including the reservation
     * list.
     */
    override fun invoke(transform: UpcomingReservationListViewState) =
        transform.copy(errorScreenStateImageResId = pl.valraren.library.design.R.drawable.ic_tui_logo_broken_heart,
            errorScreenStateHeadingTextResId = model.headingResId,
            errorScreenStateSubheadingTextResId = model.subheadingResId,
            isErrorScreenStateVisible = true)
}
