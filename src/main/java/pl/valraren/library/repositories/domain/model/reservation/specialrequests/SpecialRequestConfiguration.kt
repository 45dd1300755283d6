/*
 * Gathers the display texts, a flag on whether a new request is allowed, and nested selection
 * settings for special requests into one immutable value.
 */
package pl.valraren.library.repositories.domain.model.reservation.specialrequests

/**
 * Only notificationSuccessMessage is nullable; every other field must be given.
 */
data class SpecialRequestConfiguration(
    val title: String,
    val newSpecialRequestAllowed: Boolean,
    val sendRequestButtonLabel: String,
    val description: String,
    val additionalInfo: String,
    val alreadySentRequestsText: String,
    val sentConfirmationDescription: String,
    val sendingErrorMessage: String,
    val notificationSuccessMessage: String?,
    val selectionConfiguration: SpecialRequestSelectionConfiguration
)
