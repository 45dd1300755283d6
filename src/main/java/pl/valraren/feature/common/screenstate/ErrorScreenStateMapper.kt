/*
 * Turns a failure into an error screen state whose heading and subheading are localized strings
 * fetched through the injected resolver. A NoInternet failure gets its own no-connection text, and
 * any other throwable falls back to the generic error text.
 */
package pl.valraren.feature.common.screenstate

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.design.compose.screenstate.ScreenStateUiModel
import pl.valraren.library.repositories.domain.error.NoInternet

class ErrorScreenStateMapper @Inject constructor(
    private val stringResolver: StringResourceResolver
) {

    fun mapToErrorScreenState(throwable: Throwable): ScreenStateUiModel {
        // Matching is by runtime type only, so an exception that merely wraps a NoInternet as its
        // cause still gets the generic text.
        return when (throwable) {
            is NoInternet -> {
                ScreenStateUiModel(
                    heading = stringResolver.getString(R.string.common_screenState_noInternetError_heading),
                    subheading = stringResolver.getString(R.string.common_screenState_noInternetError_subheading)
                )
            }
            else -> {
                ScreenStateUiModel(
                    heading = stringResolver.getString(R.string.common_screenState_genericError_heading),
                    subheading = stringResolver.getString(R.string.common_screenState_genericError_subheading)
                )
            }
        }
    }
}
