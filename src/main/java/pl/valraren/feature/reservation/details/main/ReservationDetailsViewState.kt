/*
 * Holds what the reservation details screen renders as one immutable value. Many fields pair
 * content with its own visibility flag, so a text or list can be set while still hidden, and the
 * renderer must read both.
 */
package pl.valraren.feature.reservation.details.main

import androidx.annotation.StringRes
import pl.valraren.feature.reservation.model.OfflineMessageUiModel
import pl.valraren.feature.reservation.view.infobanners.model.InfoBannerUiModel
import pl.valraren.feature.reservation.view.timer.model.ReservationTimerUiModel

/**
 * Being a data class, each update comes from copy(), which keeps every unnamed field. Until a copy
 * overrides them, the defaults show only the loading indicator: every other flag is false, texts
 * are empty, both error string ids are zero and there is no offline message.
 */
data class ReservationDetailsViewState(
    val isLoadingVisible: Boolean = true,
    val reservationNumber: String = "",
    val infoBanners: List<InfoBannerUiModel> = emptyList(),
    val isInfoBannerListVisible: Boolean = false,
    val isBookingCardVisible: Boolean = false,
    val pnrCode: String = "",
    val pnrCodeVisible: Boolean = false,
    val hotelName: String = "",
    val isHotelNameVisible: Boolean = false,
    val locationName: String = "",
    val isLocationNameVisible: Boolean = false,
    val imageUrl: String = "",
    val reservationTimerUiModel: ReservationTimerUiModel = ReservationTimerUiModel(),
    val isReservationTimerVisible: Boolean = false,
    val chatMessageCount: String = "",
    val isInboxIconVisible: Boolean = false,
    val isChatIconVisible: Boolean = false,
    @StringRes val errorScreenStateHeadingTextResId: Int = 0,
    @StringRes val errorScreenStateSubheadingTextResId: Int = 0,
    val isErrorScreenStateVisible: Boolean = false,
    val offlineMessage: OfflineMessageUiModel? = null,
)
