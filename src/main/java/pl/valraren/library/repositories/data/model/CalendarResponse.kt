package pl.valraren.library.repositories.data.model

/**
 * CalendarResponse
 */
data class CalendarResponse(
    val availableDays: List<String>? = null,
    val maxValue: String? = null,
    val minValue: String? = null
)
