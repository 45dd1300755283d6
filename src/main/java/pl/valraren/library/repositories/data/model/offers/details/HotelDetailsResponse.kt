/*
 * Holds the hotel details for one offer as a tree of immutable data classes: rating and reviews,
 * rooms, food, location, top reasons, gallery, core details and descriptions. All properties but
 * one are nullable and default to null, so an object can be built from partial data with named
 * arguments. Several sections share building blocks: food, location, top-reason and description
 * entries all nest SubItemResponse trees, and hotel and room galleries both use
 * HotelGalleryResponse. There is no logic beyond what Kotlin generates for data classes (equals,
 * hashCode, toString, copy).
 */
package pl.valraren.library.repositories.data.model.offers.details

import pl.valraren.library.repositories.data.model.search.TripTypeRequestResponse

data class HotelDetailsResponse(
    val tripAdvisor: TripAdvisorResponse? = null,
    val rooms: List<RoomResponse>? = null,
    val food: List<FoodResponse>? = null,
    val breadcrumbs: List<BreadcrumbResponse>? = null,
    val location: List<LocationResponse>? = null,
    val topReasons: List<TopReasonResponse>? = null,
    val gallery: List<HotelGalleryResponse>? = null,
    val details: DetailResponse? = null,
    val mainDescriptions: List<DescriptionResponse>? = null,
) {
    data class TripAdvisorResponse(
        val rating: Double? = null,
        val ratingDescription: String? = null,
        val reviewsNumber: Int? = null,
        val reviews: List<ReviewResponse>? = null,
        val subratings: List<SubratingResponse>? = null,
        val hotelUrl: String? = null,
    ) {
        /**
         * Unlike every other property here, ratingDescription has no default, so each construction
         * must pass it explicitly, even if only as null.
         */
        data class ReviewResponse(
            val username: String? = null,
            val date: String? = null,
            val rating: Double? = null,
            val ratingDescription: String?,
            val title: String? = null,
            val description: String? = null,
        )

        data class SubratingResponse(
            val name: String? = null,
            val value: Double? = null,
        )
    }

    /**
     * Room images sit inside RoomGallery rather than in a direct list, so reaching them takes two
     * null checks: roomGallery first, then galleryItems.
     */
    data class RoomResponse(
        val type: String? = null,
        val code: String? = null,
        val area: String? = null,
        val specification: List<Specification>? = null,
        val maxGuests: Int? = null,
        val roomGallery: RoomGallery? = null,
    ) {
        data class Specification(
            val name: String? = null,
        )

        data class RoomGallery(
            val galleryItems: List<HotelGalleryResponse>? = null,
        )
    }

    data class FoodResponse(
        val type: String? = null,
        val name: String? = null,
        val children: List<SubItemResponse>? = null,
    )

    data class BreadcrumbResponse(
        val name: String? = null,
    )

    /**
     * roomsCount, season, seasonStart and seasonEnd are kept as raw strings and are not parsed
     * here; stars is a Double, so fractional values fit.
     */
    data class DetailResponse(
        val name: String? = null,
        val country: String? = null,
        val region: String? = null,
        val city: String? = null,
        val code: String? = null,
        val countryCode: String? = null,
        val regionCode: String? = null,
        val type: TripTypeRequestResponse? = null,
        val shortDescription: String? = null,
        val stars: Double? = null,
        val coordinates: CoordinatesResponse? = null,
        val seasonStart: String? = null,
        val seasonEnd: String? = null,
        val season: String? = null,
        val roomsCount: String? = null,
    ) {
        /**
         * Latitude and longitude are nullable independently, so a caller needs to check both
         * before treating them as a point.
         */
        data class CoordinatesResponse(
            val latitude: Double? = null,
            val longitude: Double? = null,
        )
    }

    data class LocationResponse(
        val type: String? = null,
        val name: String? = null,
        val children: List<SubItemResponse>? = null,
    )

    data class TopReasonResponse(
        val type: String? = null,
        val name: String? = null,
        val children: List<SubItemResponse>? = null,
    )

    /**
     * The same type serves both the hotel-level gallery list and RoomGallery items, so a change
     * here affects both.
     */
    data class HotelGalleryResponse(
        val alt: String? = null,
        val galleryItemType: GalleryItemType? = null,
        val thumbnailUrl: String? = null,
        val url: String? = null,
    ) {
        enum class GalleryItemType {
            IMAGE,
            VIDEO,
        }
    }

    data class DescriptionResponse(
        val type: DescriptionResponseType? = null,
        val name: String? = null,
        val children: List<SubItemResponse>? = null,
    )

    /**
     * Each value string equals its constant's name, for example POOL.value is "POOL", so name and
     * value yield the same text.
     */
    enum class DescriptionResponseType(val value: String) {
        LOCALIZATION("LOCALIZATION"),
        SKI_INFO("SKI_INFO"),
        FOR_KIDS("FOR_KIDS"),
        SPORT_AND_WELLNESS("SPORT_AND_WELLNESS"),
        POOL("POOL"),
        BEACH("BEACH"),
        HOTEL("HOTEL"),
        ENTERTAINMENT("ENTERTAINMENT"),
    }

    /**
     * Recursive: children holds further SubItemResponse nodes, so entries form a tree of any
     * depth, and a null or empty children list ends a branch.
     */
    data class SubItemResponse(
        val type: String? = null,
        val name: String? = null,
        val children: List<SubItemResponse>? = null,
    )

    /**
     * Same pattern as above: NOT_INCLUDED_IN_PRICE.value is "NOT_INCLUDED_IN_PRICE".
     * SubItemResponse.type is a plain String, so matching it against these constants is left to
     * the caller.
     */
    enum class SubItemResponseType(val value: String) {
        INCLUDED_IN_PRICE("INCLUDED_IN_PRICE"),
        NOT_INCLUDED_IN_PRICE("NOT_INCLUDED_IN_PRICE"),
    }
}
