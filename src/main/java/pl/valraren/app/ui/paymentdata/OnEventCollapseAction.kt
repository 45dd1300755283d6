/*
 * Callable action that finds the form container at the stored index in the bottom layout and
 * collapses it.
 */
package pl.valraren.app.ui.paymentdata

import com.syveza.tui.databinding.ObservableScrollBinding
import pl.valraren.app.ui.paymentdata.view.ExpandableFormContainer

internal class OnEventCollapseAction(
    private val binding: ObservableScrollBinding,
    private val currentFilledForm: Int
) : () -> Unit {

    override fun invoke() {
        // The child at that index must be an ExpandableFormContainer, or the cast throws.
        val form = binding.bottomLayout.getChildAt(currentFilledForm) as ExpandableFormContainer
        form.collapse()
    }
}
