/*
 * Custom stay-length count, with bounds copied from the filter's custom minimum and maximum.
 */
package pl.valraren.feature.search.staylength.model

data class StepperUiModel(val count: Int, val minCount: Int, val maxCount: Int)
