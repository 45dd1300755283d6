/*
 * Shows a single top snackbar: a title on a background color chosen by its type. The view fades in
 * each time it is made visible and fades out when its close button is tapped. The end of the
 * fade-out is reported to a listener that the owner must set through setCloseAnimationEndListener
 * before the close button is tapped. The owner decides what closing means.
 */
package pl.valraren.library.design.topsnackbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import pl.valraren.library.design.R
import pl.valraren.library.design.animation.AnimationEndListener
import pl.valraren.library.design.databinding.DesignTopSnackbarViewBinding

@StabilityInferred(parameters = 0)
class TopSnackbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding = DesignTopSnackbarViewBinding.inflate(LayoutInflater.from(context), this)

    private val fadeIn: Animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
    private val fadeOut: Animation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
    private lateinit var closeAnimationEndListener: AnimationEndListener

    init {
        binding.topSnackBarClose.setOnClickListener {
            // The listener is attached to the shared fade-out animation on every tap, so the
            // listener set most recently is the one notified.
            startAnimation(fadeOut)
            fadeOut.setAnimationListener(closeAnimationEndListener)
        }
    }

    fun setCloseAnimationEndListener(listener: AnimationEndListener) {
        this.closeAnimationEndListener = listener
    }

    fun setTitle(title: String) {
        binding.topSnackbarTitle.text = title
    }

    fun setType(type: TopSnackbarType) {
        setBackgroundColor(
            ContextCompat.getColor(
                context,
                when (type) {
                    TopSnackbarType.INFO -> R.color.tui_notification_info
                    TopSnackbarType.PROMO -> R.color.tui_green
                    TopSnackbarType.ERROR -> R.color.tui_notification_orange
                    TopSnackbarType.CRITICAL -> R.color.tui_red_dark
                }
            )
        )
    }

    /**
     * Any running animation, such as a fade-out, is cleared first. The fade-in starts only when
     * the applied visibility is VISIBLE, so hiding takes effect at once.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        clearAnimation()
        if (this.visibility == VISIBLE) {
            startAnimation(fadeIn)
        }
    }
}
