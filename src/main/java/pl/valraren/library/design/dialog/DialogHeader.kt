package pl.valraren.library.design.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import pl.valraren.library.design.R

/**
 * Title bar of a dialog: the title and a close icon. The icon takes no clicks of its own, so a tap
 * on it reaches the header's click listener, which is where callers close the dialog.
 */
open class DialogHeader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleTextView: TextView

    var title: String
        get() = titleTextView.text.toString()
        set(value) {
            titleTextView.text = value
        }

    init {
        View.inflate(context, R.layout.design_dialog_header_view, this)
        titleTextView = ViewCompat.requireViewById(this, R.id.dialogTitle)
        context.theme.obtainStyledAttributes(attrs, R.styleable.DialogHeader, 0, 0).apply {
            try {
                getString(R.styleable.DialogHeader_title)?.let { title = it }
            } finally {
                recycle()
            }
        }
    }
}
