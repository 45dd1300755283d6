package pl.valraren.feature.common.travel.travelcard.model

/**
 * Baggage limits of one leg; each row is shown only with its limit, the section with any of them.
 */
data class BaggageDetailsUiModel(
    val isVisible: Boolean = false,
    val isCarryOnVisible: Boolean = false,
    val carryOnBaggageLimitValue: String = "",
    val isInfantVisible: Boolean = false,
    val infantBaggageLimitValue: String = "",
    val isMainBaggageVisible: Boolean = false,
    val mainBaggageLimitValue: String = "",
)
