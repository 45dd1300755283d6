/*
 * One-off events for the start screen that are not kept in state.
 */
package pl.valraren.feature.start

internal sealed class StartSideEffect {
    data class ShowErrorSnackBar(val message: String) : StartSideEffect()
}
