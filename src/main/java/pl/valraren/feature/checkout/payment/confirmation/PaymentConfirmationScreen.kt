/*
 * Shows the payment confirmation step of checkout in Jetpack Compose. The public entry point
 * collects the view model's state and passes it, with the view model's intent handler, to a
 * stateless overload. Navigation actions from the view model's side-effect stream go to the
 * navigation object. The stateless screen draws a scaffold with a collapsing top bar, and below it
 * either a full screen-state view or the content list. It also draws a dialog when the state holds
 * one. User input flows back only as PaymentConfirmationIntent values.
 */
package pl.valraren.feature.checkout.payment.confirmation

import android.annotation.SuppressLint
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.platform.html.HtmlConverter
import pl.valraren.feature.checkout.R
import pl.valraren.feature.checkout.common.design.SessionExpiredDialog
import pl.valraren.feature.checkout.common.model.SessionBannerUiModel
import pl.valraren.feature.checkout.payment.confirmation.navigation.PaymentConfirmationDirection
import pl.valraren.feature.checkout.payment.confirmation.navigation.PaymentConfirmationNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiMediumTopAppBar
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.TuiTopAppBarScrollBehavior
import pl.valraren.library.design.compose.banner.Banner
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.text.TuiClickableText
import pl.valraren.library.design.compose.theme.TuiTheme

@Composable
internal fun PaymentConfirmationScreen(
    navigation: PaymentConfirmationNavigation,
    viewModel: PaymentConfirmationViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // updates are not gathered while the screen is in the background.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    PaymentConfirmationScreen(viewState = viewState, intent = viewModel::handleIntent)

    // Each action that is a PaymentConfirmationDirection is handed to navigation. Because the when
    // has only this branch, any other action type does nothing here.
    ActionsEffect(actions = viewModel.sideEffect) { action ->
        when (action) {
            is PaymentConfirmationDirection -> navigation.navigate(action)
        }
    }
}

/**
 * The suppression covers the mutableStateOf passed to the content below. It is created without
 * remember, so each recomposition builds a fresh state from the current viewState.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
private fun PaymentConfirmationScreen(
    viewState: PaymentConfirmationViewState,
    intent: (PaymentConfirmationIntent) -> Unit,
) {
    // One scroll behavior is shared by the top bar and by the nestedScroll modifiers on both the
    // scaffold and the list. Scrolling the list therefore collapses the app bar.
    val scrollBehavior = TuiTopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    TuiScaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = {
            PaymentConfirmationTopAppBar(
                scrollBehavior = scrollBehavior,
                onNavigateUpPressed = { intent(PaymentConfirmationIntent.NavigateUpPressed) },
            )
        },
        content = { paddingValues ->
            when (viewState.isScreenStateVisible) {
                // When isScreenStateVisible is true, the screen-state model replaces the content
                // entirely. The scaffold padding keeps it below the top bar.
                true -> LoadingScreenState(
                    model = viewState.screenState,
                    isLoading = viewState.isLoading,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(paddingValues),
                )

                // Banner visibility comes only from whether sessionBannerUiModel is non-null. For
                // example, a null model gives false and hides the banner, while
                // SessionBannerUiModel("12 min left") shows it.
                false -> PaymentConfirmationContent(
                    description = viewState.description,
                    scrollBehavior = scrollBehavior,
                    paddingValues = paddingValues,
                    intent = intent,
                    isSessionBannerVisible = mutableStateOf(viewState.sessionBannerUiModel != null),
                    sessionBannerUiModel = viewState.sessionBannerUiModel,
                )
            }
        })

    // The dialog is drawn after the scaffold, so it appears over the content. A null dialog draws
    // nothing.
    viewState.dialog?.let { dialog ->
        PaymentConfirmationScreenDialog(
            dialog = dialog,
            intent = intent,
        )
    }
}

@Composable
private fun PaymentConfirmationTopAppBar(
    scrollBehavior: TuiTopAppBarScrollBehavior?,
    onNavigateUpPressed: () -> Unit,
) {
    // The title is empty, so the bar shows only the back arrow. Its icon has a null
    // contentDescription, so it has no spoken label.
    TuiMediumTopAppBar(
        title = {},
        navigationIcon = {
            IconButton(onClick = onNavigateUpPressed) {
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = null,
                )
            }
        },
        scrollBehavior = scrollBehavior,
    )
}

@Composable
private fun PaymentConfirmationScreenDialog(
    dialog: PaymentConfirmationDialogType,
    intent: (PaymentConfirmationIntent) -> Unit,
) {
    when (dialog) {
        is PaymentConfirmationDialogType.SessionExpiredDialog -> {
            // Dismissing the dialog only sends SessionExpiredDialogDismissed. What happens next is
            // decided by the view model.
            SessionExpiredDialog {
                intent(PaymentConfirmationIntent.SessionExpiredDialogDismissed)
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PaymentConfirmationContent(
    description: String?,
    scrollBehavior: TuiTopAppBarScrollBehavior,
    paddingValues: PaddingValues,
    intent: (PaymentConfirmationIntent) -> Unit = {},
    isSessionBannerVisible: MutableState<Boolean>,
    sessionBannerUiModel: SessionBannerUiModel?,
) {
    // Padding is set on the start, end and bottom but not the top, so the sticky banner sits at
    // the very top of the list.
    LazyColumn(
        contentPadding = PaddingValues(
            start = 16.dp,
            end = 16.dp,
            bottom = 16.dp,
        ),
        modifier = Modifier
            .fillMaxSize()
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .padding(paddingValues),
    ) {
        // stickyHeader needs the ExperimentalFoundationApi opt-in declared above. The banner stays
        // pinned while the list scrolls, and its text falls back to an empty string when there is
        // no model.
        stickyHeader {
            Banner(
                bannerText = sessionBannerUiModel?.timeRemaining.orEmpty(),
                isVisible = isSessionBannerVisible,
                shape = RoundedCornerShape(
                    bottomStart = 16.dp,
                    bottomEnd = 16.dp,
                ),
            )
        }
        item {
            Text(
                stringResource(R.string.checkout_payment_confirmation_title_text),
                style = TuiTheme.typography.body.body1SemiBold,
                modifier = Modifier.padding(vertical = 16.dp),
            )
        }
        item {
            // The description may be null and is converted to spanned text each time this item
            // composes. Links found in it are sent, by type, to the web, phone and email intents
            // below.
            val htmlText = HtmlConverter.htmlToSpanned(description)

            TuiClickableText(
                spanned = htmlText,
                style = TuiTheme.typography.body.body2Regular.copy(
                    color = TuiTheme.colors.grayscale5,
                ),
                onClickWebUrl = { intent(PaymentConfirmationIntent.WebUrlPressed(it)) },
                onClickPhoneNumber = { intent(PaymentConfirmationIntent.PhoneNumberPressed(it)) },
                onClickEmailAddress = { intent(PaymentConfirmationIntent.EmailAddressPressed(it)) }
            )
        }
    }
}

/**
 * The preview calls the content directly with the banner forced hidden, even though a banner model
 * is supplied. Its intent handler does nothing.
 */
@ScreenPreview
@Composable
private fun ScreenPreview() {
    TuiThemePreview {
        PaymentConfirmationContent(
            description = "<p>We have received your request and will contact you once your booking has been confirmed.</p>",
            scrollBehavior = TuiTopAppBarDefaults.exitUntilCollapsedScrollBehavior(),
            isSessionBannerVisible = mutableStateOf(false),
            sessionBannerUiModel = SessionBannerUiModel("12 min left"),
            paddingValues = PaddingValues(0.dp),
            intent = {},
        )
    }
}
