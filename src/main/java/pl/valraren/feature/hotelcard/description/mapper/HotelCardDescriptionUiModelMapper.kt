/*
 * Turns a hotel's main description into an ordered list of detail-card models. The public function
 * checks each optional section of the domain description. For each section present, it calls a
 * private converter that pairs the section's title and content with a fixed icon from the design
 * library. Pool and hotel sections always become ComplexHtmlDescription, and sport and wellness
 * does when it has sections; the rest become SimpleHtmlDescription.
 */
package pl.valraren.feature.hotelcard.description.mapper

import javax.inject.Inject
import pl.valraren.library.design.R
import pl.valraren.library.design.compose.card.HotelDetailsCardUiModel
import pl.valraren.library.design.compose.card.HotelDetailsCardUiModel.ComplexHtmlDescription
import pl.valraren.library.design.compose.card.HotelDetailsCardUiModel.SimpleHtmlDescription
import pl.valraren.library.repositories.domain.model.offers.details.HotelDetails

class HotelCardDescriptionUiModelMapper @Inject constructor() {

    /**
     * Card order comes from the order of the checks below, not from the source data: location, for
     * kids, sport and wellness, entertainment, beach, pool, ski, hotel. A null section is skipped,
     * so a description with every section null yields an empty list.
     */
    fun mapToHotelDetailsCardUiModel(mainDescription: HotelDetails.MainDescription): List<HotelDetailsCardUiModel> =
        mutableListOf<HotelDetailsCardUiModel>().apply {
            mainDescription.locationDescription?.let {
                add(
                    mapToLocationDetailsCardUiModel(it)
                )
            }
            mainDescription.forKidsDescription?.let { add(mapToForKidsDetailsCardUiModel(it)) }
            mainDescription.sportAndWellnessDescription?.let {
                add(
                    mapToSportAndWellnessDetailsCardUiModel(it)
                )
            }
            mainDescription.entertainmentDescription?.let {
                add(
                    mapToEntertainmentDetailsCardUiModel(it)
                )
            }
            mainDescription.beachDescription?.let { add(mapToBeachDetailsCardUiModel(it)) }
            mainDescription.poolDescription?.let { add(mapToPoolDetailsCardUiModel(it)) }
            mainDescription.skiDescription?.let { add(mapToSkiDetailsCardUiModel(it)) }
            // This calls the private overload that takes HotelDescription, chosen by parameter
            // type, so it is not a recursive call to the public function.
            mainDescription.hotelDescription?.let { add(mapToHotelDetailsCardUiModel(it)) }
        }

    /**
     * Beach, ski, for-kids, entertainment and location cards share one shape: the title as
     * heading, a section-specific icon, and values passed through as the description list.
     */
    private fun mapToBeachDetailsCardUiModel(beachDescription: HotelDetails.MainDescription.BeachDescription) =
        SimpleHtmlDescription(beachDescription.title, R.drawable.ic_beach, beachDescription.values)

    private fun mapToSkiDetailsCardUiModel(skiDescription: HotelDetails.MainDescription.SkiDescription) =
        SimpleHtmlDescription(skiDescription.title, R.drawable.ic_ski, skiDescription.values)

    private fun mapToForKidsDetailsCardUiModel(forKidsDescription: HotelDetails.MainDescription.ForKidsDescription) =
        SimpleHtmlDescription(forKidsDescription.title, R.drawable.ic_kid, forKidsDescription.values)

    private fun mapToEntertainmentDetailsCardUiModel(entertainmentDescription: HotelDetails.MainDescription.EntertainmentDescription) =
        SimpleHtmlDescription(
            entertainmentDescription.title,
            R.drawable.ic_microphone,
            entertainmentDescription.values
        )

    private fun mapToLocationDetailsCardUiModel(locationDescription: HotelDetails.MainDescription.LocationDescription) =
        SimpleHtmlDescription(
            locationDescription.title,
            R.drawable.ic_location_pin,
            locationDescription.values
        )

    /**
     * The sectioned form wins: when valuesSections has at least one entry, valuesList is ignored.
     * When valuesSections is empty, the card falls back to valuesList, even if that list is also
     * empty.
     */
    private fun mapToSportAndWellnessDetailsCardUiModel(sportAndWellnessDescription: HotelDetails.MainDescription.SportAndWellnessDescription) =
        if (sportAndWellnessDescription.valuesSections.isNotEmpty()) {
            ComplexHtmlDescription(
                heading = sportAndWellnessDescription.title,
                iconResId = R.drawable.ic_wellness,
                sections = sportAndWellnessDescription.valuesSections.map { (it.key to it.value) }
            )
        } else {
            SimpleHtmlDescription(
                heading = sportAndWellnessDescription.title,
                iconResId = R.drawable.ic_wellness,
                descriptionList = sportAndWellnessDescription.valuesList
            )
        }

    /**
     * This card is always sectioned. Each key/value entry of values becomes a (key, value) pair in
     * iteration order, so an empty values gives a card with no sections.
     */
    private fun mapToPoolDetailsCardUiModel(poolDescription: HotelDetails.MainDescription.PoolDescription) =
        ComplexHtmlDescription(
            heading = poolDescription.title,
            iconResId = R.drawable.ic_pool,
            sections = poolDescription.values.map { (it.key to it.value) }
        )

    private fun mapToHotelDetailsCardUiModel(hotelDescription: HotelDetails.MainDescription.HotelDescription) =
        ComplexHtmlDescription(
            heading = hotelDescription.title,
            iconResId = R.drawable.ic_room,
            sections = hotelDescription.values.map { (it.key to it.value) }
        )
}
