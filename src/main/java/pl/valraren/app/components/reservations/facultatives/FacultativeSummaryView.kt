/*
 * Shows a vertical card with a headline and one row per facultative status, and hides the whole
 * card when the list is empty. setData clears the rows container and rebuilds it, creating a
 * FacultativeRowView for each status in list order. Each row gets a listener object that passes
 * its clicks on to the caller's listener. setHeadline only writes the headline text and does not
 * touch the rows, so the two calls can come in any order.
 */
package pl.valraren.app.components.reservations.facultatives

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import org.jetbrains.anko.dimen
import pl.valraren.app.components.R
import pl.valraren.app.components.common.extensions.gone
import pl.valraren.app.components.common.extensions.setMarginBottom
import pl.valraren.app.components.common.extensions.setPaddingBottomDimen
import pl.valraren.app.components.common.extensions.setPaddingHorizontalDimen
import pl.valraren.app.components.common.extensions.setPaddingTopDimen
import pl.valraren.app.components.databinding.ViewUpsellSummaryBinding
import pl.valraren.app.components.model.upsells.FacultativeStatus
import pl.valraren.app.components.reservations.upsells.FacultativeRowView

class FacultativeSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0)
    : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: ViewUpsellSummaryBinding

    init {
        // The two-argument binding inflate attaches the layout's children directly to this view,
        // which becomes their parent; padding and background are then applied to this view itself.
        binding = ViewUpsellSummaryBinding.inflate(LayoutInflater.from(context), this)
        orientation = LinearLayoutCompat.VERTICAL
        setPaddingTopDimen(R.dimen.summary_view_padding_top)
        setPaddingHorizontalDimen(R.dimen.summary_view_padding_horizontal)
        setPaddingBottomDimen(R.dimen.summary_view_padding_bottom)
        setBackgroundResource(R.drawable.reservation_facultative_summary_background)
    }

    fun setData(statusList: List<FacultativeStatus>,
                onFacultativeStatusAddClickListener: OnFacultativeStatusAddClickListener? = null) {

        // Clearing first means a repeated setData replaces the rows rather than appending to them,
        // and an empty list also removes old rows before the card is hidden.
        binding.rowsContainerLinearLayout.removeAllViews()

        // A non-empty list makes the view visible again, so a card hidden by an earlier empty list
        // is shown once rows arrive.
        if (statusList.isEmpty()) {
            gone()
        } else {
            visibility = View.VISIBLE
            statusList.forEach {
                addFacultativeRow(it, onFacultativeStatusAddClickListener)
            }
        }
    }

    fun setHeadline(headline: String) {
        binding.headlineTextView.text = headline
    }

    /**
     * Each row gets a fresh listener object that forwards to listener, so a null listener leaves
     * the row clickable but ignored.
     */
    private fun addFacultativeRow(status: FacultativeStatus, listener: OnFacultativeStatusAddClickListener?) {
        FacultativeRowView(context)
                .apply {
                    setStatus(status)
                    setOnFacultativeStatusAddClickListener(object : OnFacultativeStatusAddClickListener {
                        override fun onClick(facultativeStatus: FacultativeStatus) {
                            listener?.onClick(facultativeStatus)
                        }
                    })
                }
                .also { addViewToContainer(it) }
    }

    private fun addViewToContainer(view: View) {
        binding.rowsContainerLinearLayout.addView(view)
        // addView gives the row default layout params from the container when it has none, so the
        // margin is set after adding; every row, the last included, gets the same bottom margin.
        view.setMarginBottom(context.dimen(R.dimen.upsell_summary_view_margin_bottom))
    }

}
