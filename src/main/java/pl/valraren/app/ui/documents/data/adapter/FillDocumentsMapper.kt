/*
 * Turns a participants-documents model into the flat row list of the documents form. map adds an
 * optional header, then for each participant a title row followed by one input row per
 * required-data entry, and finally a send button row. Input rows carry the participant id and the
 * required-data value as key, and start empty with Initial validation. Pickers are the exception:
 * they are prefilled from the option flagged default. Title and reservation texts come from format
 * strings resolved through the injected resolver.
 */
package pl.valraren.app.ui.documents.data.adapter

import com.syveza.tui.R.string as CoreStringsResources
import javax.inject.Inject
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.design.ValidationStatus
import pl.valraren.library.repositories.data.model.FormDataType
import pl.valraren.library.repositories.domain.model.OptionModel
import pl.valraren.library.repositories.domain.model.ParticipantModel
import pl.valraren.library.repositories.domain.model.ParticipantsDocumentsModel
import pl.valraren.library.repositories.domain.model.RequiredDataModel
import timber.log.Timber

class FillDocumentsMapper @Inject constructor(
    private val resolver: StringResourceResolver
) {
    fun map(resource: ParticipantsDocumentsModel): List<DocumentsFormItem> {
        val items = mutableListOf<DocumentsFormItem>()

        // The header row is added only when the subtitle exists and is non-empty.
        resource.statements?.subtitleBefore?.let {
            if (it.isNotEmpty()) {
                items.add(DocumentsFormItem.HeaderItem(title = it))
            }
        }

        // groupBy keeps the order in which ids first appear, and participants sharing an id are
        // handled together as one group passed to addParticipants.
        resource.participants?.groupBy { it.id }?.forEach { (_, value) ->
            addParticipants(value, items, resource)
        }

        items.add(
            DocumentsFormItem.SendButtonItem(
                sendButtonLabel = resource.statements?.proceedButtonLabel
            )
        )
        return items
    }

    private fun addParticipants(
        participants: List<ParticipantModel>,
        items: MutableList<DocumentsFormItem>,
        resource: ParticipantsDocumentsModel
    ) {
        // The index i counts within the id group, not the whole list, so with two participants of
        // different ids both have i == 0 and both titles can get a reservation line.
        participants.forEachIndexed { i, from ->
            val reservationNumberString = from.reservationNumber.takeIf {
                hasReservationHeader(resource, i) && !it.isNullOrEmpty()
            }

            val reservationNumberFormat =
                reservationNumberString?.let { reservationNumber ->
                    resolver.getString(CoreStringsResources.reservationNumberFormat, reservationNumber)
                }

            val title = resolver.getString(
                CoreStringsResources.participantTitleFormat,
                from.firstName,
                from.lastName,
                from.birthDate
            )

            items.add(DocumentsFormItem.TitleItem(from.label, title, reservationNumberFormat))

            addInputItems(from.id, resource, items)
        }
    }

    /**
     * True only for the first entry of a group when the model lists more than one participant in
     * total; e.g. a lone participant never gets a reservation line.
     */
    private fun hasReservationHeader(resource: ParticipantsDocumentsModel, participant: Int) =
        (resource.participants?.size ?: 0) > 1 && participant == 0

    private fun addInputItems(
        id: String,
        resource: ParticipantsDocumentsModel,
        items: MutableList<DocumentsFormItem>
    ) {
        // Every required-data entry is added once per participant; a null type is logged and
        // skipped, and any other unhandled type adds nothing.
        resource.requiredData?.forEach { requiredData ->
            when (requiredData.formDataType) {
                null -> Timber.w("FormDataType cannot be null.")
                FormDataType.STRING -> items.add(mapTextInput(id, requiredData))
                FormDataType.DATE -> items.add(mapDateInput(id, requiredData))
                FormDataType.PICKER -> items.add(mapPickerInput(id, requiredData))
                else -> Unit
            }
        }
    }


    private fun mapTextInput(
        id: String,
        requiredData: RequiredDataModel
    ) = DocumentsFormItem.StringItem(
        participantId = id,
        placeholder = requiredData.placeholder,
        key = requiredData.value.orEmpty(),
        label = requiredData.label.orEmpty(),
        text = emptyString(),
        value = emptyString(),
        validationStatus = ValidationStatus.Initial,
    )

    private fun mapDateInput(
        id: String,
        requiredData: RequiredDataModel
    ) = DocumentsFormItem.DateItem(
        participantId = id,
        placeholder = requiredData.placeholder,
        key = requiredData.value.orEmpty(),
        label = requiredData.label.orEmpty(),
        text = emptyString(),
        value = emptyString(),
        validationStatus = ValidationStatus.Initial,
    )

    private fun mapPickerInput(
        id: String,
        requiredData: RequiredDataModel
    ): DocumentsFormItem.PickerItem {
        // A null option list becomes empty here for the default lookup, while the options field
        // below stays null in that case.
        val options = requiredData.options.orEmpty()
        // With no default option, text and value stay empty and indexOfFirst's -1 is coerced to 0
        // for selectedOption.
        val default = options.firstOrNull { it.default == true }

        return DocumentsFormItem.PickerItem(
            participantId = id,
            placeholder = requiredData.placeholder,
            key = requiredData.value.orEmpty(),
            label = requiredData.label.orEmpty(),
            text = default?.label.orEmpty(),
            value = default?.value.orEmpty(),
            validationStatus = ValidationStatus.Initial,
            selectedOption = options.indexOfFirst { it.default == true }.coerceAtLeast(0),
            options = requiredData.options?.map(::mapOptions)
        )
    }

    /**
     * Option copies label, value and default flag unchanged.
     */
    private fun mapOptions(option: OptionModel) = DocumentsFormItem.Option(
        text = option.label,
        value = option.value,
        default = option.default
    )
}
