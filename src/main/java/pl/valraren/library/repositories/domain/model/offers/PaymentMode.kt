/*
 * Models one payment method as a mutable record that can travel inside Android Bundles or Intents.
 */
package pl.valraren.library.repositories.domain.model.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
@Deprecated("Remove this class after migration to new checkout flow")
data class PaymentMode(
    var active: Boolean,
    var banks: List<Bank>?,
    var description: String?,
    var identifier: String?,
    var name: String,
    var payuDataConfirmation: PayuDataConfirmation?,
) : Parcelable
