/*
 * Converts the confirmations of a registration-confirmations response into domain Confirmation
 * objects, one for each entry, keeping their order.
 */
package pl.valraren.library.repositories.data.mapper.accountregistration

import pl.valraren.app.core.extensions.orFalse
import pl.valraren.library.repositories.data.model.accountregistration.RegistrationConfirmationsResponse
import pl.valraren.library.repositories.domain.model.accountregistration.Confirmation

/**
 * A null confirmations list gives an empty list. message is copied as it is, null name and
 * shortDescription become empty strings, and required and selected pass through orFalse.
 */
fun RegistrationConfirmationsResponse.toDomain() =
    confirmations?.map { confirmation ->
        Confirmation(
            message = confirmation.message,
            name = confirmation.name.orEmpty(),
            required = confirmation.required.orFalse(),
            shortDescription = confirmation.shortDescription.orEmpty(),
            selected = confirmation.selected.orFalse(),
        )
    }.orEmpty()
