/*
 * Renders one flight section: a header card whose icon depends on a type value, then a content
 * column rebuilt on every setViewModel call. The icon is chosen once from the XML type attribute
 * during construction and can be changed later with setType, using the same mapping. setViewModel
 * clears the column, binds the header, then appends rows in a fixed order: one transfer view per
 * transfer entry, an optional participants row, the duration row, and an optional baggage header.
 * Because the column is cleared first, binding a new model replaces the old rows instead of
 * stacking them.
 */
package com.syveza.tui.ui.reservationdetails

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.syveza.tui.R.drawable as Drawables
import com.syveza.tui.R.string as StringResources
import com.syveza.tui.R.styleable as Styleables
import com.syveza.tui.databinding.FlightHeaderLayoutBinding
import com.syveza.tui.extensions.setPaddingHorizontal
import com.syveza.tui.extensions.setPaddingLeft
import com.syveza.tui.extensions.setPaddingRight
import com.syveza.tui.model.reservationdetails.FlightInfoViewModel
import com.syveza.tui.ui.TwoColumnRowView
import com.syveza.tui.ui.flight.DetailedFlightTransferView
import com.syveza.tui.ui.flight.baggageheader.BaggageHeaderView
import com.syveza.tui.ui.flight.baggageheader.BaggageHeaderViewModel
import com.syveza.tui.ui.flight.flightheader.FlightHeaderViewModel
import pl.valraren.library.design.R

class FlightInfoView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
                                               defStyleRes: Int = 0) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Assigned once in init; flightHeader and contentLayout from this binding are the only
     * children the other methods touch.
     */
    private val binding: FlightHeaderLayoutBinding

    init {
        // Passing this as parent attaches the inflated layout to this view, and it must happen
        // before readAttributes, which already writes to binding.flightHeader.
        binding = FlightHeaderLayoutBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        readAttributes(attrs)
    }

    /**
     * Weights 1 and 1 split the row into two equal halves, only the left padding is set, and both
     * texts are forced to non-bold with different colours for label and value.
     */
    private fun createTwoColumnRow(textLeft: String, textRight: String): TwoColumnRowView {
        val view = TwoColumnRowView(getContext())
        view.setWeights(1, 1)

        view.setPaddingLeft(view.context.resources.getDimension(R.dimen.default_padding).toInt())
        view.setLeftText(textLeft, R.color.form_info_text)
        view.setRightText(textRight, R.color.text_color_navy_blue)
        view.setBold(false, false)
        return view
    }

    /**
     * A null model adds nothing; otherwise the view is appended at the current end of
     * contentLayout, so calling it last in setViewModel puts baggage at the bottom.
     */
    private fun addBaggageHeader(baggageModel: BaggageHeaderViewModel?) {
        if (baggageModel != null) {
            val view = BaggageHeaderView(context)
            view.setModel(baggageModel)
            view.setPaddingHorizontal(view.context.resources.getDimension(R.dimen.default_padding).toInt())
            binding.contentLayout.addView(view)
        }
    }

    private fun bindHeader(model: FlightHeaderViewModel?) {
        // The yellow background is applied even when the model is null, so the header keeps its
        // colour without data.
        binding.flightHeader.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.mytui_background_yellow))
        if (model != null) {
            binding.flightHeader.setViewModel(model)
        }
    }

    private fun readAttributes(attrs: AttributeSet?) {
        // Any value other than TYPE_ALTERNATE picks the yellow-background icon, including the
        // TYPE_DEFAULT fallback used when the attribute is absent; the typed array is recycled
        // after the single read.
        val typedArray = context.obtainStyledAttributes(attrs, Styleables.FlightInfoView, 0, 0)
        val flightType = typedArray.getInt(Styleables.FlightInfoView_type, TYPE_DEFAULT)
        if (flightType == TYPE_ALTERNATE) {
            binding.flightHeader.setHeaderImage(Drawables.ic_flight_small)
        } else {
            binding.flightHeader.setHeaderImage(Drawables.ic_flight_small_background_yellow)
        }
        typedArray.recycle()
    }

    /**
     * Same mapping as readAttributes: setType(1) gives the plain small icon, while setType(0) or
     * setType(7) both give the yellow-background one.
     */
    fun setType(type: Int) {
        if (type == TYPE_ALTERNATE) {
            binding.flightHeader.setHeaderImage(Drawables.ic_flight_small)
        } else {
            binding.flightHeader.setHeaderImage(Drawables.ic_flight_small_background_yellow)
        }
    }

    fun setViewModel(model: FlightInfoViewModel) {
        binding.contentLayout.removeAllViews()
        bindHeader(model.flightHeaderInfo)
        for (transferViewModel in model.detailedFlightTransferViewModels) {
            val view = DetailedFlightTransferView(getContext())
            view.bind(transferViewModel, model.unconfirmedFlightHours)
            view.setPaddingRight(view.context.resources.getDimension(R.dimen.default_padding).toInt())
            binding.contentLayout.addView(view)
        }
        // TextUtils.isEmpty treats null as empty, so the row appears only for non-empty text; the
        // WRAP_CONTENT params on the label drop its half-width weight so it takes only its text
        // width.
        if (!TextUtils.isEmpty(model.participants)) {
            val participantsView = createTwoColumnRow(getContext().getString(StringResources.participants_label), model.participants)
            participantsView.textLeft.layoutParams = LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            binding.contentLayout.addView(participantsView)
        }
        // Added unconditionally, so an empty duration still produces a row with only the label.
        val totalFlightDurationView = createTwoColumnRow(getContext().getString(StringResources.flight_duration_label), model.totalFlightDuration)
        binding.contentLayout.addView(totalFlightDurationView)
        addBaggageHeader(model.baggageHeaderViewModel)
    }

    companion object {
        const val TYPE_DEFAULT: Int = 0
        const val TYPE_ALTERNATE: Int = 1
        const val TYPE_COMPACT: Int = 1
    }
}
