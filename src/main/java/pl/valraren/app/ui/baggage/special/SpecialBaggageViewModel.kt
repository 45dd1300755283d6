/*
 * Drives a special-baggage form: it loads a reservation, turns its custom baggage data into a list
 * of baggage items plus a footer, tracks which traveler each item claims, validates the pickers
 * and submits the selection. init starts the load, and onSuccess must run before any other
 * handler, because almost every helper reads the lateinit customBaggage and formData. All UI state
 * lives in one SpecialBaggageViewState that each handler copies and replaces. selectedParticipants
 * mirrors the traveler choice per item index, so every traveler picker offers only unclaimed
 * travelers. Submission maps the state to SetBaggageUseCase.Params and reports the outcome through
 * one-shot events.
 */
package pl.valraren.app.ui.baggage.special

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.syveza.tui.R as AppResources
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.valraren.app.core.BaseViewModel
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.core.extensions.orTrue
import pl.valraren.app.repositories.NetworkStateRepository
import pl.valraren.app.ui.baggage.special.adapter.SpecialBaggageListItem
import pl.valraren.app.ui.baggage.special.adapter.SpecialBaggageListItem.Baggage
import pl.valraren.app.ui.baggage.special.adapter.SpecialBaggageListItem.ButtonsFooter
import pl.valraren.app.ui.baggage.special.adapter.SpecialBaggageListItem.SelectItem
import pl.valraren.app.ui.baggage.special.domain.SetBaggageUseCase
import pl.valraren.app.ui.reservationdetails.ReservationDetailsRepository
import pl.valraren.app.viewmodel.SingleLiveEvent
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.design.ValidationStatus
import pl.valraren.library.design.ValidationStatus.Failed
import pl.valraren.library.design.ValidationStatus.Valid
import pl.valraren.library.repositories.domain.model.reservation.CustomBaggage
import pl.valraren.library.repositories.domain.model.reservation.CustomBaggage.Status.DISABLED
import pl.valraren.library.repositories.domain.model.reservation.CustomBaggageFormData
import pl.valraren.library.repositories.domain.model.reservation.SelectedBaggageData
import timber.log.Timber

/**
 * The private item and footer handlers are reached only through the lambdas built in
 * getEmptyBaggageItem, getTransferItem and getFooter, which are stored in the view state.
 */
