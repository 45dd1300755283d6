/*
 * Binding adapter for the image URL attribute; it calls setImage only when the URL differs from
 * the stored one.
 */
package pl.valraren.feature.reservation.view.image

import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object ReservationImageViewBinding {

	@JvmStatic
	@BindingAdapter("reservationImageView_imageUrl")
	fun ReservationImageView.bindReservationImageUrl(url: String) {
		if (url != imageUrl) setImage(url)
	}
}
