/*
 * Shows the price, its label, a note and the pay button for a checkout summary, inflating the
 * payment layout into this view itself. A summary goes through setPaymentOptions, which finds the
 * selected payment option and calls setPrice and then one of three mode setters that decide
 * whether priceLabel or the total label is shown. leadMode and enabledOnForm are only stored by
 * their setters; updateSummaryButtonAction reads them on position 2, so those setters must run
 * before it for the title and enabled state to match.
 */
package pl.valraren.app.ui.payment.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.PaymentBinding
import pl.valraren.library.repositories.domain.model.offers.PaymentOptionData
import pl.valraren.library.repositories.domain.model.payment.LegacyCheckoutSummary

class PriceSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    /**
     * Inflating with attachToRoot true makes the layout's views children of this LinearLayout.
     */
    private val binding = PaymentBinding.inflate(LayoutInflater.from(context), this@PriceSummaryView, true)
    private var leadMode = false
    private var enabledOnForm = false

    private fun setAdvancePaymentMode(advancePaymentPercentage: String?) {
        binding.apply {
            priceLabel.visibility = View.VISIBLE
            priceView.setTotalLabelVisibility(View.INVISIBLE)
            // A null or empty percentage gets the generic advance label; a value such as "30" is
            // formatted into the percentage label.
            if (advancePaymentPercentage == null || advancePaymentPercentage.isEmpty()) {
                priceLabel.text = context.getString(AppResources.string.advancePaymentLabel)
            } else {
                priceLabel.text = context.getString(AppResources.string.advancePaymentPercentageLabel, advancePaymentPercentage)
            }
        }
    }

    private fun setFullPaymentMode() {
        binding.apply {
            priceView.setTotalLabelVisibility(View.VISIBLE)
            priceLabel.visibility = View.GONE
        }
    }

    private fun setOrderOptionMode(label: String?) {
        binding.apply {
            priceLabel.visibility = View.VISIBLE
            priceView.setTotalLabelVisibility(View.INVISIBLE)
            priceLabel.text = label
        }
    }

    fun setButtonEnabledOnForm(enabledOnForm: Boolean, position: Int) {
        this.enabledOnForm = enabledOnForm
        if (enabledOnForm) {
            binding.payButton.isEnabled = true
        } else {
            // A false value disables the button only on position 2; on any other position the
            // button keeps its current enabled state.
            if (2 == position) {
                binding.payButton.isEnabled = false
            }
        }
    }

    fun setLeadMode(leadMode: Boolean) {
        this.leadMode = leadMode
        if (leadMode) {
            binding.noteView.visibility = View.GONE
        } else {
            binding.noteView.visibility = View.VISIBLE
        }
    }

    fun setPaymentOptions(checkoutSummary: LegacyCheckoutSummary?) {
        // Every selected option is applied in list order, so if several are selected the last one
        // wins; unknown codes are skipped and a null summary changes nothing.
        checkoutSummary?.paymentOptions?.forEach { paymentOption: PaymentOptionData ->
            if (paymentOption.selected == true) {
                when (paymentOption.code) {
                    "full_payment" -> {
                        // setPrice runs first because it makes the total label visible, and the
                        // mode setter that follows may hide it again.
                        setPrice(checkoutSummary.totalPrice)
                        setFullPaymentMode()
                    }
                    "advance_payment" -> {
                        setPrice(checkoutSummary.advanceAmount)
                        setAdvancePaymentMode(paymentOption.advancePaymentPercentage)
                    }
                    "order_option" -> {
                        setPrice(paymentOption.total)
                        setOrderOptionMode(paymentOption.label)
                    }
                }
            }
        }
    }

    fun setPrice(price: Double?) {
        binding.apply {
            priceView.alpha = 0f
            // Each call fades the price in from 0 to 1 over 300 ms.
            priceView.animate().alpha(1f).setDuration(durationTime).start()
            // A null price still fades in, but leaves the previously shown value in place.
            price?.let(priceView::setPrice)
            priceView.setTotalLabelVisibility(View.VISIBLE)
        }
    }

    fun setPriceSummary(priceSummary: LegacyCheckoutSummary?) {
        setPaymentOptions(priceSummary)
    }

    fun setTopBorderScaleY(scaleY: Float) {
        val params = binding.dividerView.layoutParams as LayoutParams
        // 15 dp in pixels; on a density of 2 this is 30 px, so a scaleY of 0.5 gives a 15 px
        // divider.
        val pixels = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15f, resources.displayMetrics)
        params.height = (scaleY * pixels).toInt()
        binding.dividerView.layoutParams = params
    }

    fun updateSummaryButtonAction(onClickListener: OnClickListener?, position: Int) {
        binding.payButton.setOnClickListener(onClickListener)
        val buttonTitle: String = when (position) {
            2 -> {
                // Position 2 takes its enabled state from the last setButtonEnabledOnForm call.
                binding.payButton.isEnabled = enabledOnForm
                if (leadMode) context.getString(AppResources.string.leadButtonTitle) else context.getString(AppResources.string.summaryButtonTitle)
            }
            1 -> {
                binding.payButton.isEnabled = true
                context.getString(AppResources.string.firstStepButtonTitle)
            }
            else -> context.getString(AppResources.string.summaryButtonTitle)
        }
        binding.payButton.setText(buttonTitle)
    }

    companion object {
        private const val alphaValue = 1f
        private const val durationTime = 300L
        private const val valueForApplyDimension = 15f
    }
}
