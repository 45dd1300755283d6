/*
 * Backs the participants picker screen. It loads the participant limits for the source type taken
 * from the navigation arguments, then keeps a list of rooms in the view state as the user changes
 * counts, adds or deletes rooms and enters child birth dates. handleIntent passes each intent to a
 * private handler, and most handlers build a new state copy inside transform; navigation and phone
 * calls leave as side effects. The lateinit filter is assigned only when loading succeeds, and
 * every limit helper reads it, so count and room logic depends on a successful load first.
 * Confirming validates every child's birth date before returning occupancy models.
 */
package pl.valraren.feature.search.participantspicker

import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.minus
import pl.valraren.architecture.mvi.MviViewModel
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.core.datetime.Clock
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.screenstate.ErrorScreenStateMapper
import pl.valraren.feature.search.getFilterUseCase
import pl.valraren.feature.search.participantspicker.ParticipantsPickerDialogType.BirthDatePickerDialog
import pl.valraren.feature.search.participantspicker.ParticipantsPickerDialogType.MaxParticipantsReachedDialog
import pl.valraren.feature.search.participantspicker.ParticipantsPickerIntent.AddRoomPressed
import pl.valraren.feature.search.participantspicker.ParticipantsPickerIntent.AdultsCountChanged
import pl.valraren.feature.search.participantspicker.ParticipantsPickerIntent.ChildBirthDateInputConfirmPressed
import pl.valraren.feature.search.participantspicker.ParticipantsPickerIntent.ChildBirthDateInputDismissPressed
import pl.valraren.feature.search.participantspicker.ParticipantsPickerIntent.ChildBirthDateInputPressed
import pl.valraren.feature.search.participantspicker.ParticipantsPickerIntent.ChildrenCountChanged
import pl.valraren.feature.search.participantspicker.ParticipantsPickerIntent.ClearPressed
import pl.valraren.feature.search.participantspicker.ParticipantsPickerIntent.DeleteRoomPressed
import pl.valraren.feature.search.participantspicker.ParticipantsPickerIntent.MaxParticipantsReachedConfirmPressed
import pl.valraren.feature.search.participantspicker.ParticipantsPickerIntent.MaxParticipantsReachedDismissPressed
import pl.valraren.feature.search.participantspicker.ParticipantsPickerIntent.NavigateUpPressed
import pl.valraren.feature.search.participantspicker.ParticipantsPickerIntent.SelectPressed
import pl.valraren.feature.search.participantspicker.model.ChildUiModel
import pl.valraren.feature.search.participantspicker.model.RoomUiModel
import pl.valraren.feature.search.participantspicker.model.RoomsConfigUiModel
import pl.valraren.feature.search.participantspicker.navigation.ParticipantsPickerDirection.NavigateUp
import pl.valraren.feature.search.participantspicker.navigation.ParticipantsPickerDirection.NavigateUpWithResult
import pl.valraren.feature.search.participantspicker.navigation.ParticipantsPickerDirection.ToCallServiceCenter
import pl.valraren.library.repositories.domain.model.search.SourceType
import pl.valraren.library.repositories.domain.model.search.common.participants.SearchParticipantsFilter
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetHotelOfferParticipantsFiltersUseCase
import pl.valraren.library.repositories.domain.usecase.globalsearch.GetParticipantsFilterUseCase
import pl.valraren.library.validator.NotEmptyRule
import pl.valraren.library.validator.Validator
import pl.valraren.library.validator.validate

