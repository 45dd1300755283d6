/*
 * Holds one facultative trip activity as read from JSON through Gson, with nested types for its
 * extra info entries, dated offers and languages; every field except uuid is nullable and defaults
 * to null.
 */
package pl.valraren.library.repositories.data.model.checkout

import com.google.gson.annotations.SerializedName
import pl.valraren.library.repositories.data.model.date.LegacyLocalDate

/**
 * Property names match JSON keys as written, except the two review fields, which Gson reads from
 * snake_case keys; the additionalInfo, dates and languages lists may contain null entries.
 */
data class FacultativeTripActivityResponse(
    val uuid: String,
    val imageUrl: String? = null,
    val name: String? = null,
    val pickupId: String? = null,
    val price: Double? = null,
    val additionalInfo: List<FacultativeTripAdditionalInfoResponse?>? = null,
    val highligths: List<String>? = null,
    val benefits: List<String>? = null,
    val dates: List<FacultativeTripDateResponse?>? = null,
    val description: String? = null,
    val discountCode: String? = null,
    val discountLabel: String? = null,
    val discountMessage: String? = null,
    val discountedPrice: Double? = null,
    val included: List<String>? = null,
    val notIncluded: List<String>? = null,
    val languages: List<FacultativeTripLanguageResponse?>? = null,
    @SerializedName("reviews_avg") val reviewsAvg: Double? = null,
    @SerializedName("reviews_number") val reviewsNumber: Int? = null,
    val status: String? = null,
    val topPrice: Double? = null,
    val topPriceLabel: String? = null
) {
    data class FacultativeTripAdditionalInfoResponse(
        val text: String? = null,
        val title: String? = null,
        val tooltip: String? = null
    )

    /**
     * One dated offer for the activity, where price and discountedPrice are strings, unlike the
     * Double prices on the activity itself.
     */
    data class FacultativeTripDateResponse(
        val day: LegacyLocalDate? = null,
        val discountCode: String? = null,
        val discountLabel: String? = null,
        val discountMessage: String? = null,
        val discountedPrice: String? = null,
        val price: String? = null,
        val soldOut: Boolean? = null
    )

    data class FacultativeTripLanguageResponse(
        val code: String? = null,
        val name: String? = null
    )
}
