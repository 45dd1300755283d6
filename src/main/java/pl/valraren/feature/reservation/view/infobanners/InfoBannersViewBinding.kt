/*
 * Lets a data-binding layout set infoBannersView_items to a list. The list is forwarded to
 * setInfoBannerItems, which rebuilds every banner.
 */
package pl.valraren.feature.reservation.view.infobanners

import androidx.databinding.BindingAdapter
import pl.valraren.feature.reservation.view.infobanners.model.InfoBannerUiModel

object InfoBannersViewBinding {

    @JvmStatic
    @BindingAdapter("infoBannersView_items")
    fun bindInfoBannerItems(infoBannersView: InfoBannersView, items: List<InfoBannerUiModel>) {
        infoBannersView.setInfoBannerItems(items)
    }
}
