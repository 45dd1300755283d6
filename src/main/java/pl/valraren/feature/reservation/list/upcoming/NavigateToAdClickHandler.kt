/*
 * Click callback that hands its String argument straight to the view model's navigateToAd on each
 * invocation.
 */
package pl.valraren.feature.reservation.list.upcoming

internal class NavigateToAdClickHandler(private val viewModel: UpcomingReservationListViewModel) :
    (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.navigateToAd(it)
    }
}
