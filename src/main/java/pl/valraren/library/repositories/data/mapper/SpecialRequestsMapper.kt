package pl.valraren.library.repositories.data.mapper

import pl.valraren.library.repositories.data.model.mytui.ReservationSpecialRequestGroupRequest
import pl.valraren.library.repositories.data.model.mytui.ReservationSpecialRequestSelectRequest
import pl.valraren.library.repositories.data.model.reservation.specialrequests.SuggestionConfigurationResponse
import pl.valraren.library.repositories.data.model.reservation.specialrequests.SuggestionGroupResponse
import pl.valraren.library.repositories.data.model.reservation.specialrequests.SuggestionResponse
import pl.valraren.library.repositories.data.model.reservation.specialrequests.SuggestionSelectResponse
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SendRequestInput
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SpecialRequest
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SpecialRequestConfiguration
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SpecialRequestGroup
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SpecialRequestSelectionConfiguration

/**
 * Each input becomes a group holding exactly one select. The domain additionalOptionTitle fills
 * the request's placeholder field.
 */
internal fun SendRequestInput.toDataModel(): ReservationSpecialRequestGroupRequest = ReservationSpecialRequestGroupRequest(
    groupLabel = groupLabel,
    suggestionSelects = listOf(
        ReservationSpecialRequestSelectRequest(
            additionalOptionLabel = additionalOptionLabel,
            additionalOptionPlaceholder = additionalOptionTitle,
            selectLabel = requestLabel,
        )
    )
)

/**
 * Option paragraphs are joined with blank lines. A null specialRequests list becomes an empty
 * string, and the joined text is trimmed. For example ["a","b"] becomes "a\n\nb".
 */
internal fun SuggestionConfigurationResponse.toDomain() = SpecialRequestConfiguration(
    title = title,
    newSuggestionAllowed = newSpecialRequestAllowed,
    btnLabel = btnLabel,
    suggestionsDescription = description,
    suggestionsOptions = options.joinToString("\n\n"),
    suggestionOptionsWrapper = (specialRequests?.joinToString("\n\n").orEmpty()).trim(),
    endDescription = sendConfirmation.orEmpty(),
    errorMessage = errorMessage,
    successMessage = successMessage,
    suggestionSelect = suggestionSelect.toDomain()
)

/**
 * Converts every suggestion group in its original order. The other labels are copied unchanged.
 */
internal fun SuggestionResponse.toDomain() = SpecialRequestSelectionConfiguration(
    selectSuggestionLabel = selectSuggestionLabel,
    selectSuggestionPlaceholder = selectSuggestionPlaceholder,
    nextSuggestionLabel = nextSuggestionLabel,
    removeSuggestionLabel = removeSuggestionLabel,
    reservationSuggestionGroups = reservationSuggestionGroups.map { it.toDomain() }
)

/**
 * The group label is passed down so that each SpecialRequest carries the name of its group.
 */
internal fun SuggestionGroupResponse.toDomain() = SpecialRequestGroup(
    id = id,
    label = groupLabel,
    specialRequests = suggestionSelects.map {
        // Every select in the group receives the same groupLabel, taken from this group.
        it.toDomain(groupLabel = groupLabel)
    }
)

/**
 * The groupLabel comes from the caller because the select response is mapped without it.
 */
internal fun SuggestionSelectResponse.toDomain(groupLabel: String) =
    SpecialRequest(
        label = selectLabel,
        id = id,
        groupLabel = groupLabel,
        additionalOptionLabel = additionalOptionLabel,
        additionalOptionPlaceholder = additionalOptionPlaceholder
    )
