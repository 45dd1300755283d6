/*
 * Converts between the search participants filter and the room UI models, and from those models to
 * navigation occupancy arguments. mapToRoomUiModels builds the starting list of rooms.
 * mapToAdditionalRoom and mapToChildUiModel build single entries as rooms and children are added.
 * mapToOccupancyNavModels turns the rooms back into arguments. Birth dates arrive as ISO strings,
 * are kept as epoch millis inside ChildUiModel, and are turned back into ISO strings on the way
 * out.
 */
package pl.valraren.feature.search.participantspicker

import javax.inject.Inject
import kotlinx.datetime.Instant
import pl.valraren.core.localization.R
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.search.participantspicker.model.ChildUiModel
import pl.valraren.feature.search.participantspicker.model.RoomUiModel
import pl.valraren.library.design.compose.input.TuiTextFieldUiModel
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.format.iso.IsoDateParser
import pl.valraren.library.repositories.domain.model.search.common.participants.SearchParticipantsFilter
import pl.valraren.navigation.result.arg.OccupancyArg

internal class ParticipantsPickerMapper @Inject constructor(
    private val dateTimeFormatter: DateTimeFormatter,
    private val isoDateParser: IsoDateParser,
    private val stringResourceResolver: StringResourceResolver
) {

    fun mapToRoomUiModels(
        setInitialState: Boolean,
        filter: SearchParticipantsFilter,
        childrenMaxCountInRoom: Int,
        maxRoomsCount: Int,
    ): List<RoomUiModel> {
        // Saved occupancies are reused only when there are some and the caller has not asked for a
        // reset. For example, setInitialState = true with two saved occupancies still yields one
        // default room.
        val shouldUseExistingState = filter.occupancies.isNotEmpty() && !setInitialState

        return if (shouldUseExistingState) {
            mapExistingOccupanciesToRoomUiModels(filter, maxRoomsCount, childrenMaxCountInRoom)
        } else {
            mapToInitialRoomUiModels(filter, childrenMaxCountInRoom)
        }
    }

    /**
     * The caller chooses both the id and the displayed number. An added room starts with no
     * children and always shows its delete action.
     */
    fun mapToAdditionalRoom(id: Int, roomNumber: Int, adultsCount: Int, childrenMaxCountInRoom: Int): RoomUiModel {
        return RoomUiModel(
            id = id,
            subheading = mapToRoomSubheading(roomNumber),
            adultsCount = adultsCount,
            children = listOf(),
            childrenMaxCount = childrenMaxCountInRoom,
            deleteRoomVisible = true
        )
    }

    /**
     * index is zero-based and the label number is one-based, so index 0 yields the label for child
     * 1. The ISO string is used twice: it is formatted for display and parsed into
     * birthDateMillis.
     */
    fun mapToChildUiModel(index: Int, birthDateIso: String): ChildUiModel {
        val childNumber = index + 1
        val formattedDate = mapToDisplayBirthDate(birthDateIso)

        return ChildUiModel(
            number = childNumber,
            textField = TuiTextFieldUiModel(
                value = formattedDate,
                label = stringResourceResolver.getString(
                    R.string.roomContent_input_childBirthDate_label, childNumber
                ),
                placeholder = stringResourceResolver.getString(R.string.roomContent_input_childBirthDate_placeholder),
            ),
            birthDateMillis = isoDateParser.isoDateToEpochMillis(birthDateIso)
        )
    }

    fun mapToRoomSubheading(roomNumber: Int): String {
        return stringResourceResolver.getString(R.string.search_participantsPicker_roomContent_subheading, roomNumber)
    }

    /**
     * Room and child order is kept. participantsCount counts adults plus children, so 2 adults and
     * 1 child give 3.
     */
    fun mapToOccupancyNavModels(rooms: List<RoomUiModel>): List<OccupancyArg> {
        return rooms.map { room ->
            OccupancyArg(
                adultsCount = room.adultsCount,
                childrenBirthDatesIso = room.children.map { child ->
                    isoDateParser.toIsoStringDate(child.birthDateMillis)
                },
                participantsCount = room.adultsCount + room.children.size
            )
        }
    }

    /**
     * This overload formats epoch millis with the same LongDayMonthYear format as the ISO overload
     * below. A date picked in the dialog therefore looks the same as one loaded from the filter.
     */
    fun mapToDisplayBirthDate(birthDateMillis: Long): String {
        return dateTimeFormatter.format(
            Instant.fromEpochMilliseconds(birthDateMillis),
            Format.LongDayMonthYear
        )
    }

    private fun mapToDisplayBirthDate(isoBirthDate: String): String {
        return dateTimeFormatter.format(isoBirthDate, Format.LongDayMonthYear)
    }

    /**
     * The filter's occupancies are ignored here. The result is one room with id 0 and number 1,
     * using the filter's default adult count, with its delete action hidden.
     */
    private fun mapToInitialRoomUiModels(
        filter: SearchParticipantsFilter,
        childrenMaxCountInRoom: Int,
    ): List<RoomUiModel> {
        return listOf(
            RoomUiModel(
                id = 0,
                subheading = mapToRoomSubheading(1),
                adultsCount = filter.adultsDefaultValue,
                children = emptyList(),
                childrenMaxCount = childrenMaxCountInRoom,
                deleteRoomVisible = false
            )
        )
    }

    private fun mapExistingOccupanciesToRoomUiModels(
        filter: SearchParticipantsFilter,
        maxRoomsCount: Int,
        childrenMaxCountInRoom: Int,
    ): List<RoomUiModel> {
        // Occupancies beyond maxRoomsCount are dropped. For example, 5 saved occupancies with a
        // maximum of 3 give rooms with ids 0, 1 and 2.
        return filter.occupancies
            .take(maxRoomsCount)
            .mapIndexed { index, occupancy ->
                val roomId = index
                // Ids are zero-based and displayed numbers are one-based. Only the first room, id
                // 0, hides its delete action.
                val roomNumber = index + 1

                RoomUiModel(
                    id = roomId,
                    subheading = mapToRoomSubheading(roomNumber),
                    adultsCount = occupancy.adultsCount,
                    children = occupancy.childrenBirthDatesIso.mapIndexed { childIndex, birthDateIso ->
                        mapToChildUiModel(childIndex, birthDateIso)
                    },
                    childrenMaxCount = childrenMaxCountInRoom,
                    deleteRoomVisible = roomId > 0
                )
            }
    }
}
