/*
 * Represents the screen's loaded state: the form UI model, validation and scroll flags that both
 * default to false, and the messages shown after sending or failing to send.
 */
package pl.valraren.feature.airportsecuritytax

import pl.valraren.feature.airportsecuritytax.model.AirportSecurityTaxFormUiModel

sealed class AirportSecurityTaxFormViewState {
    data class AirportSecurityTaxFormLoaded(
        val airportSecurityTaxFormUiModel: AirportSecurityTaxFormUiModel,
        val validationEnabled: Boolean = false,
        val formSentMessage: String,
        val formNotSentMessage: String,
        val allowToScroll: Boolean = false
        ) : AirportSecurityTaxFormViewState()
}
