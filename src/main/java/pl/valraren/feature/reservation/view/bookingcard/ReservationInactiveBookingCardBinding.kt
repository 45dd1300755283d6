/*
 * Data binding adapters that map layout attributes onto the inactive booking card's setters. The
 * label and the date subheading each take a resource id and its params as one required pair, so
 * the text is never formatted without its arguments.
 */
package pl.valraren.feature.reservation.view.bookingcard

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter

object ReservationInactiveBookingCardBinding {

    /**
     * With requireAll = true, a layout that sets only one attribute of this pair does not match
     * this adapter.
     */
    @BindingAdapter("reservationInactiveBookingCard_dateSubheadingResId", "reservationInactiveBookingCard_dateParams", requireAll = true)
    @JvmStatic
    fun ReservationInactiveBookingCard.bindDateSubheading(
        @StringRes dateSubheadingResId: Int,
        dateParams: List<String>,
    ) {
        setDateSubheading(
            subheadingResId = dateSubheadingResId,
            params = dateParams,
        )
    }

    @BindingAdapter("reservationInactiveBookingCard_imageUrl")
    @JvmStatic
    fun ReservationInactiveBookingCard.bindImageUrl(
        url: String,
    ) {
        // The placeholder background and loading indicator change only once the load callbacks
        // fire.
        setImage(imageUrl = url)
    }

    @BindingAdapter("reservationInactiveBookingCard_labelResId", "reservationInactiveBookingCard_labelParams", requireAll = true)
    @JvmStatic
    fun ReservationInactiveBookingCard.bindLabel(
        @StringRes labelResId: Int,
        labelParams: List<String>,
    ) {
        setLabel(
            labelResId = labelResId,
            params = labelParams,
        )
    }

    @BindingAdapter("reservationInactiveBookingCard_locationSubheading")
    @JvmStatic
    fun ReservationInactiveBookingCard.bindLocationSubheading(
        subheading: String,
    ) {
        setLocationSubheading(subheading = subheading)
    }

    @BindingAdapter("reservationInactiveBookingCard_onItemClickListener")
    @JvmStatic
    fun ReservationInactiveBookingCard.bindOnItemClickListener(
        listener: () -> Unit,
    ) {
        // Each binding update installs a new wrapper lambda, replacing the inner card's previous
        // click listener.
        setOnCardClickListener {
            listener()
        }
    }
}
