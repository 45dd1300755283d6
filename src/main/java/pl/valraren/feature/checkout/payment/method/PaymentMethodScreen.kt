/*
 * Renders the checkout step where the user picks a payment option and a payment mode, and connects
 * it to PaymentMethodViewModel. The stateful overload collects the view model's state and passes
 * it, with the intent handler, to the stateless overload. It also binds the view model to the
 * shared CheckoutViewModel, turns PaymentMethodDirection side effects into navigation, and routes
 * system back through the same intent as the top bar arrow. The stateless overload shows either
 * the loading or error state or the list of options and modes. Every user action leaves it only as
 * a PaymentMethodIntent, so state changes happen only in the view model.
 */
package pl.valraren.feature.checkout.payment.method

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.feature.checkout.common.compose.BindWithSharedViewModel
import pl.valraren.feature.checkout.main.CheckoutViewModel
import pl.valraren.feature.checkout.main.LocalCheckoutPaddingValues
import pl.valraren.feature.checkout.payment.method.navigation.PaymentMethodDirection
import pl.valraren.feature.checkout.payment.method.navigation.PaymentMethodNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.banner.Banner
import pl.valraren.library.design.compose.list.TuiRadioListItem
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState
import pl.valraren.library.design.compose.theme.TuiTheme

/**
 * navigation and viewModel have defaults, so callers normally pass only the shared checkout view
 * model and the navigator.
 */
@Composable
internal fun PaymentMethodScreen(
    checkoutViewModel: CheckoutViewModel,
    destinationNavigator: DestinationsNavigator,
    navigation: PaymentMethodNavigation = PaymentMethodNavigation(destinationNavigator),
    viewModel: PaymentMethodViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so state
    // is not collected while the screen is in the background.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    PaymentMethodScreen(viewState, viewModel::handleIntent)

    // Shared checkout events, such as the continue action and the session banner events, reach
    // this screen's view model through handleSharedIntent.
    BindWithSharedViewModel(checkoutViewModel, viewModel, viewModel::handleSharedIntent)

    // The view model also emits CheckoutIntent values as side effects, and this block ignores
    // them; only PaymentMethodDirection values lead to navigation here.
    ActionsEffect(viewModel.sideEffect) {
        if (it is PaymentMethodDirection) navigation.navigate(it)
    }

    // System back sends the same intent as the top bar arrow, so both paths end in the same
    // NavigateUp direction.
    BackHandler {
        viewModel.handleIntent(PaymentMethodIntent.NavigateUpPressed)
    }
}

/**
 * Takes only state and a callback, so it can be driven without a view model, as the preview does.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
internal fun PaymentMethodScreen(
    viewState: PaymentMethodViewState,
    intent: (PaymentMethodIntent) -> Unit,
) {
    TuiScaffold(
        topBar = {
            TuiTopAppBar(
                title = { Text(stringResource(R.string.paymentProcess_paymentMethod_topNavbar_heading)) },
                navigationIcon = {
                    IconButton(onClick = { intent(PaymentMethodIntent.NavigateUpPressed) }) {
                        Icon(
                            painterResource(pl.valraren.library.design.R.drawable.ic_arrow_left),
                            contentDescription = stringResource(R.string.commonScreenReader_back),
                        )
                    }
                },
            )
        },
    ) { paddingValues ->
        if (viewState.isScreenStateVisible || viewState.isLoading) {
            // The whole list is replaced while an error is shown or data is loading. The view
            // model starts with isLoading set, so the list stays hidden until payment options
            // arrive or an error clears the flag.
            Box(
                modifier = Modifier.fillMaxSize().padding(paddingValues),
                contentAlignment = Alignment.Center,
            ) {
                // Before any error, screenState is the default from PaymentMethodViewState;
                // showError in the view model fills it with the generic error texts.
                LoadingScreenState(
                    modifier = Modifier.fillMaxWidth(),
                    model = viewState.screenState,
                    isLoading = viewState.isLoading,
                )
            }
        } else {
            // The scaffold insets and the checkout-wide padding are applied one after the other,
            // so the content clears the top bar and the space the checkout container reserves.
            PaymentMethodContent(
                viewState = viewState,
                intent = intent,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(LocalCheckoutPaddingValues.current),
            )
        }
    }
}

/**
 * The rows of both radio groups share isScreenInteractionEnabled, so the view model can lock every
 * choice at once while a price change is pending.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
private fun PaymentMethodContent(
    viewState: PaymentMethodViewState,
    intent: (PaymentMethodIntent) -> Unit,
    modifier: Modifier,
) {
    LazyColumn(modifier = modifier) {
        item {
            // The banner is always present as an item, and only its visibility changes: it is
            // visible while the view model holds a session banner model. The flag is wrapped in a
            // fresh mutableStateOf on each recomposition, so it never keeps a value of its own and
            // always mirrors viewState.
            Banner(
                bannerText = viewState.sessionBannerUiModel?.timeRemaining.orEmpty(),
                isVisible = mutableStateOf(viewState.sessionBannerUiModel != null),
                shape = RoundedCornerShape(bottomStart = 16.dp, bottomEnd = 16.dp),
            )
        }
        item { SectionHeading(stringResource(R.string.paymentProcess_paymentMethod_paymentOption_heading)) }
        // A press sends only the option code; the view model ignores a press on the option that is
        // already selected. The subheading joins price and subheading with a line break and drops
        // blank parts, so a price "1 200" with a blank subheading shows just "1 200".
        items(viewState.paymentOptions) { option ->
            TuiRadioListItem(
                selected = option.isSelected,
                label = option.heading,
                onSelected = { intent(PaymentMethodIntent.PaymentOptionPressed(option.code)) },
                modifier = Modifier.padding(horizontal = 16.dp),
                subheading = listOf(option.price, option.subheading).filter { it.isNotBlank() }.joinToString("\n"),
                isFirst = option.isFirst,
                isLast = option.isLast,
                enabled = viewState.isScreenInteractionEnabled,
            )
        }
        item { SectionHeading(stringResource(R.string.paymentProcess_paymentMethod_paymentMethod_heading)) }
        // A mode is matched by identifier and name together, because the view model selects the
        // entry matching both and later saves the name as the bank code.
        items(viewState.paymentModes) { mode ->
            TuiRadioListItem(
                selected = mode.isSelected,
                label = mode.heading,
                onSelected = { intent(PaymentMethodIntent.PaymentModePressed(mode.identifier, mode.name)) },
                modifier = Modifier.padding(horizontal = 16.dp),
                subheading = mode.subheading,
                isFirst = mode.isFirst,
                isLast = mode.isLast,
                enabled = viewState.isScreenInteractionEnabled,
            )
        }
        // The text is set when the user continues without a selected mode and is cleared by any
        // mode press, so an empty string means there is no error.
        if (viewState.paymentModeValidationText.isNotEmpty()) {
            item {
                Text(
                    text = viewState.paymentModeValidationText,
                    color = TuiTheme.colors.red1,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                )
            }
        }
    }
}

@Composable
private fun SectionHeading(text: String) {
    Text(
        text = text,
        style = TuiTheme.typography.heading.h4SemiBold,
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 8.dp),
    )
}

@ScreenPreview
@Composable
private fun PaymentMethodScreenPreview() = TuiThemePreview {
    // Uses the default view state; intents are dropped.
    PaymentMethodScreen(viewState = PaymentMethodViewState(), intent = {})
}
