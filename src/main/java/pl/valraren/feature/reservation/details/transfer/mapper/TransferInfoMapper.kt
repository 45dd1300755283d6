/*
 * Builds the ordered info rows for a transfer: pickup place, drop-off place, then the optional
 * pickup date and time, bus sign and additional notes. Each row holds a localized subheading
 * resource plus first, last and bottom divider flags. The is…LastItem helpers repeat the emptiness
 * checks used when rows are appended, so only the final present row is marked last and has no
 * divider. Reordering or adding rows means changing those helpers too.
 */
package pl.valraren.feature.reservation.details.transfer.mapper

import javax.inject.Inject
import org.jetbrains.annotations.VisibleForTesting
import pl.valraren.core.localization.R as LocalizationR
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.reservation.R
import pl.valraren.feature.reservation.details.transfer.model.ReservationTransferInfoUiModel
import pl.valraren.feature.reservation.details.transfer.model.TransferType
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.repositories.domain.model.reservation.transfer.ReservationTransfer

class TransferInfoMapper @Inject constructor(
    private val formatter: DateTimeFormatter,
    private val stringResourceResolver: StringResourceResolver
) {

    fun mapTransferToRecyclerItems(
        transferType: TransferType,
        transfer: ReservationTransfer
    ): List<RecyclerItem<ReservationTransferInfoUiModel>> {
        // Wraps each model from mapTransferToTransferInfoUiModels as a recycler item and keeps the
        // same order.
        return mapTransferToTransferInfoUiModels(transferType, transfer).map { it.toRecyclerItem() }
    }

    @VisibleForTesting
    fun mapTransferToTransferInfoUiModels(
        transferType: TransferType,
        transfer: ReservationTransfer
    ): List<ReservationTransferInfoUiModel> = mutableListOf<ReservationTransferInfoUiModel>().apply {
        // The pickup and drop-off rows are always added, even when their texts are empty. The
        // other rows appear only when their source string is non-empty.
        add(getPickupDescriptionItem(transferType, transfer))
        add(getDropOffDescriptionItem(transferType, transfer))
        addAll(getPickupDateTimeItems(transfer))
        if (transfer.busSign.isNotEmpty()) {
            add(getBusSignItem(transfer))
        }
        if (transfer.pickupDescription.isNotEmpty()) {
            add(getPickupDescriptionItem(transfer))
        }
    }

    /**
     * DEPARTURE picks up at the hotel and drops off at the airport, and ARRIVAL reverses this.
     * This row is always first.
     */
    private fun getPickupDescriptionItem(
        transferType: TransferType,
        transfer: ReservationTransfer
    ) = ReservationTransferInfoUiModel(
        label = when (transferType) {
            TransferType.DEPARTURE -> transfer.hotelDescription
            TransferType.ARRIVAL -> getAirport(transfer)
        },
        subheading = LocalizationR.string.reservation_transferDetails_listItem_pickupStop_label,
        isFirstItem = true,
        isBottomDividerVisible = true
    )

    /**
     * This row is last only when no optional row follows. For example, empty pickupDate, busSign
     * and pickupDescription give just two rows, with drop-off last and no divider.
     */
    private fun getDropOffDescriptionItem(
        transferType: TransferType,
        transfer: ReservationTransfer
    ) = ReservationTransferInfoUiModel(
        label = when (transferType) {
            TransferType.DEPARTURE -> getAirport(transfer)
            TransferType.ARRIVAL -> transfer.hotelDescription
        },
        subheading = LocalizationR.string.reservation_transferDetails_listItem_dropoffStop_label,
        isLastItem = isDropOffLastItem(transfer),
        isBottomDividerVisible = !isDropOffLastItem(transfer)
    )

    /**
     * A single non-empty check on pickupDate controls both rows. The same string is formatted
     * twice: once as a long day-month-year date and once as hours and minutes.
     */
    private fun getPickupDateTimeItems(transfer: ReservationTransfer): List<ReservationTransferInfoUiModel> {
        return if (transfer.pickupDate.isNotEmpty()) {
            listOf(
                ReservationTransferInfoUiModel(
                    label = formatter.format(transfer.pickupDate, Format.LongDayMonthYear),
                    subheading = LocalizationR.string.reservation_transferDetails_listItem_pickupDate_label,
                    isBottomDividerVisible = true
                ),
                ReservationTransferInfoUiModel(
                    label = formatter.format(transfer.pickupDate, Format.HourMinutes),
                    subheading = LocalizationR.string.reservation_transferDetails_listItem_pickupTime_label,
                    isLastItem = isPickupTimeLastItem(transfer),
                    isBottomDividerVisible = !isPickupTimeLastItem(transfer)
                )
            )
        } else {
            emptyList()
        }
    }

    /**
     * With a non-empty airportId, the label comes from a format resource filled with the
     * description and the id. Otherwise the description is shown alone.
     */
    private fun getAirport(transfer: ReservationTransfer) =
        if (transfer.airportId.isNotEmpty()) {
            stringResourceResolver.getString(
                R.string.reservation_transport_listItem_airportWithId_label,
                transfer.airportDescription,
                transfer.airportId
            )
        } else {
            transfer.airportDescription
        }

    /**
     * The bus sign is put into a helper text format resource rather than shown raw.
     */
    private fun getBusSignItem(transfer: ReservationTransfer) = ReservationTransferInfoUiModel(
        label = stringResourceResolver.getString(
            LocalizationR.string.reservation_transferDetails_listItem_transport_helperText,
            transfer.busSign
        ),
        subheading = LocalizationR.string.reservation_transferDetails_listItem_transport_label,
        isLastItem = isBusSignLastItem(transfer),
        isBottomDividerVisible = !isBusSignLastItem(transfer)
    )

    /**
     * This overload builds the additional information row. It is always appended last, so it is
     * fixed as last with no divider.
     */
    private fun getPickupDescriptionItem(transfer: ReservationTransfer) = ReservationTransferInfoUiModel(
        label = transfer.pickupDescription,
        subheading = LocalizationR.string.reservation_transferDetails_listItem_additionalInformations_label,
        isLastItem = true,
        isBottomDividerVisible = false
    )

    /**
     * The bus sign row is last only when no notes row follows it.
     */
    private fun isBusSignLastItem(transfer: ReservationTransfer) =
        transfer.pickupDescription.isEmpty()

    private fun isDropOffLastItem(transfer: ReservationTransfer) =
        transfer.pickupDate.isEmpty() &&
            transfer.busSign.isEmpty() &&
            transfer.pickupDescription.isEmpty()

    /**
     * The pickup time row is last only when neither a bus sign row nor a notes row follows it.
     */
    private fun isPickupTimeLastItem(transfer: ReservationTransfer) =
        transfer.busSign.isEmpty() &&
            transfer.pickupDescription.isEmpty()
}
