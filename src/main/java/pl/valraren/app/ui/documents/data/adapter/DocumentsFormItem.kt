/*
 * Models the rows of a documents form as a sealed hierarchy: a title, a header, a send button, or
 * one of three editable input kinds. The input kinds share the InputItem contract, whose text,
 * value and validationStatus can be changed in place, and PickerItem adds a selected index over
 * its optional options.
 */
package pl.valraren.app.ui.documents.data.adapter

import pl.valraren.library.design.ValidationStatus

sealed class DocumentsFormItem {

    /**
     * Lets code read and update any input row without checking whether it is a string, date or
     * picker field.
     */
    interface InputItem {
        val participantId: String
        val placeholder: String?
        val key: String
        val label: String
        var text: String
        var value: String
        var validationStatus: ValidationStatus
    }

    data class TitleItem(
        val label: String?,
        val title: String,
        val reservation: String?,
    ) : DocumentsFormItem()

    data class HeaderItem(
        val title: String,
    ) : DocumentsFormItem()

    data class SendButtonItem(
        val sendButtonLabel: String?,
    ) : DocumentsFormItem()

    data class StringItem(
        override val participantId: String,
        override val placeholder: String?,
        override val key: String,
        override val label: String,
        override var text: String,
        override var value: String,
        override var validationStatus: ValidationStatus = ValidationStatus.Initial,
    ) : DocumentsFormItem(), InputItem

    data class DateItem(
        override val participantId: String,
        override val placeholder: String?,
        override val key: String,
        override val label: String,
        override var text: String,
        override var value: String,
        override var validationStatus: ValidationStatus = ValidationStatus.Initial,
    ) : DocumentsFormItem(), InputItem


    /**
     * selectedOption has no default and follows the defaulted validationStatus, so callers must
     * pass it by name or give every earlier argument.
     */
    data class PickerItem(
        override val participantId: String,
        override val placeholder: String?,
        override val key: String,
        override val label: String,
        override var text: String,
        override var value: String,
        override var validationStatus: ValidationStatus = ValidationStatus.Initial,
        var selectedOption: Int,
        val options: List<Option>?
    ) : DocumentsFormItem(), InputItem

    /**
     * Option is not a DocumentsFormItem, so it appears only inside a PickerItem's options, and
     * every field may be null.
     */
    data class Option(
        val text: String?,
        val value: String?,
        val default: Boolean?,
    )
}
