/*
 * Carries one payment mode as a parcelable record whose fields are all mutable and defaulted, so
 * it can be built empty and filled in later.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Each reference draws a deprecation warning; unlike every other field, name is non-null.
 */
@Deprecated("This class will be removed. Use CheckoutViewResponse instead")
@Parcelize
data class PaymentModeResource(var active: Boolean = false,
                               var banks: List<BankResource>? = null,
                               var description: String? = null,
                               var identifier: String? = null,
                               var name: String = "",
                               var payuDataConfirmation: PayuDataConfirmationResource? = null) : Parcelable
