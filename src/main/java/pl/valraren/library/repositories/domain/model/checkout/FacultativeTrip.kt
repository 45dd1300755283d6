/*
 * Immutable value types describing an optional trip offered at checkout, with its pricing,
 * discounts, reviews and content, plus nested per-day offers, info entries and a status enum. All
 * properties are val, so a changed value such as isSelected needs a copy.
 */
package pl.valraren.library.repositories.domain.model.checkout

/**
 * The trip-level prices and review figures are nullable, so a missing value must be handled apart
 * from zero, while the text and list fields are never null.
 */
data class FacultativeTrip(
    val uuid: String,
    val imageUrl: String,
    val name: String,
    val pickupId: String,
    val price: Double?,
    val additionalInfo: List<FacultativeTripAdditionalInfo>,
    val highligths: List<String>,
    val benefits: List<String>,
    val dates: List<FacultativeTripDate>,
    val description: String,
    val discountCode: String,
    val discountLabel: String,
    val discountMessage: String,
    val discountedPrice: Double?,
    val included: List<String>,
    val notIncluded: List<String>,
    val languages: List<FacultativeTripLanguage>,
    val reviewsAvg: Double?,
    val reviewsNumber: Int?,
    val status: FacultativeTripStatus,
    val topPrice: Double?,
    val topPriceLabel: String,
    val isSelected: Boolean
) {
    data class FacultativeTripAdditionalInfo(
        val text: String,
        val title: String,
        val tooltip: String
    )

    /**
     * Unlike the Double prices on the trip, the prices here are strings, so arithmetic on them
     * needs parsing first.
     */
    data class FacultativeTripDate(
        val day: String,
        val discountCode: String,
        val discountLabel: String,
        val discountMessage: String,
        val discountedPrice: String,
        val price: String,
        val soldOut: Boolean
    )

    /**
     * A when over this enum is exhaustive only if it covers all four constants, UNKNOWN included.
     */
    enum class FacultativeTripStatus {
        AVAILABLE,
        SOLD,
        ORDERED,
        UNKNOWN
    }
}
