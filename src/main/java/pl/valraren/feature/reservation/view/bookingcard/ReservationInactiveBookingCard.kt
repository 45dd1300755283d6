/*
 * Compound view for an inactive booking card. Its label, date subheading, location, image and
 * click action are set through setters, mostly from data binding adapters. Reading XML attributes
 * in init goes through the overridden setEnabled, which applies the enabled state to the inner
 * card view. Image loading switches a loading indicator and a tinted placeholder background on the
 * image view.
 */
package pl.valraren.feature.reservation.view.bookingcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import pl.valraren.feature.reservation.R
import pl.valraren.feature.reservation.databinding.ViewReservationInactiveBookingCardBinding
import pl.valraren.library.design.extensions.gone
import pl.valraren.library.design.extensions.use
import pl.valraren.library.design.extensions.visible
import pl.valraren.library.repositories.data.networking.image.CoilImageLoader
import pl.valraren.library.repositories.data.networking.image.CoilSimpleListener

class ReservationInactiveBookingCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This must stay declared above init, because init calls the overridden setEnabled, which uses
     * binding.
     */
    private val binding: ViewReservationInactiveBookingCardBinding =
        ViewReservationInactiveBookingCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * When attrs is null (the view is built in code), nothing here runs and the layout's defaults
     * apply. A missing attribute defaults to true for both enabled and right-icon visibility.
     */
    init {
        attrs?.use(context, R.styleable.ReservationInactiveBookingCard) { typedArray ->
            isEnabled = typedArray.getBoolean(R.styleable.ReservationInactiveBookingCard_android_enabled, true)
            setRightIconIconVisible(isVisible = typedArray.getBoolean(R.styleable.ReservationInactiveBookingCard_reservationInactiveBookingCard_rightIconVisible, true))
        }
    }

    /**
     * A resource id of 0 clears the text instead of failing the lookup. Non-empty params are
     * spread as format arguments, e.g. a "%1$s guests" resource with ["4"] gives "4 guests". Empty
     * params set the raw resource text.
     */
    private fun setParametrizedText(
        textView: TextView,
        @StringRes textResId: Int,
        textParams: List<String>,
    ) {
        if (textResId == 0) {
            textView.text = ""
            return
        }
        if (textParams.isNotEmpty()) {
            textView.text = textView.context.getString(textResId, *textParams.toTypedArray())
        } else {
            textView.setText(textResId)
        }
    }

    private fun setPlaceholderVisible(isVisible: Boolean) {
        // The tinted blue background serves as the placeholder after a failed load. Otherwise it
        // is transparent so the loaded image is not tinted.
        val color = if (isVisible) pl.valraren.library.design.R.color.transparent_blue_40 else pl.valraren.library.design.R.color.transparent
        binding.reservationInactiveCardImage.setBackgroundColor(ContextCompat.getColor(context, color))
    }

    private fun setRightIconIconVisible(isVisible: Boolean) {
        binding.reservationInactiveCardMenuIcon.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setDateSubheading(
        @StringRes subheadingResId: Int,
        params: List<String>,
    ) {
        setParametrizedText(binding.reservationInactiveCardDateSubheading, subheadingResId, params)
    }

    /**
     * Enabled, clickable and focusable are mirrored onto the inner card, because that view, not
     * this FrameLayout, holds the click listener.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.reservationInactiveCardView.isEnabled = enabled
        binding.reservationInactiveCardView.isClickable = enabled
        binding.reservationInactiveCardView.isFocusable = enabled
    }

    fun setImage(imageUrl: String) {
        // The three callbacks are passed by position in CoilSimpleListener's order. The first
        // clears the placeholder and shows the loading indicator. The second hides the indicator.
        // The third hides it and shows the placeholder background.
        CoilImageLoader.load(
            view = binding.reservationInactiveCardImage,
            context = context,
            url = imageUrl,
            listener = CoilSimpleListener(
                {
                    setPlaceholderVisible(isVisible = false)
                    binding.reservationInactiveCardImageLoading.visible()
                },
                {
                    setPlaceholderVisible(isVisible = false)
                    binding.reservationInactiveCardImageLoading.gone()
                },
                {
                    setPlaceholderVisible(isVisible = true)
                    binding.reservationInactiveCardImageLoading.gone()
                },
            ),
        )
    }

    fun setLabel(
        @StringRes labelResId: Int,
        params: List<String>,
    ) {
        setParametrizedText(binding.reservationInactiveCardLabel, labelResId, params)
    }

    fun setLocationSubheading(subheading: String) {
        binding.reservationInactiveCardLocationSubheading.setText(subheading)
    }

    fun setOnCardClickListener(listener: () -> Unit) {
        // setOnClickListener makes the inner card clickable again even after setEnabled(false),
        // but its disabled state still keeps the click from reaching the listener.
        binding.reservationInactiveCardView.setOnClickListener {
            listener()
        }
    }
}
