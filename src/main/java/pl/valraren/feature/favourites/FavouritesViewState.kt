package pl.valraren.feature.favourites

import pl.valraren.library.design.compose.card.OfferCardUiModel
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

/**
 * Starts loading with no screen state; the view model switches to the list or to one of the screen
 * states (login required, empty, error) once the first load is decided.
 */
data class FavouritesViewState(
    val isLoading: Boolean = true,
    val showScreenState: Boolean = false,
    val screenState: ScreenStateUiModel = ScreenStateUiModel(),
    val offers: List<OfferCardUiModel> = emptyList(),
) {
    fun isScreenStateVisible(): Boolean = showScreenState
}
