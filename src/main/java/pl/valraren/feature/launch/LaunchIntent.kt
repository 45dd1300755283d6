/*
 * User actions on the launch screen: confirming or dismissing the forced and optional update
 * dialogs, and canceling market selection.
 */
package pl.valraren.feature.launch

sealed class LaunchIntent {
    data object ForceUpdateConfirmPressed : LaunchIntent()
    data object ForceUpdateDismissPressed : LaunchIntent()
    data object OptionalUpdateDismissPressed : LaunchIntent()
    data object OptionalUpdateConfirmPressed : LaunchIntent()
    data object MarketSelectionCanceled : LaunchIntent()
}
