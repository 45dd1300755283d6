/*
 * Converts a client confirmation resource into the domain ClientConfirmation, including its nested
 * confirmations and the user actions it requires.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.ClientConfirmationResource
import pl.valraren.library.repositories.domain.model.offers.ClientConfirmation

/**
 * Nested confirmations are mapped element by element, and a null list stays null.
 */
internal fun ClientConfirmationResource.toDomain(): ClientConfirmation {
    // Required user actions are matched by exact, case-sensitive string and unknown values are
    // dropped by mapNotNull, so ["INSURANCE_SELECTED", "OTHER"] yields only INSURANCE_SELECTED.
    return ClientConfirmation(
        this.defaultExpanded,
        this.defaultSelected,
        this.message,
        this.name,
        this.order,
        this.required,
        this.url,
        this.confirmations?.map { confirmation ->
            confirmation.toDomain()
        },
        this.shortDescription,
        this.requiredUserActions?.mapNotNull { resource ->
            when (resource) {
                "INSURANCE_SELECTED" -> ClientConfirmation.UserAction.INSURANCE_SELECTED
                "INSURANCE_NOT_SELECTED" -> ClientConfirmation.UserAction.INSURANCE_NOT_SELECTED
                "FACULTATIVE_TRIPS" -> ClientConfirmation.UserAction.FACULTATIVE_TRIPS
                else -> null
            }
        }
    )
}
