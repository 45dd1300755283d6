/*
 * Shows the price of a participant change, either a "free" label in blue with the currency hidden
 * or a number in cherry, next to a tooltip button. The public setPrice(Double?) chooses between
 * the private setIsFree and the private non-null setPrice overload.
 */
package pl.valraren.app.components.reservation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import kotlin.jvm.JvmOverloads
import pl.valraren.app.components.R
import pl.valraren.app.components.databinding.ViewChangeParticipantsPriceBinding
import pl.valraren.library.design.price.PriceView

class ChangeParticipantsPriceView @JvmOverloads constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

	companion object {
		private const val DEFAULT_START_SPAN_VALUE = 0
	}

	private val binding =
			ViewChangeParticipantsPriceBinding.inflate(LayoutInflater.from(context), this, true)

	/**
	 * Read again on every tooltip click, so it can be set or cleared at any time; while it is
	 * null, clicks do nothing.
	 */
	var onTooltipClick: (() -> Unit)? = null

	init {
		binding.tooltipImageButton.setOnClickListener {
			onTooltipClick?.invoke()
		}
	}

	private fun setIsFree() {
		binding.priceView.run {
			setPrice(context.getString(R.string.price_free))
			setCurrencyVisibility(View.GONE)
			setPriceTextColor(pl.valraren.library.design.R.color.blue)
		}
	}

	fun setPrice(price: Double?) {
		// toInt truncates toward zero, so null, 0.0, 0.99 and -0.5 all show as free, while 1.0
		// shows a price.
		if (price == null || price.toInt() == DEFAULT_START_SPAN_VALUE) {
			setIsFree()
		} else {
			// Here price is smart-cast to Double, so this call resolves to the private non-null
			// overload and does not recurse.
			setPrice(price)
		}
	}

	private fun setPrice(price: Double) {
		binding.priceView.run {
			setPrice(price)
			setPriceTextColor(pl.valraren.library.design.R.color.cherry)
		}
	}
}
