/*
 * A vertical LinearLayout that inflates a reservation card and fills in the reservation number,
 * PNR, summary text and four status buttons from a MainReservationButtonsListViewModel. setModel
 * stores the status source before binding any button, so the departure and payment click handlers
 * can pass it into fragment arguments. A button is shown with priority colours when the model's
 * statusMap has an entry for its StatusFieldType, and hidden otherwise. A button click opens a
 * fragment in ActivityWithFragment, calls an outside documents listener, or moves to the summary
 * in LegacyReservationDetailsActivity. A separate path builds a CalendarReservationModel from
 * reservation details and wires the add-to-calendar button to an AddToCalendarCommand.
 */
package com.syveza.tui.ui.reservationlist

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.ReservationCardBinding
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.fragment.PaymentStatusFragment
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationlist.StatusFieldType
import com.syveza.tui.utils.UiUtils

import java.lang.ref.WeakReference
import java.util.ArrayList
import java.util.Date

import org.joda.time.DateTime

import pl.valraren.app.base.StatusListViewModel
import pl.valraren.app.command.AddToCalendarCommand
import pl.valraren.app.components.common.extensions.gone
import pl.valraren.app.components.common.extensions.setVisible
import pl.valraren.app.components.common.extensions.visible
import pl.valraren.app.core.Constants
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.ui.mytuiflightInfo.MyTuiDepartureFlightInfoFragment
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity
import pl.valraren.library.design.R

// binding names this file reads for the generated binding's fields
private val ReservationCardBinding.addToCalendarImageButton get() = actionButton
private val ReservationCardBinding.departureHoursReservationButtonView get() = firstButton
private val ReservationCardBinding.paymentReservationButtonView get() = secondButton
private val ReservationCardBinding.documentsReservationButtonView get() = thirdButton
private val ReservationCardBinding.returnTransferReservationButtonView get() = fourthButton
/**
 * The generic card view is the error card; setErrorMode shows it in place of the buttons
 * container.
 */
private val ReservationCardBinding.errorCardView get() = card
private val ReservationCardBinding.reservationButtonsContainerLinearLayout get() = linearLayout
private val ReservationCardBinding.reservationNoContainerFrameLayout get() = frameLayout
private val ReservationCardBinding.reservationNoTextView get() = subtitleView
private val ReservationCardBinding.pnrCodeTextView get() = captionView

