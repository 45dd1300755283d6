/*
 * Immutable state for the reservation list screen, as one data class so an update is a `copy` with
 * only the changed fields.
 */
package pl.valraren.feature.reservation.list.main

import androidx.annotation.StringRes
import pl.valraren.feature.reservation.model.OfflineMessageUiModel
import pl.valraren.feature.reservation.view.infobanners.model.InfoBannerUiModel

/**
 * By default only the refresh control is visible. Both error text ids default to 0, which Android
 * treats as no resource, and `offlineMessage` is null until one is set.
 */
data class ReservationListViewState(
    val infoBanners: List<InfoBannerUiModel> = listOf(),
    val isInfoBannerListVisible: Boolean = false,
    val isAddReservationButtonVisible: Boolean = false,
    val isLoadingVisible: Boolean = false,
    @StringRes val errorScreenStateHeadingTextResId: Int = 0,
    @StringRes val errorScreenStateSubheadingTextResId: Int = 0,
    val isErrorScreenStateVisible: Boolean = false,
    val isRefreshing: Boolean = false,
    val isRefreshVisible: Boolean = true,
    val isReservationListVisible: Boolean = false,
    val inboxMessageCount: Int = 0,
    val offlineMessage: OfflineMessageUiModel? = null
)
