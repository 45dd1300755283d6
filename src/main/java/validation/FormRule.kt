package validation

import com.syveza.tui.ui.payment.FormView

/**
 * A rule over a whole form; when it fails, its error action runs.
 */
interface FormRule {
    fun isValid(form: FormView): Boolean

    val errorAction: Runnable
}
