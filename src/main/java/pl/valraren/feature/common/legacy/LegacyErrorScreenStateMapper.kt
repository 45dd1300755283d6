/*
 * Turns a Throwable into the heading and subheading string resources shown on a legacy error
 * screen. Callers may pass their own fallback texts.
 */
package pl.valraren.feature.common.legacy

import androidx.annotation.StringRes

import pl.valraren.core.localization.R
import pl.valraren.library.repositories.domain.error.NoInternet

fun Throwable.mapToLegacyErrorScreenStateModel(
    @StringRes defaultHeadingResId: Int = R.string.common_screenState_genericError_heading,
    @StringRes defaultSubheadingResId: Int = R.string.common_screenState_genericError_subheading,
): LegacyErrorScreenStateModel =
    when (this) {
        // Matched by equality, so only the NoInternet value itself picks the no-internet strings.
        // For example, an IOException goes to the else branch and gets the caller's defaults, or
        // the generic error strings if none were passed.
        NoInternet -> {
            LegacyErrorScreenStateModel(
                headingResId = R.string.common_screenState_noInternetError_heading,
                subheadingResId = R.string.common_screenState_noInternetError_subheading,
            )
        }
        else -> {
            LegacyErrorScreenStateModel(
                headingResId = defaultHeadingResId,
                subheadingResId = defaultSubheadingResId,
            )
        }
    }
