/*
 * Immutable state for the transfer details screen: a title, info rows wrapped as recycler items,
 * bus stops, flags for content, loading and error views, error heading and subheading string
 * resource ids, and an optional offline message. By default every flag is false and both lists are
 * empty.
 */
package pl.valraren.feature.reservation.details.transfer

import androidx.annotation.StringRes
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.details.transfer.model.ReservationTransferInfoUiModel
import pl.valraren.feature.reservation.model.OfflineMessageUiModel
import pl.valraren.library.design.busroute.model.BusStopModel

/**
 * Being a data class, each update is expected to come from copy(), which replaces only the named
 * fields and keeps the rest.
 */
data class ReservationTransferViewState(
    val title: String = "",
    val transferInfoList: List<RecyclerItem<ReservationTransferInfoUiModel>> = emptyList(),
    val busStopList: List<BusStopModel> = emptyList(),
    val isScreenContentVisible: Boolean = false,
    val isLoadingVisible: Boolean = false,
    @StringRes val errorScreenStateHeadingTextResId: Int = 0,
    @StringRes val errorScreenStateSubheadingTextResId: Int = 0,
    val isErrorScreenStateVisible: Boolean = false,
    val offlineMessage: OfflineMessageUiModel? = null
)
