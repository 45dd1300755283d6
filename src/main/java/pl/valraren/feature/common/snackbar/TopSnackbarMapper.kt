package pl.valraren.feature.common.snackbar

import pl.valraren.library.design.topsnackbar.TopSnackbarModel

import timber.log.Timber

/**
 * Converts ui top snackbar model to domain top snackbar model.
 * Returns null when no non-blank message is available.
 */
fun TopSnackbarUiModel.toSnackbarModel(getString: (Int) -> String): TopSnackbarModel? {
    var messageStr = message ?: ""

    // An empty message falls back to the resource, but a blank one such as " " does not, and then
    // yields null below.
    if (messageStr.isEmpty() && messageResId != null) {
        messageStr = getString(messageResId)
    }

    return when {
        messageStr.isNotBlank() -> TopSnackbarModel(title = messageStr, type = topSnackbarType)
        else -> {
            // Logs instead of throwing, so callers must handle the null and show no snackbar.
            Timber.e("No message for snackbar provided.")
            null
        }
    }
}
