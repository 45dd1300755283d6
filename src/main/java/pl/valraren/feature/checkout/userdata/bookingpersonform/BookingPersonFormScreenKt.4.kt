package pl.valraren.feature.checkout.userdata.bookingpersonform

import android.annotation.SuppressLint
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.material3.SnackbarHostState
import androidx.compose.foundation.relocation.BringIntoViewRequester
import pl.valraren.feature.checkout.main.LocalCheckoutPaddingValues
import pl.valraren.feature.checkout.userdata.model.FieldTypeUiModel
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.appbar.TuiTopAppBarDefaults
import pl.valraren.library.design.compose.appbar.rememberTuiTopAppBarState
import pl.valraren.library.design.compose.messages.TuiSnackbarHost

// Sets up the top bar, snackbar, scaffold and the screen content,
// and shows the dialog when one is open.
@SuppressLint("UnrememberedMutableState")
@Composable
fun BookingPersonFormScreen(
    viewState: BookingPersonFormViewState,
    intent: (BookingPersonFormIntent) -> Unit = {},
    snackbarHostState: SnackbarHostState,
    textFieldRequesters: Map<FieldTypeUiModel, FocusRequester>,
    pickerFieldRequesters: Map<FieldTypeUiModel, BringIntoViewRequester>,
    focusManager: FocusManager,
) {
    val topAppBarState = rememberTuiTopAppBarState()
    // Pinned behaviour keeps the top bar in place. The scaffold's nestedScroll modifier feeds it
    // the content's scroll events.
    val scrollBehavior = TuiTopAppBarDefaults.pinnedScrollBehavior(topAppBarState)
    // Remembered at screen level rather than inside the content, so the form keeps its scroll
    // position when the content toggles between the screen state and the form.
    val scrollState = rememberScrollState()
    TuiScaffold(
        modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
        topBar = { BookingPersonFormTopBar(scrollBehavior) { intent(InfoClicked) } },
        snackbarHost = { TuiSnackbarHost(snackbarHostState) },
        content = { values ->
            if (viewState.isScreenStateVisible()
            ) {
                // The screen state replaces the whole form, but any open dialog is still shown
                // over it.
                BookingPersonFormScreenState(viewState, values)
            } else {
                // Checkout-wide padding from the host, applied on top of the scaffold's own
                // insets.
                val paddingValues = LocalCheckoutPaddingValues.current
                // Built without remember, so each recomposition creates a fresh state seeded from
                // the current view state. It is true only while a session banner is present, and
                // any change made inside the content lasts only until the next recomposition.
                val isBottomPaddingApplied = mutableStateOf(viewState.sessionBannerUiModel != null)
                BookingPersonFormContent(
                    screenPadding = values,
                    paddingValues = paddingValues,
                    viewState = viewState,
                    onIntent = intent,
                    scrollState = scrollState,
                    textFieldRequesters = textFieldRequesters,
                    pickerFieldRequesters = pickerFieldRequesters,
                    keyboardController = focusManager,
                    isBottomPaddingApplied = isBottomPaddingApplied,
                    sessionBannerUiModel = viewState.sessionBannerUiModel,
                )
            }
            viewState.dialog?.let { BookingPersonFormDialog(it, intent) }
        },
    )
}
