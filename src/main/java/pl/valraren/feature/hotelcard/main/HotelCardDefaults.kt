package pl.valraren.feature.hotelcard.main

private object HotelCardDefaults {
    /**
     * Line cap for the collapsed hotel description.
     */
    const val HotelDescriptionMaxLines = 3
}
