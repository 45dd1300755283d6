/*
 * Shows a banner card that sizes its image to the card's measured width once the first layout pass
 * finishes, then loads the image with Coil. The card view stays visible only when the load
 * succeeds and is hidden when it fails.
 */
package pl.valraren.feature.reservation.view.advertisingbanner

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import pl.valraren.feature.reservation.databinding.ViewAdvertisingBannerCardBinding
import pl.valraren.library.design.extensions.gone
import pl.valraren.library.design.extensions.visible
import pl.valraren.library.repositories.data.networking.image.CoilImageLoader
import pl.valraren.library.repositories.data.networking.image.CoilSimpleListener

class AdvertisingBannerCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Passing true attaches the inflated layout as a child of this FrameLayout.
     */
    private val binding = ViewAdvertisingBannerCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The card view's visibility follows the load result, so a banner whose URL fails to load
     * takes no space.
     */
    private fun loadImage(imageUrl: String) {
        CoilImageLoader.load(
            view = binding.advertisingBannerImage,
            context = context,
            url = imageUrl,
            listener = CoilSimpleListener(
                onSuccess = {
                    binding.advertisingBannerCardView.visible()
                },
                onError = {
                    binding.advertisingBannerCardView.gone()
                },
            ),
        )
    }

    /**
     * Copies this view's measured width into the image's layout params; requestLayout is needed
     * because changing params alone does not trigger a new measure.
     */
    private fun setImageWidth() {
        binding.advertisingBannerImage.layoutParams.apply {
            width = measuredWidth
        }.also {
            binding.advertisingBannerImage.requestLayout()
        }
    }

    fun setImage(imageUrl: String) {
        // Waits for the first layout pass so the measured width is known before loading.
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes the work run once; otherwise every later
                    // layout pass would reset the width and reload the image.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)

                    setImageWidth()
                    loadImage(imageUrl = imageUrl)
                }
            },
        )
    }
}
