/*
 * Shows the manage tab of a reservation: a participants form and, when the reservation has an
 * owner, an owner form, each placed in a collapsed timeline row, plus a special baggage button.
 * Data comes in through bindReservationDetails, called from onViewCreated with the host activity's
 * details and also overridable by the base class, and each call rebuilds the rows. A form's update
 * button turns on only when a change model built from the form against the original data lists
 * changes. Confirming a valid form opens a confirmation screen for a result, and onActivityResult
 * either sends the owner change to the API or reports the participant outcome, so model must
 * already be bound by then.
 */
package com.syveza.tui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.syveza.tui.R
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.activity.ReservationTabManager
import com.syveza.tui.enums.PaymentNotificationType
import com.syveza.tui.fragment.reservations.changeparticipants.ReservationChangeParticipantsConfirmFragment
import com.syveza.tui.fragment.changeowner.OwnerConfirmFragment
import com.syveza.tui.databinding.FragmentReservationManageBinding
import com.syveza.tui.model.reservationdetails.ParticipantsChangeDataModel
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.ReservationOwnerModel
import com.syveza.tui.network.ApiCallback
import com.syveza.tui.ui.TimeLineView
import com.syveza.tui.ui.reservationdetails.manage.AttendantsUpdateView
import com.syveza.tui.ui.reservationdetails.manage.OwnerUpdateFormView
import com.syveza.tui.ui.reservationdetails.manage.ReservationChangeModelFactory
import com.syveza.tui.utils.Notifications
import com.syveza.tui.utils.ViewUtils
import javax.inject.Inject
import pl.valraren.app.base.BaseBindingFragment2
import pl.valraren.app.base.BaseFragment
import pl.valraren.app.components.common.extensions.stringRes
import pl.valraren.app.listeners.InternetAwareClickListener
import pl.valraren.app.ui.reservationdetails.ReservationDetailsActivity
import pl.valraren.library.repositories.data.api.MyTuiAuthorizedApi
import pl.valraren.library.repositories.data.model.ChangeOwnerReservationDataRequest
import pl.valraren.library.repositories.data.model.ChangeReservationDataResponse
import pl.valraren.library.repositories.domain.model.reservation.CustomBaggage
import retrofit2.Response
import com.syveza.tui.databinding.TwoButtonFormBinding

// binding names this file reads for the generated binding's fields
private val TwoButtonFormBinding.attendantsForm get() = formView

class ReservationManageFragment : BaseBindingFragment2<FragmentReservationManageBinding>() {

    companion object {
        fun newInstance(): BaseFragment {
            return ReservationManageFragment()
        }
    }

    @Inject
    lateinit var myTuiAuthorizedApi: MyTuiAuthorizedApi

    /**
     * Both views are assigned only when bindReservationDetails runs while a context is attached,
     * and ownerUpdateView only when the model has an owner; submitOwnerChange and
     * confirmAttendantsChange read them.
     */
    private lateinit var ownerUpdateView: OwnerUpdateFormView
    private lateinit var attendantsUpdateView: AttendantsUpdateView

    private lateinit var model: ReservationDetailsModel

    /**
     * One callback object is reused for every owner change request, so every outcome path here
     * hides the loading shown in submitOwnerChange before showing a notification.
     */
    private val changeDataCallback = object: ApiCallback<ChangeReservationDataResponse>(
        this@ReservationManageFragment
    ) {
        override fun onResponse(response: Response<ChangeReservationDataResponse>?) {
            super.onResponse(response)
            showGenericError()
        }

        override fun onFailure(t: Throwable?) {
            showGenericError()
        }

        // A successful call hides the loader and shows the success notice under the reservation
        // details title.
        override fun onSuccess(response: Response<ChangeReservationDataResponse>?) {
            reservationActivity?.hideLoading()
            Notifications.show(
                    context,
                    PaymentNotificationType.PROMO,
                    R.string.reservation_details,
                    R.string.notification_changing_reservation_data_success

            );
        }

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_reservation_manage
    }

