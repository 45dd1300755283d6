/*
 * Shows a remote image at the view's full laid-out width, loading it through CoilImageLoader only
 * after a layout pass. Three listener callbacks switch between a tinted placeholder background, a
 * loading view and the image itself.
 */
package pl.valraren.feature.reservation.view.image

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import pl.valraren.feature.reservation.databinding.ViewReservationImageBinding
import pl.valraren.library.design.R
import pl.valraren.library.design.extensions.gone
import pl.valraren.library.design.extensions.visible
import pl.valraren.library.repositories.data.networking.image.CoilImageLoader
import pl.valraren.library.repositories.data.networking.image.CoilSimpleListener

class ReservationImageView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

	val binding =
		ViewReservationImageBinding.inflate(LayoutInflater.from(context), this)

	/**
	 * Holds the last URL given to setImage; the binding adapter compares against it to skip
	 * reloading the same image.
	 */
	var imageUrl: String = ""

	/**
	 * The first callback clears the placeholder and shows the loading view. The second shows the
	 * image and hides loading. The third restores the placeholder and hides both.
	 */
	private fun loadImage(imageUrl: String) {
		CoilImageLoader.load(binding.reservationViewImage, context, imageUrl,
			CoilSimpleListener(
				{
					setPlaceholderVisible(false)
					binding.reservationViewLoading.visible()
				},
				{
					setPlaceholderVisible(false)
					binding.reservationViewImage.visible()
					binding.reservationViewLoading.gone()
				},
				{
					setPlaceholderVisible(true)
					binding.reservationViewImage.gone()
					binding.reservationViewLoading.gone()
				}))
	}

	private fun setImageWidth() {
		// This needs a finished layout, since measuredWidth is zero before the first measure;
		// requestLayout makes the new width take effect.
		binding.reservationViewImage.layoutParams.width = measuredWidth
		binding.reservationViewImage.requestLayout()
	}

	private fun setPlaceholderVisible(isVisible: Boolean) {
		setBackgroundColor(ContextCompat.getColor(context,
			if (isVisible) R.color.transparent_blue_40 else R.color.transparent))
	}

	fun setImage(imageUrl: String) {
		this.imageUrl = imageUrl
		// Loads once the view is laid out, so the image can take the measured width
		viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
			override fun onGlobalLayout() {
				// The listener removes itself first, so each setImage call loads once rather than
				// on every later layout.
				viewTreeObserver.removeOnGlobalLayoutListener(this)
				setImageWidth()
				loadImage(imageUrl)
			}
		})
	}
}
