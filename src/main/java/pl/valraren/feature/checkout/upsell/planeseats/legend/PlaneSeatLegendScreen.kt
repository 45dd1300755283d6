/*
 * Shows the plane seat legend as a list of icon rows under a medium top app bar, or a loading and
 * screen-state panel in place of the list. PlaneSeatLegendScreen collects the view model's state
 * and passes it, together with the model's handleIntent, into PlaneSeatLegendContent. That content
 * function holds no view model, so a preview can drive it with a hand-built state. User actions go
 * back as PlaneSeatLegendMapIntent values, and navigation arrives as PlaneSeatLegendDirection side
 * effects that are forwarded to the navigation object.
 */
package pl.valraren.feature.checkout.upsell.planeseats.legend

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import pl.valraren.core.localization.R as LocalizationR
import pl.valraren.feature.checkout.upsell.planeseats.legend.model.LegendItemUiModel
import pl.valraren.library.design.R as DesignR
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.feature.checkout.upsell.planeseats.legend.navigation.PlaneSeatLegendDirection
import pl.valraren.feature.checkout.upsell.planeseats.legend.navigation.PlaneSeatLegendNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiMediumTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.list.TuiListItem
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState

@Composable
fun PlaneSeatLegendScreen(navigation: PlaneSeatLegendNavigation, model: PlaneSeatLegendViewModel = hiltViewModel()) {
    // Reading the state through `by` makes the screen recompose whenever viewState emits a new
    // PlaneSeatLegendViewState.
    val state by model.viewState.collectAsState()

        // Passing handleIntent as a method reference keeps the content free of the view model
        // type, which is what lets the preview pass an empty lambda.
        PlaneSeatLegendContent(
            state = state,
            intent = model::handleIntent,
        )


    // Side effects come through ActionsEffect rather than through the view state, so a navigation
    // request is handled as a separate event stream from what is drawn.
    ActionsEffect(model.sideEffect) {
        // This `when` is a statement with no else branch, so any side effect that is not a
        // PlaneSeatLegendDirection does nothing here.
        when (it){
            is PlaneSeatLegendDirection ->{
                navigation.navigate(it)
            }
        }
    }

}

@Composable
internal fun PlaneSeatLegendContent(
    state: PlaneSeatLegendViewState,
    intent: (PlaneSeatLegendMapIntent) -> Unit
) {

    // The same scroll behavior instance goes to the top bar and to the list's nestedScroll.
    // Without the list's connection the pinned bar would not react to the list scrolling.
    // rememberTuiTopAppBarState keeps the bar's state across recompositions.
    val scrollBehavior =
        TuiTopAppBarDefaults.pinnedScrollBehavior(state = rememberTuiTopAppBarState())
    TuiScaffold(
        topBar = {
            PlaneSeatLegendTopBar(
                onNavigateUpPressed = { intent(PlaneSeatLegendMapIntent.NavigateUpPressed) },
                scrollBehavior = scrollBehavior,
            )
        },
        content = {
            if (state.isScreenStateVisible) {
                // The scaffold's inner padding is passed on so the panel sits below the top bar.
                PlaneSeatLegendScreenState(state, it)
            } else {
                // The 16.dp contentPadding is applied inside the scrolled area, on top of the
                // scaffold padding set through the modifier.
                LazyColumn(
                    contentPadding = PaddingValues(16.dp),
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(it)
                        .nestedScroll(scrollBehavior.nestedScrollConnection)
                ) {
                   legendItems(state)
                }
            }
        },
    )

}

@Composable
private fun PlaneSeatLegendScreenState(state: PlaneSeatLegendViewState, valuesPadding: PaddingValues) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        // Both the screen state model and the loading flag go to LoadingScreenState, which decides
        // how to show them.
        LoadingScreenState(
            modifier = Modifier
                .padding(valuesPadding)
                .fillMaxWidth(),
            model = state.screenState,
            isLoading = state.isLoading,
        )
    }
}

@Composable
private fun PlaneSeatLegendTopBar(
    onNavigateUpPressed: () -> Unit,
    scrollBehavior: TuiTopAppBarScrollBehavior?,

    ) {
    TuiMediumTopAppBar(
        title = { PlaneSeatLegendTopBarTitle() },
        navigationIcon = {
            IconButton(onClick = onNavigateUpPressed) {
                PlaneSeatLegendNavigationIcon()
            }
        },
        scrollBehavior = scrollBehavior
    )
}

/**
 * This is an extension on LazyListScope, so it can add rows only inside a lazy list's content
 * block.
 */
private fun LazyListScope.legendItems(viewState: PlaneSeatLegendViewState) {

    // isFirst and isLast come from the index. With three items, index 0 is first and index 2, the
    // lastIndex, is last. A single item is both first and last, and an empty legend adds no rows.
    itemsIndexed(
        items = viewState.legend,
    ) { index, legendItem ->
        TuiListItem(
            label = legendItem.label,
            isFirst = index == 0,
            isLast = index == viewState.legend.lastIndex,
            helperText = legendItem.helperText,
            iconStart = {
                Image(
                    painter = painterResource(legendItem.iconResId),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
            },
        )
    }

}

@ScreenPreview
@Composable
private fun PlaneSeatLegendContentPreview() {
    // Wrapping the preview in TuiThemePreview applies the design system theme.
    TuiThemePreview {
        PlaneSeatLegendPreviewContent()
    }
}

@Composable
private fun PlaneSeatLegendTopBarTitle() {
    // The title text comes from the localization module, while drawables come from the design
    // module.
    Text(text = stringResource(LocalizationR.string.paymentProcess_planeSeatsLegend_topNavbar_heading))
}

@Composable
private fun PlaneSeatLegendNavigationIcon() {
    // The back arrow gets a screen-reader description because it is the only control in the top
    // bar.
    Icon(
        painter = painterResource(DesignR.drawable.ic_arrow_left_1_5),
        contentDescription = stringResource(LocalizationR.string.commonScreenReader_back),
    )
}

/**
 * Legend with one row per seat class the mapper keeps, loaded and without a screen state.
 */
@Composable
private fun PlaneSeatLegendPreviewContent() {
    PlaneSeatLegendContent(
        state = PlaneSeatLegendViewState(
            legend = listOf(
                LegendItemUiModel(DesignR.drawable.seat_available, "Ekonomiczna", null),
                LegendItemUiModel(DesignR.drawable.seat_premium, "Premium", "Więcej miejsca na nogi"),
                LegendItemUiModel(DesignR.drawable.seat_taken, "Zajęte", null),
            ),
            isLoading = false,
        ),
        intent = {},
    )
}
