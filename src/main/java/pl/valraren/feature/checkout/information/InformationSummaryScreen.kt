/*
 * Renders the checkout information summary step with Jetpack Compose. The public entry point
 * collects state from InformationSummaryViewModel, sends user intents back to its handleIntent,
 * binds it to the shared CheckoutViewModel, and passes navigation side effects to
 * InformationSummaryNavigation. The private overload is stateless. It shows a centered
 * LoadingScreenState while isScreenStateVisible is true, and otherwise a LazyColumn. LazyListScope
 * helpers append that column's items in a fixed order: session banner header, hotel card, offer
 * data, optional low-cost message, divider, then the optional personal data processing sections.
 * Blank strings in the view state leave their sections out entirely.
 */
package pl.valraren.feature.checkout.information

import android.annotation.SuppressLint
import android.text.SpannedString
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.core.platform.html.HtmlConverter
import pl.valraren.feature.checkout.common.compose.BindWithSharedViewModel
import pl.valraren.feature.checkout.common.design.SummaryHotelCard
import pl.valraren.feature.checkout.common.design.SummaryOfferData
import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.common.model.SummaryOfferDataUiModel
import pl.valraren.feature.checkout.information.navigation.InformationSummaryDirection
import pl.valraren.feature.checkout.information.navigation.InformationSummaryNavigation
import pl.valraren.feature.checkout.main.CheckoutViewModel
import pl.valraren.feature.checkout.main.LocalCheckoutPaddingValues
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.banner.Banner
import pl.valraren.library.design.compose.messages.Message
import pl.valraren.library.design.compose.messages.MessageType
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.text.TuiClickableText
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * Stateful entry point. When no navigation is passed, one is built from the given navigator, and
 * the view model comes from Hilt, so callers normally supply only the shared view model and the
 * navigator.
 */
@Composable
internal fun InformationSummaryScreen(
    sharedViewModel: CheckoutViewModel,
    navigator: DestinationsNavigator,
    navigation: InformationSummaryNavigation = InformationSummaryNavigation(navigator),
    viewModel: InformationSummaryViewModel = hiltViewModel(),
) {
    // The flow is collected only while the lifecycle is active, and the delegated read makes this
    // composable recompose on each new view state.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    InformationSummaryScreen(
        viewState = viewState,
        intent = viewModel::handleIntent,
    )

    // Hands the shared and inner view models to BindWithSharedViewModel, with handleSharedIntent
    // as the receiver for intents coming from the shared checkout side.
    BindWithSharedViewModel(
        sharedViewModel = sharedViewModel,
        innerViewModel = viewModel,
        receiveSharedIntent = viewModel::handleSharedIntent,
    )

    // Every side effect reaches this block, but only InformationSummaryDirection values lead to
    // navigation; any other action type is ignored here.
    ActionsEffect(
        actions = viewModel.sideEffect,
    ) { action ->
        if (action is InformationSummaryDirection) {
            navigation.navigate(action)
        }
    }
}

