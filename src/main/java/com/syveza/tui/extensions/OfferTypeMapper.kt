/*
 * Converts the integer offer type codes to and from the several enum types that describe an offer,
 * hotel, reservation or trip, and builds a short details label for display. Every enum-to-code
 * function maps null or any unlisted value to 1, and toOfferResourceType falls back the same way,
 * to BY_PLANE. The two code filters take the strategy for a type code from SearchStrategyProvider
 * and keep only the selected codes that strategy knows. The top-level properties and functions at
 * the end only delegate to the matching mapper function.
 */
package com.syveza.tui.extensions

import android.content.Context
import com.syveza.tui.R as AppResources
import com.syveza.tui.utils.SearchStrategyProvider
import com.syveza.tui.utils.UiUtils
import pl.valraren.app.core.extensions.appendIf
import pl.valraren.app.core.extensions.appendIfNotEmpty
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.library.repositories.data.model.AvailableTripTypeResource
import pl.valraren.library.repositories.data.model.HotelResource
import pl.valraren.library.repositories.data.model.OfferRequest
import pl.valraren.library.repositories.data.model.OfferResource
import pl.valraren.library.repositories.data.model.OffersHotelResponse
import pl.valraren.library.repositories.data.model.PagedOfferRequest
import pl.valraren.library.repositories.data.model.ReservationResource
import pl.valraren.library.repositories.data.model.SearchCriteriaResource
import pl.valraren.library.repositories.domain.model.offers.OfferInfoData

// Offer type codes: 1 = by plane, 2 = by car, 3 = tour, 4 = ski, 5 = charter.
object OfferTypeMapper {

    /**
     * Any code outside 1..5, including 0 or a negative, falls back to BY_PLANE, so the result is
     * never null; for example 7 gives BY_PLANE.
     */
    fun toOfferResourceType(
        type: Int
    ) = when (type) {
        1 -> OfferRequest.OfferTypeEnum.BY_PLANE
        2 -> OfferRequest.OfferTypeEnum.BY_CAR
        3 -> OfferRequest.OfferTypeEnum.TOUR
        4 -> OfferRequest.OfferTypeEnum.SKI
        5 -> OfferRequest.OfferTypeEnum.CHARTER
        else -> OfferRequest.OfferTypeEnum.BY_PLANE
    }

    /**
     * Keeps the order and any duplicates of selectedCodes and drops codes missing from the
     * strategy's allCodes, matching case-sensitively; for example ["A", "B"] with only "A" known
     * gives ["A"].
     */
    fun filterAvailableCodes(
        offerType: Int,
        selectedCodes: List<String>
    ): List<String> {
        val strategy = SearchStrategyProvider.getStrategy(offerType)
        val availableCodes = strategy.allCodes
        return selectedCodes.filter { it in availableCodes }
    }

    /**
     * Unlike filterAvailableCodes, this compares ignoring case but adds the selected code in its
     * own casing. It adds that code once per matching airport across all groups, so a code
     * matching two airports appears twice and an unmatched code is dropped.
     */
    fun matchAirportCodes(
        offerType: Int,
        selectedDepartureCodes: List<String>
    ): List<String> {
        val result = ArrayList<String>()
        for (code in selectedDepartureCodes) {
            // The strategy is looked up and its groups flattened again for each selected code.
            val airports = SearchStrategyProvider.getStrategy(offerType).airportsGroups.values.flatten()
            for (airport in airports.filter { code.equals(it.code, ignoreCase = true) }) {
                result.add(code)
            }
        }
        return result
    }

    fun buildDetailsText(
        context: Context,
        placeTo: String?,
        country: String?,
        guests: Int?
    ): String {
        val separator = " - "
        // The count both picks the plural form and fills its placeholder; a null guests count
        // gives an empty string instead.
        val descGuests = guests?.let {
            context.resources.getQuantityString(
                AppResources.plurals.guests,
                it,
                it
            ) ?: emptyString()
        } ?: emptyString()

        val builder = StringBuilder()
        // The builder.isNotEmpty() argument is evaluated after placeTo has been appended, so " - "
        // goes in only when placeTo gave text and country is non-empty. placeTo "X", country "Y"
        // gives "X - Y", and country alone gives "Y".
        val details = builder
            .appendIfNotEmpty(placeTo)
            .appendIf(separator, emptyString(), emptyString(), builder.isNotEmpty() && country?.isNotEmpty() == true)
            .appendIfNotEmpty(country)
            .toString()

        // The guests text is passed to joinWithParenthesis alongside the place details.
        return UiUtils.joinWithParenthesis(details, descGuests)
    }

    @JvmStatic
    fun hotelOfferTypeCode(offerType: HotelResource.OfferTypeEnum?): Int = when (offerType) {
        HotelResource.OfferTypeEnum.TOUR -> 3
        HotelResource.OfferTypeEnum.SKI -> 4
        HotelResource.OfferTypeEnum.BY_CAR -> 2
        HotelResource.OfferTypeEnum.BY_PLANE -> 1
        HotelResource.OfferTypeEnum.CHARTER -> 5
        else -> 1
    }