class SpecialBaggageViewModel @Inject constructor(
    private val resourceResolver: StringResourceResolver,
    private val reservationRepository: ReservationDetailsRepository,
    private val networkStateRepository: NetworkStateRepository,
    private val setBaggageUseCase: SetBaggageUseCase,
    private val mapper: CustomBaggageListItemMapper,
) : BaseViewModel() {

    /**
     * Set in init and read only when the form is mapped for sending.
     */
    private lateinit var reservationNumber: String
    /**
     * Both assigned only in onSuccess, when the reservation carries custom baggage with form data;
     * reading them earlier throws UninitializedPropertyAccessException, which covers help texts,
     * tooltips, participant lists and the footer.
     */
    private lateinit var formData: CustomBaggageFormData
    private lateinit var customBaggage: CustomBaggage

    // Baggage item index to the id of the traveler selected in it
    private var selectedParticipants: MutableMap<Int, String> = mutableMapOf()

    /**
     * Screen events: scrollToBaggage carries the baggageId of the first invalid item, and
     * showQuantityDialog carries the tooltip text.
     */
    val loadingErrorEvent = SingleLiveEvent<Unit>()
    val scrollToBaggage = SingleLiveEvent<Int>()
    val showQuantityDialog = SingleLiveEvent<String>()
    val noNetworkEvent = SingleLiveEvent<Unit>()
    val sendingErrorEvent = SingleLiveEvent<Unit>()
    val sendingSuccessEvent = SingleLiveEvent<Unit>()

    /**
     * Starts from INITIAL, so the ?.copy calls below have a base to copy from.
     */
    private val _viewState = MutableLiveData(SpecialBaggageViewState.INITIAL)
    val viewState: LiveData<SpecialBaggageViewState> get() = _viewState

    /**
     * Records the reservation number that mapToDomain needs later, then collects the refreshed
     * reservation LiveData as a flow inside viewModelScope, handing this view model to
     * ReservationDetailsCollector; the collection stops when that scope is cancelled.
     */
    fun init(reservationNo: String) = viewModelScope.launch {
        reservationNumber = reservationNo
        reservationRepository.refreshReservation(reservationNo)
            .asFlow()
            .collect(ReservationDetailsCollector<Any>(this@SpecialBaggageViewModel))
    }

    /**
     * Also the fallback in onSuccess when the custom baggage or its form data is missing; it
     * clears the spinner as well.
     */
    fun onLoadingError() {
        loadingErrorEvent.call()
        showLoading(false)
    }

    /**
     * Matching is by direction key, not by item, because getEmptyBaggageItem drops the picker's
     * index: every item whose selected direction equals itemKey turns Valid, while the others keep
     * their current status, including Failed.
     */
    private fun onDirectionSelected(itemKey: String) {
        _viewState.value = _viewState.value?.copy(
            items = _viewState.value?.items?.map {
                it.copy(
                    direction = it.direction.copy(
                        validationStatus = if (it.direction.selectedItemKey == itemKey) Valid else it.direction.validationStatus
                    )
                )
            } ?: emptyList()
        )
    }

    /**
     * Marks Valid every item whose baggage key matches, just as direction does, and recomputes
     * transferOptionsVisible from hasTransferOptions alone, so after a baggage choice the transfer
     * picker shows whenever the form has transfer types, even without the preselection getFooter
     * requires.
     */
    private fun onBaggageSelected(itemKey: String) {
        _viewState.value = _viewState.value?.let { initialState ->

            val newItems = initialState.items?.map { item ->
                item.copy(
                    baggage = item.baggage.copy(
                        validationStatus = if (item.baggage.selectedItemKey == itemKey) Valid else item.baggage.validationStatus
                    )
                )
            } ?: emptyList()

            initialState.copy(
                items = newItems,
                footer = initialState.footer?.copy(
                    transferOptionsVisible = hasTransferOptions()
                )
            )
        }
    }

    fun onTooltipSelected() {
        // An empty string stands in for missing max-quantity text, so the dialog still opens.
        showQuantityDialog.value = customBaggage.maxQuantityInformation ?: ""
    }

    /**
     * The transfer picker has a single status, so any choice marks it Valid; the additional
     * payment info appears only for the CHOOSE key, which matches the TransferType.CHOOSE name
     * used as the preselected key in getTransferItem. Does nothing when the footer is null.
     */
    private fun onTransferSelected(itemKey: String) {
        _viewState.value?.footer?.let { footer ->
            val newFooter = footer.copy(
                transfer = footer.transfer.copy(
                    validationStatus = Valid
                ),
                transferAdditionalInfo = getAdditionalTransportInfo(itemKey == "CHOOSE")
            )
            _viewState.value = viewState.value?.copy(footer = newFooter)
        }
    }


    /**
     * Records the choice under the item index, then rebuilds the traveler options of every item so
     * one traveler cannot be claimed twice. Example: travelers A, B, C and selections {0: A, 1:
     * ""}; item 1, with no key, is offered B and C, while item 0 still gets A because its own
     * selection is exempt. Items whose traveler key equals key turn Valid.
     */
    fun onTravelerSelected(index: Int, key: String) {
        selectedParticipants[index] = key
        _viewState.value = _viewState.value?.copy(
            items = _viewState.value?.items?.map {
                val options = getParticipants(it.participant.selectedItemKey).map { (participantId, participant) ->
                    CustomBaggageFormData.Option(participantId, participant)
                }
                it.copy(
                    participant = it.participant.copy(
                        options = options,
                        validationStatus = if (it.participant.selectedItemKey == key) Valid else it.participant.validationStatus
                    )
                )
            } ?: emptyList()
        )
    }


    internal fun onAddBaggageSelected(isRemovable: Boolean = true) {
        // The new id is the current item count; it stays equal to the list index because
        // onRemoveBaggageSelected renumbers after every removal.
        val itemId = _viewState.value?.items?.size ?: 0
        // The empty string reserves the slot without claiming a traveler, so the new item's
        // options still list every unclaimed traveler.
        selectedParticipants[itemId] = ""

        val newItem = getEmptyBaggageItem(itemId).copy(
            canBeRemoved = isRemovable,
            enabled = true
        )
        val items = _viewState.value?.items.orEmpty() + newItem

        // Help text and add button hide once the items reach the traveler count: with 3 travelers,
        // 2 items show 1 remaining, and a 3rd item hides both.
        _viewState.value = _viewState.value?.copy(
            footer = _viewState.value?.footer?.copy(
                helpText = getHelpText(items.size),
                helpTextVisible = canAddMoreItems(items.size),
                editButtonVisible = canAddMoreItems(items.size),
            ),
            items = items
        )
    }

    /**
     * Removes the item, then renumbers the rest so baggageId again equals the list position that
     * onTravelerSelected and onAddBaggageSelected rely on.
     */
    fun onRemoveBaggageSelected(id: Int) {
        selectedParticipants.remove(id)

        val items = _viewState.value?.items.orEmpty().toMutableList()
        items.removeIf { it.baggageId == id }

        // Rebuilt from the remaining items' own traveler keys under their new positions: items
        // 0:A, 1:B, 2:C minus id 1 give {0: A, 1: C}, which frees B.
        selectedParticipants = items
            .mapIndexed { id, baggage -> id to (baggage.participant.selectedItemKey ?: "") }
            .toMap().toMutableMap()

        // Each remaining item gets fresh traveler options, so the traveler freed by the removal is
        // offered again.
        val newItems = items.mapIndexed { id, mapBagItem ->
            val newItem = mapBagItem.copy(
                baggageId = id,
                participant = mapBagItem.participant.copy(
                    options = getParticipants(currentSelections = mapBagItem.participant.selectedItemKey).map { (key, participant) ->
                        CustomBaggageFormData.Option(key, participant)
                    }
                )
            )
            newItem
        }.toMutableList()

        _viewState.value = _viewState.value?.copy(
            footer = _viewState.value?.footer?.copy(
                helpText = getHelpText(newItems.size),
                helpTextVisible = canAddMoreItems(newItems.size),
                editButtonVisible = canAddMoreItems(newItems.size)
            ),
            items = newItems
        )
    }

    /**
     * Allows at most one baggage item per traveler.
     */
    private fun canAddMoreItems(currentItems: Int) = currentItems < formData.participants.size

    /**
     * Returns id to name in participant order, leaving out every traveler claimed in
     * selectedParticipants except currentSelections, the traveler the asking item already holds;
     * with null, no traveler is exempt.
     */
    private fun getParticipants(currentSelections: String? = null) =
        formData.participants
            .filterNot { selectedParticipants.containsValue(it.id) && currentSelections != it.id }
            .associateBy({ it.id }, { it.name })

    /**
     * Order matters: the lateinit fields are set first, the items are cleared before getFooter so
     * its help text counts zero items, and the first item is added only after the footer exists,
     * because onAddBaggageSelected updates that footer.
     */
    fun onSuccess(newData: ReservationDetailsModel) {
            val customBaggageData = newData.customBaggage
            val customFormData = newData.customBaggage?.formData

            if (customFormData != null && customBaggageData != null) {
                customBaggage = customBaggageData
                formData = customFormData
            } else {
                onLoadingError()
                return
            }
            // A DISABLED status makes the form read-only: the add, help and edit parts of the
            // footer are off, and the stored selections are listed instead of one empty item.
            val showAddBaggageSection = newData.customBaggage?.status != DISABLED
            val header = mapper.mapDetailsHeader(newData)
            selectedParticipants.clear()
            // Leftover items from a previous load would otherwise survive a refresh and skew
            // getFooter's remaining count.
            _viewState.value = _viewState.value?.copy(items = emptyList())
            val footer = getFooter(showAddBaggageSection)

            _viewState.value?.copy(
                isLoading = false,
                header = header,
                footer = footer
            ).asNewState(_viewState)

            if (showAddBaggageSection) {
                onAddBaggageSelected(isRemovable = false)
            } else {
                _viewState.value?.copy(
                    items = mapExistingBaggageItems()
                ).asNewState(_viewState)
            }
    }

    /**
     * Lists only travelers that already have both a baggage type and a direction, as disabled,
     * non-removable items numbered by position in that filtered list, and records each traveler in
     * selectedParticipants under that number.
     */
    private fun mapExistingBaggageItems() = formData.participants
        .filter { it.selectedBaggageType != null && it.selectedTransferDirection != null }
        .mapIndexed { itemId, participant ->
            val emptyBaggageItem = getEmptyBaggageItem(itemId)
            val baggageItem = emptyBaggageItem.copy(
                baggageId = itemId,
                participant = emptyBaggageItem.participant.copy(
                    selectedItemKey = participant.id
                ),
                direction = emptyBaggageItem.direction.copy(
                    selectedItemKey = participant.selectedTransferDirection
                ),
                baggage = emptyBaggageItem.baggage.copy(
                    selectedItemKey = participant.selectedBaggageType
                ),
                additionalInfo = emptyBaggageItem.additionalInfo.copy(
                    selectedItemKey = participant.additionalInformation
                ),
                canBeRemoved = false,
                enabled = false
            )
            selectedParticipants[itemId] = participant.id
            baggageItem
        }

    /**
     * Reads the items already in state; onSuccess empties them first, so the help text starts at
     * the full traveler count. The transfer picker is visible only when a transfer type is
     * preselected and the form defines transfer types.
     */
    private fun getFooter(showAdd: Boolean): SpecialBaggageListItem.ButtonsFooter {
        val items = _viewState.value?.items.orEmpty()

        return ButtonsFooter(
            helpText = getHelpText(items.size),
            enabled = showAdd,
            transferOptionsVisible = formData.selectedTransferType != null && hasTransferOptions(),
            transfer = getTransferItem(),
            transferInfo = customBaggage.transferSelectionInformation
                ?: emptyString(),
            transferAdditionalInfo = getAdditionalTransportInfo(
                formData.selectedTransferType == CustomBaggageFormData.TransferType.CHOOSE
            ),
            helpTextVisible = showAdd,
            editButtonVisible = showAdd,
            addButtonClickListener = ::onAddBaggageSelected,
            sendButtonClickListener = ::onSendFormPressed
        )
    }

    /**
     * Null hides the extra payment text.
     */
    private fun getAdditionalTransportInfo(visible: Boolean) = when {
        visible -> customBaggage.additionalTransportPaymentInformation
        else -> null
    }

    /**
     * Preselects by the enum name of selectedTransferType and starts as Initial, so it is neither
     * Valid nor Failed until a choice is made or the form is sent.
     */
    private fun getTransferItem(): SelectItem {
        return SelectItem(
            label = emptyString(),
            placeholder = null,
            options = formData.transferType?.options.orEmpty(),
            selectedItemKey = formData.selectedTransferType?.name,
            validationStatus = ValidationStatus.Initial,
            valueSelectListener = { _, key ->
                onTransferSelected(key)
            }
        )
    }

    /**
     * Formats the prefix, the number of travelers still without baggage and the suffix; with 4
     * travelers and 1 item the count is 3. A missing suffix becomes an empty string.
     */
    private fun getHelpText(selectedItems: Int) =
        resourceResolver.getString(
            AppResources.string.addMoreBaggageHelp,
            customBaggage.addMoreBaggageInfoPrefix,
            formData.participants.size - selectedItems,
            customBaggage.addMoreBaggageInfoSuffix ?: emptyString()
        )

    fun showLoading(show: Boolean) {
        _viewState.value = _viewState.value?.copy(isLoading = show)
    }

    /**
     * Validates the traveler, direction and baggage pickers of every item, but not the additional
     * info. The transfer picker is validated only while the footer shows it.
     */
    fun onSendFormPressed() {
        _viewState.value = _viewState.value?.let { initialState ->
            val items = initialState.items?.map { item ->
                item.copy(
                    participant = item.participant.validate(),
                    direction = item.direction.validate(),
                    baggage = item.baggage.validate()
                )
            } ?: emptyList()

            val footer = initialState.footer?.let {
                when {
                    it.transferOptionsVisible -> it.copy(transfer = it.transfer.validate())
                    else -> it
                }
            }
            initialState.copy(items = items, footer = footer)
        }

        // Searches the validated state just stored above, so the Failed statuses set there are
        // seen.
        val failedItem = _viewState.value?.items?.find {
            it.participant.validationStatus is Failed ||
                    it.baggage.validationStatus is Failed ||
                    it.direction.validationStatus is Failed
        }
        val footer = _viewState.value?.footer

        // Sends only when no item failed and, if the form defines transfer types, the transfer
        // status is Valid. hasTransferOptions ignores visibility, so a hidden transfer left at
        // Initial also prevents sending. Otherwise it scrolls to the first failed item; when only
        // the transfer failed, there is no item to scroll to.
        when {
            (!hasTransferOptions() || footer?.transfer?.validationStatus is Valid) && failedItem == null -> sendFormData()
            else -> failedItem?.let {
                scrollToBaggage.value = it.baggageId
            }
        }
    }

    private fun sendFormData() {
        // Nothing is sent when the state lacks a footer or items. Loading shows for the lifetime
        // of the call, and the subscription is added to disposables.
        val domain = mapToDomain(_viewState.value) ?: return
        setBaggageUseCase.run(domain)
            .doOnSubscribe { showLoading(true) }
            .doOnTerminate { showLoading(false) }
            .subscribeBy(
                onComplete = { sendingSuccessEvent.call() },
                onError = {
                    if (networkStateRepository.networkConnected.value.orTrue()) {
                        // orTrue treats an unknown network state as connected, so only a known
                        // disconnect produces noNetworkEvent.
                        sendingErrorEvent.call()
                    } else {
                        noNetworkEvent.call()
                    }
                    Timber.e(it, "Could not set custom baggage")
                }
            ).addTo(disposables)
    }

    /**
     * Returns null without a footer or with no items. Missing keys become empty strings. The
     * baggage configName and size come from the option whose key equals the selected type, and are
     * empty when none matches.
     */
    private fun mapToDomain(state: SpecialBaggageViewState?): SetBaggageUseCase.Params? {
        if (state?.footer == null || state.items.isNullOrEmpty()) return null
        return SetBaggageUseCase.Params(
            reservationNumber,
            state.footer.transfer.selectedItemKey == "CHOOSE",
            state.items.map {
                SelectedBaggageData(
                    additionalInformation = it.additionalInfo.selectedItemKey,
                    baggageType = it.baggage.selectedItemKey ?: "",
                    baggageTypeConfigName = it.baggage.options.find { baggage ->
                        baggage.key == (it.baggage.selectedItemKey ?: "")
                    }?.configName ?: "",
                    flightDirectionType = it.direction.selectedItemKey ?: "",
                    personRef = it.participant.selectedItemKey ?: "",
                    size = it.baggage.options.find { baggage ->
                        baggage.key == (it.baggage.selectedItemKey ?: "")
                    }?.size ?: ""
                )
            }
        )
    }

    /**
     * Every picker in the item calls back into this view model. The direction and baggage
     * callbacks drop the index and pass only the key, and the removal callback passes its second
     * Int as the baggage id. Traveler options leave out every traveler already claimed.
     */
    private fun getEmptyBaggageItem(itemId: Int): Baggage {
        return mapper.mapEmptyBaggageItem(
            itemId = itemId,
            baggageSelectionInformation = customBaggage.paymentTypeInformation ?: "",
            formData = formData,
            options = getParticipants(),
            onTravelerPickerClicked = ::onTravelerSelected,
            onDirectionSelected = { _: Int, key: String -> onDirectionSelected(key) },
            onTooltipClicked = ::onTooltipSelected,
            onBaggagePickerClicked = { _: Int, key: String -> onBaggageSelected(key) },
            onRemoveButtonClicked = { _: Int, key: Int -> onRemoveBaggageSelected(key) }
        )
    }

    /**
     * Reads customBaggage.formData, the same object onSuccess stores in formData.
     */
    private fun hasTransferOptions() = customBaggage.formData?.transferType != null

    /**
     * Only a null key fails; any non-null key counts as Valid.
     */
    private fun SelectItem.validate() = copy(
        validationStatus = if (selectedItemKey != null) {
            Valid
        } else {
            Failed(resourceResolver.getString(AppResources.string.selectionRequiredError))
        }
    )
}
