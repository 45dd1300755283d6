/*
 * Converts the backend status texts for restricted and empty offer lists into domain messages,
 * renaming the logged-in and not-logged-in fields and turning any null text into an empty string.
 */
package pl.valraren.library.repositories.data.mapper.offers

import pl.valraren.library.repositories.data.model.offers.OffersStatusMessagesResponse
import pl.valraren.library.repositories.domain.model.offers.OffersStatusMessages

internal fun OffersStatusMessagesResponse.toDomain() = OffersStatusMessages(
    logInRequiredMessage = restrictedAccessMessageNotLoggedIn.orEmpty(),
    logInRequiredButtonLabel = restrictedAccessLinkLabelNotLoggedIn.orEmpty(),
    noAccessMessage = restrictedAccessMessageLoggedIn.orEmpty(),
    noAccessButtonLabel = restrictedAccessLinkLabelLoggedIn.orEmpty(),
    noOffersMessage = noOffersMessage.orEmpty()
)
