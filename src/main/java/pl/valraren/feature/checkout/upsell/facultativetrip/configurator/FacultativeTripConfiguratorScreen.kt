/*
 * Draws the configurator for an optional trip add-on as a Compose screen driven by a view model
 * that takes intents and emits view state and side effects. The stateful entry point collects that
 * state, sends system back and picker results to the view model as intents, and reacts to side
 * effects by navigating or showing an error snackbar. The stateless overload draws everything from
 * the view state alone. It shows either a full-screen state view or the form: read-only fields
 * that act as buttons, ticket steppers, and a fixed price bar with the save button. Every user
 * action leaves the UI only as a FacultativeTripConfiguratorIntent, so displayed values change
 * only when the view model publishes a new view state.
 */
package pl.valraren.feature.checkout.upsell.facultativetrip.configurator

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.outlined.ArrowBack
import androidx.compose.material.icons.outlined.DateRange
import androidx.compose.material.icons.outlined.Language
import androidx.compose.material.icons.outlined.List
import androidx.compose.material.icons.outlined.Schedule
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.checkout.common.compose.withLoading
import pl.valraren.feature.checkout.common.design.SessionExpiredDialog
import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.picker.navigation.SingleChoicePickerResult
import pl.valraren.feature.checkout.upsell.facultativetrip.configurator.model.FacultativeTripConfiguratorUiModel
import pl.valraren.feature.checkout.upsell.facultativetrip.configurator.navigation.FacultativeTripConfiguratorDirection
import pl.valraren.feature.checkout.upsell.facultativetrip.configurator.navigation.FacultativeTripConfiguratorNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.animation.SkeletonAnimationState
import pl.valraren.library.design.compose.animation.rememberSkeletonAnimationState
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.buttoncombination.PriceButtonCombination
import pl.valraren.library.design.compose.controls.Stepper
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.input.TuiTextField
import pl.valraren.library.design.compose.list.TuiListItem
import pl.valraren.library.design.compose.messages.TuiSnackbarHost
import pl.valraren.library.design.compose.messages.TuiSnackbarType
import pl.valraren.library.design.compose.messages.showTuiSnackbar
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.navigation.compose.GetNavigationResult

@Composable
internal fun FacultativeTripConfiguratorScreen(
    navigation: FacultativeTripConfiguratorNavigation,
    viewModel: FacultativeTripConfiguratorViewModel = hiltViewModel(),
) {
    // Collection follows the lifecycle, so the view model's state is not read while the screen is
    // below STARTED; each new state recomposes the whole screen below.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Remembered so the same host survives recomposition; it is shared by the scaffold's snackbar
    // slot and the error side-effect handler below, which must use one instance for messages to
    // appear.
    val snackbarHostState = remember { SnackbarHostState() }
    // Taken with the view state's loading flag on every recomposition, so the skeleton animation
    // always follows viewState.isLoading.
    val loadingState = rememberSkeletonAnimationState().withLoading(viewState.isLoading)

    // System back goes through the same intent as the top-bar arrow, so both back paths are
    // decided by the view model rather than popping the back stack here.
    BackHandler { viewModel.handleIntent(FacultativeTripConfiguratorIntent.NavigateUpPressed) }

    FacultativeTripConfiguratorScreen(
        viewState = viewState,
        loadingState = loadingState,
        snackbarHostState = snackbarHostState,
        intent = viewModel::handleIntent,
    )

    // Two collectors are attached to the same side-effect flow, and each ignores actions that are
    // not its own type; this one handles only navigation directions.
    ActionsEffect(viewModel.sideEffect) { action ->
        if (action is FacultativeTripConfiguratorDirection) {
            // The direction is handed to the navigation object unchanged, so the view model alone
            // chooses the destination.
            navigation.navigate(action)
        }
    }

    ActionsEffect(viewModel.sideEffect) { action ->
        if (action is FacultativeTripConfiguratorSideEffect.ShowErrorSnackbar) {
            // The message text comes from the side effect itself, so this screen adds no wording
            // of its own to errors.
            snackbarHostState.showTuiSnackbar(
                message = action.message,
                type = TuiSnackbarType.Error,
            )
        }
    }

    // Registered on every composition of the entry point, so picker results are picked up whenever
    // this screen is shown again after a picker returns.
    GetNavigationResults(navigation = navigation, intent = viewModel::handleIntent)
}

/**
 * Listens for single-choice picker results stored under the canonical class name of
 * SingleChoicePickerResult; a result stored under any other key is not read here.
 */
