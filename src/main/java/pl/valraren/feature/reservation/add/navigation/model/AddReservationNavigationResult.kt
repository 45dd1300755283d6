/*
 * Parcelable outcome of adding a reservation, pairing the result kind with the string resource id
 * of its message.
 */
package pl.valraren.feature.reservation.add.navigation.model

import android.os.Parcelable

import androidx.annotation.StringRes

import kotlinx.parcelize.Parcelize

@Parcelize
data class AddReservationNavigationResult(
    val resultType: AddReservationResultType,
    @StringRes val messageResId: Int,
) : Parcelable
