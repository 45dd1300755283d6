/*
 * Translates special-request data in both directions. On the outgoing side, a SendRequestInput
 * becomes a group request holding one selection. On the incoming side, the suggestion
 * configuration response becomes domain configuration through nested mappers: the configuration
 * maps its suggestionSelect, that maps each suggestion group, and each group maps its selectable
 * suggestions while passing down its own label.
 */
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
 * Sending always produces a group with a single-element select list, so each input yields a
 * request with exactly one selection.
 */
internal fun SendRequestInput.toDataModel(): ReservationSpecialRequestGroupRequest = ReservationSpecialRequestGroupRequest(
    groupName = groupLabel,
    specialRequestSelects = listOf(
        ReservationSpecialRequestSelectRequest(
            additionalSuggestion = additionalOptionLabel,
            additionalSuggestionLabel = additionalOptionTitle,
            suggestion = requestLabel,
        )
    )
)

/**
 * Options are joined with a blank line between them, so options A and B become A, a blank line,
 * then B. Already-sent requests are joined the same way, a null list yields an empty string, and
 * trim removes surrounding whitespace.
 */
internal fun SuggestionConfigurationResponse.toDomain() = SpecialRequestConfiguration(
    title = title,
    newSpecialRequestAllowed = newSpecialRequestAllowed,
    sendRequestButtonLabel = btnLabel,
    description = description,
    additionalInfo = options.joinToString("\n\n"),
    alreadySentRequestsText = (specialRequests?.joinToString("\n\n").orEmpty()).trim(),
    sentConfirmationDescription = sendConfirmation.orEmpty(),
    sendingErrorMessage = errorMessage,
    notificationSuccessMessage = successMessage,
    selectionConfiguration = suggestionSelect.toDomain()
)

/**
 * The map keeps requestGroups in the same order as the response's groups.
 */
internal fun SuggestionResponse.toDomain() = SpecialRequestSelectionConfiguration(
    label = selectSuggestionLabel,
    placeholder = selectSuggestionPlaceholder,
    nextSelectionButtonText = nextSuggestionLabel,
    removeSelectionLabel = removeSuggestionLabel,
    requestGroups = reservationSuggestionGroups.map { it.toDomain() }
)

internal fun SuggestionGroupResponse.toDomain() = SpecialRequestGroup(
    groupId = id,
    groupName = groupLabel,
    requests = suggestionSelects.map {
        // The parent's groupLabel is handed to every request, so each SpecialRequest carries its
        // group's label alongside its own.
        it.toDomain(groupLabel = groupLabel)
    }
)

internal fun SuggestionSelectResponse.toDomain(groupLabel: String) =
    SpecialRequest(
        requestId = id,
        requestLabel = selectLabel,
        groupLabel = groupLabel,
        additionalOptionLabel = additionalOptionLabel,
        additionalOptionPlaceholder = additionalOptionPlaceholder
    )
