/*
 * Builds the checkout screen as a bottom sheet scaffold. Its sheet shows the order summary, and
 * its body hosts a nested navigation graph whose destinations share the checkout view model. The
 * stateful CheckoutScreen collects view state and forwards user intents to the view model. It
 * reacts to side effects by navigating, showing error snackbars or collapsing the sheet, while the
 * stateless overload only renders. Results returned from picker and configurator screens come back
 * as intents. "Hiding" the sheet means collapsing it to its peek height, and its position is
 * restored after configuration changes through a custom saver.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package pl.valraren.feature.checkout.main

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.BottomSheetScaffoldState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.ramcosta.composedestinations.DestinationsNavHost
import com.ramcosta.composedestinations.animations.defaults.RootNavGraphDefaultAnimations
import com.ramcosta.composedestinations.navigation.dependency
import com.ramcosta.composedestinations.rememberNavHostEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.feature.checkout.NavGraphs
import pl.valraren.feature.checkout.common.compose.withLoading
import pl.valraren.feature.checkout.common.design.SessionExpiredDialog
import pl.valraren.feature.checkout.main.design.SummaryBottomSheetContent
import pl.valraren.feature.checkout.main.navigation.CheckoutDirection
import pl.valraren.feature.checkout.main.navigation.CheckoutNavigation
import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerResult
import pl.valraren.feature.checkout.upsell.facultativetrip.list.navigation.FacultativeTripConfiguratorResult
import pl.valraren.library.design.compose.TuiBottomSheetScaffold
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState
import pl.valraren.library.design.compose.dialog.TuiBasicDialogWithButtons
import pl.valraren.library.design.compose.messages.TuiSnackbarHost
import pl.valraren.library.design.compose.messages.TuiSnackbarType
import pl.valraren.library.design.compose.messages.showTuiSnackbar
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.navigation.compose.GetNavigationResult
import pl.valraren.navigation.result.RefreshFacultativeTripListResult

/**
 * Carries the scaffold's content padding down to inner navigation destinations; when no provider
 * is present, as in previews or outside the scaffold, readers get zero padding.
 */
val LocalCheckoutPaddingValues = compositionLocalOf { PaddingValues(0.dp) }

@Composable
internal fun CheckoutScreen(
    navigation: CheckoutNavigation,
    viewModel: CheckoutViewModel = hiltViewModel()
) {
    // Collection is lifecycle-aware, so state updates are not collected while the screen is below
    // the started state.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    val snackbarHostState = remember { SnackbarHostState() }
    // The custom state starts partially expanded and, with skipHiddenState defaulting to true,
    // cannot be swiped fully off screen.
    val scaffoldState = rememberBottomSheetScaffoldState(rememberCustomBottomSheetState())

    // Sheet animations are suspend calls, so callbacks and effects launch them in this
    // composition-bound scope, which is cancelled when the screen leaves composition.
    val coroutineScope = rememberCoroutineScope()

    // The skeleton state is taken on every recomposition so its loading flag always follows the
    // latest price-loading value from the view state.
    val skeletonState = rememberSkeletonAnimationState().withLoading(state.isPriceLoading)

    // The controller is created here rather than inside InnerNavigationNavHost so the direction
    // effect below can pass the same instance to navigation.navigate.
    val innerNavController = rememberNavController()

    // The inner host is passed as a lambda so the stateless overload never touches the view model
    // and previews can supply an empty body.
    CheckoutScreen(
        state,
        viewModel::handleIntent,
        skeletonState,
        snackbarHostState,
        scaffoldState,
        coroutineScope,
        { modifier ->
            InnerNavigationNavHost(viewModel, innerNavController, modifier)
        }
    )

    // Only CheckoutDirection effects are acted on here, by navigating within the inner controller;
    // the collector below handles the other effect types.
    ActionsEffect(viewModel.sideEffect) {
        if (it is CheckoutDirection) {
            navigation.navigate(it, innerNavController)
        }
    }

    ActionsEffect(viewModel.sideEffect) {
        // This when is a statement without else, so any effect type not listed, directions
        // included, is ignored here.
        when (it) {
            is CheckoutSideEffect.ShowErrorSnackbar -> {
                snackbarHostState.showTuiSnackbar(
                    it.message,
                    type = TuiSnackbarType.Error
                )
            }
            is CheckoutSideEffect.HideBottomSheet -> {
                // Collapses the sheet to its peek height through hideSheet rather than removing
                // it.
                scaffoldState.hideSheet(coroutineScope)
            }
        }
    }

    // A back press first collapses an expanded sheet; only when the sheet is not expanded does it
    // reach the view model as NavigateUpPressed.
    BackHandler {
        if (scaffoldState.bottomSheetState.currentValue == SheetValue.Expanded) {
            scaffoldState.hideSheet(coroutineScope)
        } else {
            viewModel.handleIntent(CheckoutIntent.NavigateUpPressed)
        }
    }

    // Result listeners are registered on every composition of the stateful screen and each turns a
    // returned result into an intent.
    GetNavigationResults(navigation, viewModel::handleIntent)
}

