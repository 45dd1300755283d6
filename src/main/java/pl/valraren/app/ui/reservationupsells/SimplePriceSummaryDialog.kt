/*
 * Shows a dialog that lists labelled prices, one row per entry, with thin separators between rows.
 * Callers build a PriceSummaryModel, either from a reservation upsells summary or from label and
 * price pairs, and pass it to newInstance, which stores it as a parcelable argument.
 * onCreateDialog inflates the binding and reads the model back. onActivityCreated then makes the
 * header dismiss the dialog and fills the content layout, so both steps depend on the binding
 * created earlier.
 */
package pl.valraren.app.ui.reservationupsells

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.DialogContentBinding
import com.syveza.tui.databinding.PriceRowBinding
import com.syveza.tui.utils.setPriceOrInvisible
import kotlinx.parcelize.Parcelize
import org.jetbrains.anko.dimen
import pl.valraren.app.components.model.upsells.ReservationUpsellsSummary
import pl.valraren.library.design.R
import pl.valraren.library.repositories.data.model.AdditionalServicePriceResource

private const val KEY_PRICE_SUMMARY_DIALOG_MODEL = "KEY_PRICE_SUMMARY_DIALOG_MODEL"

class SimplePriceSummaryDialog : DialogFragment() {

    private lateinit var binding: DialogContentBinding
    private var model: PriceSummaryModel? = null

    private fun addNewDetailRow(price: Double?, label: String) {
        val rowBinding = PriceRowBinding.inflate(layoutInflater)
        rowBinding.price.setPriceOrInvisible(price)
        rowBinding.title.text = label
        binding.contentLayout.addView(rowBinding.root)
    }

    /**
     * Builds one separator sized from the activity's dimens, adds it to the content layout through
     * also, and returns it.
     */
    private fun addSeparator(): View =
        View(context).apply {
            setBackgroundResource(R.color.tui_devide_list)
            alpha = 0.3f
            layoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    requireActivity().dimen(AppResources.dimen.separatorHeight)
                ).apply { leftMargin = requireActivity().dimen(AppResources.dimen.separatorMarginStart) }
        }.also(binding.contentLayout::addView)

    private fun initView() {
        binding.header.setOnClickListener { dismiss() }
    }

    /**
     * Does nothing when no model was read. Otherwise it clears the layout first, so a second call
     * does not duplicate the rows.
     */
    private fun setUpSummary() = model?.run {
        binding.contentLayout.removeAllViews()

        rows.forEachIndexed { index, row ->
            addNewDetailRow(row.price, row.label)
            // Puts separators only between rows: three rows get separators after indices 0 and 1,
            // giving two in total.
            if (index < rows.lastIndex) addSeparator()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
        setUpSummary()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = DialogContentBinding.inflate(layoutInflater)
        // Missing arguments or a missing key leave the model null, so the dialog shows an empty
        // content layout.
        model = arguments?.getParcelable(KEY_PRICE_SUMMARY_DIALOG_MODEL)
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Stretches the dialog window across the screen width.
            window?.attributes?.gravity = Gravity.FILL_HORIZONTAL
            setContentView(binding.root)
        }
    }

    @Parcelize
    data class PriceSummaryRow(
        val label: String,
        val price: Double?
    ) : Parcelable

    @Parcelize
    data class PriceSummaryModel(val rows: List<PriceSummaryRow>) : Parcelable {

        companion object {

            private fun getRowTitle(model: AdditionalServicePriceResource, context: Context): String {
                // The room index is shown plus one, so index 0 becomes room 1. Without a room
                // index the plain label is used, or an empty string when the label is null.
                return model.roomIndex?.let {
                    context.getString(AppResources.string.roomServiceTitle, it.toInt() + 1, model.label)
                } ?: model.label ?: ""
            }

            fun from(
                context: Context,
                reservationUpsellsSummary: ReservationUpsellsSummary
            ): PriceSummaryModel {
                val rows = reservationUpsellsSummary.additionalServices.map {
                    PriceSummaryRow(getRowTitle(it, context), it.price)
                }
                return PriceSummaryModel(rows)
            }

            /**
             * Keeps the pairs in the given order, with the label first and the price second.
             */
            fun create(vararg entries: Pair<String, Double?>): PriceSummaryModel {
                return PriceSummaryModel(entries.map { PriceSummaryRow(it.first, it.second) })
            }
        }
    }

    companion object {

        fun newInstance(model: PriceSummaryModel): DialogFragment = SimplePriceSummaryDialog().apply {
            arguments = Bundle().apply { putParcelable(KEY_PRICE_SUMMARY_DIALOG_MODEL, model) }
        }
    }
}
