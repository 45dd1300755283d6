/*
 * Renders a screen that shows a web page inside an Android WebView, driven by a Hilt view model.
 * The stateful WebViewScreen collects the view state and side effects, then hands plain values to
 * a stateless overload that lays out the top bar, snackbar host, web view, progress bar and
 * loading overlay. User actions go back to the view model as WebViewIntent values through
 * handleIntent. Refresh side effects raise a counter that the WebView composable watches in order
 * to reload. File-chooser results come back through an activity-result launcher and reach the page
 * through a callback held in state.
 */
package pl.valraren.feature.webview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import pl.valraren.core.compose.ActionsEffect
import pl.valraren.core.localization.R
import pl.valraren.core.compose.OnLifecycleEvent
import pl.valraren.feature.webview.navigation.WebViewDirection
import pl.valraren.feature.webview.navigation.WebViewNavigation
import pl.valraren.feature.webview.webclient.TuiWebChromeClient
import pl.valraren.feature.webview.webclient.TuiWebViewClient
import pl.valraren.library.design.compose.TuiScaffold
import pl.valraren.library.design.compose.animation.skeletonAnimation
import pl.valraren.library.design.compose.appbar.TuiTopAppBar
import pl.valraren.library.design.compose.messages.TuiSnackbarHost
import pl.valraren.library.design.compose.messages.TuiSnackbarType
import pl.valraren.library.design.compose.messages.showTuiSnackbar
import pl.valraren.library.design.compose.preview.ComponentPreview
import pl.valraren.library.design.compose.screenstate.LoadingScreenState

@Suppress("FunctionName")
@Composable
internal fun WebViewScreen(
  navigation: WebViewNavigation,
  viewModel: WebViewViewModel = hiltViewModel(),
) {
  val viewState: WebViewViewState by viewModel.viewState.collectAsStateWithLifecycle()
  val snackbarHostState = remember { SnackbarHostState() }
  // Starts at 0 so the reload effect, which is keyed on this value, skips the first composition.
  // Each RefreshWebView side effect raises it, for example from 0 to 1, and the new key makes the
  // effect run again and reload the page.
  val refreshWebPageState = remember { mutableIntStateOf(0) }

  WebViewScreen(
    snackbarHostState = snackbarHostState,
    viewState = viewState,
    refreshPageCounter = refreshWebPageState.intValue,
    intent = viewModel::handleIntent,
  )
  // This collector acts only on WebViewDirection values and turns them into navigation. Every
  // other side effect is left to the collector below.
  ActionsEffect(viewModel.sideEffect) { direction -> if (direction is WebViewDirection) navigation.navigate(direction) }
  // Error messages become error-styled snackbars, and refresh requests only raise the counter
  // rather than touching the WebView directly.
  ActionsEffect(viewModel.sideEffect) { action ->
    when (action) {
      is WebViewSideEffect.ShowErrorSnackbar -> snackbarHostState.showTuiSnackbar(
        message = action.message,
        type = TuiSnackbarType.Error,
      )

      is WebViewSideEffect.RefreshWebView -> refreshWebPageState.intValue++
    }
  }
}

/**
 * Preview with fixed state and a no-op intent handler, so no view model is needed.
 */
@Suppress("FunctionName")
@ComponentPreview
@Composable
private fun WebViewScreenPreview() {
  val snackbarHostState = remember { SnackbarHostState() }
  WebViewScreen(
    snackbarHostState = snackbarHostState,
    viewState = WebViewViewState(
      pageToLoad = "https://www.google.com",
      isPageLoading = false,
      isScreenStateVisible = false,
    ),
    refreshPageCounter = 0,
    intent = {},
  )
}

/**
 * Stateless layout: it only reads the given state and reports the back and refresh buttons as
 * intents.
 */
@Suppress("FunctionName")
@Composable
private fun WebViewScreen(
  snackbarHostState: SnackbarHostState,
  viewState: WebViewViewState,
  refreshPageCounter: Int,
  intent: (WebViewIntent) -> Unit,
) {
  TuiScaffold(
    topBar = {
      WebViewTopBar(
        onNavigateBackPressed = { intent(WebViewIntent.NavigateUpPressed) },
        onRefreshButtonClicked = { intent(WebViewIntent.RefreshWebPagePressed) },
      )
    },
    snackbarHost = { TuiSnackbarHost(hostState = snackbarHostState) },
    content = { paddingValues: PaddingValues ->
      Box(
        modifier = Modifier
          .fillMaxSize()
          .imePadding()
          .padding(paddingValues),
        contentAlignment = Alignment.Center,
      ) {
        // With a blank URL the WebView is never created, yet the progress bar and overlay below
        // are still placed. Box stacks its children, so those later children draw over the web
        // view.
        if (viewState.pageToLoad.isNotBlank())
          WebView(
            modifier = Modifier.fillMaxSize(),
            pageToLoad = viewState.pageToLoad,
            headers = viewState.headers,
            refreshOnStart = viewState.refreshOnStart,
            refreshPageCounter = refreshPageCounter,
            intent = intent,
          )
        PageLoader(
          viewState.isPageLoading,
          Modifier
            .align(Alignment.TopCenter)
            .fillMaxWidth(),
        )
        // The overlay is always drawn in its loading form while visible; its content comes from
        // the screenState model.
        if (viewState.isScreenStateVisible)
          LoadingScreenState(
            modifier = Modifier.fillMaxWidth(),
            model = viewState.screenState,
            isLoading = true,
          )
      }
    },
  )
}

