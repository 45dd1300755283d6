package pl.valraren.feature.common.snackbar

import androidx.annotation.StringRes

import pl.valraren.library.design.topsnackbar.TopSnackbarType

/**
 * Contains all required data to render snackbar.
 *
 * @property topSnackbarType type of snackbar.
 * @property message message text; takes precedence over [messageResId] when not empty.
 * @property messageResId string resource id used when [message] is empty.
 */
data class TopSnackbarUiModel(
    val topSnackbarType: TopSnackbarType,
    val message: String? = null,
    @StringRes val messageResId: Int? = null,
)
