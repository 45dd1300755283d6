package pl.valraren.feature.launch

/**
 * Starts with loading shown and no dialog; a null dialog means none is displayed.
 */
data class LaunchViewState(
    val isLoadingVisible: Boolean = true,
    val dialog: LaunchScreenDialogType? = null
)
