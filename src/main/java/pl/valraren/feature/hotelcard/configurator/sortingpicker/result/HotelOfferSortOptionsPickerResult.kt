/*
 * Parcelable result carrying the sort type picked in the hotel offer sort options picker, with its
 * Parcel code generated by @Parcelize.
 */
package pl.valraren.feature.hotelcard.configurator.sortingpicker.result

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.domain.model.offers.details.HotelSearchState

@Parcelize
data class HotelOfferSortOptionsPickerResult(val sortType: HotelSearchState.SortType) : Parcelable
