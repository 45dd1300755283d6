/*
 * Shows one upsell status as a horizontal row with a status icon, a label, a price or "included"
 * note, and either a pending text or an add button. setStatus stores the status and refreshes
 * every child from it. Both clickable texts share one click handler that reads the stored status
 * and the public listener only when clicked. So a click before any setStatus does nothing, and a
 * listener assigned after setStatus still takes effect.
 */
package pl.valraren.app.components.reservations.upsells

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import org.jetbrains.anko.dimen
import pl.valraren.app.components.R
import pl.valraren.app.components.common.extensions.setTextOrGone
import pl.valraren.app.components.common.extensions.setVisible
import pl.valraren.app.components.common.extensions.string
import pl.valraren.app.components.databinding.ViewSummaryRowBinding
import pl.valraren.app.components.model.upsells.UpsellStatus
import pl.valraren.app.components.reservation.OnUpsellStatusAddClickListener
import pl.valraren.app.core.extensions.emptyString

class SummaryRowView(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LinearLayoutCompat(context, attrs, defStyleAttr) {

    private val binding = ViewSummaryRowBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Read by the shared click handler; it stays null until setStatus runs.
     */
    private var upsellStatus: UpsellStatus? = null

    var onUpsellStatusAddClickListener: OnUpsellStatusAddClickListener? = null

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        // Reads upsellStatus and the listener at click time, not at construction, so later changes
        // to either are picked up.
        val addRowClickListener: (View) -> Unit = { _: View ->
            upsellStatus?.let {
                onUpsellStatusAddClickListener?.onClick(it)
            }
        }

        binding.apply {
            inProgressStatusTextView.setOnClickListener(addRowClickListener)
            addButtonTextView.setOnClickListener(addRowClickListener)
        }
    }

    private fun getLabel(upsellStatus: UpsellStatus): String {
        // roomIndex is shifted by one before formatting, so index 0 is shown as room 1 alongside
        // the label; a null index leaves the plain label.
        return upsellStatus.roomIndex
                ?.let {
                    resources.getString(R.string.multiroom_room_number, it + 1, upsellStatus.label)
                }
                ?: upsellStatus.label
    }

    private fun getPriceWithCurrency(upsellStatus: UpsellStatus): String {
        // Only IN_PRICE, and ADDED with a non-null price, produce text; ADDED without a price and
        // every other status return the empty string.
        return when (upsellStatus.status) {
            UpsellStatus.Status.IN_PRICE -> string(R.string.included_in_price)
            UpsellStatus.Status.ADDED ->
                upsellStatus.price?.let { context.getString(R.string.price_with_currency, it) } ?: emptyString()
            else -> emptyString()
        }
    }

    private fun setIcon(status: UpsellStatus.Status) {
        // There is no else branch, so adding a new Status value will not compile here until it is
        // given an icon.
        val statusDrawable = when (status) {
            UpsellStatus.Status.IN_PRICE -> R.drawable.ic_summary_succes
            UpsellStatus.Status.NOT_ADDED -> R.drawable.ic_summary_not_added
            UpsellStatus.Status.PENDING -> R.drawable.ic_summary_pending
            UpsellStatus.Status.ADDED -> R.drawable.ic_summary_succes
            UpsellStatus.Status.ADDED_AND_AVAILABLE -> R.drawable.ic_summary_succes
        }
        binding.statusImageView.setImageResource(statusDrawable)
        // IN_PRICE still gets a drawable set, but its icon is the only one hidden.
        binding.statusImageView.setVisible(status != UpsellStatus.Status.IN_PRICE, true)
    }

    /**
     * PENDING is not in this set, so the add button and the pending text, which is shown only for
     * PENDING, never appear together.
     */
    private fun shouldShowAddButton(status: UpsellStatus.Status): Boolean {
        return status == UpsellStatus.Status.NOT_ADDED
                || status == UpsellStatus.Status.ADDED_AND_AVAILABLE
    }

    fun setStatus(upsellStatus: UpsellStatus) {
        this.upsellStatus = upsellStatus
        setIcon(upsellStatus.status)
        binding.summaryRowTextView.text = getLabel(upsellStatus)
        binding.priceTextView.setTextOrGone(getPriceWithCurrency(upsellStatus))
        binding.inProgressStatusTextView.setVisible(upsellStatus.status == UpsellStatus.Status.PENDING)
        binding.addButtonTextView.setVisible(shouldShowAddButton(upsellStatus.status))
        // The minimum height is reapplied on every setStatus call rather than once in init.
        minimumHeight = context.dimen(R.dimen.summary_row_view_min_height)
    }
}
