/*
 * Shows the travel documents of one reservation as a list of links, which the user can download
 * one by one or, for normal priority, have sent by e-mail. The arguments from createArguments are
 * read in onViewCreated, and setup then runs in a fixed order. StatusListViewModel supplies the
 * reservation data and the connectivity state, and each emission of either rebuilds the links
 * through bindTravelLinks. ReservationDocumentsViewModel sends the e-mail, and its result drives
 * the progress view and the notifications. Downloads go through TravelDocumentsHelper, which
 * reports back to this fragment through the download callbacks.
 */
package com.syveza.tui.fragment

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.databinding.FragmentMytuiDocumentsInfoBinding
import com.syveza.tui.enums.PaymentNotificationType
import com.syveza.tui.form.FormFieldFactory
import com.syveza.tui.model.ParticipantDocumentsStatus
import com.syveza.tui.model.documents.DocumentType
import com.syveza.tui.model.mytuidashboard.PriorityValue
import com.syveza.tui.model.reservationdetails.DocumentsSectionItem
import com.syveza.tui.model.reservationdetails.LinkDetails
import com.syveza.tui.model.reservationdetails.TravelLinkDetails
import com.syveza.tui.model.reservationlist.StatusFieldType
import com.syveza.tui.network.DocumentsDownloadCallback
import com.syveza.tui.ui.payment.ValidatedEditTextLayout
import com.syveza.tui.ui.reservationdetails.ReservationTravelLinksView
import com.syveza.tui.ui.reservationlist.ReservationListModel
import com.syveza.tui.ui.traveldocuments.TravelDocumentsCallback
import com.syveza.tui.ui.traveldocuments.TravelLinksListener
import com.syveza.tui.utils.KeyboardUtils
import com.syveza.tui.utils.NotificationUtils
import com.syveza.tui.utils.TravelDocumentsHelper
import javax.inject.Inject
import pl.valraren.app.base.BaseBindingFragment
import pl.valraren.app.base.StatusListViewModel
import pl.valraren.app.components.common.extensions.hide
import pl.valraren.app.components.common.extensions.show
import pl.valraren.app.components.common.extensions.visibleIf
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.device.DeviceManager
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Loading
import pl.valraren.app.model.Success
import pl.valraren.app.model.reservation.DocumentsViewModel
import pl.valraren.app.networking.ApiException
import pl.valraren.app.observers.ResourceObserver
import pl.valraren.app.ui.reservationdetails.documents.ReservationDocumentsViewModel
import pl.valraren.library.design.button.ArrowButton
import pl.valraren.library.design.progress.ProgressView
import pl.valraren.library.repositories.data.api.MyTuiAuthorizedApi
import pl.valraren.library.preferences.Preferences as AppPreferences

/**
 * Acts as the links listener of the links view and as the download callback of
 * TravelDocumentsHelper.
 */
class MyTuiDocumentsInfoFragment : BaseBindingFragment<FragmentMytuiDocumentsInfoBinding>(), TravelLinksListener, TravelDocumentsCallback {
    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var myTuiAuthorizedApi: MyTuiAuthorizedApi

    @Inject
    lateinit var deviceManager: DeviceManager

    private var reservationNumber = ""
    private var priorityValue: PriorityValue? = null
    private lateinit var viewModel: StatusListViewModel
    private lateinit var reservationDocumentsViewModel: ReservationDocumentsViewModel
    private var documentsViewModel: DocumentsViewModel? = null

    private lateinit var travelDocumentsHelper: TravelDocumentsHelper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing number becomes an empty string, and a missing or non-PriorityValue priority
        // becomes null, which later hides the e-mail button.
        reservationNumber = arguments?.getString(KEY_RESERVATION_NUMBER) ?: ""
        priorityValue = arguments?.getSerializable(KEY_DOCUMENTS_PRIORITY) as? PriorityValue

