/*
 * Describes one advertising banner card in the upcoming reservations list and wraps itself as a
 * RecyclerItem that data binding attaches to the banner layout.
 */
package pl.valraren.feature.reservation.list.upcoming.model

import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.BR
import pl.valraren.feature.reservation.R

data class AdvertisingBannerCardUiModel(
    val id: String,
    val url: String,
    val imageUrl: String,
    val onItemClickListener: (url: String) -> Unit
) : UpcomingReservationUiModel {
    /**
     * Passes the banner's own url to the listener, so the bound view can fire the click without
     * knowing the url.
     */
    fun onItemClick() = onItemClickListener(url)

    /**
     * The banner id becomes the item id.
     */
    fun toRecyclerItem(): RecyclerItem<UpcomingReservationUiModel> = RecyclerItem(
        id = id,
        data = this,
        layoutId = R.layout.item_advertising_banner_card,
        bindingVariableId = BR.advertisingBannerCardUiModel
    )
}
