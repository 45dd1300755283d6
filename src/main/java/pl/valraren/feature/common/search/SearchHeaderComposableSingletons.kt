package pl.valraren.feature.common.search

import androidx.compose.runtime.Composable
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel

object SearchHeaderComposableSingletons {

    /**
     * Preview of the header filled with the sample search model; the four empty lambdas ignore
     * every user action.
     */
    val lambda1: @Composable () -> Unit = @Composable {
        SearchHeader(
            searchUiModelPreviewData(),
            {},
            {},
            {},
            {}
        )
    }

    // Preview of the header showing an error screen state
    val lambda2: @Composable () -> Unit = @Composable {
        // Sets isError together with screenState so the header renders its error state.
        SearchHeader(
            SearchUiModel(
                isError = true,
                screenState = ScreenStateUiModel("Error", buttonText = "Try again")
            ),
            {},
            {},
            {},
            {}
        )
    }
}
