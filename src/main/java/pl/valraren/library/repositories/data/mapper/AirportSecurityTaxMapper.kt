package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.airportsecuritytax.AirportSecurityTaxFormFieldOptionResponse
import pl.valraren.library.repositories.data.model.airportsecuritytax.AirportSecurityTaxFormFieldResponse
import pl.valraren.library.repositories.data.model.airportsecuritytax.AirportSecurityTaxFormFieldsResponse
import pl.valraren.library.repositories.data.model.airportsecuritytax.AirportSecurityTaxFormRequest
import pl.valraren.library.repositories.data.model.airportsecuritytax.AirportSecurityTaxParticipantResponse
import pl.valraren.library.repositories.data.model.airportsecuritytax.AirportSecurityTaxRequest
import pl.valraren.library.repositories.data.model.airportsecuritytax.AirportSecurityTaxResponse
import pl.valraren.library.repositories.data.model.airportsecuritytax.FormDataTypeResponse
import pl.valraren.library.repositories.data.model.airportsecuritytax.StatusResponse
import pl.valraren.library.repositories.domain.model.airportsecuritytax.AirportSecurityTax
import pl.valraren.library.repositories.domain.model.airportsecuritytax.AirportSecurityTaxForm
import pl.valraren.library.repositories.domain.model.airportsecuritytax.AirportSecurityTaxFormField
import pl.valraren.library.repositories.domain.model.airportsecuritytax.AirportSecurityTaxFormFieldOption
import pl.valraren.library.repositories.domain.model.airportsecuritytax.AirportSecurityTaxFormFields
import pl.valraren.library.repositories.domain.model.airportsecuritytax.AirportSecurityTaxForms
import pl.valraren.library.repositories.domain.model.airportsecuritytax.AirportSecurityTaxParticipant
import pl.valraren.library.repositories.domain.model.airportsecuritytax.FormDataType
import pl.valraren.library.repositories.domain.model.airportsecuritytax.Status

/**
 * Text fields are copied as they are and each participant is mapped. The status `when` is an
 * expression over an enum, so a new StatusResponse value will not compile until it gets a branch
 * here.
 */
fun AirportSecurityTaxResponse.toDomain() = AirportSecurityTax(
    alertErrorMessage = alertErrorMessage,
    alertSuccessMessage = alertSuccessMessage,
    destinationName = destinationName,
    participants = participants.map { it.toDomain() },
    sectionDescription = sectionDescription,
    sectionInfantsDescription = sectionInfantsDescription,
    sectionTitle = sectionTitle,
    status = when (status) {
        StatusResponse.ENABLED -> Status.ENABLED
        StatusResponse.CHANGED -> Status.CHANGED
        StatusResponse.DISABLED -> Status.DISABLED
    },
)

/**
 * Every domain form becomes one request entry, in the same order, and the destination name is
 * passed through.
 */
fun AirportSecurityTaxForms.toRequest(): AirportSecurityTaxRequest {
    return AirportSecurityTaxRequest(
        airportSecurityTaxForm = airportSecurityTaxForms.map { it.toRequest() },
        destinationName = destinationName,
    )
}

/**
 * The domain id is sent as personRef, the reverse of the participant mapping below, where
 * personRef becomes id. All other fields are copied unchanged.
 */
fun AirportSecurityTaxForm.toRequest(): AirportSecurityTaxFormRequest {
    return AirportSecurityTaxFormRequest(
        address = address,
        birthplace = birthplace,
        country = country,
        nationality = nationality,
        passportCountryIssue = passportCountryIssue,
        passportDateIssue = passportDateIssue,
        passportExpiryDate = passportExpiryDate,
        passportNumber = passportNumber,
        personRef = id,
        sex = sex
    )
}


/**
 * Each of the nine field descriptors is mapped with the single-field mapper below, through
 * non-safe calls.
 */
fun AirportSecurityTaxFormFieldsResponse.toDomain() = AirportSecurityTaxFormFields(
    address = address.toDomain(),
    birthplace = birthplace.toDomain(),
    country = country.toDomain(),
    nationality = nationality.toDomain(),
    passportCountryIssue = passportCountryIssue.toDomain(),
    passportDateIssue = passportDateIssue.toDomain(),
    passportExpiryDate = passportExpiryDate.toDomain(),
    passportNumber = passportNumber.toDomain(),
    sex = sex.toDomain()
)

/**
 * When the response has no options, options stays null instead of becoming an empty list.
 */
fun AirportSecurityTaxFormFieldResponse.toDomain() = AirportSecurityTaxFormField(
    formDataType = when (formDataType) {
        FormDataTypeResponse.DATE -> FormDataType.DATE
        // The network type PICKER is called SPINNER in the domain, while the other two keep their
        // names.
        FormDataTypeResponse.PICKER -> FormDataType.SPINNER
        FormDataTypeResponse.STRING -> FormDataType.STRING
    },
    label = label,
    options = options?.map { it.toDomain() },
    placeholder = placeholder,
    validationMessage = validationMessage,
    value = value
)

fun AirportSecurityTaxFormFieldOptionResponse.toDomain() = AirportSecurityTaxFormFieldOption(
    label = label,
    `value` = `value`
)

/**
 * personRef becomes the domain id, and the nested form fields go through the form-fields mapper
 * above.
 */
fun AirportSecurityTaxParticipantResponse.toDomain() = AirportSecurityTaxParticipant(
    birthdate = birthdate,
    infant = infant,
    name = name,
    id = personRef,
    formFields = formFields.toDomain()
)
