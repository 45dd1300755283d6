/*
 * Converts a hotel-details network response into the domain HotelDetails model. The entry point
 * takes the offer response, hands its nested hotel and URL to the main builder, and that builder
 * fans out into one private converter per nested response type. Missing strings and lists become
 * empty values, missing numbers go through orZero, and missing single objects either become
 * objects with empty fields or stay null. Description sections and food are picked out of lists by
 * type, so only the first matching entry is kept. No state is shared, and the converters can be
 * called in any order.
 */
package pl.valraren.library.repositories.data.mapper.offers

import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.library.repositories.data.mapper.search.toDomain
import pl.valraren.library.repositories.data.model.offers.details.HotelDetailsResponse
import pl.valraren.library.repositories.data.model.offers.details.OfferHotelDetailsResponse
import pl.valraren.library.repositories.domain.model.offers.MediaData
import pl.valraren.library.repositories.domain.model.offers.details.HotelDetails
import pl.valraren.library.repositories.domain.model.search.TripType

/**
 * Compared against each food entry's raw type string; entries with any other type are ignored.
 */
private const val FOOD_TYPE = "FOOD"

/**
 * Public entry point; hotel may be null, in which case every field falls back to its empty default
 * while the offer's url is still carried over.
 */
fun OfferHotelDetailsResponse.toDomain(): HotelDetails = hotel.toDomain(url = url)

/**
 * Receiver is nullable, so every field reads through this?; when url is left at its default null,
 * hotelUrl becomes "".
 */
private fun HotelDetailsResponse?.toDomain(url: String? = null) =
    HotelDetails(
        tripAdvisor = this?.tripAdvisor.toDomain(),
        rooms = this?.rooms?.map(HotelDetailsResponse.RoomResponse::toDomain).orEmpty(),
        food = this?.food?.firstOrNull { it.type == FOOD_TYPE }?.toDomain(),
        breadcrumbs = this?.breadcrumbs?.mapNotNull { it.name }.orEmpty(),
        location = this?.location?.map(HotelDetailsResponse.LocationResponse::toDomain).orEmpty(),
        topReasons = this?.topReasons?.map(HotelDetailsResponse.TopReasonResponse::toDomain).orEmpty(),
        gallery = this?.gallery?.map(HotelDetailsResponse.HotelGalleryResponse::toDomain).orEmpty(),
        details = this?.details.toDomain(),
        mainDescription = this?.mainDescriptions.toDomain(),
        hotelUrl = url.orEmpty()
    )

/**
 * A missing tripAdvisor block still yields a TripAdvisor object with empty strings, empty lists
 * and orZero numbers, never null.
 */
private fun HotelDetailsResponse.TripAdvisorResponse?.toDomain() =
    HotelDetails.TripAdvisor(
        rating = this?.rating?.toFloat().orZero(),
        ratingDescription = this?.ratingDescription.orEmpty(),
        reviewsNumber = this?.reviewsNumber.orZero(),
        reviews = this?.reviews?.map(HotelDetailsResponse.TripAdvisorResponse.ReviewResponse::toDomain).orEmpty(),
        subratings = this?.subratings?.map(HotelDetailsResponse.TripAdvisorResponse.SubratingResponse::toDomain).orEmpty(),
        hotelUrl = this?.hotelUrl.orEmpty()
    )

/**
 * Rating is converted to Float before orZero is applied, so a null rating stays null until that
 * fallback.
 */
private fun HotelDetailsResponse.TripAdvisorResponse.ReviewResponse.toDomain() =
    HotelDetails.TripAdvisor.Review(
        username = this.username.orEmpty(),
        date = this.date.orEmpty(),
        rating = this.rating?.toFloat().orZero(),
        ratingDescription = this.ratingDescription.orEmpty(),
        title = this.title.orEmpty(),
        description = this.description.orEmpty()
    )

private fun HotelDetailsResponse.TripAdvisorResponse.SubratingResponse.toDomain() =
    HotelDetails.TripAdvisor.Subrating(
        name = this.name.orEmpty(),
        value = this.value?.toFloat().orZero()
    )

private fun HotelDetailsResponse.RoomResponse.toDomain() =
    HotelDetails.Room(
        type = this.type.orEmpty(),
        code = this.code.orEmpty(),
        area = this.area.orEmpty(),
        specification = this.specification?.mapNotNull { it.name }.orEmpty(),
        maxGuests = this.maxGuests.orZero(),
        roomGallery = this.roomGallery?.galleryItems?.map { it.toDomain() }.orEmpty(),
    )

/**
 * Children map through the nullable SubItem converter, so null list elements become SubItems with
 * empty fields rather than being removed.
 */
private fun HotelDetailsResponse.FoodResponse.toDomain() =
    HotelDetails.Food(
        type = this.type.orEmpty(),
        name = this.name.orEmpty(),
        children = this.children?.map(HotelDetailsResponse.SubItemResponse::toDomain).orEmpty()
    )

