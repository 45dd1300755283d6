/*
 * Vertical card that lists facultative statuses under a headline, inside a rows container inflated
 * from its layout. setStatuses is the entry point: it sets the headline, clears the container, and
 * adds one FacultativeRowView per status in list order. Every row passes its clicks to the one
 * listener given for that call. addRowView is the shared step for adding rows, giving each one the
 * same top margin. An empty list hides the card.
 */
package pl.valraren.app.components.reservations.facultatives

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import kotlin.jvm.JvmOverloads
import org.jetbrains.anko.dimen
import pl.valraren.app.components.common.extensions.hide
import pl.valraren.app.components.common.extensions.setPaddingBottom
import pl.valraren.app.components.common.extensions.setPaddingStart
import pl.valraren.app.components.common.extensions.setPaddingTop
import pl.valraren.app.components.common.extensions.setTopMargin
import pl.valraren.app.components.model.upsells.FacultativeStatus
import pl.valraren.app.components.reservations.upsells.FacultativeRowView
import pl.valraren.app.components.reservations.upsells.RefreshReservationRowView
import pl.valraren.app.resources.R.dimen as DimenResources
import pl.valraren.app.resources.R.id as IdResources
import pl.valraren.app.resources.R.drawable as ImageResources
import pl.valraren.app.resources.R.layout as LayoutResources
import pl.valraren.library.repositories.data.model.StatementsResource

class FacultativesSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayoutCompat(context, attrs, defStyleAttr) {

    init {
        // Inflating with this as the root attaches the layout's children directly to this view, so
        // the findViewById lookups below search within it.
        LayoutInflater.from(context).inflate(LayoutResources.view_facultatives_summary, this)

        orientation = LinearLayout.VERTICAL
        setPaddingTop(DimenResources.summary_padding_top)
        setPaddingBottom(DimenResources.summary_padding_bottom)
        setPaddingStart(DimenResources.summary_padding_start)
        setBackgroundResource(ImageResources.facultatives_summary_background)
    }

    private fun addFacultativeRow(
        status: FacultativeStatus,
        listener: FacultativeStatusListener?,
    ) {
        val rowView = FacultativeRowView(context).apply {
            setStatus(status)
            // The wrapper lets rows be built without a listener; a click then does nothing.
            setOnFacultativeStatusAddClickListener(object : FacultativeStatusListener {
                override fun onFacultativeStatusSelected(facultativeStatus: FacultativeStatus) {
                    listener?.onFacultativeStatusSelected(facultativeStatus)
                }
            })
        }

        addRowView(rowView)
    }

    private fun addFacultativeView(
        model: StatementsResource,
        listener: (() -> Unit)?
    ) {
        val row = RefreshReservationRowView(context).apply {
            bind(model) { listener?.invoke() }
        }
        // Only the end drawable is set; passing null for start, top and bottom clears any
        // drawables the row had there.
        row.findViewById<TextView>(IdResources.refresh_row_text).setCompoundDrawablesWithIntrinsicBounds(
            null, null,
            ContextCompat.getDrawable(row.context, ImageResources.refresh_row_end_icon), null
        )
        addRowView(row)
    }

    private fun addRowView(rowView: View) {
        // addView runs first so the row already has the layout params the container assigns when
        // the margin is applied.
        findViewById<LinearLayout>(IdResources.rows_container).addView(rowView)
        // dimen converts the resource to a pixel size.
        rowView.setTopMargin(context.dimen(DimenResources.row_top_margin))
    }

    fun setStatuses(
        statusList: List<FacultativeStatus>,
        headlineText: String,
        statementsResource: StatementsResource? = null,
        onFacultativeStatusAddClickListener : FacultativeStatusListener? = null,
        onAddFacultativeClickListener: (() -> Unit)? = null
    ) {
        // The headline is updated even for an empty list, which then hides the whole card.
        findViewById<TextView>(IdResources.headline).text = headlineText

        // Clearing first makes each call replace the rows: a call with three statuses and then one
        // with two leaves two rows.
        findViewById<LinearLayout>(IdResources.rows_container).removeAllViews()
        statusList.forEach { status ->
            addFacultativeRow(status, onFacultativeStatusAddClickListener)
        }

        // An empty list hides the whole view; a later non-empty call makes it visible again.
        if (statusList.isEmpty()) {
            this.hide()
        } else {
            visibility = View.VISIBLE
        }
    }
}