@HiltViewModel
internal class ParticipantsPickerViewModel @Inject constructor(
    mviConfig: MviConfig,
    savedStateHandle: SavedStateHandle,
    private val participantsPickerMapper: ParticipantsPickerMapper,
    private val stringResourceResolver: StringResourceResolver,
    private val getParticipantsFilterUseCase: GetParticipantsFilterUseCase,
    private val getHotelOfferParticipantsFiltersUseCase: GetHotelOfferParticipantsFiltersUseCase,
    private val errorScreenStateMapper: ErrorScreenStateMapper,
    private val clock: Clock,
) : MviViewModel<ParticipantsPickerViewState>(ParticipantsPickerViewState(), mviConfig) {
    /**
     * Assigned only in the success branch of loadParticipants, and read by the limit helpers
     * below, so reading it before a successful load throws UninitializedPropertyAccessException.
     */
    private lateinit var filter: SearchParticipantsFilter
    /**
     * The navigation argument is a string converted with SourceType.valueOf, which throws
     * IllegalArgumentException for a name that matches no constant.
     */
    private val sourceType: SourceType = ParticipantsPickerFragmentArgs.fromSavedStateHandle(
        savedStateHandle,
    ).sourceType.run(SourceType::valueOf)

    /**
     * The first load passes false for setInitialState, while ClearPressed reloads with true.
     */
    init {
        loadParticipants(false)
    }

    /**
     * The new room starts with one adult, and its children cap is computed for that single adult.
     * For example, with maxPersons 4 and three people already placed, the added room brings the
     * total to 4, so adding people and rooms is disabled and the max-participants dialog opens.
     */
    private fun addRoom() = transform {
        val rooms = this.rooms + participantsPickerMapper.mapToAdditionalRoom(
            id = getNextRoomId(),
            roomNumber = getNextRoomNumber(),
            adultsCount = 1,
            childrenMaxCountInRoom = getChildrenMaxCountInRoom(
                adultsCount = 1,
            ),
        )
        // addRoom, deleteRoom and onParticipantsCountChanged recompute the same three derived
        // values (addPeopleEnabled, addRoomEnabled, dialog) from the resulting room list.
        this.copy(
            rooms = rooms,
            roomsConfig = this.roomsConfig.copy(addPeopleEnabled = !isMaxPeopleReached(rooms)),
            addRoomEnabled = isAddRoomEnabled(rooms),
            dialog = if (isMaxPeopleReached(rooms)) {
                MaxParticipantsReachedDialog
            } else {
                null
            },
        )
    }

    /**
     * The only rule is that the child's text field value is not empty. Both callbacks go to
     * onBirthDateValidationResult, which sets or clears the error on that one child in that room.
     */
    private fun birthDateValidator(child: ChildUiModel, roomId: Int): Validator {
        val validator = Validator()
            .addRule(
                rule = NotEmptyRule(
                    value = child.textField.value,
                    errorText = stringResourceResolver.getString(R.string.roomContent_birthdayPicker_error),
                ),
            )
            .onSuccess { onBirthDateValidationResult(child, roomId, false, null) }
            .onError { onBirthDateValidationResult(child, roomId, true, it) }
        return validator
    }

    private suspend fun callCustomerService() {
        // The phone number is read from a string resource and carried in the side effect.
        val serviceCenterPhone = stringResourceResolver.getString(R.string.roomContent_participantsWarning_alert_phone_number)
        emitSideEffect(ToCallServiceCenter(serviceCenterPhone))
    }

    /**
     * Removes the room by id and then renumbers the subheadings by position, but keeps the ids.
     * For example, deleting id 2 from ids 1, 2, 3 leaves ids 1 and 3 with subheadings 1 and 2, and
     * getNextRoomId would then give 4.
     */
    private fun deleteRoom(roomId: Int) = transform { val state = this
        val rooms =
            state.rooms
                .toMutableList()
                .also {
                    it.removeIf { room -> room.id == roomId }
                }.mapIndexed { index, item ->
                    item.copy(subheading = participantsPickerMapper.mapToRoomSubheading(index + 1))
                }
        state.copy(
            rooms = rooms,
            roomsConfig = state.roomsConfig.copy(addPeopleEnabled = !isMaxPeopleReached(rooms)),
            addRoomEnabled = isAddRoomEnabled(rooms),
            dialog = if (isMaxPeopleReached(rooms)) {
                MaxParticipantsReachedDialog
            } else {
                null
            },
        )
    }

    /**
     * The per-room adult maximum is the smaller of the adults limit and maxPersons.
     */
    private fun getAdultsMaxCount(): Int = minOf(
        filter.adultsMaxValue,
        filter.maxPersons,
    )

    /**
     * Takes the smallest of the children limit, the per-adult allowance times the adult count, and
     * maxPersons. For example, with childrenMaxValue 4, maxChildrenPerAdultInRoom 2, one adult and
     * maxPersons 6, the result is min(4, min(2, 6)) = 2.
     */
    private fun getChildrenMaxCountInRoom(adultsCount: Int): Int = minOf(
        filter.childrenMaxValue,
        minOf(
            filter.maxChildrenPerAdultInRoom * adultsCount,
            filter.maxPersons,
        ),
    )

    /**
     * Requires at least one room, because last() throws on an empty list. Ids grow from the last
     * room's id, so an id is not reused after a deletion.
     */
    private fun getNextRoomId(): Int = viewState.value.rooms.last().id + 1

    /**
     * The room number is position-based, unlike the id.
     */
    private fun getNextRoomNumber(): Int = viewState.value.rooms.size + 1

    /**
     * getFilterUseCase chooses between the global-search and offer-details use cases according to
     * sourceType.
     */
    private suspend fun getParticipantsFilter(sourceType: SourceType): Result<SearchParticipantsFilter> = getFilterUseCase(
        sourceType = sourceType,
        onGlobalSearch = { getParticipantsFilterUseCase(Unit) },
        onOfferDetails = { getHotelOfferParticipantsFiltersUseCase(Unit) },
    )

    private fun hideDialog() = transform {
        copy(dialog = null)
    }

    /**
     * Adding a room is allowed only below MAX_ROOMS_COUNT rooms and while the total head count is
     * not at maxPersons.
     */
    private fun isAddRoomEnabled(rooms: List<RoomUiModel>): Boolean = rooms.size < MAX_ROOMS_COUNT && !isMaxPeopleReached(rooms)

    /**
     * Sums adults plus children over all rooms and compares the total to maxPersons for equality.
     * For example, rooms of 2+1 and 1+0 people with maxPersons 4 give 4, so the result is true.
     */
    private fun isMaxPeopleReached(rooms: List<RoomUiModel>): Boolean {
        val totalPeopleCount =
            rooms.fold(0) { acc, room -> acc + room.adultsCount + room.children.size }
        return totalPeopleCount == filter.maxPersons
    }

    private fun loadParticipants(setInitialState: Boolean) {
        // Loading is shown first. The filter field must be assigned before showParticipants,
        // because getAdultsMaxCount and getChildrenMaxCountInRoom read the field, not the
        // parameter. On failure the field keeps whatever it held before.
        launch {
            transform {
                copy(isLoading = true, isScreenStateVisible = true)
            }
            getParticipantsFilter(sourceType = sourceType)
                .onSuccess { participantsFilter ->
                    filter = participantsFilter
                    showParticipants(setInitialState, participantsFilter)
                }
                .onFailure { throwable ->
                    showErrorScreenState(throwable)
                }
        }
    }

    /**
     * Maps the rooms from the current view state into occupancy navigation models.
     */
    private suspend fun navigateUpWithResult() = emitSideEffect(
        NavigateUpWithResult(participantsPickerMapper.mapToOccupancyNavModels(viewState.value.rooms)),
    )

    private fun onBirthDateValidationResult(
        child: ChildUiModel,
        roomId: Int,
        isError: Boolean,
        errorMessage: String?,
    ) {
        // Each validation callback updates the state in its own launched coroutine. The update
        // also clears any open dialog.
        launch {
            transform {
                val rooms = this.rooms.map { room ->
                    if (room.id == roomId) {
                        room.copy(children = room.setChildBirthDateError(child.number, isError, errorMessage))
                    } else {
                        room
                    }
                }
                this.copy(rooms = rooms, dialog = null)
            }
        }
    }

    /**
     * Counts come straight from the intent. The limits are applied in updatePeopleCount, and the
     * derived flags are recomputed as in addRoom.
     */
    private fun onParticipantsCountChanged(roomId: Int, count: Int, isAdult: Boolean) = transform {
        val rooms = this.updatePeopleCount(roomId, isAdult, count)
        this.copy(
            rooms = rooms,
            roomsConfig = this.roomsConfig.copy(addPeopleEnabled = !isMaxPeopleReached(rooms)),
            addRoomEnabled = isAddRoomEnabled(rooms),
            dialog = if (isMaxPeopleReached(rooms)) {
                MaxParticipantsReachedDialog
            } else {
                null
            },
        )
    }

    private suspend fun onSelectPressed() {
        // Builds one validator per child across all rooms. validate() returns a Boolean, and
        // navigation happens only when it is true; otherwise the validators' error callbacks mark
        // the empty fields.
        viewState.value.rooms
            .flatMap { room -> room.children.map { child -> birthDateValidator(child, room.id) } }
            .validate()
            .run {
                if (this) navigateUpWithResult()
            }
    }

    /**
     * Limits the picker to dates between 18 years ago, computed in the clock's time zone, and now.
     * A stored birth date of zero or less is passed as null, so the picker opens with no date
     * selected.
     */
    @Suppress("MagicNumber")
    private fun openChildBirthDateDialog(intent: ChildBirthDateInputPressed) = transform {
        val now = clock.now()
        val roomId = intent.roomId
        val childNumber = intent.childNumber
        this.copy(
            dialog = BirthDatePickerDialog(
                roomId = roomId,
                childNumber = childNumber,
                minDateMillis = now.minus(MAX_CHILDREN_AGE, DateTimeUnit.YEAR, clock.zone()).toEpochMilliseconds(),
                maxDateMillis = now.toEpochMilliseconds(),
                selectedDateMillis = viewState.value.rooms
                    .find { room -> room.id == roomId }
                    ?.children
                    ?.find { child -> child.number == childNumber }
                    ?.birthDateMillis
                    ?.takeIf { millis -> millis > 0 },
            ),
        )
    }

    private fun setChildBirthDate(intent: ChildBirthDateInputConfirmPressed) {
        // A confirm with no date returns before transform, so the state is unchanged and the
        // dialog stays open.
        val birthDateMillis = intent.birthDateMillis ?: return
        transform {
            val rooms = this.rooms.map { room ->
                if (room.id == intent.roomId) {
                    room.copy(
                        children = room.setChildBirthDate(
                            childNumber = intent.childNumber,
                            birthDateMillis = birthDateMillis,
                        ),
                    )
                } else {
                    room
                }
            }
            this.copy(rooms = rooms, dialog = null)
        }
    }

    /**
     * Expects a child with this number in the room; the child is replaced at the index found by
     * number. The error flag and message are set together, so a success call clears both.
     */
    private fun RoomUiModel.setChildBirthDateError(
        childNumber: Int,
        isError: Boolean,
        errorMessage: String?,
    ): List<ChildUiModel> = children.toMutableList().also { children ->
        val childIndex = children.indexOfFirst { it.number == childNumber }
        children[childIndex] = children[childIndex].copy(
            textField = children[childIndex].textField.copy(
                errorMessage = errorMessage,
                isError = isError,
            ),
        )
    }

    /**
     * The screen-state area stays visible, now showing the mapped error instead of the loader.
     */
    private fun showErrorScreenState(throwable: Throwable) = transform {
        copy(
            isLoading = false,
            isScreenStateVisible = true,
            screenState = errorScreenStateMapper.mapToErrorScreenState(throwable),
        )
    }

    /**
     * The children cap is computed for the filter's default adult count. The room models and that
     * cap go to the mapper together with setInitialState and the room limit.
     */
    private fun showParticipants(
        setInitialState: Boolean,
        filter: SearchParticipantsFilter,
    ) {
        val rooms = participantsPickerMapper.mapToRoomUiModels(
            setInitialState = setInitialState,
            filter = filter,
            childrenMaxCountInRoom = getChildrenMaxCountInRoom(adultsCount = filter.adultsDefaultValue),
            maxRoomsCount = MAX_ROOMS_COUNT,
        )
        transform {
            copy(
                isLoading = false,
                isScreenStateVisible = false,
                rooms = rooms,
                roomsConfig = RoomsConfigUiModel(
                    adultsMinCountInRoom = filter.adultsMinValue,
                    adultsMaxCountInRoom = getAdultsMaxCount(),
                    childrenMinCountInRoom = filter.childrenMinValue,
                    addPeopleEnabled = !isMaxPeopleReached(rooms),
                ),
                addRoomEnabled = isAddRoomEnabled(rooms),
            )
        }
    }

    /**
     * Stores both the formatted text from the mapper and the raw milliseconds. The millis are what
     * the birth-date dialog later preselects, and the text is what the not-empty rule checks.
     */
    private fun RoomUiModel.setChildBirthDate(childNumber: Int, birthDateMillis: Long): List<ChildUiModel> = children.toMutableList().also { children ->
        val childIndex = children.indexOfFirst { it.number == childNumber }
        children[childIndex] =
            children[childIndex].copy(
                textField = children[childIndex].textField.copy(
                    value = participantsPickerMapper.mapToDisplayBirthDate(
                        birthDateMillis,
                    ),
                ),
                birthDateMillis = birthDateMillis,
            )
    }

    /**
     * Growing appends new children built by the mapper, passing each new index and empty text. For
     * example, going from 1 child to 3 adds entries for indices 1 and 2, and their empty fields
     * will fail validation until dates are entered.
     */
    private fun RoomUiModel.updateChildrenBirthDatesSize(childrenCount: Int): List<ChildUiModel> = children.toMutableList().also { childrenBirthDates ->
        when {
            childrenCount > children.size -> {
                (children.size until childrenCount).forEach {
                    childrenBirthDates.add(participantsPickerMapper.mapToChildUiModel(it, ""))
                }
            }
            childrenCount < children.size -> {
                // Because also is inline, this return leaves the whole function and yields the
                // first childrenCount children, dropping the most recently added ones.
                return childrenBirthDates.take(childrenCount)
            }
        }
    }

    /**
     * Only the room with the matching id changes; all other rooms are returned as they are.
     */
    private fun ParticipantsPickerViewState.updatePeopleCount(
        roomId: Int,
        isAdult: Boolean,
        count: Int,
    ): List<RoomUiModel> = rooms.map { room ->
        if (room.id == roomId) {
            // A lower adult count lowers the children cap, and children beyond the cap are cut
            // from the end. For example, with 2 children allowed per adult, going from 2 adults
            // with 4 children to 1 adult keeps the first 2 children.
            if (isAdult) {
                val childrenCountInRoom = getChildrenMaxCountInRoom(adultsCount = count)
                room.copy(
                    adultsCount = count,
                    children = room.children.take(childrenCountInRoom),
                )
            } else {
                room.copy(children = room.updateChildrenBirthDatesSize(childrenCount = count))
            }
        } else {
            room
        }
    }

    /**
     * Every intent is handled inside a launched coroutine, so the suspend handlers (select,
     * navigation, customer service) can emit side effects directly. ClearPressed reloads the
     * filter with setInitialState set to true.
     */
    fun handleIntent(intent: ParticipantsPickerIntent) {
        launch {
            when (intent) {
                is ClearPressed -> loadParticipants(true)
                is SelectPressed -> onSelectPressed()
                is AdultsCountChanged -> onParticipantsCountChanged(intent.roomId, intent.count, true)
                is ChildrenCountChanged -> onParticipantsCountChanged(intent.roomId, intent.count, false)
                is ChildBirthDateInputPressed -> openChildBirthDateDialog(intent)
                is ChildBirthDateInputConfirmPressed -> setChildBirthDate(intent)
                is ChildBirthDateInputDismissPressed -> hideDialog()
                is AddRoomPressed -> addRoom()
                is DeleteRoomPressed -> deleteRoom(intent.roomId)
                is NavigateUpPressed -> emitSideEffect(NavigateUp)
                is MaxParticipantsReachedConfirmPressed -> callCustomerService()
                is MaxParticipantsReachedDismissPressed -> hideDialog()
            }
        }
    }

    /**
     * MAX_CHILDREN_AGE bounds the earliest selectable birth date in years, and MAX_ROOMS_COUNT
     * caps the room list and is also passed to the mapper.
     */
    private companion object {
        private const val MAX_CHILDREN_AGE = 18
        private const val MAX_ROOMS_COUNT = 3
    }
}
