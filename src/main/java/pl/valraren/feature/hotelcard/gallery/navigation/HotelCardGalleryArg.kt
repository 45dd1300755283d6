/*
 * Parcelable argument carrying one hotel code, so it can travel in a Bundle.
 */
package pl.valraren.feature.hotelcard.gallery.navigation

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class HotelCardGalleryArg(
    val hotelCode: String,
) : Parcelable
