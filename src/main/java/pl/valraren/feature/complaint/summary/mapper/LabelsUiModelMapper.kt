/*
 * Converts the form-labels use case output into the summary label model, passing both maps through
 * unchanged.
 */
package pl.valraren.feature.complaint.summary.mapper

import pl.valraren.feature.complaint.summary.model.LabelsUiModel
import pl.valraren.library.repositories.domain.usecase.complaint.GetComplaintFormLabelsUseCase

internal fun GetComplaintFormLabelsUseCase.Output.toUiModel(): LabelsUiModel =
    LabelsUiModel(areas = areas, categories = categories)
