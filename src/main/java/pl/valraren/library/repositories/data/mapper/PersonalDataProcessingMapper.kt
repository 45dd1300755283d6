/*
 * Copies the personal data processing resource into its domain model unchanged, including the
 * insurance value and the `insuranceSelectionRequired` flag, by named arguments.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.PersonalDataProcessingResource
import pl.valraren.library.repositories.domain.model.offers.PersonalDataProcessing

fun PersonalDataProcessingResource.toDomain() = PersonalDataProcessing(
    fullInformation = fullInformation,
    insurance = insurance,
    insuranceSelectionRequired = insuranceSelectionRequired,
    shortInformation = shortInformation
)
