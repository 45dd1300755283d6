/*
 * Immutable UI state for the travel documents screen, combining display text, button flags, an
 * optional offline message, error text resource ids and visibility flags.
 */
package pl.valraren.feature.reservation.details.documents

import androidx.annotation.StringRes
import pl.valraren.feature.reservation.model.OfflineMessageUiModel

/**
 * By default every visibility and button flag is false, so nothing is shown.
 */
internal data class ReservationTravelDocumentsViewState(
    val documentInformation: String = "",
    val documentDownloadHelperText: String = "",
    val isDownloadButtonEnabled: Boolean = false,
    val isSendToEmailButtonVisible: Boolean = false,
    val offlineMessage: OfflineMessageUiModel? = null,
    @StringRes
    val errorScreenStateHeadingTextResId: Int = 0,
    @StringRes
    val errorScreenStateSubheadingTextResId: Int = 0,
    val isContentVisible: Boolean = false,
    val isLoadingVisible: Boolean = false,
    val isErrorScreenStateVisible: Boolean = false
)
