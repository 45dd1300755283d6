/*
 * Parcelable voucher section; vouchers defaults to an empty array, and data-class equals compares
 * that array by reference.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FacultativeTripVouchersResource(
	val sectionLabel: String? = null,
	val sectionDescription: String? = null,
	val vouchers: Array<TripVoucherResource> = arrayOf(),
) : Parcelable
