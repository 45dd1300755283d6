/*
 * A fixed-height vertical cart summary bar with a price, a tooltip button and a proceed arrow.
 * setProgressMode switches the progress view and locks both buttons, greying the arrow while
 * loading. setPrice shows a price and always leaves progress mode. Click handling is supplied
 * through the two listener setters.
 */
package pl.valraren.app.components.reservation

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import kotlin.jvm.JvmOverloads
import org.jetbrains.anko.dimen
import pl.valraren.app.components.common.extensions.color
import pl.valraren.app.components.databinding.ViewMyTuiCartSummaryBinding
import pl.valraren.library.design.R

class MyTuiCartSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

	private val binding =
			ViewMyTuiCartSummaryBinding.inflate(LayoutInflater.from(context), this)

	init {
		orientation = VERTICAL
		gravity = Gravity.CENTER_VERTICAL
		// The height comes from a dimension resource, so the bar does not size itself to its
		// content.
		layoutParams = ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				dimen(pl.valraren.app.components.R.dimen.my_tui_upsells_summary_view_height)
		)
		binding.summaryProgressView.run {
			// The price view is registered with the progress view, which hides it while progress
			// is shown.
			addViewToHide(binding.priceView)
			goneOtherViewMode = true
		}
	}

	fun setOnProceedClickListener(listener: () -> Unit) {
		binding.proceedArrowButton.setOnClickListener {
			listener()
		}
	}

	fun setOnTooltipClickListener(listener: () -> Unit) {
		binding.tooltipImageButton.setOnClickListener {
			listener()
		}
	}

	/**
	 * Showing a price also ends progress mode, so setProgressMode(true) followed by setPrice(x)
	 * enables both buttons again and turns the arrow orange.
	 */
	fun setPrice(price: Double) {
		binding.priceView.setPrice(price)
		setProgressMode(false)
	}

	fun setProgressMode(enabled: Boolean) {
		binding.summaryProgressView.progress(enabled)
		binding.tooltipImageButton.isEnabled = !enabled
		binding.proceedArrowButton.run {
            isEnabled = !enabled
            // The colour is resolved from this view's context; gray marks the disabled state and
            // tui_orange the enabled one.
            setBackgroundColor(this@MyTuiCartSummaryView.color(if (enabled) R.color.gray else R.color.tui_orange))
		}
	}
}
