/*
 * Launch screen state. It starts with the progress bar shown and no dialog open.
 */
package pl.valraren.feature.launch

data class LaunchViewState(
    val showProgressBar: Boolean = true,
    val currentStatusDialog: LaunchScreenDialogType? = null
)
