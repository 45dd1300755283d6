/*
 * Reads the URL list, caption, start index and zoom flag from the start intent and feeds the URLs
 * to a ViewPager through ImagesAdapter, whose pages are ProgressImageViewLayouts that ImageLoader
 * fills. showPosition keeps the counter and the previous and next arrows in step with the page: it
 * runs once for the start page and then on every page-selected event. The arrow clicks move the
 * pager by one page.
 */
package com.syveza.tui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.syveza.tui.R
import com.syveza.tui.databinding.GalleryBinding
import com.syveza.tui.ui.images.ProgressImageViewLayout
import com.syveza.tui.utils.ImageLoader
import dagger.hilt.android.AndroidEntryPoint

/**
 * Full-screen pager over the images of IMAGES_URLS_EXTRA, opened at IMAGE_INDEX, with the
 * TITLE_EXTRA caption and an "n / count" counter.
 */
@AndroidEntryPoint
class FullScreenImageGalleryActivity : Hilt_FullScreenImageGalleryActivity() {

    private lateinit var binding: GalleryBinding
    /**
     * Filled once in onCreate before the adapter is set; the adapter and showPosition both read
     * it, so the page count and the counter always agree.
     */
    private var imageUrls: List<String> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_screen_image_gallery)
        imageUrls = intent.getStringArrayListExtra(IMAGES_URLS_EXTRA).orEmpty()
        // Zoom stays on unless the intent turns it off.
        val zoomEnabled = intent.getBooleanExtra(ZOOM_ENABLED_EXTRA, true)
        binding.captionView.text = intent.getStringExtra(TITLE_EXTRA)
        binding.galleryPager.adapter = ImagesAdapter(zoomEnabled)
        binding.galleryPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = showPosition(position)
        })
        binding.closeButton.setOnClickListener { finish() }
        binding.previousButton.setOnClickListener { binding.galleryPager.currentItem -= 1 }
        binding.nextButton.setOnClickListener { binding.galleryPager.currentItem += 1 }
        // Clamps the start index into the list: with 5 URLs an index of 7 becomes 4 and -1 becomes
        // 0; an empty list gives the range 0..0, so the index is 0.
        val start = intent.getIntExtra(IMAGE_INDEX, 0).coerceIn(0, (imageUrls.size - 1).coerceAtLeast(0))
        binding.galleryPager.currentItem = start
        showPosition(start)
    }

    private fun showPosition(position: Int) {
        // The counter is one-based: position 0 of 3 images is shown as 1 and 3 through
        // gallery_counter.
        binding.counterView.text = getString(R.string.gallery_counter, position + 1, imageUrls.size)
        binding.previousButton.visibility = if (position > 0) View.VISIBLE else View.INVISIBLE
        // On the last page the arrow is hidden; INVISIBLE keeps its space, so the layout does not
        // shift between pages.
        binding.nextButton.visibility = if (position < imageUrls.size - 1) View.VISIBLE else View.INVISIBLE
    }

    private inner class ImagesAdapter(private val zoomEnabled: Boolean) : PagerAdapter() {
        override fun getCount() = imageUrls.size

        /**
         * The key object of each page is the page view itself, as returned by instantiateItem.
         */
        override fun isViewFromObject(view: View, item: Any) = view === item

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // Every page gets a new layout with a black background that fits the whole image
            // inside the page.
            val layout = ProgressImageViewLayout(container.context, null, 0, Color.BLACK, ImageView.ScaleType.FIT_CENTER, zoomEnabled)
            layout.setupViews()
            container.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            ImageLoader.loadIntoLayout(imageUrls[position], layout)
            return layout
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            // Because the key is the view itself, it can be removed from the pager directly.
            container.removeView(item as View)
        }
    }

    companion object {
        private const val IMAGES_URLS_EXTRA = "IMAGES_URLS_EXTRA"
        private const val TITLE_EXTRA = "TITLE_EXTRA"
        private const val IMAGE_INDEX = "IMAGE_INDEX"
        private const val ZOOM_ENABLED_EXTRA = "ZOOM_ENABLED_EXTRA"

        @JvmStatic
        fun createIntent(context: Context, imageUrls: List<String>, title: String?, index: Int, zoomEnabled: Boolean): Intent =
            Intent(context, FullScreenImageGalleryActivity::class.java)
                .putStringArrayListExtra(IMAGES_URLS_EXTRA, ArrayList(imageUrls))
                .putExtra(TITLE_EXTRA, title)
                .putExtra(IMAGE_INDEX, index)
                .putExtra(ZOOM_ENABLED_EXTRA, zoomEnabled)
    }
}
