/*
 * Builds and immediately shows Material snackbars whose colours come from a SnackbarType and whose
 * body is rendered as HTML. Each public show method passes its own type to the shared make, which
 * picks the duration, applies the colours, fills the body and wires the optional action.
 */
package pl.valraren.library.design.snackbar

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar as MaterialSnackbar
import pl.valraren.library.design.extensions.color
import pl.valraren.library.design.extensions.setHtml

object Snackbar {

    private fun make(
        context: Context,
        parent: ViewGroup,
        type: SnackbarType,
        body: String,
        action: String? = null,
        actionClickListener: ((MaterialSnackbar) -> Unit)? = null
    ): MaterialSnackbar {
        // A null or blank action label gives LENGTH_LONG; any other label keeps the bar up until
        // it is dismissed, so the user has time to press the action.
        val duration = if (action.isNullOrBlank()) {
            MaterialSnackbar.LENGTH_LONG
        } else {
            MaterialSnackbar.LENGTH_INDEFINITE
        }
        // Snackbar require to pass in text, but we want to use html - so lets pass empty text
        val snackbar = MaterialSnackbar.make(parent, "", duration).apply {
            setBackgroundTint(context.color(type.backgroundColorResId))
            setTextColor(context.color(type.textColorResId))
            // The action label uses the same colour as the body text.
            setActionTextColor(context.color(type.textColorResId))
            (view.findViewById<TextView>(R.id.snackbar_text) as TextView).apply {
                setHtml(body)
            }
        }
        // This check is against null only, unlike the duration check above: an empty or blank
        // label still registers an action while the duration stays LENGTH_LONG.
        if (action != null) {
            // The listener receives this snackbar; with no listener, pressing the action runs no
            // callback.
            snackbar.setAction(action) { actionClickListener?.invoke(snackbar) }
        }
        return snackbar
    }

    fun showAlert(
        context: Context,
        parent: ViewGroup,
        body: String,
        action: String? = null,
        actionClickListener: ((MaterialSnackbar) -> Unit)? = null
    ) {
        make(context, parent, SnackbarType.ALERT, body, action, actionClickListener).show()
    }

    fun showError(
        context: Context,
        parent: ViewGroup,
        body: String,
        action: String? = null,
        actionClickListener: ((MaterialSnackbar) -> Unit)? = null
    ) {
        make(context, parent, SnackbarType.ERROR, body, action, actionClickListener).show()
    }

    fun showInfo(
        context: Context,
        parent: ViewGroup,
        body: String,
        action: String? = null,
        actionClickListener: ((MaterialSnackbar) -> Unit)? = null
    ) {
        make(context, parent, SnackbarType.INFO, body, action, actionClickListener).show()
    }

    fun showSuccess(
        context: Context,
        parent: ViewGroup,
        body: String,
        action: String? = null,
        actionClickListener: ((MaterialSnackbar) -> Unit)? = null
    ) {
        make(context, parent, SnackbarType.SUCCESS, body, action, actionClickListener).show()
    }
}
