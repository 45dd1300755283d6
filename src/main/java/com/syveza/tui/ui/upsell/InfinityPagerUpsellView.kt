/*
 * Upsell content view that hosts a FacultativeTripsUpsellView under a title. Its two callbacks are
 * relayed from the inner view, which is wired once in init, so listeners assigned later still
 * receive the events. Upsell data reaches the inner view only through isUpsellSupported, while
 * setUp sets the title and keeps the container model.
 */
package com.syveza.tui.ui.upsell

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.syveza.tui.R
import com.syveza.tui.R as ResourceIds
import pl.valraren.app.components.common.upsells.UpsellBaseContentView
import pl.valraren.app.components.model.upsell.UpsellContainerViewModel
import pl.valraren.app.components.model.upsells.Upsell
import pl.valraren.library.design.button.ArrowButton

class InfinityPagerUpsellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UpsellBaseContentView(context, attrs, defStyleAttr) {

    var onAddFacultativeTripListener: ((offerId: String) -> Unit)? = null
    var onCheckProgramClickListener: ((programUrl: String) -> Unit)? = null

    var upsell: UpsellContainerViewModel? = null

    /**
     * Any read of this property throws UnsupportedOperationException.
     */
    override val otherOptionsView: ArrowButton
        get() = throw UnsupportedOperationException()

    init {
        RelativeLayout.inflate(context, R.layout.view_infinity_pager_upsell, this)

        // The lambdas read the outer properties when an event fires, so a listener that is still
        // null at that moment drops the event.
        findViewById<FacultativeTripsUpsellView>(ResourceIds.id.facultativeTripsUpsellView)
            .onAddFacultativeTripListener = {
                onAddFacultativeTripListener?.invoke(it)
            }

        findViewById<FacultativeTripsUpsellView>(ResourceIds.id.facultativeTripsUpsellView)
            .onCheckProgramClickListener = {
                onCheckProgramClickListener?.invoke(it)
            }
    }

    /**
     * Binds the upsell into the inner view as a side effect, then answers false whatever the data.
     */
    override fun isUpsellSupported(data: Upsell): Boolean {
        findViewById<FacultativeTripsUpsellView>(ResourceIds.id.facultativeTripsUpsellView)
            .bindState(data)
        return false
    }

    override fun handleButtonClick(button: View) {
    }

    fun setUp(upsell: UpsellContainerViewModel) {
        findViewById<TextView>(ResourceIds.id.viewTitle).text = upsell.title
        this.upsell = upsell
    }

    /**
     * This and the setters below ignore their arguments; this view holds no progress, id or seat
     * state.
     */
    override fun setProgressMode(progressMode: Boolean) {
    }

    override fun setUpsellId(id: String?) {
    }

    override fun setUpsellStatusId(id: String?) {
    }

    override fun setAreSeatsReserved(areSeatsReserved: Boolean) {
    }

    override fun setSeatReservationUpsellAdded(seatReservationUpsellAdded: Boolean) {
    }

}