@Composable
private fun GetNavigationResults(
    navigation: FacultativeTripConfiguratorNavigation,
    intent: (FacultativeTripConfiguratorIntent) -> Unit = {},
) {
    // Each result becomes a PickerValuePicked intent carrying the selected id and the picker type,
    // and the type is what lets the view model tell which of the screen's pickers answered.
    GetNavigationResult(
        navigation.navigationWrapper.getNavigationResult<SingleChoicePickerResult>(
            SingleChoicePickerResult::class.java.canonicalName.orEmpty()
        ),
    ) { result: SingleChoicePickerResult ->
        intent(
            FacultativeTripConfiguratorIntent.PickerValuePicked(
                result.selectedId,
                result.pickerType,
            )
        )
    }
}

/**
 * Takes all inputs as parameters so previews and tests can draw any state without a view model.
 * The lint suppression covers the unremembered mutableStateOf built for the session banner below.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
internal fun FacultativeTripConfiguratorScreen(
    viewState: FacultativeTripConfiguratorViewState,
    loadingState: SkeletonAnimationState,
    snackbarHostState: SnackbarHostState,
    intent: (FacultativeTripConfiguratorIntent) -> Unit = {},
) {
    // One scroll behavior instance is passed to both the top bar and the list's nestedScroll,
    // which is how scrolling the list reaches the app bar state.
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(rememberTuiTopAppBarState())
    TuiScaffold(
        topBar = {
            FacultativeTripConfiguratorTopBar(
                scrollBehavior = scrollBehavior,
                onNavigateBackPressed = { intent(FacultativeTripConfiguratorIntent.NavigateUpPressed) },
            )
        },
        snackbarHost = { TuiSnackbarHost(hostState = snackbarHostState) },
        content = { paddingValues ->
            when {
                // When this flag is set, the state view replaces the form completely and the form
                // is not composed at all. Scaffold padding is not applied in this branch; the box
                // fills the screen and centers its content instead.
                viewState.isScreenStateVisible -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        LoadingScreenState(
                            model = viewState.screenState,
                            isLoading = loadingState.isLoading,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
                else -> {
                    // The banner visibility state is rebuilt from sessionBannerUiModel != null on
                    // each recomposition of this branch, so it is true exactly when the view state
                    // holds a banner model at that moment.
                    FacultativeTripConfiguratorScreenContent(
                        uiModel = viewState.uiModel,
                        modifier = Modifier.padding(paddingValues),
                        intent = intent,
                        scrollBehavior = scrollBehavior,
                        isSessionBannerVisible = mutableStateOf(viewState.sessionBannerUiModel != null),
                        sessionBannerUiModel = viewState.sessionBannerUiModel,
                    )
                }
            }
        },
    )
    // Drawn after the scaffold, so the dialog sits above it; a null dialog in the view state means
    // no dialog is composed.
    viewState.dialog?.let { dialog -> FacultativeTripConfiguratorScreenDialog(dialog = dialog, intent = intent) }
}

@Composable
private fun FacultativeTripConfiguratorTopBar(
    scrollBehavior: TuiTopAppBarScrollBehavior,
    onNavigateBackPressed: () -> Unit,
) {
    // The back icon has a localized content description for accessibility, while the title is a
    // fixed string resource that does not depend on the view state.
    TuiTopAppBar(
        title = { Text(text = stringResource(R.string.paymentProcess_tripConfigurator_screen_title)) },
        navigationIcon = {
            IconButton(
                onClick = onNavigateBackPressed,
                content = {
                    Icon(
                        imageVector = Icons.AutoMirrored.Outlined.ArrowBack,
                        contentDescription = stringResource(R.string.common_button_back_label),
                    )
                },
            )
        },
        scrollBehavior = scrollBehavior,
    )
}

/**
 * The opt-in is needed for stickyHeader in the list below.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun FacultativeTripConfiguratorScreenContent(
    uiModel: FacultativeTripConfiguratorUiModel,
    modifier: Modifier,
    intent: (FacultativeTripConfiguratorIntent) -> Unit = {},
    scrollBehavior: TuiTopAppBarScrollBehavior,
    isSessionBannerVisible: MutableState<Boolean>,
    sessionBannerUiModel: SessionBannerUiModel?,
) {
    // The list takes all remaining height through weight(1f), which keeps the divider and price
    // bar pinned to the bottom, whatever the list length.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Content padding is 16 dp on the sides and bottom but 0 dp on top, so the sticky banner
        // header lines up with the top of the list.
        LazyColumn(
            modifier = Modifier
                .weight(1f)
                .nestedScroll(scrollBehavior.nestedScrollConnection),
            contentPadding = PaddingValues(
                start = 16.dp,
                top = 0.dp,
                end = 16.dp,
                bottom = 16.dp
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // sessionBannerItem returns a composable lambda, and the trailing () calls it at once
            // inside the header slot.
            stickyHeader {
                sessionBannerItem(
                    sessionBannerUiModel = sessionBannerUiModel,
                    isSessionBannerVisible = isSessionBannerVisible,
                )()
            }
            // The date field is always present; every later item depends on a visibility flag from
            // the UI model, and the order stays fixed: date, ticket option, hour, language,
            // steppers.
            item {
                DateTextField(uiModel = uiModel, intent = intent)
            }
            if (uiModel.isTicketOptionVisible) {
                item {
                    TicketOptionsTextField(uiModel = uiModel, intent = intent)
                }
            }
            if (uiModel.isHourVisible) {
                item {
                    HourTextField(uiModel = uiModel, intent = intent)
                }
            }
            if (uiModel.isLanguageVisible) {
                item {
                    LanguageTextField(uiModel = uiModel, intent = intent)
                }
            }
            if (uiModel.areTicketsSteppersVisible) {
                item {
                    // All steppers live in a single lazy item, so the whole product list is
                    // composed as one block rather than one item per product.
                    TicketStepperListItems(uiModel = uiModel, intent = intent)
                }
            }
        }
        TuiHorizontalDivider()
        // The old price is passed only when the two formatted totals differ. For example, "120 zł"
        // against "100 zł" passes "120 zł" as oldPrice, while equal strings do not. The comparison
        // is on formatted text, not on numeric amounts.
        PriceButtonCombination(
                priceHeading = stringResource(R.string.paymentProcess_tripConfigurator_priceButtonCombination_heading),
                oldPrice = if (uiModel.totalFormattedOriginalPrice == uiModel.totalFormattedDiscountedPrice) {
                    ""
                } else {
                    uiModel.totalFormattedOriginalPrice
                },
                price = uiModel.totalFormattedDiscountedPrice,
                buttonLabel = stringResource(R.string.paymentProcess_tripConfigurator_priceButtonCombinationCtaButton_save_label),
                buttonEnabled = uiModel.isSaveButtonEnabled,
                onButtonClick = { intent(FacultativeTripConfiguratorIntent.SaveButtonPressed) }
            )
    }
}

/**
 * Read-only field used as a button: typing is ignored through the no-op onValueChange, and a tap
 * sends DateTextFieldPressed. The shown text changes only when the view model publishes a new
 * dateValue.
 */
