package pl.valraren.app.ui.paymentdata

import com.syveza.tui.databinding.ObservableScrollBinding
import pl.valraren.app.ui.paymentdata.view.ExpandableFormContainer

internal class OnEventExpandAction(
    private val binding: ObservableScrollBinding,
    private val currentFilledForm: Int
) : () -> Unit {

    /**
     * Needs a child at currentFilledForm + 1; on the last form getChildAt returns null and the
     * cast throws.
     */
    override fun invoke() {
        // Opens the form that follows the one just filled in
        val form = binding.bottomLayout.getChildAt(currentFilledForm + 1) as ExpandableFormContainer
        form.expand()
    }
}
