/*
 * Records one baggage choice tied to a person through personRef; every field except
 * additionalInformation is required.
 */
package pl.valraren.library.repositories.domain.model.reservation

data class SelectedBaggageData(
    val additionalInformation: String?,
    val baggageType: String,
    val baggageTypeConfigName: String,
    val flightDirectionType: String,
    val personRef: String,
    val size: String
)