/**
 * Pure rendering overload: every piece of state and every callback arrives as a parameter, which
 * is what lets the preview below drive it with defaults.
 */
@Composable
internal fun CheckoutScreen(
    viewState: CheckoutViewState,
    intent: (CheckoutIntent) -> Unit,
    priceLoadingState: SkeletonAnimationState,
    snackbarHostState: SnackbarHostState,
    scaffoldState: BottomSheetScaffoldState,
    coroutineScope: CoroutineScope,
    innerNavigation: @Composable (Modifier) -> Unit
) {
    // The 128 dp peek height is the visible height of the collapsed summary sheet.
    TuiBottomSheetScaffold(
        scaffoldState = scaffoldState,
        snackbarHost = { TuiSnackbarHost(snackbarHostState) },
        sheetPeekHeight = 128.dp,
        sheetContent = {
            with(viewState.summary) {
                // isCollapsed reads targetValue rather than currentValue, so the content switches
                // as soon as the sheet starts moving toward PartiallyExpanded. The continue
                // callback is remembered against intent so the same lambda instance is reused
                // while intent is unchanged.
                SummaryBottomSheetContent(
                    summaryUiModel = this,
                    isCollapsed = scaffoldState.bottomSheetState.targetValue == SheetValue.PartiallyExpanded,
                    priceLoadingState = priceLoadingState,
                    onContinueButtonClick = remember(intent) { { intent(CheckoutIntent.ContinuePressed) } },
                    onBackButtonClick = { scaffoldState.hideSheet(coroutineScope) },
                    intent = intent
                )
            }
        },
        content = {
            CompositionLocalProvider(LocalCheckoutPaddingValues provides it) {
                // The scaffold's padding is provided through the composition local rather than
                // applied here, so each inner destination decides how to use it.
                innerNavigation(Modifier.fillMaxSize())
            }
        }
    )

    // The dialog is drawn whenever the view state holds one; it goes away only when the view model
    // clears it in response to an intent.
    viewState.dialog?.let { CheckoutScreenDialog(it, intent) }
}

@Composable
private fun CheckoutScreenDialog(dialog: CheckoutDialogType, intent: (CheckoutIntent) -> Unit) {
    when (dialog) {
        is CheckoutDialogType.GuaranteedFundDialog -> {
            // No dialog is shown for this type.
        }
        is CheckoutDialogType.UpsellValidationErrorDialog -> {
            // Dismissing and confirming this dialog both send the same closed intent.
            UpsellValidationErrorDialog {
                intent(CheckoutIntent.UpsellValidationErrorDialogClosed)
            }
        }
        is CheckoutDialogType.SessionExpiredDialog -> {
            // Dismissing sends SessionExpiredDialogDismissed; what follows is decided by the view
            // model.
            SessionExpiredDialog {
                intent(CheckoutIntent.SessionExpiredDialogDismissed)
            }
        }
    }
}

