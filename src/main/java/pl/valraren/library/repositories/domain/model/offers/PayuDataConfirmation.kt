/*
 * Parcelable holder of optional confirmation texts, an agreement URL and a required flag, all
 * mutable and null by default.
 */
package pl.valraren.library.repositories.domain.model.offers

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PayuDataConfirmation(
    var transferInfo: String? = null,
    var checkBoxText: String? = null,
    var regulations: String? = null,
    var agreementUrl: String? = null,
    var required: Boolean? = null
) : Parcelable
