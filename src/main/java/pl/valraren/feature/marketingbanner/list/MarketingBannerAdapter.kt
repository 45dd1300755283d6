/*
 * Feeds a RecyclerView with banner UI models and gives one click subject to all holders. Each new
 * list is diffed against the held list, so only changed rows are animated and rebound. Rows are
 * matched by body text and compared by their five displayed fields.
 */
package pl.valraren.feature.marketingbanner.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import pl.valraren.feature.marketingbanner.databinding.MarketingBannerViewBinding
import pl.valraren.feature.marketingbanner.model.MarketingBannerUiModel

internal class MarketingBannerAdapter : RecyclerView.Adapter<MarketingBannerViewHolder>() {
    val banners: MutableList<MarketingBannerUiModel> = mutableListOf()
    val bannerClickSubject: PublishSubject<String> = PublishSubject.create<String>()

    override fun getItemCount() = banners.size

    /**
     * The diff must be computed while the list still holds the old banners. The list must already
     * hold the new ones when updates are dispatched, because dispatch can trigger binds that read
     * it by position. Example: old [A, B] and new [B] give one removal at position 0.
     */
    fun setBanners(value: List<MarketingBannerUiModel>) {
        val result = DiffUtil.calculateDiff(MarketingBannerDiffCallback(banners, value))
        banners.clear()
        banners.addAll(value)
        result.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(holder: MarketingBannerViewHolder, position: Int) {
        holder.bind(banners[position], bannerClickSubject)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MarketingBannerViewHolder {
        val binding = MarketingBannerViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MarketingBannerViewHolder(binding)
    }

    class MarketingBannerDiffCallback(
        var oldBanner: List<MarketingBannerUiModel>,
        var newBanner: List<MarketingBannerUiModel>
    ) :
        DiffUtil.Callback() {
        /**
         * Body text is the row identity, so two banners with equal text count as the same row.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
            oldBanner[oldItemPosition].bodyText == newBanner[newItemPosition].bodyText

        override fun getNewListSize(): Int = newBanner.size
        override fun getOldListSize(): Int = oldBanner.size

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val old = oldBanner[oldItemPosition]
            val new = newBanner[newItemPosition]
            return old.bodyText == new.bodyText &&
                    old.backgroundColor == new.backgroundColor &&
                    old.endIconUrl == new.endIconUrl &&
                    old.startIconUrl == new.startIconUrl &&
                    old.bannerUrl == new.bannerUrl
        }
    }
}
