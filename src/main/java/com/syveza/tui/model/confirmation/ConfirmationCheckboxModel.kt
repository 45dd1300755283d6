/*
 * Models one confirmation checkbox, possibly with nested child checkboxes, built from a client
 * confirmation, a payment data confirmation, or plain text with a required flag. Each secondary
 * constructor delegates to the primary one and fills missing values with empty strings, false or
 * an empty list.
 */
package com.syveza.tui.model.confirmation

import pl.valraren.app.core.extensions.appendIfBuilderNotEmpty
import pl.valraren.app.core.extensions.appendIfNotEmpty
import pl.valraren.app.core.extensions.emptyString
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.library.repositories.domain.model.offers.ClientConfirmation
import pl.valraren.library.repositories.domain.model.offers.PayuDataConfirmation

data class ConfirmationCheckboxModel(
    val message: String,
    val name: String,
    val required: Boolean,
    val url: String,
    val isSelected: Boolean = false,
    var isExpanded: Boolean = false,
    val shortMessage: String = emptyString(),
    val confirmations: List<ConfirmationCheckboxModel> = emptyList()
) {

    /**
     * Converts nested confirmations recursively so the whole tree becomes models; a null child
     * list or a null short description becomes empty.
     */
    constructor(confirmation: ClientConfirmation) : this(
        message = confirmation.message,
        name = confirmation.name,
        required = confirmation.required,
        url = confirmation.url,
        isSelected = confirmation.defaultSelected,
        isExpanded = confirmation.defaultExpanded,
        shortMessage = confirmation.shortDescription ?: "",
        confirmations = confirmation.confirmations?.map { ConfirmationCheckboxModel(it) } ?: emptyList()
    )

    // Joins checkbox text, transfer info and regulations, separated by line breaks
    constructor(pc: PayuDataConfirmation) : this(
        message = StringBuilder(pc.checkBoxText ?: "")
            .appendIfBuilderNotEmpty("<br /><br />")
            .appendIfNotEmpty(pc.transferInfo)
            .appendIfBuilderNotEmpty("<br /><br />")
            .appendIfNotEmpty(pc.regulations)
            .toString(),
        name = "payuDataConfirmation",
        required = pc.required.orFalse(),
        url = pc.agreementUrl ?: ""
    )

    /**
     * Leaves name and url empty, and keeps the defaults for selection, expansion, short message
     * and children.
     */
    constructor(checkBoxText: String, required: Boolean) : this(
        message = checkBoxText,
        name = emptyString(),
        required = required,
        url = emptyString()
    )
}
