/*
 * Inflates a title label and a close icon into this layout and looks each one up once. The label
 * gets a plain setter, and the icon gets its own click callback, so only a tap on the icon reports
 * a close.
 */
package pl.valraren.library.design.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import pl.valraren.library.design.R

/**
 * Dialog title bar whose close icon has a listener of its own ([setOnCloseClickListener]).
 */
class DialogHeader2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val titleTextView: TextView

    private val closeImageView: ImageView

    /**
     * The layout is inflated with this view as its parent, so both children are found under it.
     * requireViewById throws if either id is missing, failing at construction rather than at first
     * use.
     */
    init {
        View.inflate(context, R.layout.design_dialog_header_2, this)
        titleTextView = ViewCompat.requireViewById(this, R.id.dialog_title_label)
        closeImageView = ViewCompat.requireViewById(this, R.id.dialog_close_icon)
    }

    fun setTitle(title: String?) {
        titleTextView.text = title
    }

    /**
     * Each call replaces the icon's previous listener. The wrapper drops the clicked View, so the
     * callback takes no argument.
     */
    fun setOnCloseClickListener(onClose: () -> Unit) {
        closeImageView.setOnClickListener { onClose() }
    }
}
