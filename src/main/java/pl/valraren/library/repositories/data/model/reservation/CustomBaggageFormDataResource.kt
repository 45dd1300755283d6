/*
 * Each form field is described by a Type that holds its label, an optional placeholder and
 * optional options. Each participant carries a person reference and what that person has already
 * picked. Participants default to an empty list, while every field Type may be null.
 */
package pl.valraren.library.repositories.data.model.reservation

/**
 * The special baggage form: the participants and the choices of each field.
 */
data class CustomBaggageFormDataResource(
    val participants: List<Participant> = emptyList(),
    val participantType: Type? = null,
    val transferDirectionType: Type? = null,
    val baggageType: Type? = null,
    val transferType: Type? = null,
    val additionalInfoType: Type? = null,
    val selectedTransferType: String? = null
) {
    /**
     * One person on the form, with the baggage type, transfer direction and note already selected;
     * each selection is optional.
     */
    data class Participant(
        val personRef: String,
        val name: String,
        val additionalInformation: String? = null,
        val selectedBaggageType: String? = null,
        val selectedTransferDirection: String? = null
    )

    /**
     * One form field: a required label, an optional placeholder and an optional list of choices.
     */
    data class Type(
        val label: String,
        val placeholder: String? = null,
        val options: List<Option>? = null
    )

    /**
     * One choice: value is required, while the config name, price and size may each be null.
     */
    data class Option(
        val value: String,
        val label: String,
        val configName: String? = null,
        val price: Double? = null,
        val size: String? = null
    )
}
