/*
 * Shows a vertical card with a headline, one SummaryRowView per upsell status and, optionally, a
 * refresh row at the end. setData rebuilds everything on each call. It sets the headline, clears
 * the container, appends the status rows in list order, and then adds a RefreshReservationRowView
 * when a statements resource is given. Listeners are wrapped per row, so null listeners leave the
 * rows' clicks without effect. Unlike the facultative card, this view never changes its own
 * visibility, so an empty list still shows the headline.
 */
package pl.valraren.app.components.reservations.upsells

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import org.jetbrains.anko.dimen
import pl.valraren.app.components.R
import pl.valraren.app.components.common.extensions.setMarginBottom
import pl.valraren.app.components.common.extensions.setPaddingBottomDimen
import pl.valraren.app.components.common.extensions.setPaddingHorizontalDimen
import pl.valraren.app.components.common.extensions.setPaddingTopDimen
import pl.valraren.app.components.databinding.ViewUpsellSummaryBinding
import pl.valraren.app.components.model.upsells.UpsellStatus
import pl.valraren.app.components.reservation.OnUpsellStatusAddClickListener
import pl.valraren.library.repositories.data.model.StatementsResource

class UpsellSummaryView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                  defStyleAttr: Int = 0)
    : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding: ViewUpsellSummaryBinding

    init {
        binding = ViewUpsellSummaryBinding.inflate(LayoutInflater.from(context), this)
        orientation = LinearLayoutCompat.VERTICAL
        setPaddingTopDimen(R.dimen.summary_view_padding_top)
        setPaddingHorizontalDimen(R.dimen.summary_view_padding_horizontal)
        setPaddingBottomDimen(R.dimen.summary_view_padding_bottom)
        setBackgroundResource(R.drawable.reservation_upsell_summary_background)
    }

    fun setData(headlineText: String, statusList: List<UpsellStatus>,
                statementsResource: StatementsResource? = null,
                onUpsellStatusAddClickListener: OnUpsellStatusAddClickListener? = null,
                onRefreshReservationClickListener: (() -> Unit)? = null) {

        binding.headlineTextView.text = headlineText
        // Clearing before adding keeps repeated setData calls from stacking rows from earlier
        // calls.
        binding.rowsContainerLinearLayout.removeAllViews()

        statusList.forEach {
            addUpsellRow(it, onUpsellStatusAddClickListener)
        }

        // Added after the status rows, so the refresh row is always last, and it is left out when
        // statementsResource is null.
        statementsResource?.let {
            addRefreshReservationView(it, onRefreshReservationClickListener)
        }
    }

    private fun addRefreshReservationView(model: StatementsResource, listener: (() -> Unit)?) {
        RefreshReservationRowView(context)
                .apply {
                    // The lambda calls listener only if it is non-null, so a missing refresh
                    // callback makes the click do nothing.
                    setModel(model) { listener?.invoke() }
                }
                .also { addViewToContainer(it) }
    }

    private fun addUpsellRow(status: UpsellStatus, listener: OnUpsellStatusAddClickListener?) {
        SummaryRowView(context)
                .apply {
                    setStatus(status)
                    // Assigned after setStatus; this is enough because SummaryRowView looks the
                    // listener up only when clicked.
                    onUpsellStatusAddClickListener = object : OnUpsellStatusAddClickListener {
                        override fun onClick(model: UpsellStatus) {
                            listener?.onClick(model)
                        }
                    }
                }
                .also { addViewToContainer(it) }
    }

    private fun addViewToContainer(view: View) {
        binding.rowsContainerLinearLayout.addView(view)
        // The bottom margin is set after addView, so the row already has layout params from the
        // container; the refresh row gets the same spacing as the status rows.
        view.setMarginBottom(context.dimen(R.dimen.upsell_summary_view_margin_bottom))
    }

}
