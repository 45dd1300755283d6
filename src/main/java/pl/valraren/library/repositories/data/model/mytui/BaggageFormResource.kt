package pl.valraren.library.repositories.data.model.mytui

/**
 * Special baggage ordered for a reservation, with or without its transfer.
 */
data class BaggageFormResource(
    val withTransfer: Boolean,
    val baggage: List<Baggage>
) {
    data class Baggage(
        val additionalInformation: String?,
        val baggageType: String,
        val baggageTypeConfigName: String,
        val flightDirectionType: String,
        val personRef: String,
        val size: String
    )
}
