/*
 * Drives a web view screen from navigation arguments kept in SavedStateHandle. At creation it
 * fetches a basic auth header map when the arguments ask for one, then writes URL, headers and the
 * refresh flag into state in a single transform. Later events arrive through handleIntent: loading
 * reports update state, while back, refresh and failed activity launches become side effects for
 * the view to act on.
 */
package pl.valraren.feature.webview

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.feature.webview.navigation.WebViewDirection
import pl.valraren.library.repositories.domain.usecase.GetBasicAuthHeaderUseCase

@HiltViewModel
internal class WebViewViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val getBasicAuthHeaderUseCase: GetBasicAuthHeaderUseCase,
    private val stringResourceResolver: StringResourceResolver,
) : MviViewModel<WebViewViewState>(
    initialState = WebViewViewState(),
    mviConfig = mviConfig
) {
    private val urlArg = WebViewFragmentArgs.fromSavedStateHandle(savedStateHandle).url
    private val isBasicAuthEnabled = WebViewFragmentArgs.fromSavedStateHandle(savedStateHandle).isBasicAuthEnabled
    internal val refreshOnStartArg = WebViewFragmentArgs.fromSavedStateHandle(savedStateHandle).refreshOnStart

    init {
        // The header fetch finishes before the page is set, so pageToLoad stays empty until then.
        launch {
            loadPage(urlArg, loadBasicAuthHeader())
        }
    }

    // Falls back to no headers when basic auth is disabled or the header cannot be loaded.
    private suspend fun loadBasicAuthHeader() = if (isBasicAuthEnabled) {
        getBasicAuthHeaderUseCase(Unit).getOrNull().orEmpty()
    } else {
        mapOf()
    }

    private fun loadPage(url: String, headers: Map<String, String>) = transform {
        // refreshOnStart is copied from the argument here rather than in the initial state, so it
        // reaches the view only together with the URL.
        copy(pageToLoad = url, headers = headers, refreshOnStart = refreshOnStartArg)
    }

    private fun onNavigateUpPressed() = launch {
        emitSideEffect(WebViewDirection.NavigateUp)
    }

    private fun onOpenActivityFailed(
        throwable: Throwable,
    ) = launch {
        // The throwable is mapped to a message resource and resolved to text here, so the view
        // only has to display it.
        emitSideEffect(
            WebViewSideEffect.ShowErrorSnackbar(
                message = stringResourceResolver.getString(throwable.mapToSnackBarErrorMessage()),
            )
        )
    }

    private fun onPageIsLoading(isPageLoading: Boolean) = transform {
        // Any loading report, true or false, hides the screen-state overlay, and nothing in this
        // class shows it again.
        copy(isPageLoading = isPageLoading, isScreenStateVisible = false)
    }

    private fun onRefreshPressed() {
        launch {
            emitSideEffect(WebViewSideEffect.RefreshWebView)
        }
    }

    fun handleIntent(intent: WebViewIntent) {
        when (intent) {
            is WebViewIntent.NavigateUpPressed -> onNavigateUpPressed()
            is WebViewIntent.OpenActivityFailed -> onOpenActivityFailed(intent.throwable)
            is WebViewIntent.PageIsLoading -> onPageIsLoading(intent.isLoading)
            is WebViewIntent.RefreshWebPagePressed -> onRefreshPressed()
        }
    }
}
