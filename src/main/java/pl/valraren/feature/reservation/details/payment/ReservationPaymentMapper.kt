/*
 * Turns reservation payment domain data into what the payment screen shows: one list row per
 * payment, a bank transfer panel, a share message text and a flag saying whether anything can
 * still be paid. Rows come from prepareReservationPaymentUiModels, which sorts the payments by
 * type and then derives each label, colour and visibility from the payment's type and status, with
 * mapToPaymentUiModels only wrapping the results as RecyclerItem. The transfer panel and the share
 * message format the recipient address through the same helper, and the panel's visibility reuses
 * mapToPaymentAvailability. The only state is the three injected formatters.
 */
package pl.valraren.feature.reservation.details.payment

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import javax.inject.Inject
import pl.valraren.core.localization.R
import pl.valraren.core.platform.recyclerview.RecyclerItem
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.reservation.details.payment.model.BankTransferUiModel
import pl.valraren.feature.reservation.details.payment.model.ReservationPaymentUiModel
import pl.valraren.feature.reservation.details.payment.model.ReservationPaymentUiModel.ReservationPaymentTypeUiModel
import pl.valraren.library.format.date.DateTimeFormatter
import pl.valraren.library.format.date.model.Format
import pl.valraren.library.format.price.PriceFormatter
import pl.valraren.library.repositories.domain.model.reservation.payment.ReservationPayment
import pl.valraren.library.repositories.domain.model.reservation.payment.ReservationPaymentDetails
import pl.valraren.library.repositories.domain.model.reservation.payment.ReservationPaymentStatus
import pl.valraren.library.repositories.domain.model.reservation.payment.ReservationPaymentType

