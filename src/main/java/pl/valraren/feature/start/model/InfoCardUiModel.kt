/*
 * Describes an info card through string and drawable resource ids, helper text and an enabled flag
 * that defaults to true.
 */
package pl.valraren.feature.start.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

internal data class InfoCardUiModel(
    @StringRes val labelResId: Int = 0,
    val helper: String = "",
    @DrawableRes val startIcon: Int = 0,
    val enabled: Boolean = true
)
