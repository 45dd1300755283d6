/*
 * Copies the confirmation resource's transfer info, checkbox text, regulations, agreement URL and
 * required flag unchanged into the domain model by named arguments.
 */
package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.PayuDataConfirmationResource
import pl.valraren.library.repositories.domain.model.offers.PayuDataConfirmation

fun PayuDataConfirmationResource.toDomain(): PayuDataConfirmation {
    return PayuDataConfirmation(
        transferInfo = transferInfo,
        checkBoxText = checkBoxText,
        regulations = regulations,
        agreementUrl = agreementUrl,
        required = required
    )
}