/**
 * The lint suppression covers the mutableStateOf created during composition without remember,
 * which is passed to the content below.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
private fun InformationSummaryScreen(
    viewState: InformationSummaryViewState,
    intent: (InformationSummaryIntent) -> Unit = {},
) {
    // Pinned behaviour with a remembered app bar state, so the bar's scroll state survives
    // recomposition.
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(rememberTuiTopAppBarState())

    TuiScaffold(
        topBar = {
            InformationSummaryTopBar(
                scrollBehavior = scrollBehavior,
                onNavigateBackPressed = { intent(InformationSummaryIntent.NavigateUpPressed) },
            )
        },
    ) { paddingValues ->
        if (viewState.isScreenStateVisible) {
            // The loading or screen-state view takes the whole area and is centered, and it
            // replaces the list completely rather than overlaying it.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center,
            ) {
                LoadingScreenState(
                    modifier = Modifier.fillMaxWidth(),
                    model = viewState.screenState,
                    isLoading = viewState.isLoading,
                )
            }
        } else {
            // The banner visibility state is rebuilt from the view state on every recomposition of
            // this branch, so it is true exactly when sessionBannerUiModel is non-null at that
            // moment.
            InformationSummaryContent(
                viewState = viewState,
                paddingValues = paddingValues,
                intent = intent,
                isSessionBannerVisible = mutableStateOf(viewState.sessionBannerUiModel != null),
                sessionBannerUiModel = viewState.sessionBannerUiModel,
            )
        }
    }
}

@Composable
private fun InformationSummaryTopBar(
    scrollBehavior: TuiTopAppBarScrollBehavior,
    onNavigateBackPressed: () -> Unit,
) {
    TuiTopAppBar(
        title = { Text(text = stringResource(R.string.paymentProcess_userData_topBarTitle)) },
        navigationIcon = {
            IconButton(
                onClick = onNavigateBackPressed,
            ) { Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null) }
        },
        scrollBehavior = scrollBehavior,
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun InformationSummaryContent(
    viewState: InformationSummaryViewState,
    paddingValues: PaddingValues,
    intent: (InformationSummaryIntent) -> Unit,
    isSessionBannerVisible: MutableState<Boolean>,
    sessionBannerUiModel: SessionBannerUiModel?,
) {
    // The checkout-wide padding from the composition local is applied first, then the scaffold's
    // padding. Content padding has no top value, so the sticky banner sits flush against the top
    // edge.
    LazyColumn(
        modifier = Modifier.padding(LocalCheckoutPaddingValues.current).padding(paddingValues),
        contentPadding = PaddingValues(start = 24.dp, end = 24.dp, bottom = 16.dp),
    ) {
        // stickyHeader is the call that needs the ExperimentalFoundationApi opt-in. When there is
        // no banner model, the text falls back to an empty string, and visibility is false in that
        // case.
        stickyHeader {
            Banner(
                bannerText = sessionBannerUiModel?.timeRemaining ?: "",
                isVisible = isSessionBannerVisible,
                shape = RoundedCornerShape(
                    bottomEnd = 16.dp,
                    bottomStart = 16.dp,
                ),
            )
        }
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }
        item {
            SummaryHotelCard(viewState.hotelCardUiModel)
        }
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Offer data always appears, even when lowCostText and the personal data strings are
        // blank.
        offerDataListItems(viewState.offerDataUiModel, intent)

        // For a text of "   ", isNotBlank is false, so neither the low-cost spacer nor the message
        // is added.
        if (viewState.lowCostText.isNotBlank()) {
            lowCostMessage(viewState.lowCostText)
        }
        item {
            Spacer(modifier = Modifier.height(32.dp))
        }
        item {
            Divider()
        }
        item {
            Spacer(modifier = Modifier.height(16.dp))
        }

        // Each of the two personal data sections is added only when its own string is not blank,
        // so zero, one or both can appear.
        personalDataProcessingItems(
            tuiInformation = viewState.tuiPersonalDataProcessing,
            insuranceInformation = viewState.insurancePersonalDataProcessing,
            intent = intent,
        )
    }
}

/**
 * Wraps the offer summary in a single lazy item and turns each flight tap into its own intent,
 * without any parameters.
 */
private fun LazyListScope.offerDataListItems(
    model: SummaryOfferDataUiModel,
    intent: (InformationSummaryIntent) -> Unit,
) {
    item {
        SummaryOfferData(
            model = model,
            onDepartureFlightPressed = { intent(InformationSummaryIntent.DepartureFlightPressed) },
            onReturnFlightPressed = { intent(InformationSummaryIntent.ReturnFlightPressed) },
        )
    }
}

/**
 * Adds two items, a 16dp spacer and an info message, so the spacing before the message exists only
 * when the message does.
 */
private fun LazyListScope.lowCostMessage(
    lowCostText: String,
) {
    item {
        Spacer(modifier = Modifier.height(16.dp))
    }

    item {
        Message(
            description = HtmlConverter.htmlToSpanned(lowCostText).toString(),
            type = MessageType.Info,
        )
    }
}

/**
 * The first section is emitted before the insurance one, and the insurance section brings its own
 * leading divider.
 */