@Composable
internal fun DateTextField(uiModel: FacultativeTripConfiguratorUiModel, intent: (FacultativeTripConfiguratorIntent) -> Unit) {
    TuiTextField(
        value = uiModel.dateValue,
        label = stringResource(R.string.paymentProcess_tripConfigurator_input_tripDate_label),
        placeholder = stringResource(R.string.paymentProcess_tripConfigurator_input_tripDate_placeholder),
        onValueChange = {},
        modifier = Modifier.fillMaxWidth(),
        leadingIcon = {
            Icon(
                imageVector = Icons.Outlined.DateRange,
                contentDescription = null,
            )
        },
        readOnly = true,
        onClick = { intent(FacultativeTripConfiguratorIntent.DateTextFieldPressed) }
    )
}

/**
 * Uses the same read-only, tap-to-pick pattern as the date field. Its value comes from
 * ticketOptionValue and a tap sends TicketOptionsTextFieldPressed.
 */
@Composable
internal fun TicketOptionsTextField(uiModel: FacultativeTripConfiguratorUiModel, intent: (FacultativeTripConfiguratorIntent) -> Unit) {
    TuiTextField(
        value = uiModel.ticketOptionValue,
        label = stringResource(R.string.paymentProcess_tripConfigurator_input_ticketOptions_label),
        placeholder = stringResource(R.string.paymentProcess_tripConfigurator_input_ticketOptions_placeholder),
        onValueChange = {},
        modifier = Modifier.fillMaxWidth(),
        leadingIcon = {
            Icon(
                imageVector = Icons.Outlined.List,
                contentDescription = null,
            )
        },
        readOnly = true,
        onClick = { intent(FacultativeTripConfiguratorIntent.TicketOptionsTextFieldPressed) }
    )
}

/**
 * Uses the same read-only, tap-to-pick pattern. It shows hourValue and a tap sends
 * HourTextFieldPressed.
 */
@Composable
internal fun HourTextField(uiModel: FacultativeTripConfiguratorUiModel, intent: (FacultativeTripConfiguratorIntent) -> Unit) {
    TuiTextField(
        value = uiModel.hourValue,
        label = stringResource(R.string.paymentProcess_tripConfigurator_input_hour_label),
        placeholder = stringResource(R.string.paymentProcess_tripConfigurator_input_hour_placeholder),
        onValueChange = {},
        modifier = Modifier.fillMaxWidth(),
        leadingIcon = {
            Icon(
                imageVector = Icons.Outlined.Schedule,
                contentDescription = null,
            )
        },
        readOnly = true,
        onClick = { intent(FacultativeTripConfiguratorIntent.HourTextFieldPressed) }
    )
}

/**
 * Uses the same read-only, tap-to-pick pattern. It shows languageValue and a tap sends
 * LanguageTextFieldPressed.
 */
