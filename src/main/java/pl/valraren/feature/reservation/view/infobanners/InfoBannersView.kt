/*
 * Renders a vertical stack of MarketingMessage banners, one for each InfoBannerUiModel, and
 * rebuilds the whole stack on every setInfoBannerItems call. Clicking a banner passes that model's
 * url to that model's own listener.
 */
package pl.valraren.feature.reservation.view.infobanners

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import pl.valraren.feature.reservation.R
import pl.valraren.feature.reservation.view.infobanners.model.InfoBannerUiModel
import pl.valraren.library.design.marketingmessage.MarketingMessage

class InfoBannersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = VERTICAL
    }

    fun setInfoBannerItems(infoBannerUiModels: List<InfoBannerUiModel>) {
        // Existing children are cleared first, so a repeated call replaces the banners instead of
        // appending to them. An empty list leaves the view empty.
        removeAllViews()
        infoBannerUiModels.forEach { infoBannerUiModel ->
            MarketingMessage(context).apply {
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // Left, top and right share one margin and the bottom is zero, so the gap
                    // between two banners comes only from the lower banner's top margin.
                    setMargins(
                        resources.getDimensionPixelSize(R.dimen.info_banner_margin),
                        resources.getDimensionPixelSize(R.dimen.info_banner_margin),
                        resources.getDimensionPixelSize(R.dimen.info_banner_margin),
                        0
                    )
                }
                setBackgroundColorRes(infoBannerUiModel.backgroundColorHex)
                setBody(infoBannerUiModel.body)
                setContentColorRes(ContextCompat.getColor(context, infoBannerUiModel.contentColor))
                setRightIcon(infoBannerUiModel.rightIconDrawableResId)
                // The lambda captures this iteration's model, so each banner reports its own url
                // rather than the last one in the list.
                setOnClickListener { infoBannerUiModel.onItemClickListener(infoBannerUiModel.url) }
            }.also(::addView)
        }
    }
}