@Composable
private fun GetNavigationResults(
    navigation: CheckoutNavigation,
    intent: (CheckoutIntent) -> Unit,
) {
    // The picker result carries both the picker type and the selected id, so one intent serves
    // every picker.
    GetNavigationResult(navigation.getNavigationResult<SingleChoicePickerResult>()) {
        intent(CheckoutIntent.ValuePicked(it.pickerType, it.selectedId))
    }
    // A configured facultative trip and a reloaded trip list each map to their own intent without
    // payload.
    GetNavigationResult(navigation.getNavigationResult<FacultativeTripConfiguratorResult>()) {
        intent(CheckoutIntent.FacultativeTripConfigured)
    }

    GetNavigationResult(navigation.getNavigationResult<RefreshFacultativeTripListResult>()) {
        intent(CheckoutIntent.FacultativeTripListReloaded)
    }
}

@Composable
private fun InnerNavigationNavHost(
    viewModel: CheckoutViewModel,
    navController: NavHostController,
    modifier: Modifier = Modifier
) {
    // The dependency builder registers the checkout view model for the root graph, so inner
    // destinations receive this instance instead of creating their own.
    DestinationsNavHost(
        navGraph = NavGraphs.root,
        modifier = modifier,
        engine = rememberNavHostEngine(rootDefaultAnimations = RootNavGraphDefaultAnimations()),
        navController = navController,
        dependenciesContainerBuilder = {
            dependency(NavGraphs.root) { viewModel }
        }
    )
}

/**
 * Renders the stateless screen with a default view state, a fresh sheet state and an empty inner
 * navigation body.
 */
@ScreenPreview
@Composable
private fun ScreenPreview() {
    TuiThemePreview {
        CheckoutScreen(
            viewState = CheckoutViewState(),
            intent = {},
            priceLoadingState = rememberSkeletonAnimationState(),
            snackbarHostState = remember { SnackbarHostState() },
            scaffoldState = rememberBottomSheetScaffoldState(),
            coroutineScope = rememberCoroutineScope(),
            innerNavigation = {}
        )
    }
}

/**
 * Both onDismiss and the confirm button call the same callback, so either way of closing sends
 * UpsellValidationErrorDialogClosed.
 */
@Composable
private fun UpsellValidationErrorDialog(onDialogClosed: () -> Unit) {
    val dialogTitle =
        stringResource(pl.valraren.core.localization.R.string.paymentProcess_upsellCard_errorAlert_heading)
    TuiBasicDialogWithButtons(
        message = stringResource(
            pl.valraren.core.localization.R.string.paymentProcess_upsellCard_errorAlert_subheading
        ),
        confirmButtonText = stringResource(
            pl.valraren.core.localization.R.string.paymentProcess_upsellCard_errorAlertCtaButton_label
        ),
        title = dialogTitle,
        onDismiss = onDialogClosed,
        onConfirmationButtonClicked = onDialogClosed
    )
}

/**
 * Calls partialExpand instead of hide, so the sheet drops to its peek height; the launched Job is
 * returned but the callers here ignore it.
 */
private fun BottomSheetScaffoldState.hideSheet(coroutineScope: CoroutineScope) =
    coroutineScope.launch {
        bottomSheetState.partialExpand()
    }

@Composable
fun rememberCustomBottomSheetState(
    skipPartiallyExpanded: Boolean = false,
    confirmValueChange: (SheetValue) -> Boolean = { true },
    initialValue: SheetValue = SheetValue.PartiallyExpanded,
    skipHiddenState: Boolean = true
): SheetState {
    // Density is read once per composition and passed to every SheetState built below, both fresh
    // and restored.
    val density = LocalDensity.current

    // Only the current SheetValue is saved; on restore the other settings come from this call's
    // arguments, so a sheet that was Expanded before rotation comes back Expanded.
    val saver = Saver<SheetState, SheetValue>(
        save = { it.currentValue },
        restore = {
            SheetState(
                skipPartiallyExpanded,
                density,
                it,
                confirmValueChange,
                skipHiddenState
            )
        }
    )

    // The three inputs act as keys: changing skipPartiallyExpanded, skipHiddenState or the
    // confirmValueChange instance discards the saved state and rebuilds the sheet from
    // initialValue.
    return rememberSaveable(
        skipPartiallyExpanded,
        skipHiddenState,
        confirmValueChange,
        saver = saver,
        init = {
            SheetState(
                skipPartiallyExpanded,
                density,
                initialValue,
                confirmValueChange,
                skipHiddenState
            )
        }
    )
}
