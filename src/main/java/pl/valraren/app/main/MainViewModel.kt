/*
 * Turns app start, permission results, incoming intents and session-change events into one-shot
 * side effects for the screen: navigation directions, snackbars, permission requests and
 * deeplinks. The state is Unit, so all output goes through emitSideEffect. start() requests the
 * notification permission and begins collecting session events, while processDeeplink is called on
 * its own with each intent. A deeplink is handled only once a selected market can be read. It is
 * then converted by DeeplinkHandler, and an app deeplink is routed by market.
 */
package pl.valraren.app.main

import android.content.Intent
import android.net.Uri
import com.syveza.tui.R as AppResources
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.app.main.MainSideEffect.RequestPermission
import pl.valraren.app.main.MainSideEffect.ShowInfoSnackBar
import pl.valraren.app.main.MainSideEffect.ShowSuccessSnackBar
import pl.valraren.app.main.deeplink.AppDeeplink
import pl.valraren.app.main.navigation.MainDirection.ToCustomTabs
import pl.valraren.app.main.navigation.MainDirection.ToMarketSelection
import pl.valraren.app.main.navigation.MainDirection.ToMyTui
import pl.valraren.app.main.navigation.MainDirection.ToStart
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.deeplink.DeeplinkProcessor
import pl.valraren.core.deeplink.NotProcessed
import pl.valraren.core.deeplink.handler.DeeplinkHandler
import pl.valraren.core.deeplink.handler.LinkConvertedType
import pl.valraren.core.platform.permission.Permission
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.library.repositories.domain.error.PostNotificationPermissionNotGranted
import pl.valraren.library.repositories.domain.model.market.MarketType
import pl.valraren.library.repositories.domain.model.sessionchangeevent.SessionChangeEvent
import pl.valraren.library.repositories.domain.sessionchangeflow.SessionChangeFlow
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase
import timber.log.Timber

