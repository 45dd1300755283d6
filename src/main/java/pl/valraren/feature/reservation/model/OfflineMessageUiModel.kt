/*
 * Holds a string resource id, its format arguments and a visibility flag for an offline message.
 */
package pl.valraren.feature.reservation.model

import androidx.annotation.StringRes

data class OfflineMessageUiModel(
    @StringRes val bodyResId: Int = 0,
    val bodyParams: List<String> = emptyList(),
    val isVisible: Boolean = false,
)
