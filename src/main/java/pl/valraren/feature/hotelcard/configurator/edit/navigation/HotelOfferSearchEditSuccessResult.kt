/*
 * Parcelable singleton with no data, posted as the navigation result by NavigateUpWithResult.
 */
package pl.valraren.feature.hotelcard.configurator.edit.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
object HotelOfferSearchEditSuccessResult : Parcelable