private fun HotelDetailsResponse.LocationResponse.toDomain() =
    HotelDetails.Location(
        type = this.type.orEmpty(),
        name = this.name.orEmpty(),
        children = this.children?.map(HotelDetailsResponse.SubItemResponse::toDomain).orEmpty()
    )

private fun HotelDetailsResponse.TopReasonResponse.toDomain() =
    HotelDetails.TopReason(
        type = this.type.orEmpty(),
        name = this.name.orEmpty(),
        children = this.children?.map(HotelDetailsResponse.SubItemResponse::toDomain).orEmpty()
    )

/**
 * Recursive on a nullable receiver: each level maps its own children the same way, so the result
 * mirrors the response's nesting to any depth, and a null element yields a SubItem with "" type,
 * "" name and no children.
 */
private fun HotelDetailsResponse.SubItemResponse?.toDomain(): HotelDetails.SubItem =
    HotelDetails.SubItem(
        type = this?.type.orEmpty(),
        name = this?.name.orEmpty(),
        children = this?.children?.map(HotelDetailsResponse.SubItemResponse::toDomain).orEmpty()
    )

/**
 * The alt text becomes the label; a missing item type leaves mediaType null, because no default is
 * chosen here.
 */
private fun HotelDetailsResponse.HotelGalleryResponse.toDomain() =
    MediaData(
        label = this.alt.orEmpty(),
        mediaType = this.galleryItemType?.toDomain(),
        thumbnailUrl = this.thumbnailUrl.orEmpty(),
        url = this.url.orEmpty()
    )

/**
 * Exhaustive when over the response enum, so adding a constant there makes this stop compiling
 * until a branch is added.
 */
private fun HotelDetailsResponse.HotelGalleryResponse.GalleryItemType.toDomain(): MediaData.MediaType =
    when (this) {
        HotelDetailsResponse.HotelGalleryResponse.GalleryItemType.IMAGE -> MediaData.MediaType.IMAGE
        HotelDetailsResponse.HotelGalleryResponse.GalleryItemType.VIDEO -> MediaData.MediaType.VIDEO
    }

private fun HotelDetailsResponse.DetailResponse?.toDomain() =
    HotelDetails.Detail(
        name = this?.name.orEmpty(),
        country = this?.country.orEmpty(),
        region = this?.region.orEmpty(),
        city = this?.city.orEmpty(),
        code = this?.code.orEmpty(),
        countryCode = this?.countryCode.orEmpty(),
        regionCode = this?.regionCode.orEmpty(),
        type = this?.type?.toDomain() ?: TripType.BY_PLANE,
        shortDescription = this?.shortDescription.orEmpty(),
        stars = this?.stars.orZero(),
        latitude = this?.coordinates?.latitude.orZero(),
        longitude = this?.coordinates?.longitude.orZero(),
        seasonStart = this?.seasonStart.orEmpty(),
        seasonEnd = this?.seasonEnd.orEmpty(),
        season = this?.season.orEmpty(),
        roomsCount = this?.roomsCount.orEmpty()
    )

/**
 * Each description field is filled from the first list entry of its type; a type absent from the
 * list, or a null list, leaves that field null.
 */
private fun List<HotelDetailsResponse.DescriptionResponse>?.toDomain() =
    HotelDetails.MainDescription(
        locationDescription = this.getDescriptionResponseByType(HotelDetailsResponse.DescriptionResponseType.LOCALIZATION)?.mapToLocationDescription(),
        forKidsDescription = this.getDescriptionResponseByType(HotelDetailsResponse.DescriptionResponseType.FOR_KIDS)?.mapToForKidsDescription(),
        beachDescription = this.getDescriptionResponseByType(HotelDetailsResponse.DescriptionResponseType.BEACH)?.mapToBeachDescription(),
        poolDescription = this.getDescriptionResponseByType(HotelDetailsResponse.DescriptionResponseType.POOL)?.mapToPoolDescription(),
        sportAndWellnessDescription = this.getDescriptionResponseByType(HotelDetailsResponse.DescriptionResponseType.SPORT_AND_WELLNESS)?.mapToSportAndWellnessShortDescription(),
        entertainmentDescription = this.getDescriptionResponseByType(HotelDetailsResponse.DescriptionResponseType.ENTERTAINMENT)?.mapToEntertainmentDescription(),
        skiDescription = this.getDescriptionResponseByType(HotelDetailsResponse.DescriptionResponseType.SKI_INFO)?.mapToSkiDescription(),
        hotelDescription = this.getDescriptionResponseByType(HotelDetailsResponse.DescriptionResponseType.HOTEL)?.mapToHotelDescription()
    )

/**
 * Returns null for a null list or when no entry matches; if a type appears twice, only the first
 * entry is used.
 */
