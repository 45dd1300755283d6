/*
 * Renders the checkout payment summary screen. The stateful entry point collects the view model's
 * state and hands it to a stateless screen, which shows either a loading or screen-state
 * placeholder or the scrollable summary. Every user action goes back to the view model as a
 * PaymentSummaryIntent through one callback. View-model side effects are handled in two places:
 * directions trigger navigation, and ScrollToConfirmation scrolls a section into view through the
 * BringIntoViewRequesters that each ConfirmationSection stores in the file-level scrollRequesters
 * map. The map is cleared when the lifecycle reaches ON_DESTROY.
 */
@file:OptIn(ExperimentalFoundationApi::class)

package pl.valraren.feature.checkout.payment.summary

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.compose.OnLifecycleEvent
import pl.valraren.core.localization.R
import pl.valraren.library.design.R as DesignR
import androidx.compose.ui.res.painterResource
import pl.valraren.core.platform.html.HtmlConverter
import pl.valraren.feature.checkout.common.compose.BindWithSharedViewModel
import pl.valraren.feature.checkout.common.design.SummaryHotelCard
import pl.valraren.feature.checkout.common.design.SummaryOfferData
import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.main.CheckoutViewModel
import pl.valraren.feature.checkout.main.LocalCheckoutPaddingValues
import pl.valraren.feature.checkout.payment.summary.PaymentSummaryIntent.ConfirmationItemPressed
import pl.valraren.feature.checkout.payment.summary.PaymentSummaryIntent.ConfirmationReadMorePressed
import pl.valraren.feature.checkout.payment.summary.PaymentSummaryIntent.DepartureFlightPressed
import pl.valraren.feature.checkout.payment.summary.PaymentSummaryIntent.EmailAddressPressed
import pl.valraren.feature.checkout.payment.summary.PaymentSummaryIntent.NavigateUpPressed
import pl.valraren.feature.checkout.payment.summary.PaymentSummaryIntent.PhoneNumberPressed
import pl.valraren.feature.checkout.payment.summary.PaymentSummaryIntent.ReturnFlightPressed
import pl.valraren.feature.checkout.payment.summary.PaymentSummaryIntent.WebUrlPressed
import pl.valraren.feature.checkout.payment.summary.model.ConfirmationItemUiModel
import pl.valraren.feature.checkout.payment.summary.model.ConfirmationSectionUiModel
import pl.valraren.feature.checkout.payment.summary.model.SummaryUserDataUiModel
import pl.valraren.feature.checkout.payment.summary.navigation.PaymentSummaryDirection
import pl.valraren.feature.checkout.payment.summary.navigation.PaymentSummaryNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.banner.Banner
import pl.valraren.library.design.compose.controls.TuiCheckboxRow
import pl.valraren.library.design.compose.divider.TuiHorizontalDivider
import pl.valraren.library.design.compose.list.TuiListItem
import pl.valraren.library.design.compose.messages.Message
import pl.valraren.library.design.compose.messages.MessageType
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.text.TuiClickableText
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Stateful entry point that wires the view model, the shared checkout view model, navigation, back
 * handling and side effects around the stateless screen below.
 */
@Composable
internal fun PaymentSummaryScreen(
    sharedViewModel: CheckoutViewModel,
    navigator: DestinationsNavigator,
    navigation: PaymentSummaryNavigation = PaymentSummaryNavigation(navigator),
    viewModel: PaymentSummaryViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen stops receiving state updates while it is in the background.
    val state = viewModel.viewState.collectAsStateWithLifecycle().value
    PaymentSummaryScreen(state, viewModel::handleIntent)
    BindWithSharedViewModel(sharedViewModel, viewModel, viewModel::handleSharedIntent)

    // Keying on Unit starts this block when the screen enters composition. Recomposition does not
    // restart it.
    LaunchedEffect(Unit) {
        viewModel.lazyInit()
    }

    // Only PaymentSummaryDirection side effects navigate here. Any other side effect is ignored by
    // this block and left to SideEffectsHandler.
    ActionsEffect(viewModel.sideEffect) {
        if (it is PaymentSummaryDirection) navigation.navigate(it)
    }

    // System back sends the same NavigateUpPressed intent as the top bar arrow, so both paths go
    // through the view model's handling.
    BackHandler {
        viewModel.handleIntent(NavigateUpPressed)
    }

    SideEffectsHandler(viewModel)

    LifecycleEventHandler()
}

