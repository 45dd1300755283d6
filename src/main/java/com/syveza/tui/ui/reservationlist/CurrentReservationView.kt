/*
 * Shows one current reservation as a card. bind stores the model, passes statuses and the
 * documents listener to the buttons row, and fills the photo header. It then resets the action
 * button to open reservation details and lets updateStatusUi choose between the spinner, the
 * normal button and the error button. In error mode the button calls retryReservationUpdate, which
 * restores the normal button, shows the spinner and asks the ReservationUpdateListener for an
 * update. Upsells are listed only when the status equals StatusValueResource.LATEST; otherwise the
 * list is emptied and hidden.
 */
package com.syveza.tui.ui.reservationlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.syveza.tui.R
import com.syveza.tui.R as ResourceIds
import com.syveza.tui.adapter.ReservationUpdateListener
import com.syveza.tui.extensions.hide
import com.syveza.tui.extensions.setVisible
import com.syveza.tui.model.reservationlist.CurrentReservationViewModel

import androidx.core.view.ViewCompat

import fr.castorflex.android.circularprogressbar.CircularProgressBar

import org.jetbrains.anko.dimen

import pl.valraren.app.base.StatusListViewModel
import pl.valraren.app.components.common.extensions.show
import pl.valraren.app.components.model.upsells.UpsellStatus
import pl.valraren.app.components.reservation.UpsellStatusClickListener
import pl.valraren.app.ui.reservationdetails.ReservationDetailsActivity
import pl.valraren.library.design.button.ArrowButton
import pl.valraren.library.repositories.data.model.StatusValueResource

class CurrentReservationView : CardView {

    /**
     * The value is kept so bind can pass it again, and the setter also pushes each new value
     * straight to the buttons row, so the row gets it whether it is set before or after bind.
     */
    var documentsClickListener: (() -> Unit)? = null
        set(value) {
            field = value
            findViewById<MainReservationButtonsView>(ResourceIds.id.mainReservationButtons).setDocumentsClickListener(value)
        }
    /**
     * This is the last model passed to bind and stays null until then; while it is null, the
     * details click and the upsell clicks do nothing.
     */
    private var currentReservation: CurrentReservationViewModel? = null
    /**
     * These are resolved on first use, which already happens in the constructor through
     * applyCardMargins.
     */
    private val defaultCardHorizontalMargin: Int by lazy { context.dimen(R.dimen.m_rl_default_card) }
    private val defaultCardVerticalMargin: Int by lazy { context.dimen(R.dimen.m_tb_default_card) }

    /**
     * This stays null until setReservationUpdateListener is called; while it is null, the
     * try-again button has no effect.
     */
    private var reservationUpdateListener: ReservationUpdateListener? = null

