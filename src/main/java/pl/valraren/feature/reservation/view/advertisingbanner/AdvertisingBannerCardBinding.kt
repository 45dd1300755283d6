/*
 * Data binding adapter that passes the advertisingBanner_imageUrl attribute to the card's deferred
 * image loading.
 */
package pl.valraren.feature.reservation.view.advertisingbanner

import androidx.databinding.BindingAdapter

object AdvertisingBannerCardBinding {
    @BindingAdapter("advertisingBanner_imageUrl")
    @JvmStatic
    fun AdvertisingBannerCard.bindImageUrl(
        url: String,
    ) {
        setImage(imageUrl = url)
    }
}
