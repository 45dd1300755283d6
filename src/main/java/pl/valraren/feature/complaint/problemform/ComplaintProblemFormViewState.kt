/*
 * Holds the whole problem form screen state; the defaults show only loading, with an empty schema.
 * formUiModel is a var, so it can be reassigned on an existing instance. Both error text ids
 * default to 0, never a valid resource id.
 */
package pl.valraren.feature.complaint.problemform

import androidx.annotation.StringRes
import pl.valraren.feature.complaint.problemform.model.ComplaintFormUiModel
import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormSchema

data class ComplaintProblemFormViewState(
  var formUiModel: ComplaintFormUiModel = ComplaintFormUiModel(),
  val formSchema: ComplaintFormSchema = ComplaintFormSchema.ComplaintFormEmptyState,
  val isLoadingVisible: Boolean = true,
  val isContentContainerVisible: Boolean = false,
  val isNextButtonEnabled: Boolean = true,
  val isNextButtonProgressVisible: Boolean = false,
  val isErrorScreenVisible: Boolean = false,
  @StringRes val errorScreenStateHeadingTextResId: Int = 0,
  @StringRes val errorScreenStateSubheadingTextResId: Int = 0
)
