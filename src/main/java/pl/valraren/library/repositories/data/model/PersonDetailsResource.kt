package pl.valraren.library.repositories.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * This data class is not needed as the application will use [PersonDetailsResponse]
 */
@Deprecated(
    message = "Use PersonDetailsResponse instead"
)
/**
 * Every field is nullable with a null default, so an instance can be built with no arguments and
 * unparcelled without any value present.
 */
@Parcelize
data class PersonDetailsResource(
    val label: String? = null,
    val oldPrice: Double? = null,
    val price: Double? = null,
) : Parcelable
