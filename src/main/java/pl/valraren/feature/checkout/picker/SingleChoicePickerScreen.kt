/*
 * Shows a single-choice picker screen: the public composable reads view state from a Hilt-provided
 * view model, turns back presses and item clicks into intents, and passes emitted navigation side
 * effects to the given navigation object. The internal overload holds no state of its own and
 * renders either a centered loading or screen-state block or the list of choices under a medium
 * top app bar. Every user action goes through `handleIntent`, so the view model decides all
 * navigation.
 */
package pl.valraren.feature.checkout.picker

import androidx.activity.compose.BackHandler
import pl.valraren.feature.checkout.common.compose.withLoading
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.feature.checkout.picker.model.SingleChoicePickerUiModel
import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerDirection
import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.TuiMediumTopAppBar
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.list.TuiListItem
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState

@Composable
public fun SingleChoicePickerScreen(
    navigation: SingleChoicePickerNavigation,
    viewModel: SingleChoicePickerViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so state updates are not collected while the screen is
    // below the started state.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // Taken on every recomposition so the skeleton animation follows the view state's loading
    // flag; the remembered state object keeps its colours and transition.
    val loadingState = rememberSkeletonAnimationState().withLoading(state.isLoading)
    // The system back gesture and the toolbar arrow send the same intent, so the view model
    // handles both the same way.
    BackHandler {
        viewModel.handleIntent(SingleChoicePickerIntent.NavigateUpPressed)
    }

    SingleChoicePickerScreen(
        viewState = state,
        loadingState = loadingState,
        intent = viewModel::handleIntent,
    )

    // Side effects that are not a `SingleChoicePickerDirection` are ignored here.
    ActionsEffect(actions = viewModel.sideEffect) { direction ->
        if (direction is SingleChoicePickerDirection) {
            navigation.navigate(direction)
        }
    }
}

/**
 * Holds no state and only reports intents; the no-op default lets the preview call it without a
 * handler.
 */
@Composable
internal fun SingleChoicePickerScreen(
    viewState: SingleChoicePickerViewState,
    loadingState: SkeletonAnimationState,
    intent: (SingleChoicePickerIntent) -> Unit = {},
) {
    val topAppBarState = rememberTuiTopAppBarState()
    // The pinned behavior keeps the medium app bar fixed while the list scrolls, with its state
    // remembered across recompositions.
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(topAppBarState)
    TuiScaffold(
        topBar = {
            SingleChoicePickerTopBar(
                headingText = viewState.heading,
                scrollBehavior = scrollBehavior,
                onNavigateBackPressed = { intent(SingleChoicePickerIntent.NavigateUpPressed) },
            )
        },
        content = { paddingValues ->
            if (viewState.isScreenStateVisible) {
                // This branch does not apply the scaffold's `paddingValues`; the box fills the
                // content area and centers the state block.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    LoadingScreenState(
                        modifier = Modifier.fillMaxWidth(),
                        model = viewState.screenState,
                        isLoading = loadingState.isLoading,
                    )
                }
            } else {
                // The scaffold padding is passed in so the list starts below the top bar.
                SingleChoicePickerContent(
                    uiModels = viewState.uiModels,
                    modifier = Modifier.padding(paddingValues),
                    intent = intent,
                )
            }
        },
    )
}

@Composable
private fun SingleChoicePickerContent(
    uiModels: List<SingleChoicePickerUiModel>,
    modifier: Modifier,
    intent: (SingleChoicePickerIntent) -> Unit = {},
) {
    // The 16 dp inset is chained after the scaffold padding, so it adds to the bar insets instead
    // of replacing them.
    LazyColumn(modifier = modifier.padding(16.dp)) {
        // `isFirst` and `isLast` come from the index: with three items only index 0 is first and
        // index 2 is last, with one item both are true, and an empty list shows no rows.
        itemsIndexed(uiModels) { index, uiModel ->
            TuiListItem(
                label = uiModel.label,
                modifier = Modifier.fillMaxWidth(),
                isFirst = index == 0,
                isLast = index == uiModels.size - 1,
                onClick = { intent(SingleChoicePickerIntent.ValuePicked(uiModel.id)) },
            )
        }
    }
}

@Composable
private fun SingleChoicePickerTopBar(
    headingText: String,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    onNavigateBackPressed: () -> Unit,
) {
    // The back arrow sits in the navigation slot and calls the callback the caller supplies.
    TuiMediumTopAppBar(
        title = {
            Text(headingText)
        },
        navigationIcon = {
            IconButton(onClick = onNavigateBackPressed) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = "back",
                )
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

/**
 * Uses a default view state and a fresh skeleton state to preview the screen in the app theme.
 */
@ScreenPreview
@Composable
private fun SingleChoicePickerScreenPreview() {
    TuiThemePreview {
        SingleChoicePickerScreen(
            viewState = SingleChoicePickerViewState(),
            loadingState = rememberSkeletonAnimationState(),
        )
    }
}
