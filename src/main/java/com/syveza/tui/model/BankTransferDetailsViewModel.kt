package com.syveza.tui.model

import android.os.Parcelable
import com.syveza.tui.R
import kotlinx.parcelize.Parcelize
import pl.valraren.library.repositories.data.model.ReservationPaymentResource

/**
 * The bank transfer data of a reservation: the account to pay to, the recipient's name and address
 * and the transfer title.
 */
@Parcelize
data class BankTransferDetailsViewModel(
    val accountNumber: String?,
    val address: String?,
    val transferTitle: String?
) : Parcelable {

    /** Label to value, in the order of the rows: account number, recipient, transfer title. */
    fun createKeyValues(): Map<Int, String?> = linkedMapOf(
        R.string.copyableLabelOne to accountNumber,
        R.string.selectableLabel to address,
        R.string.copyableLabelTwo to transferTitle
    )

    companion object {
        fun from(payment: ReservationPaymentResource?): BankTransferDetailsViewModel? = payment?.let {
            BankTransferDetailsViewModel(
                accountNumber = it.bankAccountNumber,
                address = listOfNotNull(
                    it.recipientName,
                    it.recipientStreetAddress,
                    listOfNotNull(it.recipientPostCode, it.recipientCity).joinToString(" ").ifEmpty { null }
                ).filter { part -> part.isNotBlank() }.joinToString("\n"),
                transferTitle = it.title
            )
        }
    }
}
