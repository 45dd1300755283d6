/*
 * Converts the loaded tax data into UI models for display, and converts the edited UI models back
 * into one form per participant for sending. On the way in, each field is tagged with a fixed
 * form-name key. On the way out, each value is found again by that key, so the keys in both
 * directions must stay the same. Dropdown fields store the chosen option's label, which is turned
 * back into the option's value when sending. Infants get no editable fields and are left out of
 * the outgoing forms.
 */
package pl.valraren.feature.airportsecuritytax.mapper

import javax.inject.Inject
import pl.valraren.feature.airportsecuritytax.model.AirportSecurityTaxFormFieldOptionUiModel
import pl.valraren.feature.airportsecuritytax.model.AirportSecurityTaxFormFieldUiModel
import pl.valraren.feature.airportsecuritytax.model.AirportSecurityTaxFormUiModel
import pl.valraren.feature.airportsecuritytax.model.AirportSecurityTaxParticipantUiModel
import pl.valraren.library.repositories.domain.model.airportsecuritytax.AirportSecurityTaxForm
import pl.valraren.library.repositories.domain.model.airportsecuritytax.AirportSecurityTaxFormField
import pl.valraren.library.repositories.domain.model.airportsecuritytax.AirportSecurityTaxFormFieldOption
import pl.valraren.library.repositories.domain.model.airportsecuritytax.AirportSecurityTaxFormModel
import pl.valraren.library.repositories.domain.model.airportsecuritytax.AirportSecurityTaxForms
import pl.valraren.library.repositories.domain.model.airportsecuritytax.AirportSecurityTaxParticipant
import pl.valraren.library.repositories.domain.model.airportsecuritytax.Status

class AirportSecurityTaxFormUiMapper @Inject internal constructor() {
    /**
     * These keys are the only link between a UI field and its slot in the outgoing form, so
     * renaming one on a single side leaves that slot empty.
     */
    internal companion object {
        private const val formPassportNumber = "FORM_PASSPORT_NUMBER"
        private const val formPassportCountryIssue = "FORM_PASSPORT_COUNTRY_ISSUE"
        private const val formPassportDateIssue = "FORM_PASSPORT_DATE_ISSUE"
        private const val formPassportExpiryDate = "FORM_PASSPORT_EXPIRY_DATE"
        private const val formSex = "FORM_SEX"
        private const val formCountry = "FORM_COUNTRY"
        private const val formNationality = "FORM_NATIONALITY"
        private const val formBirthplace = "FORM_BIRTHPLACE"
        private const val formAddress = "FORM_ADDRESS"
    }

    // Infants are skipped: they have no form to send
    private fun getAirportSecurityTaxForms(list: List<AirportSecurityTaxParticipantUiModel>): List<AirportSecurityTaxForm> {
        // The output keeps the input order of the non-infant participants, and an empty list gives
        // an empty list.
        return list.mapNotNull { participant ->
            if (!participant.isInfant) {
                toAirportSecurityTaxForm(participant = participant)
            } else {
                null
            }
        }
    }

    private fun getValue(field: AirportSecurityTaxFormFieldUiModel?): String {
        // selectedValue holds an option label, so it is matched by label and the option's value is
        // returned. For example, selectedValue "Female" with option (label "Female", value "F")
        // gives "F". A missing field, null options or an unmatched label all give "". With
        // duplicate labels the first match wins.
        return field?.options?.find { it.label == field.selectedValue }?.value ?: ""
    }

    private fun getSpinnerValue(
        list: List<AirportSecurityTaxFormFieldUiModel>,
        formName: String
    ): String {
        // Only the first field whose formName matches is used.
        return getValue(list.find { it.formName == formName })
    }

    private fun getStringValue(
        list: List<AirportSecurityTaxFormFieldUiModel>,
        formName: String
    ): String {
        // Text and date fields are sent as typed, with no conversion, and a missing field gives
        // "".
        return list.find { it.formName == formName }?.selectedValue ?: ""
    }

    private fun toAirportSecurityTaxForm(participant: AirportSecurityTaxParticipantUiModel): AirportSecurityTaxForm {
        // The arguments are positional, so their order must match the constructor's parameter
        // order exactly. Any field missing from formFields is sent as "".
        return AirportSecurityTaxForm(
            participant.id,
            getStringValue(participant.formFields, formAddress),
            getStringValue(participant.formFields, formBirthplace),
            getSpinnerValue(participant.formFields, formCountry),
            getSpinnerValue(participant.formFields, formNationality),
            getSpinnerValue(participant.formFields, formPassportCountryIssue),
            getStringValue(participant.formFields, formPassportDateIssue),
            getStringValue(participant.formFields, formPassportExpiryDate),
            getStringValue(participant.formFields, formPassportNumber),
            getSpinnerValue(participant.formFields, formSex)
        )
    }

