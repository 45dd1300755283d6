/*
 * Draws one cell of a seat map grid as a square labelled view, styled by the PlaneSeatModel passed
 * to setModel. Row and column index cells show their code in navy on white. Empty cells and
 * vertical borders render blank. Seats are coloured by selection and status through updateColors.
 * setModel must run before handleSelection, which restyles the seat and reports it to the
 * listener.
 */
package com.syveza.tui.ui.seatmap

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.annotation.ColorRes
import com.syveza.tui.R as AppResources
import com.syveza.tui.adapter.PlaneSeatListener
import com.syveza.tui.databinding.TextImageBinding
import com.syveza.tui.extensions.gone
import com.syveza.tui.extensions.setMarginAll
import com.syveza.tui.extensions.show
import com.syveza.tui.model.seatmap.PlaneSeatModel
import com.syveza.tui.model.seatmap.PlaneSeatStatus
import com.syveza.tui.model.seatmap.PlaneSeatType
import kotlin.jvm.JvmOverloads
import kotlin.math.min
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.dimen
import org.jetbrains.anko.textColor
import pl.valraren.app.components.common.extensions.color
import pl.valraren.app.components.common.extensions.screenWidth
import pl.valraren.library.design.R

// binding names this file reads for the generated binding's fields
private val TextImageBinding.codeTextView get() = label
private val TextImageBinding.unavailableIconImageView get() = icon

class PlaneSeatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    @ColorRes var availableColor: Int = R.color.green,
    private var seatsInRow: Int = 6
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by setModel, and read by handleSelection and updateColors, so calling either of
     * those first throws for an uninitialized lateinit property.
     */
    private lateinit var model: PlaneSeatModel
    /**
     * Inflated with this view as parent, so the label and icon become its children.
     */
    private val binding: TextImageBinding = TextImageBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Seat size: screen width shared by the seats of a row plus two extra cells, capped by a dimension
        val screenWidth: Int = context.screenWidth / (seatsInRow + 2)
        // For example, a 1080-pixel-wide screen with six seats per row gives 1080 / 8 = 135
        // pixels, and the smaller of that and the max dimension becomes both width and height.
        val seatSize = min(screenWidth, context.dimen(AppResources.dimen.planeSeatMaxSize))
        layoutParams = RelativeLayout.LayoutParams(seatSize, seatSize)
        setMarginAll(context.dimen(AppResources.dimen.planeSeatMargin))
        gravity = Gravity.CENTER
    }

    private fun updateCodeText(shouldDisplayCode: Boolean) {
        // Clearing the text instead of hiding the label keeps the label's background colour
        // visible.
        binding.codeTextView.text = if (shouldDisplayCode) model.code else ""
    }

    private fun updateColors() {
        // Seats show their code only while selected, so unselected seats are colour only.
        updateCodeText(model.isSelected)
        when {
            // Selection wins over status, so a selected seat is navy whether AVAILABLE,
            // UNAVAILABLE or RESERVED.
            model.isSelected -> {
                binding.codeTextView.backgroundColor = color(R.color.text_color_navy_blue)
                binding.codeTextView.textColor = color(R.color.white)
            }
            else -> {
                when (model.status) {
                    // availableColor is read at call time, so changing it before setModel or
                    // handleSelection changes the colour used.
                    PlaneSeatStatus.AVAILABLE -> binding.codeTextView.backgroundColor = color(availableColor)
                    PlaneSeatStatus.UNAVAILABLE -> binding.codeTextView.backgroundColor = color(R.color.seat_unavailable)
                    PlaneSeatStatus.RESERVED -> {
                        binding.codeTextView.backgroundColor = color(R.color.seat_reserved)
                        // Only RESERVED shows the icon, and setModel hides it first, so a view
                        // rebound to another seat does not keep it.
                        binding.unavailableIconImageView.show()
                    }
                }
                binding.codeTextView.textColor = color(R.color.white)
            }
        }
    }

    /**
     * A selected seat is always restyled and reported; an unselected one only when canAddSeats is
     * true, otherwise nothing changes and the listener is not called.
     */
    fun handleSelection(selectedListener: PlaneSeatListener, canAddSeats: Boolean) {
        when {
            model.isSelected -> {
                updateColors()
                selectedListener.onSeatSelected(model)
            }
            else -> {
                if (canAddSeats) {
                    updateColors()
                    selectedListener.onSeatSelected(model)
                }
            }
        }
    }

    fun setModel(seatModelModel: PlaneSeatModel) {
        model = seatModelModel
        // Reset before styling, because only the RESERVED branch of updateColors turns the icon
        // back on.
        binding.unavailableIconImageView.gone()

        when (seatModelModel.type) {
            PlaneSeatType.ROW_INDEX,
            PlaneSeatType.COLUMN_INDEX -> {
                binding.codeTextView.backgroundColor = color(R.color.white)
                binding.codeTextView.textColor = color(R.color.text_color_navy_blue)
                updateCodeText(true)
            }

            PlaneSeatType.EMPTY, PlaneSeatType.VERTICAL_BORDER -> {
                binding.codeTextView.backgroundColor = color(R.color.white)
                // White text on white plus an empty code leaves the cell blank.
                binding.codeTextView.textColor = color(R.color.white)
                updateCodeText(false)
            }

            PlaneSeatType.SEAT -> {
                updateColors()
            }

        }
    }
}
