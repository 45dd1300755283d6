/*
 * Holds one set of search criteria as a mutable value that Android can pass through a Parcel: date
 * and duration ranges, filters, airport and destination codes, sort option and display text.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties, so a new constructor
 * property is carried along without extra code.
 */
@Parcelize
data class SearchCriteriaResource(
    var departureDateFrom: String? = null,
    var departureDateTo: String? = null,
    var durationFrom: Int = 0,
    var durationTo: Int = 0,
    var filters: List<SelectedFilterData>? = null,
    var id: String = "",
    var imageUrl: String? = null,
    var offerType: OfferTypeEnum? = null,
    var selectedAirportCodes: List<String>? = null,
    var selectedDestinationCodes: List<String>? = null,
    var selectedNumberOfAdults: Int? = null,
    var selectedSortOption: String? = null,
    var subtitle: String? = null,
    var title: String? = null,
    var type: TypeEnum = TypeEnum.REGULAR,
    var useParticipantCount: Boolean? = null
) : Parcelable {
    /**
     * offerType defaults to null, so none of these values is set unless one is given.
     */
    enum class OfferTypeEnum {
        BY_PLANE,
        BY_CAR,
        SKI,
        TOUR,
        CHARTER
    }

    /**
     * Unlike offerType, type is not nullable and falls back to REGULAR.
     */
    enum class TypeEnum {
        REGULAR,
        PROMOTED
    }
}