        setToolbarTitle()
        // The helper must exist before initViewModels, because its observers call bindTravelLinks,
        // which reads travelDocumentsHelper.
        initTravelLinksHelper()
        setupEmailForm()
        initViewModels()
    }

    override fun getLayoutId() = R.layout.fragment_mytui_documents_info

    private fun initViewModels() {
        // view models are shared with the hosting activity when there is one
        viewModel = (activity as? FragmentActivity)
            ?.let { ViewModelProvider(it, viewModelFactory) }
            ?.run { this[StatusListViewModel::class.java] }
            ?: ViewModelProvider(this, viewModelFactory)[StatusListViewModel::class.java]
        // Uses the same literal key that createArguments writes; the cast fails if the arguments
        // or the source are absent.
        val stSource = requireArguments().getSerializable("KEY_SOURCE") as StatusListViewModel.StatusSource
        viewModel.setSource(stSource)
        viewModel.setReservationNumber(reservationNumber)

        // Resolved the same way as viewModel, so a hosting activity shares one instance across its
        // fragments.
        reservationDocumentsViewModel = (activity as? FragmentActivity)
            ?.let { ViewModelProvider(it, viewModelFactory) }
            ?.run { this[ReservationDocumentsViewModel::class.java] }
            ?: ViewModelProvider(this, viewModelFactory)[ReservationDocumentsViewModel::class.java]


        // Hands the status view model to the layout binding, and the lifecycle owner lets bound
        // LiveData values refresh the views.
        binding.run {
            viewModel = this@MyTuiDocumentsInfoFragment.viewModel
            setLifecycleOwner(this@MyTuiDocumentsInfoFragment)
        }

        // Only a reservation with data replaces documentsViewModel and rebinds; an emission
        // without data keeps the links already shown.
        viewModel.reservation.observe(viewLifecycleOwner, ResourceObserver {
            val storedReservations = it.data
            val reservationData = storedReservations?.data
            if (reservationData != null) {
                documentsViewModel = reservationData.documents
                // A connectivity value that is not yet known counts as offline, so the offline
                // cache is checked.
                bindTravelLinks(reservationNumber, priorityValue, viewModel.networkConnected.value.orFalse())
            }
        })

        reservationDocumentsViewModel.sendDocumentsResult.observe(viewLifecycleOwner, ResourceObserver {
            when (it) {
                is Loading -> requireView().findViewById<ProgressView>(R.id.progress).showProgress()
                is Success -> {
                    requireView().findViewById<ProgressView>(R.id.progress).hideProgress()
                    showSuccessMessage(it.data.response ?: "")
                    // Reloads the reservation after a successful send, and the reservation
                    // observer then rebinds the links.
                    this.viewModel.refresh()
                }
                is ErrorLoading -> {
                    requireView().findViewById<ProgressView>(R.id.progress).hideProgress()
                    // API errors show the server's message, and any other failure shows the
                    // generic retry text.
                    if (it.throwable is ApiException) {
                        showErrorMessage((it.throwable as ApiException).errorMessage)
                    } else {
                        showErrorMessage(context?.getString(R.string.error_occurred_try_later) ?: "")
                    }
                }
            }
        })
        // Rebinds on each connectivity change, so the offline flags follow the network state.
        observeNotNull(viewModel.networkConnected) { isNetworkConnected ->
            bindTravelLinks(reservationNumber, priorityValue, isNetworkConnected.orFalse())
        }
    }

    private fun initTravelLinksHelper() {
        // The fragment is passed as the callback that receives the download progress and errors.
        travelDocumentsHelper = TravelDocumentsHelper(
            context,
            preferences,
            this,
            myTuiAuthorizedApi,
            deviceManager
        )
    }

    private fun setupEmailForm() {
        // Attaches the e-mail validator, title and hint to the address field.
        requireView().findViewById<ValidatedEditTextLayout>(R.id.emailEdt).setup(
            FormFieldFactory.createEmailValidator(context),
            R.string.field_title_email_simple,
            R.string.field_hint_email,
            null
        )

        // The expand button swaps itself for the e-mail form; sending swaps them back.
        requireView().findViewById<ArrowButton>(R.id.emailExpandBtn).setOnClickListener {
            requireView().findViewById<LinearLayout>(R.id.emailContainer).show()
            requireView().findViewById<ArrowButton>(R.id.emailExpandBtn).hide()
        }
        requireView().findViewById<ValidatedEditTextLayout>(R.id.emailEdt).editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Scrolls to the bottom 100 ms after the field gains focus, so the form is brought
                // into view.
                requireView().findViewById<ScrollView>(R.id.scrollView).postDelayed(
                    { requireView().findViewById<ScrollView>(R.id.scrollView).fullScroll(View.FOCUS_DOWN) },
                    100
                )
            }
        }
        requireView().findViewById<ArrowButton>(R.id.sendButton).setOnClickListener {
            // Only a valid address sends; the form then collapses, clears and hides the keyboard,
            // while invalid input leaves it open.
            if (requireView().findViewById<ValidatedEditTextLayout>(R.id.emailEdt).validate(true)) {
                reservationDocumentsViewModel.sendDocuments(requireView().findViewById<ValidatedEditTextLayout>(R.id.emailEdt).text, reservationNumber)
                requireView().findViewById<LinearLayout>(R.id.emailContainer).hide()
                requireView().findViewById<ValidatedEditTextLayout>(R.id.emailEdt).text = emptyString()
                requireView().findViewById<ArrowButton>(R.id.emailExpandBtn).show()
                KeyboardUtils.hideKeyboard(requireView().findViewById<ValidatedEditTextLayout>(R.id.emailEdt))
            }
        }
    }

    private fun bindTravelLinks(reservationNo: String, priorityStatus: PriorityValue?, isNetworkConnected: Boolean = false) {
        // A fresh section item is built on each call, so nothing from the previous binding carries
        // over.
        val documentsData = DocumentsSectionItem()
        // Without documents, or with no context, the description is left unset.
        documentsViewModel?.let { documents ->
            documentsData.setDescription(context?.getString(R.string.docs_info_template, documents.initialText, documents.text) ?: "")
        }
        // The set of links depends on the priority passed from the arguments.
        val linksList = TravelLinkDetails.createTravelLinkDetailsList(requireContext(), priorityStatus)
        linksList.forEach {
            // Online, availableOffline is false without looking at the cache; offline, a document
            // already cached for this reservation and type is flagged available.
            val docType = (it as TravelLinkDetails).type
            /* check the cache only if offline */
            it.availableOffline = if (!isNetworkConnected) travelDocumentsHelper.isAvailableOffline(reservationNo, docType) else false
            // The download time is read whatever the connectivity.
            it.dateTime = travelDocumentsHelper.getDownloadDateTime(reservationNo, docType)
        }
        documentsData.links = linksList

        // sending by e-mail is offered only for normal priority
        requireView().findViewById<ArrowButton>(R.id.emailExpandBtn).visibleIf(priorityStatus == PriorityValue.NORMAL)

        // The listener routes link clicks back to onTravelLinkClick.
        requireView().findViewById<ReservationTravelLinksView>(R.id.reservationTravelLinksView).run {
            bind(reservationNo, documentsData)
            setListener(this@MyTuiDocumentsInfoFragment)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // Only the request code and grant results are passed to the helper, which may be waiting
        // on a storage permission before it downloads.
        travelDocumentsHelper.onRequestPermissionsResult(requestCode, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onTravelLinkClick(reservationNo: String, participantDocumentsStatus: ParticipantDocumentsStatus, type: DocumentType, travelLinkDetails: LinkDetails) {
        // Clears any shown notification before a new download can report its own error.
        dismissNotification()
        travelDocumentsHelper.downloadDocument(this, preferences, reservationNo, type, travelLinkDetails)
    }

    override fun onDownloadStarted() {
        // Uses view? so callbacks that arrive after the view is destroyed do nothing.
        view?.findViewById<ProgressView>(R.id.progress)?.showProgress()
    }

    override fun onDownloadFinished() {
        view?.findViewById<ProgressView>(R.id.progress)?.hideProgress()
    }

    override fun onDownloadError(error: DocumentsDownloadCallback.DocDownloadError, @StringRes errorMsgResId: Int) {
        view?.findViewById<ProgressView>(R.id.progress)?.hideProgress()
        // The message resource comes from the helper and is shown as a critical notification under
        // the download title.
        showNotification(PaymentNotificationType.CRITICAL, R.string.title_download_docs, errorMsgResId)
    }

    /**
     * The title is set only when the context is an ActivityWithFragment; otherwise the call is
     * skipped.
     */
    private fun setToolbarTitle() {
        (context as? ActivityWithFragment)?.setTitleText(getString(R.string.documents_title))
    }

    private fun showSuccessMessage(message: String) {
        // Success messages use the PROMO notification style, and errors use CRITICAL.
        NotificationUtils.show(PaymentNotificationType.PROMO, message)
    }

    private fun showErrorMessage(message: String) {
        NotificationUtils.show(PaymentNotificationType.CRITICAL, message)
    }

    companion object {
        private const val KEY_RESERVATION_NUMBER = "KEY_RESERVATION_NUMBER"
        private const val KEY_DOCUMENTS_PRIORITY = "KEY_DOCUMENTS_PRIORITY"
        private const val KEY_RESERVATION_DOCUMENTS = "KEY_RESERVATION_DOCUMENTS"

        fun createArguments(model: ReservationListModel, source: StatusListViewModel.StatusSource): Bundle =
            Bundle().apply {
                putString(KEY_RESERVATION_NUMBER, model.reservationNumber)
                // The priority is null when the model has no DOCUMENTS status, so the e-mail
                // option stays hidden.
                putSerializable(KEY_DOCUMENTS_PRIORITY,
                    model.statuses[StatusFieldType.DOCUMENTS]?.priority)
                putParcelable(KEY_RESERVATION_DOCUMENTS, model.documents)
                // Read back under this literal key in initViewModels to set the status view
                // model's source.
                putSerializable("KEY_SOURCE", source)
            }
    }
}
