/*
 * Shows the details of one optional trip: gallery, description, highlights, detail and service
 * sections, a passport warning, a price, voucher links and three dropdowns for date, language and
 * hour. newInstance packs the inputs into the arguments Bundle. onViewCreated builds the document
 * helper and then wires the view model, whose trip resource fills the static views. The user's
 * dropdown picks go to the view model, and every formState it emits redraws the dropdowns and
 * prices. onTripSelectedAction either returns the chosen day to the hosting activity and finishes
 * it, or clears the selection, while voucher taps open a summary activity or start a download that
 * reports progress back here.
 */
package pl.valraren.app.ui.facultative

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SimpleAdapter

import androidx.appcompat.widget.ListPopupWindow
import androidx.lifecycle.ViewModelProvider

import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.FacultativeTripDetailsViewBinding
import com.syveza.tui.model.ParticipantDocumentsStatus
import com.syveza.tui.model.documents.DocumentType
import com.syveza.tui.model.reservationdetails.DocumentsSectionItem
import com.syveza.tui.model.reservationdetails.LinkDetails
import com.syveza.tui.model.reservationdetails.SummaryLinkDetails
import com.syveza.tui.model.reservationdetails.TravelLinkDetails
import com.syveza.tui.network.DocumentDownloadCallback
import com.syveza.tui.ui.home.CustomSpinnerView
import com.syveza.tui.ui.reservationdetails.DetailsDocumentsActivity
import com.syveza.tui.utils.TravelDocViewer
import com.syveza.tui.utils.UiUtils

import app.documents.callbacks.DocumentOpenListener
import app.documents.callbacks.TravelDocDownloadListener
import app.modes.NoticeLevel

import dagger.hilt.android.AndroidEntryPoint

import org.jetbrains.anko.dimen

import javax.inject.Inject

import pl.valraren.app.components.R as ComponentsR
import pl.valraren.app.components.common.extensions.gone
import pl.valraren.app.components.common.extensions.invisible
import pl.valraren.app.components.common.extensions.setPaddingLeft
import pl.valraren.app.components.common.extensions.setPaddingRight
import pl.valraren.app.components.common.extensions.setVisible
import pl.valraren.app.components.common.extensions.visible
import pl.valraren.app.components.common.upsells.BulletRowView
import pl.valraren.app.components.facultative.FacultativeTripDetailsSection
import pl.valraren.app.components.facultative.FacultativeTripServicesSection
import pl.valraren.app.components.model.facultativetrips.FacultativeTrip
import pl.valraren.app.components.model.facultativetrips.FacultativeTripAdditionalInfo
import pl.valraren.app.components.model.facultativetrips.FacultativeTripDay
import pl.valraren.app.components.utils.getSpannedTextFromHtml
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.core.extensions.ifNotNullOrEmpty
import pl.valraren.app.device.DeviceManager
import pl.valraren.library.design.R as DesignR
import pl.valraren.library.design.dialog.TextAlertDialog
import pl.valraren.library.design.price.DiscountPriceModel
import pl.valraren.library.preferences.Preferences
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi
import pl.valraren.library.repositories.domain.model.offers.CheckoutViewData

/**
 * These extension properties give the binding's views names that match their role in this screen,
 * so the language dropdown is the binding's roomSpinner and the hour dropdown is travelerSpinner.
 */
private val FacultativeTripDetailsViewBinding.dateSpinnerView get() = dateSpinner
private val FacultativeTripDetailsViewBinding.languageSpinnerView get() = roomSpinner
private val FacultativeTripDetailsViewBinding.hourSpinnerView get() = travelerSpinner
private val FacultativeTripDetailsViewBinding.descriptionReadMoreArrowButton get() = arrowButton
private val FacultativeTripDetailsViewBinding.bulletContainerLinearLayout get() = leftContainer
private val FacultativeTripDetailsViewBinding.recentLowestPriceLabel get() = titleText
private val FacultativeTripDetailsViewBinding.priceView get() = discountPrice
private val FacultativeTripDetailsViewBinding.vouchersContainerFrameLayout get() = overlayLayout