@Suppress("FunctionName")
@Composable
private fun WebViewTopBar(
  onNavigateBackPressed: () -> Unit,
  onRefreshButtonClicked: () -> Unit,
) {
  TuiTopAppBar(
    title = { Text(stringResource(R.string.webview_topNavBar_heading)) },
    navigationIcon = {
      IconButton(onClick = onNavigateBackPressed) {
        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = null)
      }
    },
    actions = { RefreshButton(onRefreshButtonClicked) },
  )
}

@Suppress("FunctionName")
@Composable
private fun RefreshButton(
  onRefreshButtonClicked: () -> Unit,
) {
  IconButton(onClick = onRefreshButtonClicked) {
    Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
  }
}

/**
 * The bar keeps its 3dp height in the layout at all times, and only its skeleton animation depends
 * on isPageLoading.
 */
@Suppress("FunctionName")
@Composable
private fun PageLoader(
  isPageLoading: Boolean,
  modifier: Modifier,
) {
  Box(
    modifier = modifier
      .height(3.dp)
      .skeletonAnimation(isLoading = isPageLoading),
  )
}

@Suppress("FunctionName")
@SuppressLint("SetJavaScriptEnabled")
@Composable
private fun WebView(
  pageToLoad: String,
  headers: Map<String, String>,
  refreshOnStart: Boolean,
  refreshPageCounter: Int,
  intent: (WebViewIntent) -> Unit,
  modifier: Modifier = Modifier,
) {
  // A plain local, not remembered: the AndroidView update block assigns it, and the back handler,
  // the lifecycle callback and the reload effect read it.
  var webView: WebView? = null
  // Holds the pending file-chooser callback that the chrome client sets, until onActivityResult
  // consumes it.
  var filePath: ValueCallback<Array<Uri>>? by remember { mutableStateOf(value = null) }
  // Set on the first ON_STOP and never reset, so a later ON_START can reload the page when
  // refreshOnStart is true.
  var screenWasStopped by remember { mutableStateOf(false) }

  // delivers the picked files back to the web page's file chooser
  val getFile = rememberLauncherForActivityResult(
    contract = ActivityResultContracts.StartActivityForResult(),
    onResult = { activityResult -> onActivityResult(activityResult, filePath) { filePath = it } },
  )

  // The factory loads pageToLoad with headers only when the view is created. The update block just
  // stores the view, so a later change to the URL or headers does not load the new page here.
  AndroidView(
    modifier = modifier,
    factory = { context ->
      WebView(context).apply {
        // Page-loading callbacks become PageIsLoading intents, which let the view model drive
        // isPageLoading.
        webViewClient = TuiWebViewClient(onPageLoading = { intent(WebViewIntent.PageIsLoading(it)) })
        webChromeClient = TuiWebChromeClient(
          onShowFileChooserRequest = { getFile },
          onFilePathChange = { filePath = it },
        )
        settings.domStorageEnabled = true
        settings.javaScriptEnabled = true
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.setSupportZoom(true)
        // Downloads are not handled inside the WebView but handed to an ACTION_VIEW activity. When
        // no app can open the URL, the exception goes to the view model as an intent.
        setDownloadListener { url, _, _, _, _ ->
          // opens file in browser
          try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
          } catch (exception: ActivityNotFoundException) {
            intent(WebViewIntent.OpenActivityFailed(exception))
          }
        }
        loadUrl(pageToLoad, headers)
      }
    },
    update = { webView = it },
  )
  // Back steps through the WebView history first and leaves the screen only when there is no
  // earlier page.
  BackHandler {
    if (webView?.canGoBack() == true) webView?.goBack() else intent(WebViewIntent.NavigateUpPressed)
  }
  OnLifecycleEvent { _, event ->
    if (event == Lifecycle.Event.ON_START && screenWasStopped && refreshOnStart) webView?.reload()
    if (event == Lifecycle.Event.ON_STOP) screenWasStopped = true
  }
  // The guard keeps the initial counter value of 0 from reloading the page that the factory has
  // just loaded.
  LaunchedEffect(refreshPageCounter) { if (refreshPageCounter > 0) webView?.reload() }
}

/**
 * Passes the result of the file-picking activity to the page's chooser callback and reports the
 * callback value that should be kept. On RESULT_CANCELED the callback gets null and is passed back
 * unchanged. On RESULT_OK with a callback present, FileChooserParams.parseResult turns the result
 * data into URIs, the callback receives them, and null is passed back so the state is cleared. Any
 * other result code leaves the callback untouched.
 */
private fun onActivityResult(
  activityResult: ActivityResult,
  filePath: ValueCallback<Array<Uri>>?,
  onFilePathChange: (ValueCallback<Array<Uri>>?) -> Unit,
) {
  var path = filePath
  if (activityResult.resultCode == Activity.RESULT_CANCELED) {
    path?.onReceiveValue(null)
  } else if (activityResult.resultCode == Activity.RESULT_OK && path != null) {
    path.onReceiveValue(
      WebChromeClient.FileChooserParams.parseResult(
        activityResult.resultCode,
        activityResult.data,
      ),
    )
    path = null
  }
  onFilePathChange(path)
}
