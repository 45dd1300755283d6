/*
 * Holds composable lambdas that render the checkout screen from fixed sample data instead of a
 * live view state. lambda_2 builds a CheckoutViewState around a hard-coded summary of four ordered
 * items and passes a no-op intent handler. It creates its own skeleton, snackbar, bottom-sheet
 * scaffold and coroutine state, and fills the inner navigation slot with lambda_1.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.valraren.feature.checkout.main

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import pl.valraren.feature.checkout.main.model.SummaryUiModel
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState

/**
 * Both members are mutable vars, so either can be swapped before composing. lambda_2 reads
 * lambda_1 each time it composes, so a replaced lambda_1 is what the rendered screen receives.
 */
object ComposableSingletonsCheckoutScreen {

    /**
     * Empty inner navigation slot, passed as innerNavigation so the screen renders without the inner graph.
     */
    internal var lambda_1: @Composable (Modifier) -> Unit = { _ -> }

    /**
     * Because intent is {}, every user action on this screen is dropped. Only the first item
     * carries an oldPrice; the rest pass an empty string, the same value CheckoutSummaryMapper
     * uses for "no old price".
     */
    internal var lambda_2: @Composable () -> Unit = {
        CheckoutScreen(
            viewState = CheckoutViewState(
                summary = SummaryUiModel(
                    price = "1000 PLN",
                    orderedItems = listOf(
                        SummaryUiModel.SummaryItem(
                            name = "Item 1",
                            price = "100 PLN",
                            oldPrice = "90 PLN",
                        ),
                        SummaryUiModel.SummaryItem(
                            name = "Item 2",
                            price = "200 PLN",
                            oldPrice = "",
                        ),
                        SummaryUiModel.SummaryItem(
                            name = "Item 3",
                            price = "300 PLN",
                            oldPrice = "",
                        ),
                        SummaryUiModel.SummaryItem(
                            name = "Turystyczny Fundusz Gwarancyjny i Turystyczny Fundusz Pomocowy",
                            price = "600 PLN",
                            oldPrice = "",
                        ),
                    )
                )
            ),
            intent = {},
            priceLoadingState = rememberSkeletonAnimationState(false),
            snackbarHostState = SnackbarHostState(),
            scaffoldState = rememberBottomSheetScaffoldState(),
            coroutineScope = rememberCoroutineScope(),
            innerNavigation = lambda_1
        )
    }
}
