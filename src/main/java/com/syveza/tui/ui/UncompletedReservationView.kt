/*
 * Renders a single uncompleted reservation as a section made of a root layout, a progress
 * indicator and an offer container, each shown or hidden according to a Resource. renderResource
 * sends success to showReservation, loading to showLoadingState, and error or null to
 * showErrorState. Those three methods are public and can also be called directly. Each success
 * builds a fresh offer view that replaces whatever the container held.
 */
package com.syveza.tui.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.LinearLayoutCompat
import com.syveza.tui.R
import com.syveza.tui.adapter.BestOffersAdapter
import com.syveza.tui.utils.ViewUtils
import com.syveza.tui.listener.UncompletedReservationRemovedListener
import com.syveza.tui.ui.offer.home.UncompletedReservationOfferView
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Loading
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.library.repositories.data.model.OfferResource
import android.widget.LinearLayout
import pl.valraren.library.design.progress.ProgressView

/**
 * Each access runs findViewById again, so these lookups work only after init has inflated the
 * layout into this view.
 */
private val UncompletedReservationView.container get() = findViewById<LinearLayout>(R.id.container)
private val UncompletedReservationView.progress get() = findViewById<ProgressView>(R.id.progress)
private val UncompletedReservationView.rootLayout get() = findViewById<LinearLayout>(R.id.rootLayout)

class UncompletedReservationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
                                                           defStyleAttr: Int = 0) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {

    var onUncompletedReservationRemovedListener: UncompletedReservationRemovedListener? = null
    var uncompletedReservationListener: BestOffersAdapter.OnUncompletedReservationListener? = null

    init {
        inflate(context, R.layout.view_uncompleted_reservation, this)
        orientation = LinearLayoutCompat.VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        val paddingHorizontal = context.resources
            .getDimensionPixelSize(R.dimen.last_viewed_padding)
        // Left padding is half the dimension and right padding is the full value. For example,
        // 16px gives 8px on the left and 16px on the right. Top padding is zero and bottom keeps
        // the inflated value.
        container.setPadding(paddingHorizontal / 2, 0,paddingHorizontal,
            container.paddingBottom)
    }

    private fun hideRootLayout() {
        ViewUtils.hide(rootLayout)
    }

    private fun showContainer() {
        progress.hide()
        ViewUtils.show(container)
    }

    private fun showReservationOffer(offerResource: OfferResource) {
        with(UncompletedReservationOfferView(context)) {
            setModel(offerResource)
            setOnUncompletedReservationRemovedListener(object : UncompletedReservationRemovedListener {
                override fun onRemoved() {
                    this@UncompletedReservationView.notifyReservationRemoved()
                }
            })
            // Passes the listener's value at this moment, so assigning
            // uncompletedReservationListener later does not reach an offer view already shown. The
            // removal callback above instead reads its property when it fires.
            setOnUncompletedReservationClickedListener(uncompletedReservationListener)
            // Clearing first keeps the container at one offer view, however many successes are
            // rendered.
            this@UncompletedReservationView.container.removeAllViews()
            this@UncompletedReservationView.container.addView(this)
        }
    }

    private fun notifyReservationRemoved() {
        onUncompletedReservationRemovedListener?.onRemoved()
    }

    private fun showRootLayout() {
        ViewUtils.show(rootLayout)
    }

    private fun showLoading() {
        progress.show()
        ViewUtils.hideContent(container)
    }

    fun renderResource(uncompletedReservation: Resource<OfferResource>?) {
        if (uncompletedReservation != null) {
            when (uncompletedReservation) {
                is Success -> showReservation(uncompletedReservation.data)
                is Loading -> showLoadingState()
                is ErrorLoading -> showErrorState()
            }
        } else {
            showErrorState()
        }
    }

    // Hides the progress and shows the container before hiding the root layout, so the section
    // disappears as a whole instead of being left in a loading state.
    fun showErrorState() {
        showContainer()
        hideRootLayout()
    }

    fun showReservation(resource: OfferResource) {
        showReservationOffer(resource)
        showRootLayout()
        showContainer()
    }

    fun showLoadingState() {
        showRootLayout()
        showLoading()
    }

}