@HiltViewModel
class MainViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val stringResourceResolver: StringResourceResolver,
    private val sessionChangeFlow: SessionChangeFlow,
    private val deeplinkProcessor: DeeplinkProcessor,
    private val getSelectedMarketTypeUseCase: GetSelectedMarketTypeUseCase,
    private val deeplinkHandler: DeeplinkHandler,
) : MviViewModel<Unit>(
    Unit,
    mviConfig
) {

    /**
     * Each call launches a new permission request and another session-event collector, so calling
     * it more than once would repeat navigation for every event.
     */
    fun start() {
        checkNotificationPermission()
        observeSessionChangeEventFlow()
    }

    private fun checkNotificationPermission() {
        launch {
            emitSideEffect(RequestPermission(Permission.POST_NOTIFICATIONS))
        }
    }

    /**
     * Reuses the request path with granted set to true, so an already granted permission never
     * shows a snackbar.
     */
    fun onPermissionAlreadyGranted(permission: Permission) =
        onPermissionRequested(permission, true)

    /**
     * Only POST_NOTIFICATIONS has a handler; any other permission is only logged as a warning.
     */
    fun onPermissionRequested(permission: Permission, granted: Boolean) {
        when (permission) {
            Permission.POST_NOTIFICATIONS -> onPostNotificationsPermissionRequested(granted)
            else -> Timber.w("Unknown permission requested.")
        }
    }

    fun processDeeplink(intent: Intent?) {
        launch {

            // Returns the intent if its action is ACTION_VIEW and it carries data, otherwise null.
            val deeplinkIntent = intent?.takeIf {
                it.action == Intent.ACTION_VIEW && it.data != null
            }

            if (deeplinkIntent == null) {
                Timber.d("Processing deeplink - Intent is null or action is not ACTION_VIEW")
                return@launch
            }

            // The market lookup acts as a gate: success passes the intent's data on to
            // handleDeeplink, while failure drops the link and sends the user to market selection
            // instead.
            getSelectedMarketTypeUseCase(Unit)
                .onSuccess { selectedMarket ->
                    val payload = deeplinkIntent.data
                    handleDeeplink(payload)
                }
                .onFailure {
                    Timber.e("Market type cannot be fetched. Redirecting to market selection.")
                    emitSideEffect(ToMarketSelection)
                }
        }
    }

    private suspend fun handleDeeplink(uri: Uri?) {
        val convertedLink = deeplinkHandler.handleDeeplink(uri.toString())

        // Only the two converted types lead to a side effect. An app deeplink goes on for market
        // routing and a web link opens in custom tabs; every other result is silently ignored.
        when (convertedLink) {
            is LinkConvertedType.ConvertedAppDeeplink -> processAppDeeplink(convertedLink.intent)
            is LinkConvertedType.ConvertedWebUrlLink -> emitSideEffect(ToCustomTabs(convertedLink.webUrl))
            else -> Unit
        }
    }

    private fun observeSessionChangeEventFlow() {
        launch {
            // Each listed event maps to navigation, sometimes with a snackbar, and any event not
            // listed is ignored.
            sessionChangeFlow.observeSessionChangeEventFlow().collect { sessionChangeEvent ->
                when (sessionChangeEvent) {
                    SessionChangeEvent.LoggedOutUserEvent -> onLoggedOut()
                    SessionChangeEvent.AccountRemovedEvent -> onAccountRemoved()
                    SessionChangeEvent.UserUnauthorizedEvent -> onUserUnauthorized()
                    SessionChangeEvent.MarketChangedEvent -> onMarketChanged()
                    else -> Unit
                }
            }
        }
    }

    private fun onLoggedOut() {
        launch {
            emitSideEffect(ToMyTui)
        }
    }

    /**
     * Navigation to start is emitted before the success snackbar, so the message follows the
     * screen change in emission order.
     */
    private fun onAccountRemoved() {
        launch {
            emitSideEffect(
                ToStart,
            )
            emitSideEffect(
                ShowSuccessSnackBar(stringResourceResolver.getString(AppResources.string.accountRemovedMessage)),
            )
        }
    }

    private fun onMarketChanged() {
        launch {
            emitSideEffect(
                ToStart,
            )
        }
    }

    /**
     * Sends the user to the My Tui direction first, then emits an info snackbar with the
     * unauthorized message.
     */
    private fun onUserUnauthorized() {
        launch {
            emitSideEffect(ToMyTui)
            emitSideEffect(
                ShowInfoSnackBar(
                    stringResourceResolver.getString(
                        AppResources.string.userUnauthorizedMessage,
                    ),
                ),
            )
        }
    }

    /**
     * A granted result emits nothing; only a refusal shows the mapped error message.
     */
    private fun onPostNotificationsPermissionRequested(granted: Boolean) {
        launch {
            if (!granted) {
                emitSideEffect(
                    ShowInfoSnackBar(
                        stringResourceResolver.getString(PostNotificationPermissionNotGranted.mapToSnackBarErrorMessage()),
                    ),
                )
            }
        }
    }

    /**
     * Reads the market a second time; processDeeplink's earlier read only checked that one exists.
     */
    private suspend fun processAppDeeplink(intent: Intent) {
        getSelectedMarketTypeUseCase(Unit)
            .onSuccess {
                when (it) {
                    MarketType.PL -> {
                        // For PL the processor may return a direction, which is emitted as is. If
                        // it returns NotProcessed, the raw intent is forwarded as an AppDeeplink
                        // instead.
                        when (val notProcessedLinkOrDirection = deeplinkProcessor.process(intent)) {
                            is NotProcessed -> emitSideEffect(AppDeeplink(intent))
                            else -> emitSideEffect(notProcessedLinkOrDirection)
                        }
                    }
                    // CZ skips the processor entirely and always forwards the raw intent.
                    MarketType.CZ -> {
                        emitSideEffect(AppDeeplink(intent))
                    }
                }
            }
            .onFailure {
                // On failure the error is only printed and logged; no side effect is emitted, so
                // the deeplink is dropped without notice.
                it.printStackTrace()
                Timber.e(
                    Unit.let {
                        IllegalStateException(
                            "There was an error during processing deeplink. " +
                            "Market type cannot be fetched $it)",
                        )
                    },
                )
            }
    }
}
