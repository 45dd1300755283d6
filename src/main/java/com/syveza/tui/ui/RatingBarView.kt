/*
 * Shows a numeric rating as a row of icon views from ImageIconsBinding, using full, half and, for
 * the star set, empty icons. The init block reads the ratingStyle and iconSize attributes, sizes
 * each icon and, in style two, adds an end margin. setRating picks the drawable set by style, and
 * applyIcons decides each icon's image and visibility. Style one drops the sixth icon from
 * getAllRatingStars, so that icon is neither sized nor updated.
 */
package com.syveza.tui.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView

import androidx.appcompat.widget.LinearLayoutCompat

import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.ImageIconsBinding
import com.syveza.tui.extensions.setGone
import com.syveza.tui.extensions.setLayoutWidth
import com.syveza.tui.extensions.setMarginEndDimen

import kotlin.math.ceil
import kotlin.math.floor

import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip

import pl.valraren.app.components.common.extensions.invisible
import pl.valraren.app.components.common.extensions.setHeight
import pl.valraren.app.components.common.extensions.setVisible
import pl.valraren.app.components.common.extensions.visible

// binding names this file reads for the generated binding's fields
private val ImageIconsBinding.ratingBarIcon1 get() = firstImage
private val ImageIconsBinding.ratingBarIcon2 get() = secondImage
private val ImageIconsBinding.ratingBarIcon3 get() = thirdImage
private val ImageIconsBinding.ratingBarIcon4 get() = fourthImage
private val ImageIconsBinding.ratingBarIcon5 get() = fifthImage
private val ImageIconsBinding.ratingBarIcon6 get() = sixthImage

/**
 * Widget type StarRating, shows image, which size and style depends on passed attributes
 */
class RatingBarView@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * Only STYLE_ONE and STYLE_TWO change behaviour; any other value acts like the default
     * six-icon star set.
     */
    private var style: Int = STYLE_NONE
    /**
     * This pixel default is kept unless the iconSize attribute gives a nonzero value.
     */
    private var iconSize: Int = dimen(AppResources.dimen.rating_bar_icon_size)
    /**
     * Inflating into this view makes the icons direct children, which is the only place
     * getAllRatingStars looks.
     */
    private val binding = ImageIconsBinding.inflate(LayoutInflater.from(context), this)
    private var ratingStars: Array<ImageView>

    init {
        // Must run before the sizing loop, which reads both style and iconSize.
        readAttributes(context, attrs)

        ratingStars = arrayOf(binding.ratingBarIcon1,
                binding.ratingBarIcon2,
                binding.ratingBarIcon3,
                binding.ratingBarIcon4,
                binding.ratingBarIcon5,
                binding.ratingBarIcon6)

        getAllRatingStars().forEach {
            it.setHeight(iconSize)
            it.setLayoutWidth(iconSize)

            if (style == STYLE_TWO) {
                it.setMarginEndDimen(AppResources.dimen.rating_bar_icon_margin)
            }
        }

        setGravity(Gravity.CENTER_VERTICAL)
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val styleable = context.obtainStyledAttributes(attrs,
                    AppResources.styleable.RatingBarView)

            try {
                style = styleable.getInt(AppResources.styleable.RatingBarView_ratingStyle, STYLE_NONE)
                // The attribute is a plain number of dp converted with dip, so iconSize=24 becomes
                // dip(24) pixels; an absent or zero value falls back to the dimension.
                iconSize = styleable.getInt(AppResources.styleable.RatingBarView_iconSize, 0)
                iconSize = dip(iconSize)
                if (iconSize == 0) iconSize = dimen(AppResources.dimen.rating_bar_icon_size)
            } finally {
                // The finally block recycles the typed array even if reading an attribute throws.
                styleable.recycle()
            }
        }
    }

    /**
     * Worked example with rating 3.5 (floor 3, ceil 4): indexes 0 to 2 get full icons and index 3
     * gets a half icon. With an empty icon, indexes 4 and up get the empty icon and stay visible.
     * Without one, they are set to the half icon but hidden. With rating 3.0, index 3 is already
     * empty or hidden.
     */
    private fun applyIcons(rating: Double, icon: Int, iconHalf: Int, emptyIcon: Int? = null) {
        getAllRatingStars().forEachIndexed { index, view ->
            val icIndex = index.toDouble()
            var emptyIconSet = icIndex >= ceil(rating) && emptyIcon != null

            val valueToSet =
                when {
                    icIndex < floor(rating) -> icon
                    emptyIconSet -> emptyIcon
                    else -> iconHalf
                }
            valueToSet?.let {
                view.setImageResource(it)
            }

            // Full and half slots always show, while slots past the rounded-up rating show only
            // when an empty icon exists.
            view.setVisible(icIndex < ceil(rating) || emptyIconSet)
        }
    }

    /**
     * Collects ImageView children in layout order, then removes the sixth icon for style one.
     */
    private fun getAllRatingStars(): MutableList<ImageView> {
        return buildList {
            for (i in 0 until childCount) {
                getChildAt(i).let {
                    if (it is ImageView) add(it)
                }
            }
        }.toMutableList().also {
            if (style == STYLE_ONE) {
                it.remove(binding.ratingBarIcon6)
            }
        }
    }

    /**
     * Text that is not a number becomes null and takes the invisible() branch of
     * setRating(Double?).
     */
    fun setRating(rating: String) {
        this.setRating(rating.toDoubleOrNull())
    }

    /**
     * Null or empty text calls setGone; any other text is applied as a rating, then the view is
     * made visible.
     */
    fun setRatingOrGone(ratingStr: String?) {
        if (!TextUtils.isEmpty(ratingStr)) {
            setRating(ratingStr!!)
            visible()
            invalidate()
        } else {
            setGone()
        }
    }

    /**
     * Style two uses the rating drawables with no empty icon, and every other style uses the star
     * drawables including the empty one. A non-null rating does not itself make the view visible.
     */
    fun setRating(rating: Double?) {
        if (rating != null) {
            if (STYLE_TWO == this.style) {
                applyIcons(rating, AppResources.drawable.ic_rating_full, AppResources.drawable.ic_rating_half)
            } else {
                applyIcons(rating, AppResources.drawable.ic_star_full, AppResources.drawable.ic_star_half, AppResources.drawable.ic_star_empty)
            }
        } else {
            invisible()
        }
    }

    /**
     * These match the integer of the ratingStyle attribute, and STYLE_NONE is used when the
     * attribute is absent.
     */
    companion object {
        private const val STYLE_ONE = 1
        private const val STYLE_TWO = 2
        private const val STYLE_NONE = 0
    }
}
