/*
 * Shows a price summary dialog built from a PriceSummaryDialogModel passed as a Parcelable
 * argument. create stores the model in the arguments. onCreateDialog inflates the binding, reads
 * the model back and builds a title-less dialog around the binding root. onActivityCreated then
 * calls initView to fill the views. It adds passenger price rows, an optional checkout divider and
 * additional rows to leftLayout, then sets the full price and order option, promotions, included
 * services, footer and info text. Because binding and priceSummaryDialogModel are lateinit,
 * initView can only work after onCreateDialog has run.
 */
package com.syveza.tui.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.DialogFragment
import com.syveza.tui.R
import com.syveza.tui.databinding.PriceDialogBinding
import com.syveza.tui.extensions.show
import com.syveza.tui.model.summarydialog.PriceDetailsRowView
import com.syveza.tui.model.summarydialog.PriceSummaryDialogModel
import com.syveza.tui.model.summarydialog.PriceSummaryDialogOrderOptionModel
import com.syveza.tui.utils.SummaryTextFormatter
import com.syveza.tui.utils.UiUtils
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.core.extensions.orZero
import timber.log.Timber

// binding names this file reads for the generated binding's fields
private val PriceDialogBinding.orderOptionLabel get() = subtitleView
private val PriceDialogBinding.orderOptionPrice get() = thirdPriceView

@StabilityInferred(parameters = 0)
class DialogFragmentFactory : DialogFragment() {

    companion object {

        private const val PRICE_SUMMARY_DIALOG_MODEL_KEY = "KEY_PRICE_SUMMARY_DIALOG_MODEL"

        /**
         * Use this factory rather than the constructor. It puts the model in the arguments Bundle,
         * so the model is still there when the fragment is recreated.
         */
        fun create(priceSummaryDialogModel: PriceSummaryDialogModel): DialogFragmentFactory {
            val dialogFragmentFactory = DialogFragmentFactory()
            val bundle = Bundle()
            bundle.putParcelable(PRICE_SUMMARY_DIALOG_MODEL_KEY, priceSummaryDialogModel)
            dialogFragmentFactory.arguments = bundle
            return dialogFragmentFactory
        }
    }

    private lateinit var binding: PriceDialogBinding
    private lateinit var priceSummaryDialogModel: PriceSummaryDialogModel

    /**
     * Each call appends one row to leftLayout, so rows appear in the order the add methods call
     * this. The old-price visibility is only set when price is non-null. oldPrice may be null, as
     * it always is for additional rows.
     */
    private fun addPriceRow(oldPrice: Double?, price: Double?, initialText: String?) {
        val context = requireContext()
        val priceDetailsRowView = PriceDetailsRowView(context)
        priceDetailsRowView.setOldPrice(oldPrice)
        priceDetailsRowView.setNewPrice(price)
        priceDetailsRowView.setParticipantTextView(initialText)
        if (price != null) {
            priceDetailsRowView.setOldPriceVisibility(oldPrice, price)
        }
        binding.leftLayout.addView(priceDetailsRowView)
    }

    private fun addAdditionalPriceRows() {
        if (UiUtils.isNullOrEmpty(priceSummaryDialogModel.additionalPriceRows)) return
        for (adp in priceSummaryDialogModel.additionalPriceRows) {
            // Only rows whose price is above zero are shown; null, zero and negative prices are
            // skipped.
            if (adp.price != null && adp.price.orZero() > 0) {
                // roomIndex is zero-based, so index 0 is formatted into room_number_prefix as 1.
                // The prefix is joined directly in front of the label, and rows with no index show
                // just the label.
                val roomLabel = if (adp.roomIndex != null) requireContext().getString(R.string.room_number_prefix, adp.roomIndex + 1) else emptyString()
                addPriceRow(null, adp.price, roomLabel + adp.label)
            }
        }
    }

    private fun addAdultPriceRows() {
        if (UiUtils.isNullOrEmpty(priceSummaryDialogModel.adultPriceRows)) return
        for (adultPriceRow in priceSummaryDialogModel.adultPriceRows) {
            // Adult rows without a price are skipped. The age text comes from
            // SummaryTextFormatter, and the price is converted to Double for addPriceRow.
            if (adultPriceRow.price != null) {
                val formattedAge = SummaryTextFormatter.describeAdultBirthDay(context, adultPriceRow)
                addPriceRow(adultPriceRow.oldPrice, adultPriceRow.price!!.toDouble(), formattedAge)
            }
        }
    }

    private fun addChildrenPriceRows() {
        if (UiUtils.isNullOrEmpty(priceSummaryDialogModel.childrenPriceRows)) return
        for (childrenPriceRow in priceSummaryDialogModel.childrenPriceRows) {
            // Same rules as the adult rows, with the child birthday formatter.
            if (childrenPriceRow.price != null) {
                val formattedAge = SummaryTextFormatter.describeChildBirthDay(context, childrenPriceRow)
                addPriceRow(childrenPriceRow.oldPrice, childrenPriceRow.price!!.toDouble(), formattedAge)
            }
        }
    }

    private fun addPassengerPriceRows() {
        // Adults are added before children, so their rows sit above the children's rows in
        // leftLayout.
        addAdultPriceRows()
        addChildrenPriceRows()
    }