    @JvmStatic
    fun offerResourceTypeCode(offerType: OfferResource.OfferTypeEnum?): Int = when (offerType) {
        OfferResource.OfferTypeEnum.TOUR -> 3
        OfferResource.OfferTypeEnum.SKI -> 4
        OfferResource.OfferTypeEnum.BY_CAR -> 2
        OfferResource.OfferTypeEnum.BY_PLANE -> 1
        OfferResource.OfferTypeEnum.CHARTER -> 5
        else -> 1
    }


    /**
     * With no CHARTER case here, null and any value besides the four listed give 1.
     */
    fun offersHotelTypeCode(offerType: OffersHotelResponse.OfferType?): Int = when (offerType) {
        OffersHotelResponse.OfferType.TOUR -> 3
        OffersHotelResponse.OfferType.SKI -> 4
        OffersHotelResponse.OfferType.BY_CAR -> 2
        OffersHotelResponse.OfferType.BY_PLANE -> 1
        else -> 1
    }

    @JvmStatic
    fun pagedOfferTypeCode(offerType: PagedOfferRequest.OfferTypeEnum?): Int = when (offerType) {
        PagedOfferRequest.OfferTypeEnum.TOUR -> 3
        PagedOfferRequest.OfferTypeEnum.SKI -> 4
        PagedOfferRequest.OfferTypeEnum.BY_CAR -> 2
        PagedOfferRequest.OfferTypeEnum.BY_PLANE -> 1
        PagedOfferRequest.OfferTypeEnum.CHARTER -> 5
        else -> 1
    }


    fun reservationTypeCode(type: ReservationResource.Type?): Int = when (type) {
        ReservationResource.Type.TOUR -> 3
        ReservationResource.Type.SKI -> 4
        ReservationResource.Type.BY_CAR -> 2
        ReservationResource.Type.BY_PLANE -> 1
        ReservationResource.Type.CHARTER -> 5
        else -> 1
    }

    @JvmStatic
    fun offerInfoTypeCode(type: OfferInfoData.OfferType?): Int = when (type) {
        OfferInfoData.OfferType.TOUR -> 3
        OfferInfoData.OfferType.SKI -> 4
        OfferInfoData.OfferType.BY_CAR -> 2
        OfferInfoData.OfferType.BY_PLANE -> 1
        OfferInfoData.OfferType.CHARTER -> 5
        else -> 1
    }

    /**
     * As in offersHotelTypeCode, only four values are listed and everything else, including null,
     * gives 1.
     */
    fun tripTypeCode(type: AvailableTripTypeResource.TripTypeEnum?): Int = when (type) {
        AvailableTripTypeResource.TripTypeEnum.TOUR -> 3
        AvailableTripTypeResource.TripTypeEnum.SKI -> 4
        AvailableTripTypeResource.TripTypeEnum.BY_CAR -> 2
        AvailableTripTypeResource.TripTypeEnum.BY_PLANE -> 1
        else -> 1
    }

    @JvmStatic
    fun searchCriteriaTypeCode(offerType: SearchCriteriaResource.OfferTypeEnum?): Int =
        when (offerType) {
            SearchCriteriaResource.OfferTypeEnum.TOUR -> 3
            SearchCriteriaResource.OfferTypeEnum.SKI -> 4
            SearchCriteriaResource.OfferTypeEnum.BY_CAR -> 2
            SearchCriteriaResource.OfferTypeEnum.BY_PLANE -> 1
            else -> 1
        }

    fun offerResourceTypeToCode(type: OfferResource.OfferTypeEnum?): Int = when (type) {
        OfferResource.OfferTypeEnum.TOUR -> 3
        OfferResource.OfferTypeEnum.SKI -> 4
        OfferResource.OfferTypeEnum.BY_CAR -> 2
        OfferResource.OfferTypeEnum.BY_PLANE -> 1
        OfferResource.OfferTypeEnum.CHARTER -> 5
        else -> 1
    }
}

/**
 * These properties take a nullable receiver, so reading one on null needs no safe call and yields
 * 1.
 */
val AvailableTripTypeResource.TripTypeEnum?.tripTypeCode get() = OfferTypeMapper.tripTypeCode(this)
val OfferResource.OfferTypeEnum?.offerResourceTypeToCode get() = OfferTypeMapper.offerResourceTypeToCode(this)
val OffersHotelResponse.OfferType?.offersHotelTypeCode get() = OfferTypeMapper.offersHotelTypeCode(this)
val ReservationResource.Type?.reservationTypeCode get() = OfferTypeMapper.reservationTypeCode(this)
fun OfferInfoData.OfferType?.offerInfoTypeCode() = OfferTypeMapper.offerInfoTypeCode(this)
/**
 * Plain-function form of the offerInfoTypeCode extension above; both reach the same mapper
 * function.
 */
fun offerTypeCode(type: OfferInfoData.OfferType?) = OfferTypeMapper.offerInfoTypeCode(type)
