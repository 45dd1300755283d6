/*
 * One-off effects for the screen; the single case shows an error snackbar with the given message.
 */
package pl.valraren.feature.hotelcard.configurator.departure

sealed class DepartureConfiguratorSideEffect {
    data class ShowErrorSnackBar(val message: String) : DepartureConfiguratorSideEffect()
}
