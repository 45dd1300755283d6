/*
 * Holds one fixed hotel card value: a three-line limit for the description.
 */
package pl.valraren.feature.hotelcard.main

internal object HotelCardDefaults {
    const val HotelDescriptionMaxLines = 3
}