/**
 * The lint suppression covers the mutableStateOf built without remember further down. That state
 * is recreated from sessionBannerUiModel on every recomposition, so banner visibility always
 * follows the view state.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
internal fun PaymentSummaryScreen(
    state: PaymentSummaryViewState,
    intent: (PaymentSummaryIntent) -> Unit,
) = with(state) {
    // The pinned scroll behavior keeps the app bar fixed while the content scrolls.
    val appBarScrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(rememberTuiTopAppBarState())
    // This is remembered above the when, so the scroll position survives switches between the
    // placeholder and the content.
    val scrollState = rememberScrollState()
    TuiScaffold(
        topBar = { PaymentSummaryTopBar(appBarScrollBehavior) { intent(NavigateUpPressed) } }
    ) {
        // isScreenStateVisible takes priority. The summary content appears only when it is false.
        when {
            isScreenStateVisible -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    LoadingScreenState(
                        modifier = Modifier.fillMaxWidth(),
                        model = screenState,
                        isLoading = isLoading,
                    )
                }
            }

            else -> {
                // it is the padding supplied by TuiScaffold. The banner flag is true exactly when
                // a session banner model exists.
                PaymentSummaryContent(
                    state, it, scrollState, intent, mutableStateOf(sessionBannerUiModel != null), sessionBannerUiModel
                )
            }
        }
    }
}

@Composable
private fun PaymentSummaryTopBar(
    appBarScrollBehavior: TuiTopAppBarScrollBehavior,
    onNavigateBackPressed: () -> Unit
) {
    TuiTopAppBar(
        scrollBehavior = appBarScrollBehavior,
        title = {
            Text(text = stringResource(id = R.string.paymentProcess_purchaseSummary_title))
        },
        navigationIcon = {
            IconButton(onClick = onNavigateBackPressed) {
                Icon(
                    painter = painterResource(DesignR.drawable.ic_arrow_left_1_5),
                    contentDescription = null
                )
            }
        },
    )
}

/**
 * Padding order matters here. The scaffold and checkout paddings come before verticalScroll, so
 * they stay outside the scrolling area. The 16/24 dp padding comes after it, so it scrolls with
 * the content.
 */
@Composable
private fun PaymentSummaryContent(
    state: PaymentSummaryViewState,
    paddingValues: PaddingValues,
    scrollState: ScrollState,
    intent: (PaymentSummaryIntent) -> Unit,
    isSessionBannerVisible: MutableState<Boolean>,
    sessionBannerUiModel: SessionBannerUiModel?,
) = with(state) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues)
            .padding(LocalCheckoutPaddingValues.current)
            .verticalScroll(scrollState)
            .padding(vertical = 16.dp, horizontal = 24.dp)
    ) {
        // A null model gives an empty string, but in that case isVisible is false, so the banner
        // is not shown.
        Banner(
            bannerText = sessionBannerUiModel?.timeRemaining ?: "",
            isVisible = isSessionBannerVisible,
            shape = RoundedCornerShape(
                bottomStart = 16.dp, bottomEnd = 16.dp
            )
        )
        Spacer(modifier = Modifier.height(16.dp))
        SummaryHotelCard(uiModel = hotelCardUiModel)
        Spacer(modifier = Modifier.height(16.dp))
        SummaryOfferData(
            model = offerDataUiModel,
            onDepartureFlightPressed = {
                intent(DepartureFlightPressed)
            },
            onReturnFlightPressed = {
                intent(ReturnFlightPressed)
            },
        )
        Spacer(modifier = Modifier.height(16.dp))
        SummaryUserData(userDataUiModel = userDataUiModel)
        // Blank text, whether empty or whitespace only, skips the whole message, including its
        // leading spacer.
        if (lowCostText.isNotBlank()) {
            LowCostMessage(lowCostText = lowCostText)
        }
        SummaryConfirmationsList(confirmationSections, intent)
    }
}

@Composable
private fun LowCostMessage(lowCostText: String) {
    // The spacer sits inside this function so it appears and disappears together with the message.
    Spacer(modifier = Modifier.height(24.dp))
    // The HTML is converted to Spanned and then to a plain String. Markup and link spans are lost,
    // and only the text is shown.
    Message(
        description = HtmlConverter.htmlToSpanned(lowCostText).toString(), type = MessageType.Info
    )
}

/**
 * Two list items are drawn as one group: isFirst on the orderer row and isLast on the participants
 * row.
 */
@Composable
private fun SummaryUserData(userDataUiModel: SummaryUserDataUiModel) = with(userDataUiModel) {
    TuiListItem(
        label = stringResource(R.string.paymentProcess_userData_listItem_orderer_label),
        helperText = bookingPerson,
        isFirst = true,
        iconStart = {
            Icon(painter = painterResource(DesignR.drawable.ic_profile), contentDescription = null)
        },
    )
    TuiListItem(
        label = stringResource(R.string.paymentProcess_userData_listItem_participants_label),
        helperText = participants,
        isLast = true,
        iconStart = {
            Icon(painter = painterResource(DesignR.drawable.ic_people), contentDescription = null)
        },
    )
}

@Composable
private fun SummaryConfirmationsList(
    confirmationSections: List<ConfirmationSectionUiModel>,
    intent: (PaymentSummaryIntent) -> Unit
) {
    // Every section, including the first, gets 24 dp, a divider and another 24 dp above it. An
    // empty list renders nothing.
    confirmationSections.forEach { section ->
        Spacer(modifier = Modifier.height(24.dp))
        TuiHorizontalDivider()
        Spacer(modifier = Modifier.height(24.dp))
        ConfirmationSection(section, intent)
    }
}

