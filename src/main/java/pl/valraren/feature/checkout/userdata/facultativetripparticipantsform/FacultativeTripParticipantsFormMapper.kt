/*
 * Converts facultative-trip checkout data into editable form state and converts that state back.
 * mapToBookingPersonFieldsConfig and mapToParticipantUiModels build text fields keyed by schema
 * property, and prefill each one from previously saved answers. mapBookingPersonField and
 * mapParticipantField return updated copies of that state as values or validation errors change.
 * mapToSelectedFacultativeTrip turns the state back into a SelectedFacultativeTrip with trimmed
 * values. Participant answers are matched to form cards by personRef, which is the participant's
 * position written as a string, so building and saving must use the same participant order.
 */
package pl.valraren.feature.checkout.userdata.facultativetripparticipantsform

import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.model.ParticipantUiModel
import pl.valraren.feature.checkout.userdata.facultativetripparticipantsform.model.TextFieldParamsUiModel
import pl.valraren.library.design.compose.input.TuiTextFieldUiModel
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.FacultativeTripsRequiredInfo.InfoSchema
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.FacultativeTripsRequiredInfo.Product
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.SelectedFacultativeTrip
import pl.valraren.library.repositories.domain.model.checkout.facultativetrip.SelectedFacultativeTrip.SelectedProducts

class FacultativeTripParticipantsFormMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
) {

    /**
     * activityUuid and selectedProducts pass through unchanged, and both form states are read back
     * from the current text field values.
     */
    fun mapToSelectedFacultativeTrip(
        activityUuid: String,
        bookingPersonFieldsConfig: Map<String, TextFieldParamsUiModel>,
        participants: List<ParticipantUiModel>,
        selectedProducts: Map<String, SelectedProducts>,
    ): SelectedFacultativeTrip {
        return SelectedFacultativeTrip(
            activityUuid = activityUuid,
            bookingPerson = mapToBookingPersonInfo(bookingPersonFieldsConfig),
            participants = mapToParticipantInfo(participants),
            selectedProducts = selectedProducts,
        )
    }

    fun mapToBookingPersonFieldsConfig(
        extraCustomerData: List<InfoSchema>?,
        bookingPerson: List<SelectedFacultativeTrip.BookingPersonInfo>?,
    ): Map<String, TextFieldParamsUiModel> {
        // Fields follow schema order. If two schemas share a property, the later schema's field
        // wins but keeps the first one's position. A null schema list yields an empty map.
        return extraCustomerData
            ?.sortedBy { it.order }
            ?.associate { extraSchema ->
                val extraSchemaProperty = extraSchema.property
                // The saved booking-person answer with the same id is used as the prefill, or an
                // empty string when there is none or bookingPerson is null.
                val value = bookingPerson?.find { it.id == extraSchemaProperty }?.value ?: ""

                val textFieldParamsUiModel = createTextFieldUiModel(
                    infoSchema = extraSchema,
                    value = value,
                )

                extraSchemaProperty to textFieldParamsUiModel
            }
            .orEmpty()
    }

    fun mapToParticipantUiModels(
        products: List<Product>,
        participantSchema: List<InfoSchema>?,
        participantsInfo: List<SelectedFacultativeTrip.ParticipantInfo>?,
    ): List<ParticipantUiModel> {
        return when {
            // Without any participant schema no cards are built, even when products have a
            // quantity.
            participantSchema.isNullOrEmpty().not() -> {
                // Participant indexes run on across all products
                var participantId = 0
                buildList {
                    // Only products with a positive quantity contribute cards, one per unit, in
                    // product list order. With A at quantity 2 and B at 1, A gets indexes 0 and 1
                    // and B gets index 2.
                    products
                        .filter { it.quantity > 0 }
                        .forEach { product ->
                            repeat(product.quantity) {
                                add(
                                    createParticipantUiModel(
                                        participantIndex = participantId++,
                                        product = product,
                                        participantSchema = participantSchema,
                                        participantsInfo = participantsInfo
                                    )
                                )
                            }
                        }
                }

            }
            else -> emptyList()
        }
    }

    /**
     * The subheading shows the index plus one, so index 0 is shown as participant 1. Each field is
     * prefilled from answers whose personRef equals this index.
     */
    private fun createParticipantUiModel(
        participantIndex: Int,
        product: Product,
        participantSchema: List<InfoSchema>?,
        participantsInfo: List<SelectedFacultativeTrip.ParticipantInfo>?
    ) = ParticipantUiModel(
        subheading = stringResourceResolver.getString(
            R.string.paymentProcess_facultativeTripParticipantsForm_participantData_subheading,
            participantIndex + 1
        ),
        body = product.name,
        fieldConfig = mapToParticipantsFieldsConfig(
            schemas = participantSchema,
            participantIndex = participantIndex,
            participantsInfo = participantsInfo
        )
    )

    /**
     * Only value, label and the required flag come from the schema, and the other field settings
     * keep their TuiTextFieldUiModel defaults.
     */
    private fun createTextFieldUiModel(
        infoSchema: InfoSchema,
        value: String,
    ) = TextFieldParamsUiModel(
        field = TuiTextFieldUiModel(
            value = value,
            label = infoSchema.title,
        ),
        required = infoSchema.required
    )

    /**
     * Returns a new map with one field's value and error state replaced and leaves the passed map
     * untouched.
     */
    fun mapBookingPersonField(
        bookingPersonFieldsConfig: Map<String, TextFieldParamsUiModel>,
        property: String,
        value: String,
        isError: Boolean,
        errorMessage: String?,
    ): Map<String, TextFieldParamsUiModel> =
        bookingPersonFieldsConfig.toMutableMap().apply {
            val item = bookingPersonFieldsConfig[property]
            // An unknown property leaves the copy unchanged instead of being added as a new key.
            if (item != null)
                replace(
                    property,
                    item.copy(
                        field = item.field.copy(
                            value = value,
                            isError = isError,
                            errorMessage = errorMessage,
                        )
                    )
                )
        }

    fun mapParticipantField(
        participants: List<ParticipantUiModel>,
        participantIndex: Int,
        property: String,
        value: String,
        isError: Boolean,
        errorMessage: String?,
    ): List<ParticipantUiModel> {
        return setParticipantField(participants, participantIndex, property, value, isError, errorMessage)
    }

    private fun setParticipantField(
        participants: List<ParticipantUiModel>,
        participantIndex: Int,
        property: String,
        value: String,
        isError: Boolean,
        errorMessage: String?,
    ): List<ParticipantUiModel> {
        // Only the entry at participantIndex is copied, and all other participants are reused as
        // they are. An out-of-range index returns a list with the same content.
        return participants.mapIndexed { index: Int, item ->
            if (index == participantIndex) {
                item.copy(
                    fieldConfig = item.fieldConfig.toMutableMap().apply {
                        // A property missing from this participant's config is ignored rather than
                        // added.
                        item.fieldConfig[property]?.let {
                            replace(
                                property,
                                it.copy(
                                    field = it.field.copy(
                                        value = value,
                                        isError = isError,
                                        errorMessage = errorMessage
                                    )
                                )
                            )
                        }
                    }
                )
            } else {
                item
            }
        }
    }

    private fun mapToBookingPersonInfo(
        bookingPersonFieldsConfig: Map<String, TextFieldParamsUiModel>
    ): List<SelectedFacultativeTrip.BookingPersonInfo> {
        // Values are trimmed so surrounding whitespace typed into the form is not saved, and
        // entries keep the map's iteration order.
        return bookingPersonFieldsConfig.map {
            val property = it.key
            val value = it.value.field.value
            SelectedFacultativeTrip.BookingPersonInfo(
                id = property,
                value = value.trim()
            )
        }
    }

    private fun mapToParticipantInfo(
        participants: List<ParticipantUiModel>,
    ): List<SelectedFacultativeTrip.ParticipantInfo> {
        // personRef is the card's list position, the same key mapToParticipantsFieldsConfig
        // matches when prefilling. For example, every field of the third card is saved with
        // personRef "2".
        return participants.mapIndexed { index, participant ->
            participant.fieldConfig.map {
                val property = it.key
                val value = it.value.field.value
                SelectedFacultativeTrip.ParticipantInfo(
                    id = property,
                    personRef = index.toString(),
                    value = value.trim()
                )
            }
        }.flatten()
    }

    /**
     * Works like mapToBookingPersonFieldsConfig, but a saved answer must match both this
     * participant's index and the property.
     */
    private fun mapToParticipantsFieldsConfig(
        schemas: List<InfoSchema>?,
        participantIndex: Int,
        participantsInfo: List<SelectedFacultativeTrip.ParticipantInfo>?,
    ): Map<String, TextFieldParamsUiModel> {
        return schemas
            ?.sortedBy { it.order }
            ?.associate { schema ->
                val schemaProperty = schema.property
                // For participantIndex 1 and property p, only an answer with personRef "1" and id
                // p is used, otherwise the field starts empty.
                val value = participantsInfo
                    ?.find { it.personRef == participantIndex.toString() && it.id == schemaProperty }
                    ?.value ?: ""

                val textFieldParamsUiModel = createTextFieldUiModel(
                    infoSchema = schema,
                    value = value,
                )

                schemaProperty to textFieldParamsUiModel
            }
            .orEmpty()
    }
}
