/*
 * Builds the manage tab of a reservation: an attendants edit section, an owner data section when
 * the model has an owner, and buttons for special baggage and special requests. onLoaded keeps the
 * model and rebuilds the header sections on every load. Each form enables its update button only
 * while ReservationChangeDiffer finds changes against the loaded data; tapping it validates the
 * form and opens a confirmation screen for a result. onActivityResult then either sends the owner
 * update through myTuiSecuredApi, with ownerUpdateCallback posting the outcome, or refreshes the
 * host's reservation and posts an attendants notice.
 */
package com.syveza.tui.fragment.reservations

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import com.syveza.tui.R as AppResources
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.activity.ReservationDetailsTabAdapter
import com.syveza.tui.databinding.ContentLayoutBinding
import app.modes.NoticeLevel
import com.syveza.tui.fragment.reservations.changeparticipants.ReservationChangeParticipantsConfirmFragment
import com.syveza.tui.model.reservationdetails.ParticipantsChangeDataModel
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import com.syveza.tui.model.reservationdetails.ReservationOwnerModel
import com.syveza.tui.network.WeakCallback
import com.syveza.tui.ui.TimeLineView
import com.syveza.tui.ui.reservationdetails.manage.AttendantsUpdateView
import com.syveza.tui.ui.reservationdetails.manage.OwnerUpdateFormView
import com.syveza.tui.ui.reservationdetails.manage.ReservationChangeDiffer
import com.syveza.tui.utils.StickyEventPoster
import com.syveza.tui.utils.UiUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.app.base.BaseFragment
import pl.valraren.app.components.common.extensions.string
import pl.valraren.app.core.Constants
import pl.valraren.app.core.extensions.orTrue
import pl.valraren.app.ui.reservationdetails.LegacyReservationDetailsActivity
import pl.valraren.app.utils.NetworkRequiredClickListener
import pl.valraren.feature.reservation.details.specialrequest.SpecialRequestsActivity
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi
import pl.valraren.library.repositories.data.model.ChangeReservationDataResponse
import pl.valraren.library.repositories.domain.model.reservation.CustomBaggage
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SpecialRequestConfiguration
import retrofit2.Response

// binding names this file reads for the generated binding's fields
private val ContentLayoutBinding.form get() = root.findViewById<com.syveza.tui.ui.reservationdetails.manage.AttendantsUpdateView>(AppResources.id.form)
/**
 * Each read calls findViewById on the binding's root, so the lookup is repeated on every access.
 */
private val ContentLayoutBinding.specialBaggageButton get() = root.findViewById<pl.valraren.library.design.button.ArrowButton>(AppResources.id.specialBaggageButton)
private val ContentLayoutBinding.specialRequestButton get() = root.findViewById<pl.valraren.library.design.button.ArrowButton>(AppResources.id.specialRequestButton)

@AndroidEntryPoint
class ManageReservationFragment : Hilt_ManageReservationFragment() {

    @Inject
    lateinit var myTuiSecuredApi: MyTuiSecuredApi
    // Set only when the loaded model has an owner; startOwnerChange and submitOwnerChange read it,
    // and both are reached only through that owner section.
    private lateinit var ownerUpdateView: OwnerUpdateFormView
    private lateinit var attendantsUpdateView: AttendantsUpdateView
    // Stored by onLoaded; the special request callback, the attendants success path and
    // submitOwnerChange all read it, so they need a load to have happened first.
    private lateinit var model: ReservationDetailsModel

    // Registered as a field initializer, so it exists before the fragment is created. Only
    // RESULT_OK refreshes the MANAGE section and shows the configured success text, which becomes
    // an empty string when the configuration or message is null.
    private val specialRequestLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                (requireActivity() as? LegacyReservationDetailsActivity)?.refreshReservation(
                    ReservationDetailsTabAdapter.Section.MANAGE
                )

