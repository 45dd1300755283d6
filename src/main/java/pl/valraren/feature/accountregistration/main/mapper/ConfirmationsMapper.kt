/*
 * Converts domain confirmations into checkbox UI models, copying each confirmation's name,
 * message, selected flag and required flag into the matching checkbox fields.
 */
package pl.valraren.feature.accountregistration.main.mapper

import javax.inject.Inject
import pl.valraren.library.design.checkboxrow.model.CheckboxUiModel
import pl.valraren.library.repositories.domain.model.accountregistration.Confirmation

class ConfirmationsMapper @Inject constructor() {

    private fun toCheckboxUiModel(confirmation: Confirmation, index: Int): CheckboxUiModel = CheckboxUiModel(
        id = index,
        name = confirmation.name,
        text = confirmation.message,
        isChecked = confirmation.selected,
        isRequired = confirmation.required
    )

    /**
     * Each checkbox id is the confirmation's list position, so three confirmations get ids 0, 1
     * and 2.
     */
    fun mapConfirmationsToUiModels(confirmations: List<Confirmation>): List<CheckboxUiModel> =
        confirmations.mapIndexed { index, confirmation -> toCheckboxUiModel(confirmation, index) }
}