    private fun toUiModel(
        field: AirportSecurityTaxFormField,
        formField: String
    ): AirportSecurityTaxFormFieldUiModel {
        // Null options, value, placeholder and validation message become an empty list or "", so
        // the UI model never holds null for them.
        return AirportSecurityTaxFormFieldUiModel(
            formField,
            field.formDataType,
            field.label,
            field.options?.map(::toUiModel) ?: listOf(),
            field.value ?: "",
            field.placeholder ?: "",
            field.validationMessage ?: ""
        )
    }

    /**
     * Copies the option's label and value unchanged, keeping the label-to-value pairs that
     * getValue relies on later.
     */
    private fun toUiModel(formFieldOption: AirportSecurityTaxFormFieldOption): AirportSecurityTaxFormFieldOptionUiModel {
        return AirportSecurityTaxFormFieldOptionUiModel(
            formFieldOption.label,
            formFieldOption.value
        )
    }

    /**
     * Builds two lists: the full editable field list and a second list that always holds just the
     * passport issue and expiry date fields, whether or not the participant is an infant. The
     * infants section description is passed to every participant.
     */
    private fun toUiModel(participant: AirportSecurityTaxParticipant, sectionInfantsDescription: String): AirportSecurityTaxParticipantUiModel {
        return AirportSecurityTaxParticipantUiModel(
            participant.id,
            participant.birthdate,
            participant.infant,
            participant.name,
            if (participant.infant) {
                // Infants get an empty editable list, so nothing is read back for them, and
                // getAirportSecurityTaxForms skips them anyway.
                listOf()
            } else {
                // This is the display order; the outgoing mapping looks fields up by key, so
                // reordering here does not affect what is sent.
                listOf(
                    toUiModel(participant.formFields.sex, formSex),
                    toUiModel(participant.formFields.birthplace, formBirthplace),
                    toUiModel(participant.formFields.nationality, formNationality),
                    toUiModel(participant.formFields.address, formAddress),
                    toUiModel(participant.formFields.country, formCountry),
                    toUiModel(participant.formFields.passportNumber, formPassportNumber),
                    toUiModel(participant.formFields.passportCountryIssue, formPassportCountryIssue),
                    toUiModel(participant.formFields.passportDateIssue, formPassportDateIssue),
                    toUiModel(participant.formFields.passportExpiryDate, formPassportExpiryDate),
                )
            },
            listOf(
                toUiModel(participant.formFields.passportDateIssue, formPassportDateIssue),
                toUiModel(participant.formFields.passportExpiryDate, formPassportExpiryDate),
            ),
            sectionInfantsDescription
        )
    }

    fun mapToAirportSecurityTaxFormUiModel(airportSecurityTaxFormModel: AirportSecurityTaxFormModel): AirportSecurityTaxFormUiModel {
        // Read once and shared by every participant's UI model.
        val sectionInfantsDescription = airportSecurityTaxFormModel.airportSecurityTax.sectionInfantsDescription
        // The airport is shown as name then code in brackets, for example "Gdansk" and "GDN" give
        // "Gdansk (GDN)".
        return AirportSecurityTaxFormUiModel(
            airportSecurityTaxFormModel.airportSecurityTax.participants.map { toUiModel(it, sectionInfantsDescription) },
            airportSecurityTaxFormModel.reservationNumber,
            airportSecurityTaxFormModel.hotelName,
            airportSecurityTaxFormModel.startDate,
            "${airportSecurityTaxFormModel.arrivalAirport} (${airportSecurityTaxFormModel.arrivalAirportCode})",
            airportSecurityTaxFormModel.airportSecurityTax.sectionTitle,
            airportSecurityTaxFormModel.airportSecurityTax.sectionDescription,
            airportSecurityTaxFormModel.destinationName,
            when(airportSecurityTaxFormModel.airportSecurityTax.status) {
                // Only ENABLED gives true. The when has no else, so adding a Status value will not
                // compile until it is handled here.
                Status.ENABLED -> true
                Status.CHANGED, Status.DISABLED -> false
            }
        )
    }

    /**
     * Only the participants' forms and the destination name are sent; the reservation number,
     * hotel and dates are used for display only.
     */
    fun mapToAirportSecurityTaxForms(uiModel: AirportSecurityTaxFormUiModel): AirportSecurityTaxForms {
        return AirportSecurityTaxForms(
            getAirportSecurityTaxForms(uiModel.participants),
            uiModel.destinationName
        )
    }
}
