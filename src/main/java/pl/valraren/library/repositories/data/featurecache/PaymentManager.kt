/*
 * Process-wide singleton holding one nullable PaymentDataModel that any caller can read or
 * replace.
 */
package pl.valraren.library.repositories.data.featurecache

import pl.valraren.library.repositories.domain.model.PaymentDataModel

@Deprecated("Please use cache from DataSource instead of static objects properties.")
object PaymentManager {
    var paymentData: PaymentDataModel? = null
}
