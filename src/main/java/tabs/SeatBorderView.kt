/*
 * A square seat-map cell whose child contentView is a thin, full-height border line. setModel
 * hides the border on row 0 and pins it to the right edge for column 0, or to the left edge
 * otherwise.
 */
package tabs

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.IncludedContentBinding
import com.syveza.tui.model.seatmap.PlaneSeatModel
import org.jetbrains.anko.dimen
import pl.valraren.app.components.common.extensions.getScreenWidth

class SeatBorderView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
                     seatColumns: Int = 6) : RelativeLayout(context, attrs, defStyleAttr) {

    private val binding: IncludedContentBinding =
            IncludedContentBinding.inflate(LayoutInflater.from(context), this)

    init {
        // The screen is split across the seat columns plus two extra columns, and the result is
        // capped by seat_cell_max_size; for example, a 1080 px screen with 6 columns gives 135 px
        // before the cap.
        val columnWidth = context.getScreenWidth() / (seatColumns + 2)
        val width = columnWidth.coerceAtMost(dimen(AppResources.dimen.seat_cell_max_size))
        val params = RelativeLayout.LayoutParams(width, width)
        gravity = Gravity.CENTER
        layoutParams = params
        val width3Dimen = dimen(AppResources.dimen.seat_border_width)
        val params1 = RelativeLayout.LayoutParams(width3Dimen, RelativeLayout.LayoutParams.MATCH_PARENT)
        binding.contentView.layoutParams = params1
    }

    private fun alignBorderRight() {
        // The source is typed as ViewGroup.LayoutParams, so the copy keeps only the width and
        // height and no earlier rule, which means each call leaves just one alignment.
        val layoutParams = RelativeLayout.LayoutParams(binding.contentView.layoutParams)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
        binding.contentView.layoutParams = layoutParams
    }

    private fun alignBorderLeft() {
        val layoutParams = RelativeLayout.LayoutParams(binding.contentView.layoutParams)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
        binding.contentView.layoutParams = layoutParams
    }

    fun setModel(seatModel: PlaneSeatModel) {
        // Row 0 gets no border, but the alignment below is still applied.
        binding.contentView.visibility = if (seatModel.row != 0) View.VISIBLE else View.GONE
        if (seatModel.col == 0) {
            alignBorderRight()
        } else {
            alignBorderLeft()
        }
    }

}
