/*
 * Fills an inflated image card with one guide entry: a header image, title, HTML content with
 * links, and a button that opens the map at the entry's coordinates. setData is the only public
 * entry and calls each part in turn. The private properties at the top give the card's binding
 * fields role names.
 */
package pl.valraren.app.ui.guide

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.syveza.tui.databinding.ImageCardBinding
import com.syveza.tui.extensions.enableLinks
import com.syveza.tui.extensions.setGone
import com.syveza.tui.extensions.setVisible
import com.syveza.tui.utils.ImageLoader
import com.syveza.tui.utils.UiUtils
import java.util.ArrayList
import pl.valraren.app.ui.map.TuiMapActivity
import pl.valraren.library.repositories.data.model.TuiPediaItemResource

private val ImageCardBinding.contentTextView get() = label
private val ImageCardBinding.squareImageView get() = imageView
private val ImageCardBinding.showOnMapArrowButton get() = actionButton

class GuideCarouselView(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ImageCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A null content leaves the label's current text as it is.
     */
    private fun setContentIfAvailable(content: String?) {
        content?.let {
            binding.contentTextView.text = UiUtils.htmlToSpanned(it)
            binding.contentTextView.enableLinks()
        }
    }

    /**
     * The flag alone decides visibility, and only the first image is loaded; an empty or null list
     * leaves the image view showing what it already had.
     */
    private fun setImageIfAvailable(images: ArrayList<String>?, showHeaderImage: Boolean) {
        binding.squareImageView.setVisible(showHeaderImage)
        if (!images.isNullOrEmpty()) {
            ImageLoader.loadImage(images.first(), binding.squareImageView)
        }
    }

    private fun setShowOnMapButtonIfAvailable(data: TuiPediaItemResource) {
        // Both coordinates must be non-null, otherwise the button is hidden and gets no click
        // listener.
        if (data.longitude != null && data.latitude != null) {
            binding.showOnMapArrowButton.setOnClickListener {
                showMapActivity(
                    data.latitude.orEmpty(),
                    data.longitude.orEmpty(),
                    data.title.orEmpty()
                )
            }
        } else {
            binding.showOnMapArrowButton.setGone()
        }
    }

    /**
     * The strings are turned into numbers here and passed to the map intent as longitude first,
     * then latitude.
     */
    private fun showMapActivity(latitude: String, longitude: String, title: String) {
        ContextCompat.startActivity(
            context,
            TuiMapActivity.newIntent(
                context,
                title,
                longitude.toDouble(),
                latitude.toDouble()
            ),
            null
        )
    }

    fun setData(data: TuiPediaItemResource, showHeaderImage: Boolean = true) {
        setImageIfAvailable(data.images, showHeaderImage)
        UiUtils.setTextOrGone(binding.subtitleView, data.title)
        setContentIfAvailable(data.content)
        setShowOnMapButtonIfAvailable(data)
    }
}
