/*
 * Holds one read-only snapshot of a search (places, dates, travellers, hotel, promoted offer,
 * sorting and filters) that Android can pass through a Parcel.
 */
package pl.valraren.app.model.search

import android.annotation.SuppressLint
import android.os.Parcelable
import com.syveza.tui.model.filter.Filter
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import pl.valraren.app.model.SearchDurationData
import pl.valraren.library.repositories.domain.model.Occupancy

/**
 * Parcelize generates the Parcelable code from the primary constructor, so each property listed
 * here is written and restored; the lint suppression covers the CREATOR the plugin supplies. Every
 * property is a val, so a changed search is made with copy().
 */
@Parcelize
@SuppressLint("ParcelCreator")
data class ImmutableSearchState(
        val tripType: Int,
        val isMultiRoomEnabled: Boolean,
        val departureCodes: List<String>,
        val destinationCodes: List<String>,
        val departureDateFrom: DateTime?,
        val departureDateTo: DateTime?,
        val duration: SearchDurationData?,
        val adultsCount: Int,
        val childrenCount: Int,
        val childrenBirthDates: List<DateTime>,
        val occupancies: List<Occupancy>,
        val hotelCode: String?,
        val isPromotedOffer: Boolean,
        val promotedOfferId: String?,
        val lastShownCalendarTab: Int,
        val findOtherOffersForHeader: String?,
        val sortOptionCode: String,
        val filters: List<Filter>
) : Parcelable