@Composable
private fun ConfirmationSection(
    section: ConfirmationSectionUiModel,
    intent: (PaymentSummaryIntent) -> Unit
) = with(section) {
    // A new requester is created on each composition and overwrites the map entry for
    // section.index. The map therefore holds the requester from the latest composition, and two
    // sections with the same index would replace each other.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .bringIntoViewRequester(BringIntoViewRequester().also { scrollRequesters[section.index] = it }),
    ) {
        // The 12 dp gap is added only between items, never above the first one.
        confirmations.forEachIndexed { index, item ->
            if (index > 0) {
                Spacer(modifier = Modifier.height(12.dp))
            }
            ConfirmationCheckbox(item, intent)
        }
        // The section error appears once, below all of its checkboxes.
        ConfirmationErrorMessage(isErrorVisible, errorMessage)
    }
}

@Composable
private fun ConfirmationErrorMessage(isErrorVisible: Boolean, errorMessage: String) {
    // When the error is hidden nothing is emitted, not even the 8 dp spacer.
    if (isErrorVisible) {
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = errorMessage,
            modifier = Modifier.fillMaxWidth(),
            color = TuiTheme.colors.red2,
            style = TuiTheme.typography.body.body2Regular
        )
    }
}

// Requesters used to scroll a confirmation section into view, keyed by section index.
@ExperimentalFoundationApi
internal val scrollRequesters = mutableMapOf<Int, BringIntoViewRequester>()

/**
 * Renders one checkbox and, recursively, its nested confirmations inside its own content column,
 * each preceded by 12 dp. Nesting depth follows the data. Intents identify an item by name only,
 * so nested items are addressed the same way as top-level ones.
 */
@Composable
private fun ConfirmationCheckbox(item: ConfirmationItemUiModel, intent: (PaymentSummaryIntent) -> Unit) {
    TuiCheckboxRow(
        checked = item.isChecked,
        onCheckedChange = { checked ->
            intent(ConfirmationItemPressed(item.name, checked))
        },
        error = item.hasError
    ) {
        Column {
            ConfirmationText(item.text, intent)
            // The read-more link appears only for items that declare one and sends the item's
            // name.
            if (item.hasReadMore) {
                ConfirmationReadModeText {
                    intent(ConfirmationReadMorePressed(item.name))
                }
            }
            item.confirmations.forEach { confItem ->
                Spacer(modifier = Modifier.height(12.dp))
                ConfirmationCheckbox(confItem, intent)
            }
        }
    }
}

@Composable
private fun ConfirmationText(text: String, intent: (PaymentSummaryIntent) -> Unit) {
    // The item text is HTML, so it is converted to Spanned to keep its clickable spans.
    val urlText = HtmlConverter.htmlToSpanned(text)
    // Each clicked web URL, phone number or email address is sent to the view model as its own
    // intent.
    TuiClickableText(
        spanned = urlText,
        style = TuiTheme.typography.body.body2Regular.copy(TuiTheme.colors.grayscale5),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp),
        onClickWebUrl = {
            intent(WebUrlPressed(it))
        },
        onClickPhoneNumber = {
            intent(PhoneNumberPressed(it))
        },
        onClickEmailAddress = {
            intent(EmailAddressPressed(it))
        }
    )
}

@Composable
private fun ConfirmationReadModeText(onClick: () -> Unit) {
    // Padding is applied before clickable, so the 4 dp vertical padding is outside the clickable
    // area.
    Text(
        text = stringResource(id = R.string.paymentProcess_purchaseSummary_checkboxItem_confirmationReadMore_label),
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp, bottom = 4.dp)
            .clickable { onClick() },
        color = TuiTheme.colors.grayscale5,
        style = TuiTheme.typography.body.body2Regular,
        textDecoration = TextDecoration.Underline
    )
}

@Composable
private fun SideEffectsHandler(viewModel: PaymentSummaryViewModel) {
    // When a scroll side effect names an index with no registered requester, the safe call does
    // nothing.
    ActionsEffect(viewModel.sideEffect) {
        if (it is PaymentSummarySideEffect.ScrollToConfirmation) {
            scrollRequesters[it.index]?.bringIntoView()
        }
    }
}

@Composable
private fun LifecycleEventHandler() {
    // scrollRequesters is file-level and outlives any one screen, so clearing it on ON_DESTROY
    // drops the requesters of the destroyed composition before the next screen registers its own.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) scrollRequesters.clear()
    }
}

@ScreenPreview
@Composable
private fun ScreenPreview() {
    TuiThemePreview {
        // The preview uses a default view state and an intent callback that does nothing.
        PaymentSummaryScreen(PaymentSummaryViewState(), {})
    }
}