private fun LazyListScope.personalDataProcessingItems(
    tuiInformation: String,
    insuranceInformation: String,
    intent: (InformationSummaryIntent) -> Unit,
) {
    if (tuiInformation.isNotBlank()) {
        tuiPersonalDataProcessingItem(
            tuiInformation = tuiInformation,
            intent = intent,
        )
    }
    if (insuranceInformation.isNotBlank()) {
        insurancePersonalDataProcessingItem(
            insuranceInformation = insuranceInformation,
            intent = intent,
        )
    }
}

/**
 * Emits a headline, an 8dp gap, and the HTML body, whose web, phone and email taps each become an
 * intent carrying the tapped value. It ends with an underlined read-more label.
 */
private fun LazyListScope.tuiPersonalDataProcessingItem(
    tuiInformation: String,
    intent: (InformationSummaryIntent) -> Unit,
) {
    item {
        Text(
            text = stringResource(R.string.paymentProcess_userData_labels_tuiPermissions_headline),
            style = TuiTheme.typography.body.body1Regular,
        )
    }
    item {
        Spacer(modifier = Modifier.height(8.dp))
    }

    item {
        TuiClickableText(
            spanned = HtmlConverter.htmlToSpanned(tuiInformation),
            style = TuiTheme.typography.body.body2Regular.copy(color = TuiTheme.colors.grayscale5),
            onClickWebUrl = { url ->
                intent(InformationSummaryIntent.WebUrlPressed(url))
            },
            onClickPhoneNumber = { phoneNumber ->
                intent(InformationSummaryIntent.PhoneNumberPressed(phoneNumber))
            },
            onClickEmailAddress = { mailTo ->
                intent(InformationSummaryIntent.EmailAddressPressed(mailTo))
            },
        )
    }
    item {
        TuiClickableText(
            spanned = SpannedString.valueOf(stringResource(R.string.paymentProcess_userData_permissions_rodoReadMore_label)),
            style = TuiTheme.typography.body.body2Regular.copy(
                color = TuiTheme.colors.grayscale5,
                textDecoration = TextDecoration.Underline,
            ),
            onClick = {
                intent(InformationSummaryIntent.TuiPersonalDataProcessingMorePressed)
            },
        )
    }
}

/**
 * Builds the insurance section the same way as the previous helper, but without a read-more label.
 */
private fun LazyListScope.insurancePersonalDataProcessingItem(
    insuranceInformation: String,
    intent: (InformationSummaryIntent) -> Unit,
) {
    // The 32dp gap, divider and 16dp gap sit in one lazy item, so this separator is shown only
    // when insurance information exists.
    item {
        Spacer(modifier = Modifier.height(32.dp))
        Divider()
        Spacer(modifier = Modifier.height(16.dp))
    }
    item {
        Text(
            text = stringResource(R.string.paymentProcess_userData_labels_aonInformation_headline),
            style = TuiTheme.typography.body.body1Regular,
        )
    }
    item {
        Spacer(modifier = Modifier.height(8.dp))
    }

    // Uses the same web, phone and email intent mapping as the other section's body, so both
    // sections trigger identical actions for identical links.
    item {
        TuiClickableText(
            spanned = HtmlConverter.htmlToSpanned(insuranceInformation),
            style = TuiTheme.typography.body.body2Regular.copy(color = TuiTheme.colors.grayscale5),
            onClickWebUrl = { url ->
                intent(InformationSummaryIntent.WebUrlPressed(url))
            },
            onClickPhoneNumber = { phoneNumber ->
                intent(InformationSummaryIntent.PhoneNumberPressed(phoneNumber))
            },
            onClickEmailAddress = { mailTo ->
                intent(InformationSummaryIntent.EmailAddressPressed(mailTo))
            },
        )
    }
}

/**
 * Previews the stateless overload with a default view state inside a Material Scaffold. No view
 * model or navigator is needed, and intents go to the default no-op.
 */
@ScreenPreview
@Composable
private fun ScreenPreview() {
    TuiThemePreview {
        Scaffold {
            InformationSummaryScreen(
                viewState = InformationSummaryViewState(),
            )
        }
    }
}
