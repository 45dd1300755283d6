/*
 * A FrameLayout that shows an image view over a background color, with a circular progress spinner
 * while the image loads. Settings come first from XML attributes in init. When the secondary
 * constructor is used, its arguments then overwrite those settings. setupViews must run before
 * setColorFilter, because it is what creates imageView. The Picasso Callback methods then hide the
 * spinner once loading ends.
 */
package com.syveza.tui.ui.images

import android.content.Context
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.github.chrisbanes.photoview.PhotoView
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.ProgressBarBinding
import com.syveza.tui.extensions.setGone
import com.syveza.tui.extensions.setVisible
import com.syveza.tui.extensions.stringResource
import com.squareup.picasso.Callback
import fr.castorflex.android.circularprogressbar.CircularProgressDrawable
import org.jetbrains.anko.dimen
import pl.valraren.app.components.common.extensions.color
import pl.valraren.app.components.common.extensions.int
import pl.valraren.library.design.R

class ProgressImageViewLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), Callback {
    /**
     * This initial value is replaced in init by readAttributes, so setupViews only sees
     * CENTER_CROP if the XML or the secondary constructor supplies it.
     */
    private var scaleType: ImageView.ScaleType? = ImageView.ScaleType.CENTER_CROP
    companion object {
        private const val UNUSED_DEFAULT = 0
    }
    private val binding = ProgressBarBinding.fromInflaterParent(LayoutInflater.from(context), this)

    /**
     * Assigned only in setupViews; reading it earlier, as setColorFilter does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var imageView: ImageView
    lateinit var imageUrl: String
    private var backgroundColor = color(R.color.image_loader_background)
    private var zoomEnabled = false
    private var adjustViewBounds = false

    init {
        readAttributes(attrs)
    }

    /**
     * Delegates to the primary constructor first, so init has already read the XML attributes and
     * these arguments replace them; bgColor has no default and must always be passed.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
                bgColor: Int,
                ivScaleType: ImageView.ScaleType = ImageView.ScaleType.CENTER_CROP,
                isGestureEnabled: Boolean = false,
                adjustImageViewBounds: Boolean = false) : this(context, attrs, defStyleAttr) {
        backgroundColor = bgColor
        scaleType = ivScaleType
        zoomEnabled = isGestureEnabled
        adjustViewBounds = adjustImageViewBounds
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // Both default style arguments are 0, so only the attribute set and the theme supply
        // values; recycle in finally releases the TypedArray even if a getter throws.
        context.theme.obtainStyledAttributes(attrs, AppResources.styleable.ProgressImageViewLayout, UNUSED_DEFAULT, UNUSED_DEFAULT).apply {
            try {
                zoomEnabled = getBoolean(AppResources.styleable.ProgressImageViewLayout_isGestureEnabled, false)
                // A missing ivScaleType attribute passes 0 to ScaleMode.fromIndex, so the XML default
                // is whatever mode id 0 maps to, not the CENTER_CROP field initializer.
                scaleType = ScaleMode.fromIndex(getInt(AppResources.styleable.ProgressImageViewLayout_ivScaleType, UNUSED_DEFAULT)).toScaleType()
                backgroundColor = getColor(AppResources.styleable.ProgressImageViewLayout_bgColor, color(R.color.image_loader_background))
                adjustViewBounds = getBoolean(AppResources.styleable.ProgressImageViewLayout_adjustImageViewBounds, false)
            } finally {
                recycle()
            }
        }
    }

    /**
     * Each call creates a new ImageView, or a PhotoView when zoom is enabled, adds it as a child
     * and shows the spinner.
     */
    fun setupViews() {
        imageView = if (zoomEnabled) PhotoView(context) else ImageView(context)
        imageView.scaleType = scaleType
        imageView.adjustViewBounds = adjustViewBounds

        addView(imageView)
        setBackgroundColor(backgroundColor)
        // The spinner uses the progress bar library's default resources; the two speeds are stored
        // as strings and parsed with toFloat, which throws NumberFormatException if they are not
        // numeric.
        binding.progressBar.indeterminateDrawable = CircularProgressDrawable.Builder(context)
                .color(color(R.color.image_loader_color))
                .angleInterpolator(DecelerateInterpolator())
                .minSweepAngle(int(fr.castorflex.android.circularprogressbar.R.integer.cpb_default_min_sweep_angle))
                .maxSweepAngle(int(fr.castorflex.android.circularprogressbar.R.integer.cpb_default_max_sweep_angle))
                .strokeWidth(context.dimen(fr.castorflex.android.circularprogressbar.R.dimen.cpb_default_stroke_width))
                .sweepSpeed(stringResource(fr.castorflex.android.circularprogressbar.R.string.cpb_default_sweep_speed).toFloat())
                .rotationSpeed(stringResource(fr.castorflex.android.circularprogressbar.R.string.cpb_default_rotation_speed).toFloat())
                .build()
        binding.progressBar.setVisible(true)
    }

    /**
     * A failed load only hides the spinner and, unlike onSuccess, does not set the layout visible.
     */
    override fun onError(e: Exception) {
        binding.progressBar.setGone()
    }

    override fun onSuccess() {
        binding.progressBar.setGone()
        setVisible(true)
    }

    fun setColorFilter(filter: ColorMatrixColorFilter?) {
        imageView.colorFilter = filter
    }
}
