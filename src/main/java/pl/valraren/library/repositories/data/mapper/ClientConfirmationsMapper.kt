/*
 * Converts ClientConfirmations between its domain and resource forms in both directions, carrying
 * only selectedConfirmations.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.ClientConfirmationsResource
import pl.valraren.library.repositories.domain.model.payment.ClientConfirmations

/**
 * Public, unlike the internal mappers beside it, and used for the domain-to-resource direction.
 */
fun ClientConfirmations.toData(): ClientConfirmationsResource = ClientConfirmationsResource(
    selectedConfirmations = this.selectedConfirmations
)

/**
 * The reverse of toData, so a round trip keeps selectedConfirmations.
 */
fun ClientConfirmationsResource.toDomain(): ClientConfirmations = ClientConfirmations(
    selectedConfirmations = this.selectedConfirmations
)