    /**
     * Clearing the container first keeps repeated bindings from stacking duplicate rows; the
     * participants row is added before the owner row, so it appears above it.
     */
    override fun bindReservationDetails(model: ReservationDetailsModel) {
        this.model = model
        binding.timeLinesContainer.removeAllViews()
        addParticipantEditView(model)
        model.owner?.apply {
            addOwnerEditView(this)
        }

        binding.specialBaggageButton.setOnClickListener {
            reservationActivity?.openSpecialBaggage()
        }
        // A null customBaggage hides the button, as does a status of NOT_APPLICABLE; any other
        // status shows it.
        binding.specialBaggageButton.isVisible =
            model.customBaggage != null && model.customBaggage?.status != CustomBaggage.Status.NOT_APPLICABLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the host activity is missing or has no details yet, nothing is bound here and the
        // rows stay empty.
        reservationActivity?.getReservationDetails()?.let {
            bindReservationDetails(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 5651: owner change confirmation, 5652: participants change confirmation
        if (requestCode == 5651 && resultCode == Activity.RESULT_OK) {
            submitOwnerChange()
        } else if (requestCode == 5652 && resultCode == Activity.RESULT_OK) {
            onParticipantChangeSuccess()
        } else if (requestCode == 5652 && resultCode == 1) {
            onPaymentFailed()
        }
    }

    /**
     * The request carries the owner form's current data plus the bound reservation number;
     * dismissing first clears any notice still on screen before the loader appears.
     */
    private fun submitOwnerChange() {
        showLoading()
        Notifications.dismiss()
        val request: ChangeOwnerReservationDataRequest = ownerUpdateView.ownerData.toRequest(model.reservationNumber)
        myTuiAuthorizedApi.changeOwnerData(request).enqueue(changeDataCallback)
    }

    private fun onPaymentFailed() {
        // Switching to the manage tab first makes the failure notice appear over this screen.
        reservationActivity?.selectTab(ReservationTabManager.ReservationTab.MANAGE)
        showNotification(PaymentNotificationType.CRITICAL, stringRes(this, R.string.mytui_payment_failure))
    }

    private fun onParticipantChangeSuccess() {
        reservationActivity?.selectTab(ReservationTabManager.ReservationTab.MANAGE)
        // If the reservation has no change info or no success message, the tab is still selected
        // but nothing is shown.
        model.changeParticipantsInfoModel?.successMessage?.apply {
            Notifications.showMessage(
                PaymentNotificationType.PROMO,
                this
            )
        }
    }

    /**
     * The model parameter is the owner as bound, captured by both listeners, so every edit is
     * compared against the original data rather than the previous edit.
     */
    private fun addOwnerEditView(model: ReservationOwnerModel) {
        val context = context ?: return
        ownerUpdateView = OwnerUpdateFormView(context).apply {
            ownerData = model
            id = ViewUtils.generateViewId()
            setOnChangedButtonClickListener {
                confirmOwnerChange(context, model)
            }
            setUpdateButtonEnabled(false)
            setOnAnyPropertyChangeListener {
                val changedModel = ReservationChangeModelFactory.createOwnerChangeModel(
                    this, model
                )
                // For example, editing a field and then typing the old value back yields no
                // changes, so the button turns off again.
                this.setUpdateButtonEnabled(changedModel.getAttendantChanges().isNotEmpty())
            }
        }

        binding.timeLinesContainer.addView(createTimeLineView(context,
            R.string.reservation_manage_owner).apply {
            setSubView(ownerUpdateView)
        })
    }

    private fun addParticipantEditView(model: ReservationDetailsModel) {
        val context = context ?: return
        // The button starts disabled and each property change recomputes the change model against
        // model.attendants, enabling it only when at least one attendant differs.
        attendantsUpdateView = AttendantsUpdateView(context).apply {
            id = ViewUtils.generateViewId()
            bindAttendants(model.attendants, model.changeParticipantsInfoModel)
            setUpdateButtonEnabled(false)
            // The confirm click goes through InternetAwareClickListener, which is given the
            // missing-internet message, and only onConnectedClick starts the confirmation.
            setOnChangeDataButtonClickListener(object : InternetAwareClickListener(R.string.error_missing_internet) {
                override fun onConnectedClick(v: View?) {
                    confirmAttendantsChange(this@apply, model, context)
                }
            })
            setOnAnyPropertyChangeListener {
                val changeModel = ReservationChangeModelFactory.createAttendantsChangeModel(
                    this, model.attendants
                )
                this.setUpdateButtonEnabled(
                    changeModel.getAttendantChanges().isNotEmpty()
                )
            }
        }

        binding.timeLinesContainer.addView(createTimeLineView(context, R.string.reservation_manage_participants).apply {
            setSubView(attendantsUpdateView)
        })
    }

    /**
     * Validation runs on the inner form view reached through the binding; if it fails, nothing is
     * opened. The confirm screen gets the change list, the change info model and the full current
     * attendant data together.
     */
    private fun confirmAttendantsChange(
        view: AttendantsUpdateView,
        model: ReservationDetailsModel,
        context: Context
    ) {
        if (view.binding.attendantsForm.validate(true)) {
            val changedModel = ReservationChangeModelFactory.createAttendantsChangeModel(
                view, model.attendants
            )
            val participantsDataModel: ParticipantsChangeDataModel = ParticipantsChangeDataModel(
                model.reservationNumber,
                changedModel,
                model.changeParticipantsInfoModel,
                attendantsUpdateView.getAttendantsData()
            )
            startActivityForResult(
                ActivityWithFragment.createIntent(
                    context,
                    ReservationChangeParticipantsConfirmFragment::class.java.name,
                    ReservationChangeParticipantsConfirmFragment.createArguments(participantsDataModel)
                ),
                5652
            )
        }
    }

    /**
     * Validates the owner form and, only when it passes, opens the confirm screen with the owner
     * change model under request code 5651.
     */
    private fun confirmOwnerChange(context: Context, model: ReservationOwnerModel) {
        if (ownerUpdateView.validate(true)) {
            startActivityForResult(
                ActivityWithFragment.createIntent(
                    context,
                    OwnerConfirmFragment::class.java.name,
                    OwnerConfirmFragment.createArguments(
                        ReservationChangeModelFactory.createOwnerChangeModel(
                            ownerUpdateView, model
                        )
                    )
                ),
                5651
            )
        }
    }

    /**
     * Each row is collapsed and is marked neither first nor last, so its look does not depend on
     * where it sits in the container.
     */
    private fun createTimeLineView(context: Context, title: Int): TimeLineView {
        val view = TimeLineView(context)
        view.isExpanded = false
        view.setFirst(false)
        view.setLast(false)
        view.setTitle(title)
        return view
    }

    /**
     * Used for API failures; it hides the loader before showing the critical notice so the screen
     * is not left blocked.
     */
    private fun showGenericError() {
        reservationActivity?.hideLoading()
        Notifications.show(
            context,
            PaymentNotificationType.CRITICAL,
            R.string.error,
            R.string.error_occurred_try_later
        )
    }
}