open class MainReservationButtonsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private val binding: ReservationCardBinding
    private lateinit var statusSource: StatusListViewModel.StatusSource
    var documentsClickListener: (() -> Unit)? = null

    init {
        // The two-argument inflate adds the card's views directly to this layout, so the vertical
        // orientation set next decides how they stack.
        binding = ReservationCardBinding.inflate(LayoutInflater.from(context), this)
        orientation = VERTICAL
        // The default size is full width and content height; a parent that adds this view with its
        // own params replaces these.
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    val getDepartureHoursButton: ReservationButtonView
        get() = binding.departureHoursReservationButtonView

    val getReservationButtonsContainer: LinearLayout
        get() = binding.reservationButtonsContainerLinearLayout

    val getReservationNoContainer: FrameLayout
        get() = binding.reservationNoContainerFrameLayout

    val getReservationNoTextView: TextView
        get() = binding.reservationNoTextView

    /**
     * Exactly one of the buttons container and the error card is visible after this call.
     */
    fun setErrorMode(errorMode: Boolean) {
        binding.reservationButtonsContainerLinearLayout.setVisible(!errorMode)
        binding.errorCardView.setVisible(errorMode)
    }

    private fun bindButton(
        model: MainReservationButtonsListViewModel,
        button: ReservationButtonView,
        status: StatusFieldType,
        leftTextResId: Int,
        onClickListener: () -> Unit
    ) {
        // A missing statusMap entry hides the button with gone, so it takes no space. For example,
        // a map holding DEPARTURE and DOCUMENTS but no RETURN_TRANSFER leaves the return transfer
        // button gone.
        val statusInfo = model.statusMap[status]
        if (statusInfo != null) {
            button.visible()
            // The entry's priority picks both the card background and the darker colour used for
            // the button text.
            button.setCardBackgroundColorWithRes(UiUtils.getPriorityColor(statusInfo.priority))
            button.setLeftText(button.context.getString(leftTextResId))
            button.setButtonText(
                statusInfo.label,
                UiUtils.getPriorityDarkColor(statusInfo.priority)
            )
            // Each bind replaces the previous click handler, so a rebound view only runs the
            // latest model's action.
            button.setOnClickListener { onClickListener() }
        } else {
            button.gone()
        }
    }

    private fun bindDepartureButton(model: MainReservationButtonsListViewModel) {
        bindButton(
            model, binding.departureHoursReservationButtonView, StatusFieldType.DEPARTURE,
            AppResources.string.departureHoursLabel
        ) {
            // The arguments carry both the model and the status source stored by setModel.
            val bundle = MyTuiDepartureFlightInfoFragment.createArgs(model, statusSource)
            context.startActivity(
                ActivityWithFragment.newIntent(
                    context, MyTuiDepartureFlightInfoFragment::class.java.name, bundle
                )
            )
        }
    }

    private fun bindDocumentsButton(model: MainReservationButtonsListViewModel) {
        bindButton(
            model,
            binding.documentsReservationButtonView,
            StatusFieldType.DOCUMENTS,
            AppResources.string.documentsLabel
        ) {
            // With no documents listener set, the click does nothing.
            documentsClickListener?.invoke()
        }
    }

    private fun bindSummaryText(model: MainReservationButtonsListViewModel) {
        // The summary text is bound even when setModel skips the buttons.
        binding.titleView.text = model.notAvailableMessage
    }

    private fun bindPaymentButton(model: MainReservationButtonsListViewModel) {
        // A pending transaction takes priority over statusMap: the payment button is always shown
        // in the cancelled background with disabled text, whether or not a PAYMENT entry exists.
        if (model.pendingTransaction) {
            val view = binding.paymentReservationButtonView
            view.visible()
            view.setCardBackgroundColorWithRes(R.color.reservation_cancelled_bg)
            view.setLeftText(view.context.getString(AppResources.string.paymentLabel))
            view.setButtonText(
                view.context.getString(AppResources.string.paymentDisabledLabel),
                R.color.view_disabled_text
            )

            // An empty listener overwrites any handler from an earlier bind, so the disabled
            // button no longer opens the payment screen.
            view.setOnClickListener { view: View? -> }
        } else {
            bindButton(
                model,
                binding.paymentReservationButtonView,
                StatusFieldType.PAYMENT,
                AppResources.string.paymentLabel
            ) {
                // With no payment segments the click is ignored and no screen opens.
                if (model.paymentSegments.isNotEmpty()) {
                    val bundle = PaymentStatusFragment.createArguments(model, statusSource)
                    context.startActivity(
                        ActivityWithFragment.newIntent(
                            context, PaymentStatusFragment::class.java.name, bundle
                        )
                    )
                }
            }
        }
    }

    private fun bindReturnTransferButton(model: MainReservationButtonsListViewModel) {
        bindButton(
            model, binding.returnTransferReservationButtonView, StatusFieldType.RETURN_TRANSFER,
            AppResources.string.returnTransferLabel
        ) {
            // 7 selects the return transfer section of the summary
            openSummaryActivity(
                model.reservation, 7
            )
        }
    }

    private fun openSummaryActivity(reservationNo: String, summaryViewType: Int) {
        // Inside LegacyReservationDetailsActivity the summary fragment is switched in place; from
        // any other context a new details activity starts with the reservation number and summary
        // type.
        val activity = context as? LegacyReservationDetailsActivity
        if (activity != null) {
            activity.moveToSummaryFragment(summaryViewType)
        } else {
            context.startActivity(
                LegacyReservationDetailsActivity.newIntent(
                    context, reservationNo, null, summaryViewType
                )
            )
        }
    }

    fun setModel(
        model: MainReservationButtonsListViewModel,
        source: StatusListViewModel.StatusSource,
        showReservationDetails: Boolean = true
    ) {
        // The source must be stored before the buttons are bound, because their click handlers
        // read this lateinit field.
        statusSource = source
        binding.reservationNoTextView.text = context
            .getString(AppResources.string.reservationNumberFormat, model.reservation)
        // The PNR text and its visibility are changed only when the model has a non-empty PNR.
        if (model.pnr.isNotEmpty()) {
            binding.pnrCodeTextView.text = model.pnr
            binding.pnrCodeTextView.visible()
        }

        bindSummaryText(model)
        // When this is false, only the number, PNR and summary text are bound; the four buttons
        // and their updating state keep whatever they had.
        if (showReservationDetails) {
            bindDepartureButton(model)
            bindPaymentButton(model)
            bindDocumentsButton(model)
            bindReturnTransferButton(model)
            // The buttons show their updating state while the reservation status is not yet marked
            // as updated.
            updateButtonStates(!model.statusValueResource.isUpdatedReservationStatus())
        }
    }

    private fun updateButtonStates(updatingValues: Boolean) {
        val buttonsContainer = binding.reservationButtonsContainerLinearLayout
        val reservationButtonViews: MutableList<View> = ArrayList()
        // Only direct children of the container are checked, hidden buttons included; button views
        // nested deeper are not reached.
        for (i in 0 until buttonsContainer.childCount) {
            val childAt = buttonsContainer.getChildAt(i)
            if (childAt is ReservationButtonView) {
                reservationButtonViews.add(childAt)
            }
        }
        reservationButtonViews.forEach { it: View -> (it as ReservationButtonView).setUpdating(updatingValues) }
    }

    private fun setAddToCalendarListener(onClickListener: OnClickListener?) {
        binding.addToCalendarImageButton.setOnClickListener(onClickListener)
    }

    fun setAddToCalendarVisible(visible: Boolean) {
        binding.addToCalendarImageButton.setVisible(visible)
    }

    fun setCalendarAction(model: ReservationDetailsModel) {
        val calendarReservationModel = CalendarModelFactory.create(context, model)
        // When the factory returns null, neither the button's visibility nor its listener changes.
        calendarReservationModel?.let {
            // The calendar button is shown only for a reservation whose status is current.
            setAddToCalendarVisible(model.status.isCurrentReservationStatus())
            setCalendarAction(it)
        }
    }

    open fun setCalendarAction(calendarModel: CalendarReservationModel) {
        // The command holds the context only weakly, so a pending click does not keep the activity
        // alive.
        val weakReference = WeakReference(context)
        val command = AddToCalendarCommand(
            weakReference,
            calendarModel.title,
            calendarModel.location,
            calendarModel.description,
            calendarModel.departureDate,
            calendarModel.arrivalDate
        )
        setAddToCalendarListener(OnClickListener { command.execute() })
    }

    data class CalendarReservationModel(
        val title: String,
        val location: String,
        val description: String,
        val departureDate: Date,
        val arrivalDate: Date
    )

    companion object CalendarModelFactory {
        /**
         * Returns null unless the first outbound transfer has a departure date or the offer start
         * date is non-empty.
         */
        fun create(context: Context, model: ReservationDetailsModel): CalendarReservationModel? {
            val departureDate = model.flightDetails
                .firstOrNull()
                ?.detailedFlightTransferViewModels
                ?.firstOrNull()
                ?.transferRowModel
                ?.departureDate

            return if (departureDate != null || model.offerDetailsModel.startDate.isNotEmpty()) {
                val destination = model.destination
                val hotelTitle = model.hotelHeaders.firstOrNull()?.locationLabel
                    ?: model.destination
                // The start falls back in order: the model's own start date, then the first
                // outbound transfer's departure, then the offer start date parsed with the app's
                // date format.
                val startDate = model.startDate ?: model
                    .flightDetails
                    .firstOrNull()
                    ?.detailedFlightTransferViewModels
                    ?.firstOrNull()
                    ?.transferRowModel
                    ?.departureDate
                    ?: DateTime.parse(model.offerDetailsModel.startDate, Constants.MYTUI_DATE_FORMATTER)
                // The end falls back to the last return transfer's arrival, then to the start plus
                // duration minus one day, less one minute. Duration "7" from day 1 at 10:00 gives
                // day 7 at 09:59; an unparsable duration counts as 0.
                val returnDate = model.returnDate ?: model
                    .returnDetails
                    .lastOrNull()
                    ?.detailedFlightTransferViewModels
                    ?.lastOrNull()
                    ?.transferRowModel
                    ?.arrivalDate
                    ?: startDate.plusDays((model.offerDetailsModel.duration.toIntOrNull() ?: 0) - 1).minusMinutes(1)

                // The title is the formatted destination, the location is the first hotel's label
                // or else the destination, and the description is empty.
                CalendarReservationModel(
                    context.getString(
                        AppResources.string.destinationTitleFormat,
                        destination
                    ),
                    hotelTitle,
                    emptyString(),
                    startDate.toDate(),
                    returnDate.toDate()
                )
            } else {
                null
            }
        }
    }
}
