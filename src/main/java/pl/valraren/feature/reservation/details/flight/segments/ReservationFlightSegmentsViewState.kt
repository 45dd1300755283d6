/*
 * Holds everything the segments screen renders; the defaults show only the loading indicator, with
 * no items, no error and no offline message, before the first result arrives.
 */
package pl.valraren.feature.reservation.details.flight.segments

import androidx.annotation.StringRes
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.details.flight.segments.model.SegmentUiModel
import pl.valraren.feature.reservation.model.OfflineMessageUiModel

internal data class ReservationFlightSegmentsViewState(
    val items: List<RecyclerItem<SegmentUiModel>> = emptyList(),
    val isContentVisible: Boolean = false,
    val isLoadingVisible: Boolean = true,
    val isErrorScreenStateVisible: Boolean = false,
    @StringRes val errorScreenStateHeadingTextResId: Int = 0,
    @StringRes val errorScreenStateSubheadingTextResId: Int = 0,
    val offlineMessage: OfflineMessageUiModel? = null,
)