                showNotification(
                    NoticeLevel.PROMO,
                    model.specialRequestConfiguration?.notificationSuccessMessage.orEmpty()
                )
            }
        }

    override fun getLayoutId() = AppResources.layout.fragment_manage_reservation

    /**
     * REQUEST_RESERVATION_CHANGE_OWNER returns from ReservationChangeConfirmFragment and
     * REQUEST_RESERVATION_CHANGE_ATTENDANTS from ReservationChangeParticipantsConfirmFragment.
     * Other result codes for the owner change, and RESULT_CANCELED for the participants change,
     * are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == Constants.REQUEST_RESERVATION_CHANGE_OWNER && resultCode == Activity.RESULT_OK) {
            submitOwnerChange()
        } else if (requestCode == Constants.REQUEST_RESERVATION_CHANGE_ATTENDANTS && resultCode == Activity.RESULT_OK) {
            onAttendantsChangeSucceeded()
        } else if (requestCode == Constants.REQUEST_RESERVATION_CHANGE_ATTENDANTS && resultCode == Activity.RESULT_FIRST_USER) {
            onAttendantsChangeFailed()
        }
    }

    override fun onLoaded(model: ReservationDetailsModel) {
        // True only for a non-null customBaggage whose status is not NOT_APPLICABLE; a null
        // customBaggage hides both the baggage button and the divider.
        val showAddBaggageQuestion =
            model.customBaggage != null && model.customBaggage?.status != CustomBaggage.Status.NOT_APPLICABLE
        this.model = model
        // Clears sections from an earlier load so a repeated onLoaded does not stack duplicates.
        // Attendants are added before owner, which fixes their order on screen.
        binding.headerLayout.removeAllViews()

        addAttendantsSection(model)
        model.owner?.let { owner -> addOwnerSection(owner, model.changeOwnerDataEnabled.orTrue()) }


        binding.specialBaggageButton.setOnClickListener {
            (requireActivity() as? LegacyReservationDetailsActivity)?.openSpecialBaggage()
        }
        binding.specialBaggageButton.isVisible = showAddBaggageQuestion
        binding.dividerView.isVisible = showAddBaggageQuestion

        // bindSpecialRequestButton returns Unit, which is non-null, so the run block fires only
        // when the configuration is null or canAddSpecialRequest rejects it. The visible path
        // never sets isVisible, so it keeps whatever state the view already has.
        model.specialRequestConfiguration
            ?.takeIf { canAddSpecialRequest(it) }
            ?.let { bindSpecialRequestButton(model.reservationNumber) }
            ?: run { binding.specialRequestButton.isVisible = false }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? LegacyReservationDetailsActivity)?.model?.let {
            onLoaded(it)
        }
    }

    private fun addOwnerSection(
        owner: ReservationOwnerModel,
        changeOwnerDataEnabled: Boolean
    ) {

        // The update button starts disabled. Every property change diffs the form against the
        // original owner and enables the button only when there are attendantChanges;
        // setFormEnabled then applies the model's edit flag.
        ownerUpdateView = OwnerUpdateFormView(requireActivity()).apply {
            setOwnerData(owner)
            id = UiUtils.generateId()
            setOnChangedButtonClickListener { startOwnerChange(owner) }
            setUpdateButtonEnabled(false)
            onAnyPropertyChangeListener = {
                this@apply.setUpdateButtonEnabled(
                    ReservationChangeDiffer.ownerChanges(
                        this@apply, owner
                    ).attendantChanges.isNotEmpty())
            }
            setFormEnabled(changeOwnerDataEnabled)
        }
        val timeLine =
            createTimeLineView(AppResources.string.ownerDataTitle).apply {
                subView = ownerUpdateView
            }

        binding.headerLayout.addView(
            timeLine
        )

    }

    private fun addAttendantsSection(model: ReservationDetailsModel) {
        // Same pattern as the owner section, with changes diffed against model.attendants. The
        // click is handled through NetworkRequiredClickListener, which calls onClickWithNetwork
        // and supplies networkRequiredMessage.
        attendantsUpdateView = AttendantsUpdateView(requireActivity()).apply {
            id = UiUtils.generateId()
            bindAttendants(
                model.attendants,
                model.changeParticipantsInfoModel
            )
            setUpdateButtonEnabled(false)
            setOnChangeDataButtonClickListener(
                object : NetworkRequiredClickListener(AppResources.string.networkRequiredMessage) {
                    override fun onClickWithNetwork(v: View?) {
                        startAttendantsChange(
                            this@apply,
                            model
                        )
                    }
                })
            onAnyPropertyChangeListener = {
                this@apply.setUpdateButtonEnabled(
                    ReservationChangeDiffer.attendantsChanges(
                        this@apply, model.attendants
                    ).attendantChanges.isNotEmpty())
            }
        }
        val line =
            createTimeLineView(AppResources.string.attendantsDataTitle).apply {
                subView = attendantsUpdateView
            }
        binding.headerLayout.addView(line)
    }

    // The reservation number is captured when the button is bound and sent under the
    // RESERVATION_NUMBER extra. The result comes back to specialRequestLauncher.
    private fun bindSpecialRequestButton(reservationNumber: String) {
        binding.specialRequestButton.setOnClickListener {
            val intent = Intent(requireContext(), SpecialRequestsActivity::class.java).apply {
                putExtra("RESERVATION_NUMBER", reservationNumber)
            }

            specialRequestLauncher.launch(intent)
        }
    }


    private fun canAddSpecialRequest(specialRequestConfig: SpecialRequestConfiguration): Boolean {
        // Allowed when new requests are permitted or earlier requests have text to show; with
        // newSpecialRequestAllowed false and an empty alreadySentRequestsText, the result is false
        // and the button is hidden.
        return specialRequestConfig.newSpecialRequestAllowed || (specialRequestConfig.alreadySentRequestsText.length > 0)

    }

    // Each section is wrapped in a collapsed TimeLineView that is not marked first and has its
    // axis hidden.
    private fun createTimeLineView(title: Int) =
        TimeLineView(requireActivity()).apply {
            setExpanded(false)
            setFirst(false)
            applyAxisVisibility(false)
            setTitle(title)
        }

    private fun startAttendantsChange(
        attendantsView: AttendantsUpdateView,
        model: ReservationDetailsModel
    ) {
        // Nothing happens unless validation passes. The diff uses the view passed in, while the
        // attendant data is read from attendantsUpdateView; both are the same instance, because
        // the click listener passes the view that the field holds.
        if (attendantsView.binding.formView.validate(true)) {
            val changeModel = ReservationChangeDiffer
                .attendantsChanges(attendantsView, model.attendants)
            val participantsChangeDataModel = ParticipantsChangeDataModel(
                model.reservationNumber,
                changeModel,
                model.changeParticipantsInfoModel,
                attendantsUpdateView.getAttendantsData()
            )
            val args =
                ReservationChangeParticipantsConfirmFragment.toBundle(participantsChangeDataModel)
            // The request code routes the confirmation screen's result back to onActivityResult's
            // attendants branches.
            startActivityForResult(
                ActivityWithFragment.createIntent(
                    requireActivity(),
                    ReservationChangeParticipantsConfirmFragment::class.java.name,
                    args
                ),
                Constants.REQUEST_RESERVATION_CHANGE_ATTENDANTS
            )
        }
    }

    private fun startOwnerChange(owner: ReservationOwnerModel) {
        // The owner form is validated and then diffed against the original owner. The result of
        // ReservationChangeConfirmFragment.newInstance is passed to createIntent as the args, and
        // REQUEST_RESERVATION_CHANGE_OWNER routes a RESULT_OK back to submitOwnerChange.
        if (ownerUpdateView.validate(true)) {
            val changes = ReservationChangeDiffer.ownerChanges(ownerUpdateView, owner)
            val args = ReservationChangeConfirmFragment.newInstance(changes)
            startActivityForResult(
                ActivityWithFragment.createIntent(
                    requireActivity(),
                    ReservationChangeConfirmFragment::class.java.name,
                    args
                ),
                Constants.REQUEST_RESERVATION_CHANGE_OWNER
            )
        }
    }

    // Even on failure the MANAGE section is refreshed, so the form shows the server's current data
    // alongside the critical notice.
    private fun onAttendantsChangeFailed() {
        (requireActivity() as? LegacyReservationDetailsActivity)?.refreshReservation(ReservationDetailsTabAdapter.Section.MANAGE)
        showNotification(NoticeLevel.CRITICAL, string(AppResources.string.attendantsChangeFailedMessage))
    }

    private fun onAttendantsChangeSucceeded() {
        (requireActivity() as? LegacyReservationDetailsActivity)?.refreshReservation(ReservationDetailsTabAdapter.Section.MANAGE)
        // A success notice is posted only when the model carries a success message; otherwise only
        // the refresh happens.
        model.changeParticipantsInfoModel?.successMessage?.let {
            StickyEventPoster.postMessageText(
                NoticeLevel.PROMO,
                it
            )
        }
    }

    // Shared by the error and failure paths of ownerUpdateCallback. It hides the host's progress
    // bar and posts a two-part critical message.
    private fun showChangeError() {
        (requireActivity() as? LegacyReservationDetailsActivity)?.hideProgressBar()
        StickyEventPoster.postTwoPartMessage(
            requireActivity(),
            NoticeLevel.CRITICAL,
            AppResources.string.changeErrorTitle,
            AppResources.string.changeErrorMessage
        )
    }

    // onError calls super before showing the error, but onFail does not. onSuccess does not
    // inspect the response body; it only hides the progress bar and posts the success message.
    private val ownerUpdateCallback = object : WeakCallback<ChangeReservationDataResponse>(this) {
        override fun onError(response: Response<ChangeReservationDataResponse>?) {
            super.onError(response)
            showChangeError()
        }

        override fun onFail(t: Throwable?) {
            showChangeError()
        }

        override fun onSuccess(response: Response<ChangeReservationDataResponse>?) {
            (requireActivity() as? LegacyReservationDetailsActivity)?.hideProgressBar()
            StickyEventPoster.postTwoPartMessage(
                requireActivity(),
                NoticeLevel.PROMO,
                AppResources.string.ownerUpdateSuccessTitle,
                AppResources.string.ownerUpdateSuccessMessage
            )
        }
    }

    private fun submitOwnerChange() {
        // The progress bar is shown and the update event posted before the request is enqueued.
        // The request is built from the owner form's current data and the stored reservation
        // number, so both lateinit fields must already be set.
        showProgressBar()
        StickyEventPoster.postUpdateEvent()
        myTuiSecuredApi.updateOwner(ownerUpdateView.ownerData.toRequest(model.reservationNumber))
            .enqueue(ownerUpdateCallback)
    }


    companion object {

        /**
         * The fragment is returned as BaseFragment, so callers see only that type.
         */
        fun newInstance(): BaseFragment {
            return ManageReservationFragment()
        }

    }

}
