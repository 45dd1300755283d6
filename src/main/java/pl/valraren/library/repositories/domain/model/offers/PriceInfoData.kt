/*
 * Mutable Parcelable holder of nullable price variants plus participant and occupancy lists; no
 * field has a default.
 */
package pl.valraren.library.repositories.domain.model.offers

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import pl.valraren.library.repositories.domain.model.Occupancy

/**
 * Parcelize needs ParticipantInfoData and Occupancy to be parcelable types for this class to
 * compile.
 */
@Parcelize
@Deprecated("Remove this class after migration to new checkout flow")
data class PriceInfoData (
    var price: Double?,
    var oldPrice: Double?,
    var discountPrice: Double?,
    var priceWithInsurance: Double?,
    var participants: List<ParticipantInfoData>?,
    var occupancies: List<Occupancy>?
) : Parcelable
