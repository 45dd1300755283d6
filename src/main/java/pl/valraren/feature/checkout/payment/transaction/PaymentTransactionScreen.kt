/*
 * Shows the checkout payment page in a full-screen WebView driven by a view model. The stateful
 * entry collects the view state and passes it, with the model's intent handler, to a stateless
 * layout. It also routes the model's side effects to navigation. The web client turns page events
 * into success, failure and loading intents that go back to the model, and the state's fields
 * decide whether the page, the thin top bar and the full loading overlay are shown. System back
 * walks the WebView history first and only then becomes a navigate-up intent.
 */
package pl.valraren.feature.checkout.payment.transaction

import android.annotation.SuppressLint
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.core.platform.webclient.PaymentWebClient
import pl.valraren.feature.checkout.main.navigation.CheckoutDirection
import pl.valraren.feature.checkout.payment.transaction.navigation.PaymentTransactionDirection
import pl.valraren.feature.checkout.payment.transaction.navigation.PaymentTransactionNavigation
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.animation.skeletonAnimation
import pl.valraren.library.design.compose.preview.ScreenPreview
import pl.valraren.library.design.compose.preview.TuiThemePreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState

@Composable
fun PaymentTransactionScreen(
    navigation: PaymentTransactionNavigation,
    model: PaymentTransactionViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so state
    // emitted in the background shows up when the screen returns.
    val state by model.viewState.collectAsStateWithLifecycle()
    PaymentTransactionScreen(
        state = state,
        intent = model::handleIntent,
    )

    // PaymentTransactionDirection actions and a refused order's checkout error are forwarded to
    // navigation; any other action is ignored.
    pl.valraren.core.compose.ActionsEffect(
        actions = model.sideEffect,
        onAction = {
            when (it) {
                is PaymentTransactionDirection -> navigation.navigate(it)
                is CheckoutDirection.ToCheckoutError -> navigation.navigate(PaymentTransactionDirection.ToFailureScreen)
            }
        },
    )
}

/**
 * Takes plain state and a callback instead of the view model, which lets the preview below render
 * it with a default state and a no-op handler.
 */
@Composable
internal fun PaymentTransactionScreen(
    state: PaymentTransactionViewState,
    intent: (PaymentTransactionIntent) -> Unit,
) {
    TuiScaffold { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            // The WebView is created only when pageToLoad has non-whitespace text, so a default
            // empty state shows just the loading elements.
            if (state.pageToLoad.isNotBlank()) {
                PaymentTransactionWebView(
                    pageToLoad = state.pageToLoad,
                    modifier = Modifier.fillMaxSize(),
                    intent = intent,
                )
            }

            // Declared after the WebView inside the Box, so the bar is drawn over the page along
            // its top edge.
            PaymentTransactionLoading(
                isPageLoading = state.isPageLoading,
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth(),
            )

            // Declared last, so when visible this overlay is drawn above both the page and the
            // bar.
            if (state.isScreenStateVisible) {
                LoadingScreenState(
                    Modifier.fillMaxWidth(),
                    state.screenState,
                    true,
                    stringResource(R.string.paymentProcess_payment_loading_subheading),
                )
            }
        }
    }
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun PaymentTransactionWebView(
    pageToLoad: String,
    modifier: Modifier,
    intent: (PaymentTransactionIntent) -> Unit,
) {
    // Needed for the system back press, webview should handle the back navigation if there is history
    var vebView: WebView? = null

    // The factory runs once per composition of this view, so the URL is loaded only at creation;
    // update is what hands the view to vebView for the back handler.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // Each callback only wraps the intent lambda; the meaning of a page event is
                // decided by PaymentWebClient and the model.
                webViewClient = PaymentWebClient(
                    onPaymentSuccess = { intent(PaymentTransactionIntent.PaymentSucceeded) },
                    onPaymentFailure = { intent(PaymentTransactionIntent.PaymentFailed) },
                    onPaymentLoading = { intent(PaymentTransactionIntent.PageIsLoading(it)) },
                )
                settings.javaScriptEnabled = true
                // Overview mode with a wide viewport lays the page out at its own viewport width
                // and zooms out to fit the screen.
                settings.loadWithOverviewMode = true
                settings.domStorageEnabled = true
                settings.useWideViewPort = true
                settings.setSupportZoom(true)
                loadUrl(pageToLoad)
            }
        },
        modifier = modifier,
        update = { vebView = it },
    )

    BackHandler {
        // A null vebView makes this comparison false, so back then falls through to the
        // navigate-up intent.
        if (vebView?.canGoBack() == true) {
            vebView?.goBack()
        } else {
            intent(PaymentTransactionIntent.NavigateUpPressed)
        }
    }
}

@Composable
private fun PaymentTransactionLoading(
    isPageLoading: Boolean,
    modifier: Modifier,
) {
    // The height is fixed at 3dp, and isPageLoading is passed to skeletonAnimation to control it.
    Box(
        modifier = modifier
            .height(3.dp)
            .skeletonAnimation(isPageLoading),
    )
}

@ScreenPreview
@Composable
private fun ScreenPreview() {
    // The preview uses the default state, so its pageToLoad decides whether a WebView is built
    // here.
    TuiThemePreview {
        PaymentTransactionScreen(
            state = PaymentTransactionViewState(),
            intent = {},
        )
    }
}
