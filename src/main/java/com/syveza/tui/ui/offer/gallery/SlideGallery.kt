/*
 * A horizontal image carousel with a position counter, a placeholder when there are no images, and
 * up to five promotion labels. setImages feeds the URLs to the adapter and the counter, and the
 * page-change listener keeps the counter current. A click on an image goes through the adapter to
 * listener. By default, listener opens the full-screen gallery activity at that position.
 */
package com.syveza.tui.ui.offer.gallery

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.R as AppResources
import com.syveza.tui.activity.FullScreenImageGalleryActivity
import com.syveza.tui.adapter.GalleryImageAdapter
import com.syveza.tui.databinding.GalleryPagerBinding
import pl.valraren.app.components.common.extensions.gone
import pl.valraren.app.components.common.extensions.setVisible
import pl.valraren.app.components.common.extensions.visible
import pl.valraren.app.components.common.recyclerviewpager.RecyclerViewPager
import pl.valraren.library.repositories.data.model.OfferPromotionResource
import java.util.Locale

// binding names this file reads for the generated binding's fields
private val GalleryPagerBinding.imagesViewPager get() = pager
private val GalleryPagerBinding.numberTextView get() = titleView
private val GalleryPagerBinding.noImagesViewPlaceholder get() = imageView

class SlideGallery @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Inflated with attachToParent set to true, so the gallery layout becomes this view's child
     * during construction.
     */
    private val binding = GalleryPagerBinding.inflate(LayoutInflater.from(context), this, true)
    private var imageUrls: List<String> = emptyList()
    private var galleryTitle: String? = null
    private val adapter = GalleryImageAdapter()
    /**
     * Replaceable: the adapter's click handler set in init reads this property on every click, so
     * assigning a new listener takes effect without rebinding.
     */
    var listener: ImageClickListener
    private var promotionCount = 0
    /**
     * Index order is not item order: promotion 0 goes to itemThird, 1 to itemFifth, 2 to
     * itemFourth, 3 to itemSecond and 4 to itemFirst.
     */
    private val promotionLayouts = with(binding) {
        arrayOf<LinearLayout>(
                itemThird.root,
                itemFifth.root,
                itemFourth.root,
                itemSecond.root,
                itemFirst.root
        )
    }

    init {
        listener = ImageClickListener { position: Int -> openFullScreenGallery(position) }
        with(binding) {
            imagesViewPager.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            imagesViewPager.adapter = adapter
            imagesViewPager.addOnPageChangedListener(object: RecyclerViewPager.OnPageChangedListener {
                override fun onPageChanged(oldPosition: Int, newPosition: Int) {
                    // Pages are zero-based, so moving to position 2 of five images shows 3/5.
                    numberTextView.text = "${newPosition + 1}/${imageUrls.size}"
                }
            })
            adapter.clickListener = ImageClickListener { listener.onImageClick(it) }
        }
    }

    private fun bindPromotion(
            promotionLayout: LinearLayout,
            offerPromotion: OfferPromotionResource
    ) {
        val text = promotionLayout.findViewById<TextView>(AppResources.id.promotionLabel)
        text.isSingleLine = true
        text.isAllCaps = true
        text.ellipsize = TextUtils.TruncateAt.END
        // Color.parseColor throws IllegalArgumentException for a color string it cannot parse, and
        // a null label leaves the text empty.
        text.setBackgroundColor(Color.parseColor(offerPromotion.color))
        text.text = offerPromotion.label?.uppercase(Locale.getDefault())
        // Within this class, layouts are only ever made visible, never hidden again.
        promotionLayout.visibility = View.VISIBLE
    }

    private fun openFullScreenGallery(position: Int) {
        Intent(context, FullScreenImageGalleryActivity::class.java).apply {
            // The URLs are copied into an ArrayList because putStringArrayListExtra requires that
            // type.
            putStringArrayListExtra("IMAGES_URLS_EXTRA", ArrayList(imageUrls));
            putExtra("TITLE_EXTRA", galleryTitle)
            putExtra("IMAGE_INDEX", position)
            context.startActivity(this)
        }
    }

    fun setImages(imageUrls: List<String>, galleryTitle: String) = with(binding) {
        // An empty list only swaps the pager and counter for the not-found placeholder; the
        // previous URLs, title and adapter contents are kept.
        if (imageUrls.isNotEmpty()) {
            this@SlideGallery.imageUrls = imageUrls
            this@SlideGallery.galleryTitle = galleryTitle
            adapter.imageUrls = imageUrls
            numberTextView.text = "1/${imageUrls.size}"
            visible(numberTextView, imagesViewPager)
            noImagesViewPlaceholder.gone()
        } else {
            noImagesViewPlaceholder.visible()
            noImagesViewPlaceholder.setImageResource(AppResources.drawable.im_photo_not_found)
            gone(imagesViewPager, numberTextView)
        }
    }

    fun setNumberVisible(show: Boolean) = with(binding) {
        numberTextView.setVisible(show)
    }

    /**
     * A null list sets promotionCount to 0 and binds nothing. A list of seven binds the first five
     * into promotionLayouts but records a count of 7, since the count is not capped.
     */
    fun setPromotions(promotions: List<OfferPromotionResource>?) {
        promotions?.let {
            promotionCount = it.size
            for (i in 0 until promotionCount) {
                // Keeps i inside promotionLayouts, which holds exactly MAX_PROMOTIONS entries.
                if (i < MAX_PROMOTIONS) {
                    val promo = it[i]
                    val promoLayout = promotionLayouts[i]
                    bindPromotion(promoLayout, promo)
                }
            }
        } ?: let { promotionCount = 0 }
    }

    companion object {
        private const val MAX_PROMOTIONS = 5
        private const val DEFAULT_INDEX = 0
    }
}
