/*
 * Parcelable navigation argument holding a trip type, a hotel code and an optional offer code.
 */
package pl.valraren.feature.hotelcard.configurator.edit.navigation

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.domain.model.search.TripType

@Keep
@Parcelize
data class HotelOfferSearchEditArg(val tripType: TripType, val hotelCode: String, val offerCode: String?) : Parcelable