    /**
     * The view is looked up on every access rather than cached.
     */
    val photoTimer: PhotoTimerView
        get() = findViewById(ResourceIds.id.photoTimerView)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Both shorter constructors end here, so every instance inflates the layout into itself, drops
     * content and compat padding and replaces its layoutParams with margined ones.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.view_current_reservation, this)
        ViewCompat.setElevation(this, context.resources.getDimension(R.dimen.cardview_default_elevation))
        setContentPadding(0, 0, 0, 0)
        useCompatPadding = false
        applyCardMargins()
    }

    fun setReservationUpdateListener(reservationUpdateListener: ReservationUpdateListener) {
        this.reservationUpdateListener = reservationUpdateListener
    }

    /**
     * The button is left in a settled state: the spinner is hidden and the action button shown,
     * reading try again and retrying for errorMode true, or reading reservation details and
     * opening them otherwise. Callers that want the spinner call showProgress afterwards, which
     * overrides the visibility set here.
     */
    private fun updateActionButton(errorMode: Boolean) {
        findViewById<MainReservationButtonsView>(ResourceIds.id.mainReservationButtons).updateErrorMode(errorMode)
        val circularProgress = findViewById<CircularProgressBar>(ResourceIds.id.reservationProgressBar)
        circularProgress.hide()
        val actionButton = findViewById<ArrowButton>(ResourceIds.id.abActionBtn)
        actionButton.show()
        val textId = if (errorMode) R.string.try_again else R.string.reservation_details
        actionButton.text = actionButton.context.getString(textId)
        actionButton.setOnClickListener {
            if (errorMode) retryReservationUpdate() else openReservationDetails()
        }
    }

    private fun applyCardMargins() {
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The same margin is used on the left and right, and another on the top and bottom.
            setMargins(defaultCardHorizontalMargin, defaultCardVerticalMargin, defaultCardHorizontalMargin, defaultCardVerticalMargin)
        }
        this.layoutParams = layoutParams
    }

    private fun bindPhotoHeader(model: CurrentReservationViewModel, shareIconClickListener: View.OnClickListener?) {
        // An empty message shows the photo, share action and destination; any non-empty message
        // hides the whole header.
        if (model.reservationNotAvailableMessage.isEmpty()) {
            findViewById<FrameLayout>(ResourceIds.id.photoHeaderContainer).show()
            findViewById<PhotoTimerView>(ResourceIds.id.photoTimerView).apply {
                loadPhoto(model.imageUrl, true)
                setShareIconClickListener(shareIconClickListener)
                setDestination(model.destination)
            }
        } else {
            findViewById<FrameLayout>(ResourceIds.id.photoHeaderContainer).hide()
        }
    }

    /**
     * The details screen opens for the reservation number stored by the latest bind.
     */
    private fun openReservationDetails() {
        currentReservation?.let { reservation ->
            context.startActivity(ReservationDetailsActivity.createIntent(context, reservation.reservationNo))
        }
    }

    private fun retryReservationUpdate() {
        // Without a listener the method returns before any UI change, so the try-again button
        // stays as it is.
        val updateListener = reservationUpdateListener ?: return
        updateActionButton(false)
        // This must follow updateActionButton, because that call shows the button and hides the
        // spinner, and showProgress(true) reverses both.
        showProgress(true)
        updateListener.onReservationUpdate()
    }

    private fun bindUpsells(upsells: List<UpsellStatus>, onUpsellStatusAddClickListener: UpsellStatusClickListener) {
        // Only available upsells with a non-null type are kept, each paired with its type. For
        // example, three upsells where one is unavailable and one has a null type leave one pair,
        // and an empty result hides the list.
        val upsellStatuses = upsells
            .filter(UpsellStatus::isAvailable)
            .mapNotNull { upsellStatus ->
                upsellStatus.type?.let { type ->
                    upsellStatus to type
                }
            }

        findViewById<RecyclerView>(ResourceIds.id.upsellsContainer).apply {
            adapter = UpsellStatusAdapter(upsellStatuses, onUpsellStatusAddClickListener)
            setVisible(upsellStatuses.isNotEmpty())
        }
    }

    private fun isLatestStatus(currentReservationViewModel: CurrentReservationViewModel): Boolean {
        return currentReservationViewModel.status == StatusValueResource.LATEST
    }

    // Progress stays visible until the status is either updated or failed
    private fun updateStatusUi(currentReservationViewModel: CurrentReservationViewModel) {
        val status = currentReservationViewModel.status
        when {
            // Error is checked first in the inner when, so a status that counts as both updated
            // and error is shown as an error. A status that is neither keeps the spinner in place
            // of the action button.
            status.isUpdatedReservationStatus() || status.isErrorReservationStatus() -> when {
                status.isErrorReservationStatus() -> {
                    updateActionButton(true)
                    showProgress(false)
                }
                else -> {
                    updateActionButton(false)
                    showProgress(false)
                }
            }
            else -> {
                updateActionButton(false)
                showProgress(true)
            }
        }
    }

    /**
     * Each call makes exactly one of the action button and the spinner visible.
     */
    private fun showProgress(updating: Boolean) {
        findViewById<ArrowButton>(ResourceIds.id.abActionBtn).setVisible(!updating)
        findViewById<CircularProgressBar>(ResourceIds.id.reservationProgressBar).setVisible(updating)
    }

    /**
     * On a repeated call every step overwrites the previous state: the button text and click
     * handler are reset, and the upsell adapter is cleared when the status is not latest, so
     * nothing from an earlier model remains.
     */
    fun bind(currentReservationViewModel: CurrentReservationViewModel, shareIconClickListener: View.OnClickListener?) {
        currentReservation = currentReservationViewModel

        findViewById<MainReservationButtonsView>(ResourceIds.id.mainReservationButtons).bindStatuses(
            StatusList.from(currentReservationViewModel),
            StatusListViewModel.StatusSource.RESERVATION_LIST
        )

        findViewById<MainReservationButtonsView>(ResourceIds.id.mainReservationButtons).setDocumentsClickListener(documentsClickListener)
        bindPhotoHeader(currentReservationViewModel, shareIconClickListener)
        // The button is reset to the details action before updateStatusUi, which may turn it into
        // a try-again button.
        findViewById<ArrowButton>(ResourceIds.id.abActionBtn).apply {
            setText(R.string.reservation_details)
            setOnClickListener { openReservationDetails() }
        }

        updateStatusUi(currentReservationViewModel)
        if (isLatestStatus(currentReservationViewModel)) {
            bindUpsells(
                currentReservationViewModel.upsells,
                object : UpsellStatusClickListener {
                    override fun onUpsellStatusClick(model: UpsellStatus) {
                        // currentReservation is read at click time, so a later bind changes which
                        // reservation the upsell opens.
                        currentReservation?.let { reservationModel ->
                            with(context) {
                                startActivity(
                                    ReservationDetailsActivity.createUpsellIntent(
                                        this,
                                        reservationModel.reservationNo,
                                        model
                                    )
                                )
                            }
                        }
                    }
                }
            )
        } else {
            findViewById<RecyclerView>(ResourceIds.id.upsellsContainer).apply {
                adapter = null
                setVisible(false)
            }
        }
    }
}