@AndroidEntryPoint
class FacultativeTripDetailsFragment : Hilt_FacultativeTripDetailsFragment<FacultativeTripDetailsViewBinding>(),
        DocumentOpenListener, TravelDocDownloadListener {

    /**
     * The Bundle keys written here must match those read in initFacultativeTripDetailsViewModel,
     * fillFormWithSelectedTripIfAvailable and fillDocumentsFormWithSelectedTripIfAvailable; a
     * renamed key would make a value silently read back as null or 0.
     */
    companion object {
        fun newInstance(facultativeTrip: FacultativeTrip,
                        facultativeTripDay: FacultativeTripDay?,
                        checkoutViewData: CheckoutViewData?,
                        adultsCount: Int,
                        childBirthDates: List<String>,
                        reservationNumber: String?,
                        participantDocumentsStatus: String?)
                : FacultativeTripDetailsFragment {

            return FacultativeTripDetailsFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("KEY_FACULTATIVE_TRIP", facultativeTrip)
                    putParcelable("KEY_FACULTATIVE_TRIP_DAY", facultativeTripDay)
                    putParcelable("KEY_CHECKOUT_VIEW_DATA_RESPONSE", checkoutViewData)
                    putInt("KEY_ADULTS_COUNT", adultsCount)
                    // Bundle only stores string lists as ArrayList, so the birth dates are copied
                    // into one.
                    putStringArrayList("KEY_CHILDREN_BIRTHDAYS", ArrayList(childBirthDates))
                    putString("KEY_RESERVATION_NUMBER", reservationNumber)
                    putString("KEY_PARTICIPANT_DOCUMENTS_STATUS", participantDocumentsStatus)
                }
            }
        }
    }

    /**
     * Scoped to the activity when the fragment is attached, so the activity and fragment can share
     * the instance; otherwise scoped to the fragment itself.
     */
    private lateinit var facultativeTripDetailsViewModel: FacultativeTripDetailsViewModel

    /**
     * Set from trip.isBought in initViews and read by setPrice to keep the price hidden for a trip
     * that is already bought.
     */
    var neverShowPrice = false

    /**
     * Assigned in onViewCreated; onOpenDocuments and onRequestPermissionsResult use it, so calling
     * either before the view exists throws UninitializedPropertyAccessException.
     */
    private lateinit var travelDocumentsHelper: TravelDocViewer

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var myTuiSecuredApi: MyTuiSecuredApi

    @Inject
    lateinit var deviceManager: DeviceManager

    override fun getLayoutId() = AppResources.layout.fragment_facultative_trip_details

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        travelDocumentsHelper = TravelDocViewer(context, preferences, this, myTuiSecuredApi, deviceManager)
        initViewModel()
    }

    private fun initViewModel() {
        // Lets the layout's data-binding expressions observe LiveData in the view model.
        binding.setLifecycleOwner(this)
        facultativeTripDetailsViewModel = (activity?.let {
            ViewModelProvider(it, viewModelFactory)
        } ?: ViewModelProvider(this, viewModelFactory))
                .get(FacultativeTripDetailsViewModel::class.java)
        binding.viewModel = facultativeTripDetailsViewModel

        // A successful trip resource fills the static views; a failed one closes the screen
        // through the activity instead of only showing an error.
        with(facultativeTripDetailsViewModel.facultativeTrip) {
            observeNullResourceSuccess(::initViews)
            observeError(::exitWithError)
        }

        // A failure loading hour options is only shown, and the screen stays open.
        facultativeTripDetailsViewModel.availableTripHourOptions
                .observeError(::showError)

        observeFormState()
        facultativeTripDetailsViewModel.onTripSelectedAction.observe { onTripSelected(it) }
        // Runs after every observer above is attached, so the state produced by init reaches them.
        initFacultativeTripDetailsViewModel()
    }

    private fun initFacultativeTripDetailsViewModel() {
        arguments?.let {
            // A missing trip throws IllegalArgumentException, and a missing birth-date list fails
            // the cast with a NullPointerException; with no arguments at all, init is never
            // called.
            facultativeTripDetailsViewModel.init(requireNotNull(it.getParcelable<FacultativeTrip>("KEY_FACULTATIVE_TRIP")),
                    it.getParcelable("KEY_CHECKOUT_VIEW_DATA_RESPONSE"),
                    it.getInt("KEY_ADULTS_COUNT"),
                    it.getStringArrayList("KEY_CHILDREN_BIRTHDAYS") as ArrayList<String>,
                    it.getString("KEY_RESERVATION_NUMBER"))
        }
    }

    private fun observeFormState() {
        // Each emission first resets all three labels and then reapplies them, so a value that is
        // no longer selected falls back to the default label. The language label reads as
        // unavailable when the state has no language list, while the hour label always resets to
        // the default text.
        facultativeTripDetailsViewModel.formState.observeNonNull { formState ->
            resetSpinnersLabels(showLanguages = formState.getLanguagesForSpinner() != null)
            initDatesSpinner(formState.getDatesForSpinner(), formState.getDisplayableSelectedDate())
            initLanguagesSpinner(formState.getLanguagesForSpinner(), formState.getDisplayableSelectedLanguage())
            initHoursSpinner(formState.getHoursForSpinner(), formState.getDisplayableSelectedHour())
            // Both prices follow the trip day behind the selected hour, and are cleared when no
            // hour is selected.
            setPrice(formState.selectedHour)
            setRecentLowestPrice(formState.selectedHour, formState.isTripDiscounted())
        }
    }

    /**
     * Both error paths go through the activity only when it is a FacultativeTripDetailsActivity;
     * under any other host, the error is dropped.
     */
    internal fun showError(throwable: Throwable) {
        getFacultativeTripDetailsActivity()?.handleError(throwable)
    }

    internal fun exitWithError(throwable: Throwable) {
        getFacultativeTripDetailsActivity()?.exitWithError(throwable)
    }

    private fun getFacultativeTripDetailsActivity(): FacultativeTripDetailsActivity? {
        return activity as? FacultativeTripDetailsActivity
    }

    /**
     * The selected day is pushed into the view model before the voucher section is built from the
     * same argument.
     */
    internal fun initViews(trip: FacultativeTrip) {
        initGalleryView(trip)
        setDescription(trip)
        setHighlights(trip)
        setDetails(trip)
        setIncludedServices(trip)
        setPassportRequiredText(trip)
        fillFormWithSelectedTripIfAvailable()
        fillDocumentsFormWithSelectedTripIfAvailable(trip)
        neverShowPrice = trip.isBought
    }

    private fun fillFormWithSelectedTripIfAvailable() {
        arguments?.let {
            val selectedTrip: FacultativeTripDay? = it.getParcelable("KEY_FACULTATIVE_TRIP_DAY")
            setSelectedTripDay(selectedTrip)
        }
    }

    private fun resetSpinnersLabels(showLanguages: Boolean = true, showHours: Boolean = true) {
        binding.dateSpinnerView.setText(AppResources.string.spinnerDefaultLabel)
        binding.languageSpinnerView.setText(if (showLanguages) AppResources.string.spinnerDefaultLabel else AppResources.string.spinnerUnavailableLabel)
        binding.hourSpinnerView.setText(if (showHours) AppResources.string.spinnerDefaultLabel else AppResources.string.spinnerUnavailableLabel)
    }

    private fun initDatesSpinner(availableDates: List<String>?, selectedDate: String?) =
            initSpinner(binding.dateSpinnerView, availableDates, selectedDate)

    private fun initLanguagesSpinner(availableLanguages: List<String>?, selectedLanguage: String?) =
            initSpinner(binding.languageSpinnerView, availableLanguages, selectedLanguage)

    private fun initHoursSpinner(availableHours: List<String>?, selectedHour: String?) =
            initSpinner(binding.hourSpinnerView, availableHours, selectedHour)

    /**
     * An empty or null list disables the dropdown and removes its click handler. A null
     * selectedValue leaves whatever label resetSpinnersLabels wrote.
     */
    private fun initSpinner(spinner: CustomSpinnerView, items: List<String>?, selectedValue: String?) {
        if (items.isNullOrEmpty()) {
            spinner.setOnClickListener(null)
            spinner.forceDisabled = true
            spinner.isEnabled = false
        } else {
            spinner.forceDisabled = false
            spinner.isEnabled = true
            if (items.isNotEmpty()) {
                spinner.setOnClickListener { showDropDown(spinner, items) }
            } else {
                spinner.setOnClickListener(null)
            }
        }
        selectedValue?.let {
            spinner.setText(it)
        }
    }

    /**
     * The form is only updated for a non-null day, but the selection is always passed on, so null
     * clears it.
     */
    private fun setSelectedTripDay(tripDay: FacultativeTripDay?) {
        tripDay?.let {
            facultativeTripDetailsViewModel.updateFormState(it)
        }
        facultativeTripDetailsViewModel.setSelectedTripDay(tripDay)
    }

    /**
     * The label shows only when the trip is discounted and both topPriceLabel and topPrice are
     * present. For example, a discounted day with a null topPrice hides the label.
     */
    private fun setRecentLowestPrice(tripDay: FacultativeTripDay?, isTripDiscounted: Boolean) {
        with(binding.recentLowestPriceLabel) {
            tripDay?.let {
                if (isTripDiscounted && it.topPriceLabel != null && it.topPrice != null) {
                    setText(getString(AppResources.string.recentLowestPriceFormat,
                            it.topPriceLabel,
                            it.topPrice))
                    visible()
                } else {
                    gone()
                }
            } ?: gone()
        }
    }

    private fun onDateSelected(date: String) {
        binding.dateSpinnerView.setText(date)
        facultativeTripDetailsViewModel.onDateSelected(date)
    }

    private fun onLanguageSelected(language: String) {
        binding.languageSpinnerView.setText(language)
        facultativeTripDetailsViewModel.onLanguageSelected(language)
    }

    private fun onTimeSelected(hour: String) {
        binding.hourSpinnerView.setText(hour)
        facultativeTripDetailsViewModel.onHourSelected(hour)
    }

    /**
     * For a non-null day, the result carries the view model's current selectedTrip rather than the
     * emitted value, and it carries no extra when that is null. The activity then finishes. A null
     * emission only clears the selection.
     */
    private fun onTripSelected(tripDay: FacultativeTripDay?) {
        tripDay?.let {
            activity?.let {
                val resultIntent = Intent()
                facultativeTripDetailsViewModel.selectedTrip.value?.let {
                    resultIntent.putExtra("KEY_FACULTATIVE_TRIP_DAY", it)
                }
                it.setResult(Activity.RESULT_OK, resultIntent)
            }
            activity?.finish()
        } ?: run {
            reset()
        }
    }

    private fun reset() {
        facultativeTripDetailsViewModel.setSelectedTripDay(null)
    }

    /**
     * Rows are built from data in the same order, so the clicked index maps straight back into
     * data. For example, with hours ["10:00", "14:00"], tapping row 1 calls
     * onTimeSelected("14:00"). The anchor view decides which handler runs.
     */
    private fun showDropDown(view: View, data: List<String>) {
        with (ListPopupWindow(view.context)) {
            anchorView = view
            width = view.width
            isModal = true

            val dataMap = data.map {
                mapOf("LABEL" to it)
            }
            setAdapter(initSimpleAdapter(dataMap.toList()))

            setOnItemClickListener { _, _, i, _ ->
                when (view){
                    binding.dateSpinnerView -> {
                        onDateSelected(data[i])
                    }
                    binding.languageSpinnerView -> {
                        onLanguageSelected(data[i])
                    }
                    binding.hourSpinnerView -> {
                        onTimeSelected(data[i])
                    }
                }
                dismiss()
            }
            show()
        }
    }

    /**
     * The "LABEL" key connects each row's map to the text1 view of the platform's simple list row.
     */
    private fun initSimpleAdapter(dataMap: List<Map<String, String>>): SimpleAdapter {
        return SimpleAdapter(view?.context, dataMap, android.R.layout.simple_list_item_1,
                arrayOf("LABEL"), intArrayOf(android.R.id.text1))
    }

    /**
     * Truncation is checked in post, after layout has measured the text. A maxLines of
     * Int.MAX_VALUE marks the expanded state, so the arrow toggles between expanding and
     * collapsing.
     */
    private fun setDescription(trip: FacultativeTrip) {
        binding.descriptionText.setText(trip.description)
        binding.descriptionText.post {
            if (UiUtils.isTextTruncated(binding.descriptionText)) {
                binding.descriptionReadMoreArrowButton.visible()
                binding.descriptionReadMoreArrowButton.setOnClickListener {
                    if (binding.descriptionText.maxLines < Int.MAX_VALUE) {
                        expandDescription()
                    } else {
                        collapseDescription()
                    }
                }
            } else {
                binding.descriptionReadMoreArrowButton.gone()
            }
        }
    }

    /**
     * Earlier rows are removed first. The container is made visible only when at least one
     * highlight exists; with an empty list its visibility is left as it was.
     */
    private fun setHighlights(trip: FacultativeTrip) {
        context?.let {
            binding.bulletContainerLinearLayout.removeAllViews()
            trip.highlights.forEach { text ->
                binding.bulletContainerLinearLayout.addView(BulletRowView(it).apply {
                    this.text = text
                    textColorRes = DesignR.color.form_info_text
                    bulletDrawableRes = AppResources.drawable.bullet_icon
                    setPaddingLeft(0)
                    setTexSize(AppResources.dimen.highlightTextSize)
                    setTextBold(true)
                })
                binding.bulletContainerLinearLayout.visible()
            }
        }
    }

    /**
     * Sections are appended to detailsContainer, and their backgrounds alternate by index: index 0
     * gets calendar_header_background, 1 gets white, 2 gets calendar_header_background again.
     * Missing titles or texts become empty strings.
     */
    private fun setDetails(trip: FacultativeTrip) {
        context?.let {
            trip.additionalInfo.forEachIndexed { i, model ->
                val detailsSection = FacultativeTripDetailsSection(it)
                detailsSection.setLabel(model.title ?: "")
                detailsSection.setContent(getSpannedTextFromHtml(model.text ?: ""))
                setTooltip(detailsSection, model)
                detailsSection.setBackgroundResource(if (i % 2 == 1) DesignR.color.white else DesignR.color.calendar_header_background)
                val offerNestedScrollPadding = requireActivity().dimen(AppResources.dimen.offerNestedScrollPadding)
                detailsSection.setPaddingLeft(offerNestedScrollPadding)
                detailsSection.setPaddingRight(offerNestedScrollPadding)
                binding.detailsContainer.addView(detailsSection)
            }
        }
    }

    /**
     * With no tooltip text, the function returns before any tooltip action is attached to the
     * section.
     */
    private fun setTooltip(detailsSection: FacultativeTripDetailsSection, model: FacultativeTripAdditionalInfo) {
        context?.let { context ->
            val tooltip = model.tooltip ?: return

            detailsSection.setTooltip {
                // The dialog is shown first and then given its title and HTML-parsed text.
                TextAlertDialog(context).apply {
                    show()
                    setTitle(model.title)
                    setText(getSpannedTextFromHtml(tooltip))
                }
            }
        }
    }

    /**
     * The services section is added only when the trip has at least one included or not-included
     * item.
     */
    private fun setIncludedServices(trip: FacultativeTrip) {
        context?.let { context ->
            if (trip.included.isNotEmpty() || trip.notIncluded.isNotEmpty()) {
                val servicesSection = FacultativeTripServicesSection(context)
                servicesSection.setLabel(ComponentsR.string.services)
                servicesSection.setIncluded(trip.included)
                servicesSection.setExcluded(trip.notIncluded)
                val offerNestedScrollPadding = requireActivity().dimen(AppResources.dimen.offerNestedScrollPadding)
                servicesSection.setPaddingLeft(offerNestedScrollPadding)
                servicesSection.setPaddingRight(offerNestedScrollPadding)
                binding.detailsContainer.addView(servicesSection)
            }
        }
    }

    /**
     * The warning is only ever shown here, never hidden, so its default visibility comes from the
     * layout.
     */
    private fun setPassportRequiredText(trip: FacultativeTrip) {
        trip.passportRequiredText.ifNotNullOrEmpty {
            binding.warningText.setText(it)
            binding.warningText.visible()
        }
    }

    /**
     * The gallery holds just the trip's single image, so the image counter is hidden.
     */
    private fun initGalleryView(facultativeTrip: FacultativeTrip) {
        binding.slideGallery.setImages(listOf(facultativeTrip.imageUrl), facultativeTrip.name)
        binding.slideGallery.setNumberVisible(false)
    }

    private fun expandDescription() {
        binding.descriptionText.maxLines = Int.MAX_VALUE
        binding.descriptionReadMoreArrowButton.setText(AppResources.string.collapseDescriptionLabel)
    }

    private fun collapseDescription() {
        // The collapsed line count comes from an integer resource rather than a constant.
        binding.descriptionText.maxLines = resources.getInteger(AppResources.integer.descriptionCollapsedMaxLines)
        binding.descriptionReadMoreArrowButton.setText(AppResources.string.expandDescriptionLabel)
    }

    /**
     * Returns null when the fragment has no context. A null day makes the price invisible, which
     * keeps its space. A day without a price leaves the visibility unchanged, and otherwise the
     * price shows unless neverShowPrice is set.
     */
    private fun setPrice(trip: FacultativeTripDay?): Unit? = context?.let { context ->
        with(binding.priceView) {
            trip?.let { tripParam ->
                tripParam.price?.let { price ->
                    setPriceModel(
                            DiscountPriceModel(
                                    originalPrice = price.toDouble(),
                                    priceLabel = context.getString(ComponentsR.string.offer_person_label_for_all),
                                    discountPrice = tripParam.discount.price,
                                    discountCode = tripParam.discount.code,
                                    discountLabel = tripParam.discount.label,
                                    discountMessage = tripParam.discount.message
                            )
                    )
                    visibility = if (neverShowPrice) View.GONE else View.VISIBLE
                }
            } ?: invisible()
        }
    }

    /**
     * Summary links open the documents list activity, titled with the name of the currently loaded
     * trip; any other link type is downloaded through the helper.
     */
    override fun onOpenDocuments(reservationNo: String?,
                                 participantDocumentsStatus: ParticipantDocumentsStatus,
                                 type: DocumentType?,
                                 linkDetails: LinkDetails?) {
        if (linkDetails is SummaryLinkDetails) {
            requireContext().startActivity(DetailsDocumentsActivity.Companion.createIntent(requireContext(),
                reservationNo,
                linkDetails.links,
                facultativeTripDetailsViewModel.facultativeTrip.value?.data?.name,
                participantDocumentsStatus
            ))
        } else {
            travelDocumentsHelper.downloadDocument(this, preferences, reservationNo, type, linkDetails)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // The permission result is forwarded to the helper so that a download waiting on storage
        // permission can carry on.
        travelDocumentsHelper.onPermissionResult(requestCode, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * Builds one voucher link per URL of the selected day, each labelled with the trip name. Two
     * or more URLs show a summary built from the raw URL list, and exactly one shows a documents
     * row with the participant status. Without a selected day or any URLs, the section stays as
     * the layout defines it.
     */
    private fun fillDocumentsFormWithSelectedTripIfAvailable(trip: FacultativeTrip) {
        arguments?.let {
            val selectedTrip: FacultativeTripDay? = it.getParcelable("KEY_FACULTATIVE_TRIP_DAY")
            val reservationNumber = it.getString("KEY_RESERVATION_NUMBER")
            val linkDetails = (selectedTrip?.voucherUrls ?: listOf()).map { url ->
                TravelLinkDetails().apply {
                    this.url = url
                    label = trip.name
                    type = DocumentType.VOUCHER
                    isAvailable = true
                }
            }
            if (linkDetails.isNotEmpty() && selectedTrip != null) {
                binding.vouchersContainerFrameLayout.visible()
                if (linkDetails.size > 1) {
                    // A missing reservation number is passed as an empty string.
                    binding.travelLinks.showSummaryLinks(reservationNumber ?: "", SummaryLinkDetails().apply {
                        setLinks(selectedTrip.voucherUrls)
                    })
                } else {
                    binding.travelLinks.showDocumentsWithStatus(
                        reservationNumber ?: "",
                        requireArguments().getString("KEY_PARTICIPANT_DOCUMENTS_STATUS") ?: "",
                        DocumentsSectionItem().apply {
                            description = emptyString()
                            links = linkDetails
                        }
                    )
                }
                binding.travelLinks.getEmailExpandArrowButton.setVisible(false)
                // Taps on these links arrive back in onOpenDocuments.
                binding.travelLinks.listener = this
            }
        }
    }

    /**
     * The helper calls the download start and finish callbacks, which drive the progress
     * indicator.
     */
    override fun onTravelDocDownloadStart() {
        binding.progressView.progress()
    }

    override fun onTravelDocDownloadFinished() {
        binding.progressView.stop()
    }

    /**
     * A failed download stops the progress indicator and shows a critical notice using the message
     * resource the helper supplies.
     */
    override fun onTravelDocDownloadFailed(error: DocumentDownloadCallback.DownloadError?, errorMsgResId: Int) {
        binding.progressView.stop()
        showNotification(NoticeLevel.CRITICAL, AppResources.string.documentDownloadErrorTitle, errorMsgResId)
    }
}
