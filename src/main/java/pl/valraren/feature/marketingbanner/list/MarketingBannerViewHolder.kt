/*
 * Binds one banner row: HTML body text, a background color parsed from a string, optional start
 * and end icons loaded by URL, and a click that emits the banner URL on the shared subject. Each
 * bind first clears the click and hides all three icons. It then turns back on only what the new
 * model provides.
 */
package pl.valraren.feature.marketingbanner.list

import android.graphics.Color
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import pl.valraren.feature.marketingbanner.databinding.MarketingBannerViewBinding
import pl.valraren.feature.marketingbanner.model.MarketingBannerUiModel
import pl.valraren.library.design.extensions.setHtml
import pl.valraren.library.repositories.data.networking.image.CoilImageLoader
import pl.valraren.library.repositories.data.networking.image.CoilSimpleListener

internal class MarketingBannerViewHolder(
    private val binding: MarketingBannerViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Holders are recycled, so the click listener and icons are reset here before the new
     * banner's values are applied.
     */
    fun bind(uiModel: MarketingBannerUiModel, bannerClickSubject: PublishSubject<String>): Unit? {
        setBodyText(uiModel.bodyText)
        // run returns its last expression, so bind yields the end icon's let result, which is null
        // when there is no end icon URL.
        return uiModel.run {
            setBackgroundColor(backgroundColor)
            binding.bannerContainer.setOnClickListener(null)
            binding.bannerIcon.isVisible = false
            binding.startIcon.isVisible = false
            binding.endIcon.isVisible = false
            // A null or blank URL leaves the row unclickable and its link icon hidden.
            bannerUrl?.let {
                if (it.isNotBlank()) {
                    setOnClickListener(it, bannerClickSubject)
                    showBannerUrlIcon()
                }
            }
            startIconUrl?.let { setStartIcon(it) }
            endIconUrl?.let { setEndIcon(it) }
        }
    }

    private fun setOnClickListener(url: String, bannerClickSubject: PublishSubject<String>) =
        binding.bannerContainer.setOnClickListener { bannerClickSubject.onNext(url) }

    private fun showBannerUrlIcon() {
        binding.bannerIcon.isVisible = true
    }

    private fun setBodyText(text: String) {
        binding.bodyText.setHtml(text)
    }

    private fun setEndIcon(url: String) = setBannerIconFromUrl(binding.endIcon, url)

    private fun setStartIcon(url: String) = setBannerIconFromUrl(binding.startIcon, url)

    private fun setBackgroundColor(color: String) {
        // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for others.
        binding.bannerContainer.setBackgroundColor(Color.parseColor(color))
    }

    private fun setBannerIconFromUrl(iconView: ImageView, url: String) {
        val context = binding.root.context
        // The icon shows as soon as loading starts and is hidden again on error. Hiding sets it to
        // GONE, so a failed icon leaves no gap in the row.
        val listener = CoilSimpleListener(
            startListener = { iconView.isVisible = true },
            errorListener = { iconView.isVisible = false }
        )
        CoilImageLoader.load(iconView, context, url, listener)
    }
}
