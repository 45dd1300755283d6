/*
 * Drives the app settings screen. Click handlers emit navigation directions or error snackbars as
 * side effects, while onStart and onMarketSelected run market use cases in launched coroutines and
 * fold their results into AppSettingsViewState through transform. The helper text comes from
 * matching the selected market type against the full market list, so it stays empty until onStart
 * succeeds.
 */
package pl.valraren.feature.appsettings.main

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R
import pl.valraren.feature.appsettings.main.navigation.AppSettingsDirection
import pl.valraren.feature.common.snackbar.mapToSnackBarErrorMessage
import pl.valraren.library.notifications.NotificationsManager
import pl.valraren.library.repositories.domain.model.market.MarketType
import pl.valraren.library.repositories.domain.usecase.market.ChangeSelectedMarketTypeUseCase
import pl.valraren.library.repositories.domain.usecase.market.GetMarketsUseCase
import pl.valraren.library.repositories.domain.usecase.market.GetSelectedMarketTypeUseCase

@HiltViewModel
class AppSettingsViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val notificationsManager: NotificationsManager,
    private val getSelectedMarketTypeUseCase: GetSelectedMarketTypeUseCase,
    private val getMarketsUseCase: GetMarketsUseCase,
    private val changeSelectedMarketTypeUseCase: ChangeSelectedMarketTypeUseCase,
) : MviViewModel<AppSettingsViewState>(
    initialState = AppSettingsViewState(),
    mviConfig = mviConfig
) {

    fun navigateUp() {
        launch { emitSideEffect(AppSettingsDirection.NavigateUp) }
    }

    fun onAppInfoSettingsClick() {
        launch { emitSideEffect(AppSettingsDirection.ToAppInfo) }
    }

    fun onNotificationsSettingsClick() {
        // openSettings reports false when the settings screen could not be opened, and only then
        // is a snackbar emitted.
        if (!notificationsManager.openSettings()) {
            launch { emitSideEffect(AppSettingsSideEffect.ShowErrorSnackBar(R.string.appSettings_snackbar_openNotificationSettingsError_body)) }
        }
    }

    fun onMarketSettingsClick() {
        launch { emitSideEffect(AppSettingsDirection.ToMarketSelection) }
    }

    private suspend fun setSelectedMarketFullName(marketType: MarketType) {
        // If the market list fails to load, the state is left untouched. If it loads but has no
        // market of this type, the helper text is cleared to an empty string.
        getMarketsUseCase(Unit).getOrNull()?.let { markets ->
            val market = markets.find { marketType == it.marketType }

            transform { copy(marketHelperText = market?.fullName ?: "") }
        }
    }

    fun onStart() {
        launch {
            // A failed lookup of the selected type skips the update and keeps the previous helper
            // text.
            getSelectedMarketTypeUseCase(Unit).getOrNull()?.let { selectedMarket ->
                setSelectedMarketFullName(selectedMarket)
            }
        }
    }

    fun onMarketSelected(typeOrdinal: Int) {
        launch {
            transform { copy(isLoadingVisible = true) }

            // typeOrdinal must be a valid MarketType ordinal, or indexing throws inside the
            // coroutine before the change runs.
            val type = MarketType.entries[typeOrdinal]

            changeSelectedMarketTypeUseCase(type).onFailure { failure ->
                transform { copy(isLoadingVisible = false) }
                emitSideEffect(AppSettingsSideEffect.ShowErrorSnackBar(failure.mapToSnackBarErrorMessage()))
            }
        }
    }
}
