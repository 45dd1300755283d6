/*
 * Fills the screen state with a version label taken from the build config and turns each user
 * action into a one-off side effect: going back, opening an address given by a string resource, or
 * showing the licences list. Each public method does its work inside the base class's launch. The
 * version appears only after start is called, and until then the state keeps its empty default.
 */
package pl.valraren.feature.appsettings.appinfo

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.localization.R
import pl.valraren.feature.appsettings.appinfo.navigation.AppInfoDirection
import pl.valraren.library.environment.config.AppBuildConfig

@HiltViewModel
internal class AppInfoViewModel @Inject constructor(
    mviConfig: MviConfig,
    private val appBuildConfig: AppBuildConfig
) : MviViewModel<AppInfoViewState>(AppInfoViewState(), mviConfig) {

    fun start() {
        launch {
            transform { copy(version = versionInfo) }
        }
    }

    /**
     * Read on each access; for example, versionName 1.2.0 and versionCode 42 give "1.2.0 (42)".
     */
    private val versionInfo: String
        get() = "${appBuildConfig.versionName} (${appBuildConfig.versionCode})"

    fun navigateUp() {
        launch {
            emitSideEffect(AppInfoDirection.NavigateUp)
        }
    }

    /**
     * Sends the string resource id rather than a resolved address, as do the two handlers below.
     */
    fun onCookiesPolicyClicked() {
        launch {
            emitSideEffect(
                AppInfoDirection.NavigateToUrl(
                    R.string.appSettings_info_url_cookiesPolicy
                )
            )
        }
    }

    fun onPrivacyPolicyClicked() {
        launch {
            emitSideEffect(
                AppInfoDirection.NavigateToUrl(
                    R.string.appSettings_info_url_privacyPolicy
                )
            )
        }
    }

    fun onRegulationsClicked() {
        launch {
            emitSideEffect(
                AppInfoDirection.NavigateToUrl(
                    R.string.appSettings_info_url_regulations
                )
            )
        }
    }

    fun onLicencesClicked() {
        launch {
            emitSideEffect(AppInfoDirection.ToLicencesList)
        }
    }
}