    private fun addDivider() {
        val divider = layoutInflater.inflate(R.layout.view_dashed_horizontal_line, binding.leftLayout, false)
        binding.leftLayout.addView(divider)
    }

    private fun bindPriceSummary() {
        addPassengerPriceRows()
        // On checkout a dashed line separates the passenger rows from the additional rows added
        // next.
        if (priceSummaryDialogModel.displayedOnCheckout) {
            addDivider()
        }
        addAdditionalPriceRows()

        // The full price is set through UiUtils, which may leave the view invisible instead. The
        // second price view is always hidden.
        UiUtils.setPriceOrInvisible(binding.firstPriceView, priceSummaryDialogModel.fullPrice)
        binding.secondPriceView.visibility = View.INVISIBLE

        val orderOptionModel = priceSummaryDialogModel.orderOptionModel
        // The order option label and price are only filled and shown when the model has an order
        // option.
        if (orderOptionModel != null) {
            bindOrderOption(orderOptionModel)
        }
    }

    private fun bindOrderOption(orderOptionModel: PriceSummaryDialogOrderOptionModel) {
        binding.orderOptionLabel.text = orderOptionModel.label
        binding.orderOptionLabel.show()
        binding.orderOptionPrice.setPrice(orderOptionModel.price)
        binding.orderOptionPrice.show()
    }

    private fun bindAdditionalInfo() {
        binding.titleView.text = priceSummaryDialogModel.additionalInfo
    }

    fun addPromotions() {
        // With no promotions, the bottom layout and its divider are hidden and nothing is
        // inflated.
        if (UiUtils.isNullOrEmpty(priceSummaryDialogModel.promotionsDetails)) {
            binding.bottomLayout.visibility = View.GONE
            binding.divider.visibility = View.GONE
            return
        }
        // One LayoutParams instance, with a bottom margin of button_padding, is reused for every
        // promotion view.
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        layoutParams.bottomMargin = requireContext().resources.getDimensionPixelOffset(R.dimen.button_padding)
        for (promo in priceSummaryDialogModel.promotionsDetails) {
            if (TextUtils.isEmpty(promo.label)) {
                return
            }
            val promotionTextView = layoutInflater.inflate(R.layout.promotion_textview_layout, binding.bottomLayout, false) as TextView
            promotionTextView.text = promo.label
            // Color.parseColor throws IllegalArgumentException for an unknown color string. The
            // error is logged, and the label is still added with its default background.
            try {
                promotionTextView.setBackgroundColor(Color.parseColor(promo.color))
            } catch (ie: IllegalArgumentException) {
                Timber.e(ie, ie.message)
            }
            binding.bottomLayout.addView(promotionTextView, layoutParams)
        }
    }

    private fun addIncludedServices() {
        // With no services, the footer layout and separator view are hidden.
        if (priceSummaryDialogModel.includedServices.isEmpty()) {
            binding.footerLayout.visibility = View.GONE
            binding.separatorView.visibility = View.GONE
            return
        }
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // As with promotions, one LayoutParams with a button_padding bottom margin is shared by
        // every service row.
        layoutParams.bottomMargin = requireContext().resources.getDimensionPixelOffset(R.dimen.button_padding)
        for (service in priceSummaryDialogModel.includedServices) {
            if (TextUtils.isEmpty(service)) {
                return
            }
            val serviceTextView = layoutInflater.inflate(R.layout.service_textview_layout, binding.contentLayout, false) as TextView
            serviceTextView.text = service
            binding.contentLayout.addView(serviceTextView, layoutParams)
        }
    }

    private fun bindFooter() {
        binding.captionView.text = priceSummaryDialogModel.dialogFooter
    }

    fun initView() {
        bindPriceSummary()
        addPromotions()
        addIncludedServices()
        bindFooter()
        bindAdditionalInfo()
        // Tapping the header closes the dialog.
        binding.dialogHeader.setOnClickListener { dismissOnClick(it) }
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    /**
     * In the DialogFragment lifecycle, onCreateDialog has already run by this point, so binding
     * and the model are set before initView reads them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity())
        // The binding is inflated here rather than in onCreateView, and its root becomes the
        // dialog's content view.
        binding = PriceDialogBinding.inflate(LayoutInflater.from(context))

        val bundle = requireArguments()
        val priceSummaryDialogModel: PriceSummaryDialogModel? =
            bundle.getParcelable(PRICE_SUMMARY_DIALOG_MODEL_KEY)
        // A missing model only shows a short toast; the dialog is still built and returned.
        if (priceSummaryDialogModel == null) {
            Toast.makeText(requireContext(), R.string.price_summary_missing, Toast.LENGTH_SHORT).show()
        } else {
            this.priceSummaryDialogModel = priceSummaryDialogModel
        }

        val window = dialog.window
        // When the dialog has no window, gravity is left at its default.
        if (window != null) {
            val wlp = window.attributes
            wlp?.gravity = Gravity.FILL_HORIZONTAL
        }
        // The no-title feature has to be requested before setContentView adds content to the
        // window.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        return dialog
    }
}
