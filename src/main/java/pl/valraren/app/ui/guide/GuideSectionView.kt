/*
 * Shows one guide entry: its HTML content as clickable text, each image URL as a new image view in
 * the container, and any nested items as a paged carousel. setData is the only public entry point,
 * and it runs these three steps in that order on the same binding. Images are rebuilt from scratch
 * on every call. The carousel is set up only after the next layout pass, and the pager is hidden
 * when there are no nested items.
 */
package pl.valraren.app.ui.guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.TabbedPagerBinding
import com.syveza.tui.extensions.enableLinks
import com.syveza.tui.extensions.runOnLayout
import com.syveza.tui.extensions.setGone
import com.syveza.tui.extensions.setMarginBottom
import com.syveza.tui.utils.ImageLoader
import com.syveza.tui.utils.UiUtils
import org.jetbrains.anko.dimen
import org.jetbrains.anko.rightPadding
import pl.valraren.app.components.common.views.SquareImageView
import pl.valraren.app.ui.guide.adapter.GuideCarouselPagerAdapter
import pl.valraren.library.design.R
import pl.valraren.library.repositories.data.model.TuiPediaItemResource

/**
 * Role names for the binding's generic views; the title view carries the body text here.
 */
private val TabbedPagerBinding.contentTextView get() = titleView
private val TabbedPagerBinding.tallestChildHeightViewPager get() = viewPager

class GuideSectionView
constructor(context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: TabbedPagerBinding = TabbedPagerBinding.inflate(LayoutInflater.from(context), this, true)

    private fun inflateImageView(imageUrl: String) {
        val imageView = SquareImageView(context).apply {
            setHeightFactor(HEIGHT_WIDTH_RATIO)
        }
        binding.container.addView(imageView)
        // Set after addView, once the container has given the view layout params that can hold the
        // margin.
        imageView.setMarginBottom(context.dimen(R.dimen.default_padding))
        ImageLoader.loadImage(imageUrl, imageView, isOffline = true)
    }

    private fun setupCarouselViewPager(items: ArrayList<TuiPediaItemResource>) {
        with(binding.tallestChildHeightViewPager) {
            adapter = GuideCarouselPagerAdapter(items)
            // Keeps every page alive off screen, so no page is torn down while swiping; with 4
            // items the limit is 4.
            offscreenPageLimit = items.size
            // With clipping off, the right padding leaves room where the next page can peek in.
            clipToPadding = false
            rightPadding = context.dimen(AppResources.dimen.carousel_right_padding)
        }
    }

    private fun showCarouselIfAvailable(items: ArrayList<TuiPediaItemResource>?) {
        if (items != null)
            runOnLayout { setupCarouselViewPager(items) }
        else
            binding.tallestChildHeightViewPager.setGone()
    }

    private fun showImagesIfAvailable(images: ArrayList<String>?) {
        binding.container.removeAllViews()
        images?.forEach { inflateImageView(it) }
    }

    private fun showTextContent(content: String) {
        with(binding) {
            contentTextView.text = UiUtils.htmlToSpanned(content)
            contentTextView.enableLinks()
        }
    }

    fun setData(data: TuiPediaItemResource) {
        showTextContent(data.content.orEmpty())
        showImagesIfAvailable(data.images)
        showCarouselIfAvailable(data.items)
    }

    companion object {
        private const val HEIGHT_WIDTH_RATIO: Double = 0.5
    }
}
