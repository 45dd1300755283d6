/*
 * Holds one immutable snapshot of the reservation payment screen: the loading indicator, the
 * online payment section, the bank transfer details, the error screen texts and the optional
 * offline message.
 */
package pl.valraren.feature.reservation.details.payment

import androidx.annotation.StringRes
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.feature.reservation.details.payment.model.BankTransferUiModel
import pl.valraren.feature.reservation.details.payment.model.ReservationPaymentUiModel
import pl.valraren.feature.reservation.model.OfflineMessageUiModel

/**
 * By default only the loading indicator is visible: the online payment flags and the error screen
 * are off, the payment list is empty, the bank transfer block is hidden and offlineMessage is
 * null.
 */
data class ReservationPaymentViewState(
    val isLoadingVisible: Boolean = true,
    val isOnlinePaymentSectionTitleVisible: Boolean = false,
    val isOnlinePaymentSectionContentVisible: Boolean = false,
    val paymentUiModels: List<RecyclerItem<ReservationPaymentUiModel>> = emptyList(),
    val bankTransferUiModel: BankTransferUiModel = BankTransferUiModel(),
    @StringRes val errorScreenStateHeadingTextResId: Int = 0,
    @StringRes val errorScreenStateSubheadingTextResId: Int = 0,
    val isErrorScreenStateVisible: Boolean = false,
    val offlineMessage: OfflineMessageUiModel? = null,
)
