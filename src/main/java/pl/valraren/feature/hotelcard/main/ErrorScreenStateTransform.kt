/*
 * Puts the screen into its error display: the stored throwable goes through the view model's
 * errorScreenStateMapper, and the result is shown while loading stops.
 */
package pl.valraren.feature.hotelcard.main

internal class ErrorScreenStateTransform(
    private val viewModel: HotelCardViewModel,
    private val error: Throwable,
) : (HotelCardViewState) -> HotelCardViewState {
    override fun invoke(state: HotelCardViewState) =
        state.copy(
            screenState = viewModel.errorScreenStateMapper.mapToErrorScreenState(error),
            isScreenStateVisible = true,
            isLoading = false,
        )
}
