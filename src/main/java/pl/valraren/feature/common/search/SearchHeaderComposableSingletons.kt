package pl.valraren.feature.common.search

import androidx.compose.runtime.Composable
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

object SearchHeaderComposableSingletons {

    /**
     * Preview of the header with a loaded, empty search model; the four empty lambdas ignore
     * every user action.
     */
    val lambda1: @Composable () -> Unit = @Composable {
        SearchHeader(
            SearchUiModel(isSearchStateLoading = false),
            {},
            {},
            {},
            {}
        )
    }

    // Preview of the header showing an error screen state
    val lambda2: @Composable () -> Unit = @Composable {
        // Sets isErrorScreenStateVisible together with errorScreenState so the header renders its error state.
        SearchHeader(
            SearchUiModel(
                isErrorScreenStateVisible = true,
                errorScreenState = ScreenStateUiModel(heading = "Error", filledButtonText = "Try again")
            ),
            {},
            {},
            {},
            {}
        )
    }
}
