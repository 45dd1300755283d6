package pl.valraren.feature.offers.filter.singlechoice.model

/**
 * How the values of a single choice filter are shown: plain text, or with a hotel or TripAdvisor
 * rating image.
 */
enum class TypeUiModel {
    TEXT,
    HOTEL_RATING,
    TRIP_ADVISOR_RATING,
}