@Composable
internal fun LanguageTextField(uiModel: FacultativeTripConfiguratorUiModel, intent: (FacultativeTripConfiguratorIntent) -> Unit) {
    TuiTextField(
        value = uiModel.languageValue,
        label = stringResource(R.string.paymentProcess_tripConfigurator_input_language_label),
        placeholder = stringResource(R.string.paymentProcess_tripConfigurator_input_language_placeholder),
        onValueChange = {},
        modifier = Modifier.fillMaxWidth(),
        leadingIcon = {
            Icon(
                imageVector = Icons.Outlined.Language,
                contentDescription = null,
            )
        },
        readOnly = true,
        onClick = { intent(FacultativeTripConfiguratorIntent.LanguageTextFieldPressed) }
    )
}

@Composable
internal fun TicketStepperListItems(
    uiModel: FacultativeTripConfiguratorUiModel,
    intent: (FacultativeTripConfiguratorIntent) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows follow the order of facultativeTripProducts, and an empty list leaves an empty
        // column. Steppers are controlled: each shows item.count and reports a change as
        // ProductParticipantsChanged with the product id, so the new count appears only once the
        // view model updates the model. Grouping flags and stepper limits are taken from each
        // item, not computed here.
        uiModel.facultativeTripProducts.forEach { item ->
            TicketsStepperListItem(
                label = item.label,
                helperTextAnnotated = buildPriceAnnotatedString(
                    originalPrice = item.formattedOriginalPrice,
                    discountedPrice = item.formattedDiscountedPrice,
                ),
                isFirst = item.isFirst,
                isLast = item.isLast,
                count = item.count,
                minCount = item.minCount,
                plusStepSize = item.plusStepSize,
                minusStepSize = item.minusStepSize,
                isEnabled = item.isEnabled,
                maxCount = item.maxCount,
                onCountChange = {
                    intent(
                        FacultativeTripConfiguratorIntent.ProductParticipantsChanged(
                            productId = item.productId,
                            count = it,
                        )
                    )
                },
            )
        }
    }
}

/**
 * Wraps one product row: TuiListItem gives the label, the helper price text and the first/last
 * flags, while the Stepper receives the count, limits, step sizes and enabled flag exactly as
 * given.
 */
@Composable
private fun TicketsStepperListItem(
    label: String,
    helperTextAnnotated: AnnotatedString,
    isFirst: Boolean,
    isLast: Boolean,
    count: Int,
    minCount: Int,
    plusStepSize: Int,
    minusStepSize: Int,
    isEnabled: Boolean,
    maxCount: Int,
    onCountChange: (Int) -> Unit,
) {
    Row(
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        TuiListItem(
            label = label,
            helperTextAnnotated = helperTextAnnotated,
            content = {
                Stepper(
                    count = count,
                    onCountChange = onCountChange,
                    maxCount = maxCount,
                    minCount = minCount,
                    plusStepSize = plusStepSize,
                    minusStepSize = minusStepSize,
                    enabled = isEnabled,
                )
            },
            isFirst = isFirst,
            isLast = isLast,
        )
    }
}

@Composable
private fun FacultativeTripConfiguratorScreenDialog(
    dialog: FacultativeTripConfiguratorDialogType,
    intent: (FacultativeTripConfiguratorIntent) -> Unit,
) {
    // Maps each dialog type from the view state to its composable; closing the session-expired
    // dialog reports SessionExpiredDialogDismissed, and the view model decides what follows.
    when (dialog) {
        is FacultativeTripConfiguratorDialogType.SessionExpiredDialog -> {
            SessionExpiredDialog(
                onDialogClosed = { intent(FacultativeTripConfiguratorIntent.SessionExpiredDialogDismissed) },
            )
        }
    }
}

/**
 * Builds a product's price helper text. With original "50 zł" and discounted "40 zł", the result
 * is "50 zł" struck through, a space, then "40 zł". With equal strings only "40 zł" is appended,
 * so no strike-through is shown.
 */
@Composable
private fun buildPriceAnnotatedString(originalPrice: String, discountedPrice: String) =
    buildAnnotatedString {
        if (originalPrice != discountedPrice) {
            withStyle(style = SpanStyle(textDecoration = TextDecoration.LineThrough)) {
                append(originalPrice)
            }
            append(" ")
        }
        append(discountedPrice)
    }

/**
 * Previews the stateless overload with a default view state; intent falls back to its no-op
 * default, so taps in the preview do nothing.
 */
@ScreenPreview
@Composable
private fun FacultativeTripConfiguratorScreenPreview() {
    TuiThemePreview {
        FacultativeTripConfiguratorScreen(
            viewState = FacultativeTripConfiguratorViewState(),
            loadingState = rememberSkeletonAnimationState(),
            snackbarHostState = remember { SnackbarHostState() },
        )
    }
}
