/*
 * One-off events for the more menu; the only one asks to confirm logout.
 */
package pl.valraren.feature.moremenu

sealed class MoreMenuSideEffect {

    object ShowLogoutConfirmationDialog : MoreMenuSideEffect()
}
