/*
 * One picker row; the mapper gives only the custom-length row a stepper.
 */
package pl.valraren.feature.search.staylength.model

data class StayLengthListItemUiModel(
    val id: Int,
    val label: String,
    val selected: Boolean,
    val stepper: StepperUiModel? = null
)
