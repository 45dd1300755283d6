/*
 * Holds the full details of one hotel offer as an immutable tree of Kotlin data classes, with no
 * logic beyond what data classes generate (equality, hashing, copy and toString). HotelDetails is
 * the root and nests review data, rooms, recursive labelled item trees, fixed facts and optional
 * description sections. Food is the only nullable top-level field, while every MainDescription
 * section is nullable. Media reuses MediaData and the trip kind reuses TripType.
 */
package pl.valraren.library.repositories.domain.model.offers.details

import pl.valraren.library.repositories.domain.model.offers.MediaData
import pl.valraren.library.repositories.domain.model.search.TripType

/**
 * Generated equality compares every field, including nested lists, so two instances are equal only
 * when all nested data matches.
 */
data class HotelDetails(
    val tripAdvisor: TripAdvisor,
    val rooms: List<Room>,
    val food: Food?,
    val breadcrumbs: List<String>,
    val location: List<Location>,
    val topReasons: List<TopReason>,
    val gallery: List<MediaData>,
    val details: Detail,
    val mainDescription: MainDescription,
    val hotelUrl: String,
) {
    /**
     * Nothing ties reviewsNumber to reviews.size, so the stated count and the list length may
     * differ; this hotelUrl is separate from the outer one.
     */
    data class TripAdvisor(
        val rating: Float,
        val ratingDescription: String,
        val reviewsNumber: Int,
        val reviews: List<Review>,
        val subratings: List<Subrating>,
        val hotelUrl: String,
    ) {
        data class Subrating(
            val name: String,
            val value: Float,
        )
        data class Review(
            val username: String,
            val date: String,
            val rating: Float,
            val ratingDescription: String,
            val title: String,
            val description: String,
        )
    }

    data class Room(
        val type: String,
        val code: String,
        val area: String,
        val specification: List<String>,
        val maxGuests: Int,
        val roomGallery: List<MediaData>,
    )

    /**
     * Recursive through children, so an item can nest to any depth; an empty children list ends a
     * branch.
     */
    data class SubItem(
        val type: String,
        val name: String,
        val children: List<SubItem>,
    )
    /**
     * Food, Location and TopReason share the same shape but are distinct types, so one cannot be
     * passed where another is expected.
     */
    data class Food(
        val type: String,
        val name: String,
        val children: List<SubItem>,
    )
    data class Location(
        val type: String,
        val name: String,
        val children: List<SubItem>,
    )
    data class TopReason(
        val type: String,
        val name: String,
        val children: List<SubItem>,
    )
    /**
     * Season dates and roomsCount stay unparsed strings, while stars and coordinates are Doubles.
     */
    data class Detail(
        val name: String,
        val country: String,
        val region: String,
        val city: String,
        val code: String,
        val countryCode: String,
        val regionCode: String,
        val type: TripType,
        val shortDescription: String,
        val stars: Double,
        val latitude: Double,
        val longitude: Double,
        val seasonStart: String,
        val seasonEnd: String,
        val season: String,
        val roomsCount: String,
    )
    /**
     * Each section is null when absent, so readers must null-check every one.
     */
    data class MainDescription(
        val locationDescription: LocationDescription?,
        val forKidsDescription: ForKidsDescription?,
        val beachDescription: BeachDescription?,
        val poolDescription: PoolDescription?,
        val sportAndWellnessDescription: SportAndWellnessDescription?,
        val entertainmentDescription: EntertainmentDescription?,
        val skiDescription: SkiDescription?,
        val hotelDescription: HotelDescription?,
    ) {
        // Carries both a flat list and string-keyed groups of values.
        data class SportAndWellnessDescription(
            val title: String,
            val valuesList: List<String>,
            val valuesSections: Map<String, List<String>>
        )

        data class LocationDescription(
            val title: String,
            val values: List<String>,
        )

        data class ForKidsDescription(
            val title: String,
            val values: List<String>,
        )

        data class BeachDescription(
            val title: String,
            val values: List<String>,
        )

        // Uses string keys mapped to lists instead of the flat list most sections hold.
        data class PoolDescription(
            val title: String,
            val values: Map<String, List<String>>,
        )

        data class EntertainmentDescription(
            val title: String,
            val values: List<String>,
        )

        data class HotelDescription(
            val title: String,
            val values: Map<String, List<String>>,
        )

        data class SkiDescription(
            val title: String,
            val values: List<String>,
        )
    }
}
