/*
 * Decides where the app goes at launch: it fetches the supported versions, shows a forced or
 * optional update dialog when the checks call for one, and otherwise routes by whether a market is
 * already selected. lazyInit starts the chain fetchSupportedVersions then checkSelectedMarket,
 * which ends in a LaunchDirection side effect. Dialog buttons come back as LaunchIntent values
 * through handleIntent. Screen state changes go through transform on LaunchViewState, and
 * navigation goes through emitSideEffect.
 */
package pl.valraren.feature.launch

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.kotlin.extension.orFalse
import pl.valraren.feature.launch.navigation.LaunchDirection
import pl.valraren.library.repositories.domain.model.versions.SupportedVersions
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase
import pl.valraren.library.repositories.domain.usecase.versions.CheckIsForceUpdateRequiredUseCase
import pl.valraren.library.repositories.domain.usecase.versions.CheckIsVersionOutdatedUseCase
import pl.valraren.library.repositories.domain.usecase.versions.FetchSupportedVersionsUseCase

@HiltViewModel
class LaunchViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val fetchSupportedVersionsUseCase: FetchSupportedVersionsUseCase,
    private val getSelectedMarketTypeUseCase: GetSelectedMarketTypeUseCase,
    private val checkIsForceUpdateRequiredUseCase: CheckIsForceUpdateRequiredUseCase,
    private val checkIsVersionOutdatedUseCase: CheckIsVersionOutdatedUseCase
) : MviViewModel<LaunchViewState>(
    initialState = LaunchViewState(),
    mviConfig = mviConfig
) {

    fun lazyInit() {
        launch {
            fetchSupportedVersions()
        }
    }

    // First we check if a Market is already selected. If is selected we redirect to start screen, if not we go to Market Selection.
    private suspend fun checkSelectedMarket() {
        val currentMarket = getSelectedMarketTypeUseCase(Unit).getOrNull()
        // Waits 300 ms after the lookup, whichever direction follows.
        delay(300)
        if (currentMarket != null) {
            emitSideEffect(LaunchDirection.ToStartScreen)
        } else {
            emitSideEffect(LaunchDirection.ToMarket)
        }
    }

    private suspend fun fetchSupportedVersions() {
        transform { copy(showProgressBar = true) }
        // A missing result skips both update checks and falls through to market routing, so a
        // failed fetch does not stop the launch.
        fetchSupportedVersionsUseCase(Unit)
            .getOrNull()
            ?.let { supportedVersions ->
                when {
                    // The forced check runs first, so when both checks hold, the forced dialog is
                    // the one shown.
                    isForceUpdateRequired(supportedVersions) -> {
                        transform {
                            copy(
                                showProgressBar = false,
                                currentStatusDialog = LaunchScreenDialogType.ForceUpdateDialog
                            )
                        }
                        // This return leaves fetchSupportedVersions itself, not just the let
                        // block, so no market routing happens from here.
                        return
                    }
                    isVersionOutdated(supportedVersions) -> {
                        transform {
                            copy(
                                showProgressBar = false,
                                currentStatusDialog = LaunchScreenDialogType.OptionalUpdateDialog
                            )
                        }
                        // Market routing waits for the user's answer to the optional dialog, which
                        // handleIntent receives.
                        return
                    }
                    else -> {}
                }
            }
        // Builds a fresh state instead of copying the current one, so every field except the
        // progress bar goes back to its default.
        transform { LaunchViewState(showProgressBar = false) }
        checkSelectedMarket()
    }

    private suspend fun isForceUpdateRequired(supportedVersions: SupportedVersions): Boolean {
        val input = CheckIsForceUpdateRequiredUseCase.Input(
            apiVersionList = supportedVersions.apiVersionList,
            minAndroidAppVersion = supportedVersions.minAndroidAppVersion
        )
        // Uses apiVersionList and minAndroidAppVersion, and orFalse turns an absent result into
        // false, so a failed check does not force an update.
        return checkIsForceUpdateRequiredUseCase(input).getOrNull().orFalse()
    }

    private suspend fun isVersionOutdated(supportedVersions: SupportedVersions): Boolean {
        // Only androidAppVersion is passed to this check.
        return checkIsVersionOutdatedUseCase(supportedVersions.androidAppVersion).getOrNull().orFalse()
    }

    /**
     * Both confirm buttons open the store. Dismissing the forced update or cancelling market
     * selection closes the app. Dismissing the optional update resumes the normal market routing.
     */
    fun handleIntent(intent: LaunchIntent) {
        when (intent) {
            is LaunchIntent.ForceUpdateConfirmPressed -> {
                launch { emitSideEffect(LaunchDirection.ToStoreIntent) }
            }
            is LaunchIntent.ForceUpdateDismissPressed -> {
                launch { emitSideEffect(LaunchDirection.CloseApp) }
            }
            is LaunchIntent.MarketSelectionCanceled -> {
                launch { emitSideEffect(LaunchDirection.CloseApp) }
            }
            is LaunchIntent.OptionalUpdateConfirmPressed -> {
                launch { emitSideEffect(LaunchDirection.ToStoreIntent) }
            }
            is LaunchIntent.OptionalUpdateDismissPressed -> {
                launch { checkSelectedMarket() }
            }
        }
    }
}
