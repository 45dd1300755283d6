/*
 * A full-width view that shows either a loading animation or a vertical list of marketing banners,
 * never both. Callers switch the loader on while data loads, then pass UI models, which go to the
 * adapter and hide the loader. Banner taps arrive through the adapter's subject as the tapped
 * banner's URL.
 */
package pl.valraren.feature.marketingbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import io.reactivex.subjects.PublishSubject
import pl.valraren.feature.marketingbanner.databinding.MarketingBannersViewBinding
import pl.valraren.feature.marketingbanner.list.MarketingBannerAdapter
import pl.valraren.feature.marketingbanner.model.MarketingBannerUiModel

internal class MarketingBannersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * The two-argument inflate puts the layout straight into this view.
     */
    private val binding: MarketingBannersViewBinding =
        MarketingBannersViewBinding.inflate(LayoutInflater.from(context), this)

    private val adapter = MarketingBannerAdapter()
    /**
     * A getter over the adapter's single subject, so subscribers get the same stream every holder
     * emits into.
     */
    val bannerClickSubject: PublishSubject<String> get() = adapter.bannerClickSubject

    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.marketingBannersRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.marketingBannersRecyclerView.adapter = adapter
    }

    /**
     * The loader and the list toggle in opposite directions, so exactly one of them is visible.
     */
    fun isLoaderVisible(isVisible: Boolean) {
        binding.progressAnimation.isVisible = isVisible
        binding.marketingBannersRecyclerView.isVisible = !isVisible
    }

    fun showMarketingBanners(uiModels: List<MarketingBannerUiModel>) {
        adapter.setBanners(uiModels)
        isLoaderVisible(false)
    }
}
