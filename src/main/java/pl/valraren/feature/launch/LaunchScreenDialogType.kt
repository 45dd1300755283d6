/*
 * The two update dialogs that the launch screen can show.
 */
package pl.valraren.feature.launch

sealed class LaunchScreenDialogType {
    data object ForceUpdateDialog : LaunchScreenDialogType()
    data object OptionalUpdateDialog : LaunchScreenDialogType()
}