private fun List<HotelDetailsResponse.DescriptionResponse>?.getDescriptionResponseByType(
    type: HotelDetailsResponse.DescriptionResponseType
) = this?.firstOrNull { it.type == type }

/**
 * Child names that are null become "" rather than being dropped, so children named ["Centre",
 * null] give values ["Centre", ""].
 */
private fun HotelDetailsResponse.DescriptionResponse.mapToLocationDescription(): HotelDetails.MainDescription.LocationDescription {
    return HotelDetails.MainDescription.LocationDescription(
        title = this.name.orEmpty(),
        values = this.children?.map { it.name.orEmpty() }.orEmpty(),
    )
}

private fun HotelDetailsResponse.DescriptionResponse.mapToForKidsDescription(): HotelDetails.MainDescription.ForKidsDescription {
    return HotelDetails.MainDescription.ForKidsDescription(
        title = this.name.orEmpty(),
        values = this.children?.map { it.name.orEmpty() }.orEmpty(),
    )
}

private fun HotelDetailsResponse.DescriptionResponse.mapToBeachDescription(): HotelDetails.MainDescription.BeachDescription {
    return HotelDetails.MainDescription.BeachDescription(
        title = this.name.orEmpty(),
        values = this.children?.map { it.name.orEmpty() }.orEmpty(),
    )
}

/**
 * Builds a two-level map: a child "Outdoor" with grandchildren ["Heated", "Kids"] becomes
 * "Outdoor" to ["Heated", "Kids"]. With associate, a repeated name (including several null names
 * that all become "") keeps only the last entry.
 */
private fun HotelDetailsResponse.DescriptionResponse.mapToPoolDescription(): HotelDetails.MainDescription.PoolDescription {
    return HotelDetails.MainDescription.PoolDescription(
        title = this.name.orEmpty(),
        values = this.children?.associate {
            it.name.orEmpty() to it.children?.map { child -> child.name.orEmpty() }.orEmpty()
        }.orEmpty(),
    )
}

/**
 * Builds the sections map when at least one child is typed INCLUDED_IN_PRICE or
 * NOT_INCLUDED_IN_PRICE, and the flat list otherwise; the field not used is left empty.
 */
private fun HotelDetailsResponse.DescriptionResponse.mapToSportAndWellnessShortDescription(): HotelDetails.MainDescription.SportAndWellnessDescription {
    // Children marked as (not) included in price are grouped into subtitles; otherwise they are plain descriptions
    return if (this.children?.any { it.type == HotelDetailsResponse.SubItemResponseType.INCLUDED_IN_PRICE.value || it.type == HotelDetailsResponse.SubItemResponseType.NOT_INCLUDED_IN_PRICE.value } == true) {
        // Because any returned true, children is known to be non-null here. Every child becomes a
        // section, including children of other types, which map to their own (possibly empty)
        // grandchild lists.
        HotelDetails.MainDescription.SportAndWellnessDescription(
            title = this.name.orEmpty(),
            valuesList = emptyList(),
            valuesSections = this.children.associate {
                // Children sharing a name collapse into one section, and the last one wins, as
                // with associate elsewhere.
                it.name.orEmpty() to it.children?.map { child -> child.name.orEmpty() }.orEmpty()
            },
        )
    } else {
        // With no priced children, or no children at all, only the child names are kept, and a
        // null children list gives an empty valuesList.
        HotelDetails.MainDescription.SportAndWellnessDescription(
            title = this.name.orEmpty(),
            valuesList = this.children?.map { it.name.orEmpty() }.orEmpty(),
            valuesSections = emptyMap(),
        )
    }


}

private fun HotelDetailsResponse.DescriptionResponse.mapToSkiDescription(): HotelDetails.MainDescription.SkiDescription {
    return HotelDetails.MainDescription.SkiDescription(
        title = this.name.orEmpty(),
        values = this.children?.map { it.name.orEmpty() }.orEmpty(),
    )
}

/**
 * Same two-level shape as the pool mapping: each child's name keys the list of its children's
 * names, with duplicate keys overwritten.
 */
private fun HotelDetailsResponse.DescriptionResponse.mapToHotelDescription(): HotelDetails.MainDescription.HotelDescription {
    return HotelDetails.MainDescription.HotelDescription(
        title = this.name.orEmpty(),
        values = this.children?.associate {
            it.name.orEmpty() to it.children?.map { child -> child.name.orEmpty() }.orEmpty()
        }.orEmpty(),
    )
}

/**
 * Flat list of child names under the section title; grandchildren are not read.
 */
private fun HotelDetailsResponse.DescriptionResponse.mapToEntertainmentDescription(): HotelDetails.MainDescription.EntertainmentDescription {
    return HotelDetails.MainDescription.EntertainmentDescription(
        title = this.name.orEmpty(),
        values = this.children?.map { it.name.orEmpty() }.orEmpty(),
    )
}
