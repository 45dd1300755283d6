/*
 * String resource ids for a legacy error screen's heading and subheading.
 */
package pl.valraren.feature.common.legacy

import androidx.annotation.StringRes

data class LegacyErrorScreenStateModel(
    @StringRes val headingResId: Int,
    @StringRes val subheadingResId: Int = 0,
)