class ReservationPaymentMapper @Inject constructor(
    private val stringResourceResolver: StringResourceResolver,
    private val dateTimeFormatter: DateTimeFormatter,
    private val priceFormatter: PriceFormatter
) {

    /**
     * True when at least one payment is NOT_PAID and not expired, so an empty list gives false.
     * For example, [PAID, NOT_PAID with paymentExpired] also gives false, because the only unpaid
     * entry has expired.
     */
    fun mapToPaymentAvailability(payments: List<ReservationPayment>): Boolean {
        return payments.any { it.status == ReservationPaymentStatus.NOT_PAID && !it.paymentExpired }
    }

    fun mapToPaymentUiModels(
        payments: List<ReservationPayment>,
        currency: String,
        onPaymentButtonClickListener: (ReservationPaymentTypeUiModel) -> Unit
    ): List<RecyclerItem<ReservationPaymentUiModel>> {
        // Sorting and all per-row values come from prepareReservationPaymentUiModels; this step
        // only wraps each model for the recycler adapter.
        val paymentUiModels = prepareReservationPaymentUiModels(payments, currency, onPaymentButtonClickListener)
        return paymentUiModels.map { it.toRecyclerItem() }
    }

    fun mapToBankTransferUiModel(
        payment: ReservationPaymentDetails,
        onCopyAccountNumberClickListener: () -> Unit = {},
        onCopyTransferTitleClickListener: () -> Unit = {},
        onShareTransferDetailsClickListener: () -> Unit = {}
    ): BankTransferUiModel = with(payment) {
        // Inside with(payment), `payments` is the details' own payment list. The panel is shown
        // only if the account number and all four recipient fields are non-empty and some payment
        // is still payable. Listeners left out default to doing nothing.
        return BankTransferUiModel(
            isVisible = bankAccountNumber.isNotEmpty() && recipientName.isNotEmpty() &&
                    recipientStreetAddress.isNotEmpty() && recipientPostCode.isNotEmpty() && recipientCity.isNotEmpty() &&
                    mapToPaymentAvailability(payments),
            accountNumber = bankAccountNumber,
            transferTitle = transferTitle,
            address = prepareTransferAddress(payment),
            onCopyAccountNumberClickListener = onCopyAccountNumberClickListener,
            onCopyTransferTitleClickListener = onCopyTransferTitleClickListener,
            onShareTransferDetailsClickListener = onShareTransferDetailsClickListener
        )
    }

    /**
     * The share text is filled with the account number, the transfer title and the same formatted
     * address the panel shows, so the two stay consistent.
     */
    fun mapToTransferShareMessage(payment: ReservationPaymentDetails): String {
        return stringResourceResolver.getString(
            R.string.reservation_paymentDetails_share_bankTransferDetails_body,
            payment.bankAccountNumber,
            payment.transferTitle,
            prepareTransferAddress(payment)
        )
    }

    @VisibleForTesting
    fun prepareReservationPaymentUiModels(
        payments: List<ReservationPayment>,
        currency: String,
        onPaymentButtonClickListener: (ReservationPaymentTypeUiModel) -> Unit
    ): List<ReservationPaymentUiModel> {
        // sortedBy is stable, so payments of the same type keep their input order.
        val sortedListOfPayments = sortByPaymentType(payments)

        // The last row has no bottom space. With three payments, rows 0 and 1 get
        // isBottomSpaceVisible = true and row 2 gets false; payments.size equals the sorted size.
        // A null payDate gives an empty helper text.
        return sortedListOfPayments.mapIndexed { index, payment ->
            ReservationPaymentUiModel(
                paymentType = preparePaymentType(payment.type),
                titleLabelResId = prepareTitleLabelResId(payment.type),
                valueLabel = prepareValue(payment, currency),
                dateHelperText = payment.payDate?.let { date ->
                    prepareDateHelperText(date, payment.status)
                } ?: "",
                badgeBackgroundColorResId = prepareStatusBackgroundColorResId(payment.status),
                badgeLabelResId = prepareBadgeLabel(payment.status),
                badgeLabelColorResId = prepareStatusLabelColorResId(payment.status),
                buttonLabelResId = prepareButtonLabelResId(payment.type),
                isButtonVisible = prepareIsButtonVisible(payment),
                isBottomSpaceVisible = index < payments.size - 1,
                onPaymentButtonClickListener = onPaymentButtonClickListener
            )
        }
    }

    /**
     * Each `when` over the payment type or status enum in these helpers is exhaustive, so adding
     * an enum value will not compile until every helper handles it.
     */
    private fun preparePaymentType(type: ReservationPaymentType): ReservationPaymentTypeUiModel {
        return when (type) {
            ReservationPaymentType.ADVANCE_PAYMENT -> ReservationPaymentTypeUiModel.ADVANCE_PAYMENT
            ReservationPaymentType.SURCHARGE_PAYMENT -> ReservationPaymentTypeUiModel.SURCHARGE_PAYMENT
            ReservationPaymentType.FULL_PAYMENT -> ReservationPaymentTypeUiModel.FULL_PAYMENT
        }
    }

    @StringRes
    private fun prepareTitleLabelResId(type: ReservationPaymentType): Int {
        return when (type) {
            ReservationPaymentType.ADVANCE_PAYMENT -> R.string.reservation_paymentDetails_listItem_advancePayment_label
            ReservationPaymentType.SURCHARGE_PAYMENT -> R.string.reservation_paymentDetails_listItem_remainingAmount_label
            ReservationPaymentType.FULL_PAYMENT -> R.string.reservation_paymentDetails_listItem_fullPayment_label
        }
    }

    /**
     * The price is formatted by PriceFormatter, and the currency string is inserted unchanged
     * after it through the resource template.
     */
    private fun prepareValue(payment: ReservationPayment, currency: String): String {
        return stringResourceResolver.getString(
            pl.valraren.feature.reservation.R.string.reservation_paymentDetails_listItem_paymentValue_label,
            priceFormatter.format(payment.value),
            currency
        )
    }

    @StringRes
    private fun prepareBadgeLabel(status: ReservationPaymentStatus): Int {
        return when (status) {
            ReservationPaymentStatus.PAID -> R.string.reservation_paymentDetails_listItem_paidStatus_label
            ReservationPaymentStatus.TRANSACTION_IN_PROGRESS -> R.string.reservation_paymentDetails_listItem_pendingStatus_label
            ReservationPaymentStatus.NOT_PAID -> R.string.reservation_paymentDetails_listItem_notPaidStatus_label
        }
    }

    /**
     * Badge background per status; it is paired with prepareStatusLabelColorResId, which gives the
     * text colour drawn on it.
     */
    @ColorRes
    private fun prepareStatusBackgroundColorResId(status: ReservationPaymentStatus): Int {
        return when (status) {
            ReservationPaymentStatus.PAID -> pl.valraren.library.design.R.color.green_1
            ReservationPaymentStatus.TRANSACTION_IN_PROGRESS -> pl.valraren.library.design.R.color.energy_blue_1
            ReservationPaymentStatus.NOT_PAID -> pl.valraren.library.design.R.color.red_2
        }
    }

    /**
     * PAID gets a dark label on its green background, while the other two statuses share white.
     */
    @ColorRes
    private fun prepareStatusLabelColorResId(status: ReservationPaymentStatus): Int {
        return when (status) {
            ReservationPaymentStatus.PAID -> pl.valraren.library.design.R.color.deep_blue_3
            ReservationPaymentStatus.TRANSACTION_IN_PROGRESS -> pl.valraren.library.design.R.color.white
            ReservationPaymentStatus.NOT_PAID -> pl.valraren.library.design.R.color.white
        }
    }

    /**
     * Only unpaid payments show a due date, formatted as LongDayMonthYear. Paid or pending
     * payments get an empty helper text even when a date exists.
     */
    private fun prepareDateHelperText(date: String, status: ReservationPaymentStatus): String {
        return when (status) {
            ReservationPaymentStatus.PAID,
            ReservationPaymentStatus.TRANSACTION_IN_PROGRESS -> ""
            ReservationPaymentStatus.NOT_PAID -> {
                stringResourceResolver.getString(
                    R.string.reservation_paymentDetails_listItem_paymentDate_helperText,
                    dateTimeFormatter.format(date, Format.LongDayMonthYear)
                )
            }
        }
    }

    @StringRes
    private fun prepareButtonLabelResId(type: ReservationPaymentType): Int {
        return when (type) {
            ReservationPaymentType.ADVANCE_PAYMENT -> R.string.reservation_paymentDetails_ctaButton_advancePayment_label
            ReservationPaymentType.SURCHARGE_PAYMENT -> R.string.reservation_paymentDetails_ctaButton_remainingAmount_label
            ReservationPaymentType.FULL_PAYMENT -> R.string.reservation_paymentDetails_ctaButton_fullPayment_label
        }
    }

    /**
     * This is stricter than mapToPaymentAvailability because it also requires linkEnabled. An
     * unpaid, unexpired payment without a link counts as payable for the transfer panel but shows
     * no button.
     */
    private fun prepareIsButtonVisible(payment: ReservationPayment): Boolean {
        return !payment.paymentExpired && payment.linkEnabled && payment.status == ReservationPaymentStatus.NOT_PAID
    }

    /**
     * The address is built from name, street, post code and city in that order via the resource
     * template. It is shared by the panel and the share message.
     */
    private fun prepareTransferAddress(payment: ReservationPaymentDetails): String {
        return stringResourceResolver.getString(
            pl.valraren.feature.reservation.R.string.reservation_paymentDetails_listItem_transferAddress_subheading,
            payment.recipientName,
            payment.recipientStreetAddress,
            payment.recipientPostCode,
            payment.recipientCity
        )
    }

    // order of (advance, surcharge, full)
    private fun sortByPaymentType(payments: List<ReservationPayment>): List<ReservationPayment> {
        // The keys 0, 1 and 2 fix the order. For example, [FULL, ADVANCE, SURCHARGE] becomes
        // [ADVANCE, SURCHARGE, FULL].
        return payments.sortedBy {
            when (it.type) {
                ReservationPaymentType.ADVANCE_PAYMENT -> 0
                ReservationPaymentType.SURCHARGE_PAYMENT -> 1
                ReservationPaymentType.FULL_PAYMENT -> 2
            }
        }
    }
}
