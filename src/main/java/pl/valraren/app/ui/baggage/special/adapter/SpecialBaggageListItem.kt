/*
 * Describes the rows of a special-baggage list as a sealed hierarchy of header, baggage entries
 * and footer, so a when over the type covers every case. Dropdown fields use the nested
 * SelectItem, which holds the options, the chosen key and the validation status.
 */
package pl.valraren.app.ui.baggage.special.adapter

import pl.valraren.library.design.ValidationStatus
import pl.valraren.library.repositories.domain.model.reservation.CustomBaggageFormData

sealed class SpecialBaggageListItem {

    data class DetailsHeader(
        val description: String,
        val reservationNumber: String,
        val nameAndSurname: String,
        val departureDetails: String,
        val departureFlightNumber: String,
        val returnDetails: String,
        val returnFlightNumber: String,
        val hotelCode: String
    ): SpecialBaggageListItem()

    /**
     * Null listener defaults leave a row without remove or tooltip handlers.
     */
    data class Baggage(
        val baggageId: Int,
        val participant: SelectItem,
        val direction: SelectItem,
        val baggage: SelectItem,
        val additionalInfo: SelectItem,
        val canBeRemoved: Boolean,
        val enabled: Boolean,
        val paymentTypeInfo: String? = null,
        val removeSelectedListener: ((Int) -> Unit)? = null,
        val tooltipSelectedListener: (() -> Unit)? = null
    ): SpecialBaggageListItem()

    /**
     * Both button callbacks are required here, unlike the optional listeners on Baggage.
     */
    data class ButtonsFooter(
        val helpText: String,
        val enabled: Boolean,
        val transferOptionsVisible: Boolean,
        val transfer: SelectItem,
        val transferInfo: String,
        val transferAdditionalInfo: String? = null,
        val helpTextVisible: Boolean,
        val editButtonVisible: Boolean,
        val sendButtonClickListener: () -> Unit,
        val addButtonClickListener: () -> Unit
    ): SpecialBaggageListItem()

    /**
     * Not a list row itself; since selectedItemKey is a var, changing it alters equals and
     * hashCode.
     */
    data class SelectItem(
        val label: String,
        val placeholder: String? = null,
        val options: List<CustomBaggageFormData.Option>,
        var selectedItemKey: String?,
        val validationStatus: ValidationStatus,
        val valueSelectListener: ((Int, String) -> Unit)? = null
    )
}
