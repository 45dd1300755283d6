/*
 * Bundles an offer recommendation's opinions and subratings into one Parcelable value.
 */
package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Both lists default to null, so an absent list differs from an empty one.
 */
@Parcelize
data class OfferRecommendationResource(
        /* Recommendation opinions */
        var opinions : List<OpinionResource>? = null,
        /* Recommendation ratings */
        var ratings : List<SubratingResource>? = null
) : Parcelable
