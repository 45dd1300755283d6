package pl.valraren.library.design.dialog

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import pl.valraren.library.design.R

/**
 * Dialog with a title, a text (optionally with an icon) and up to two buttons. A button shows only
 * once it is given; its listener gets this dialog and the button's DialogInterface.BUTTON_* id.
 * The setters work before and after show().
 */
open class TextAlertDialog(context: Context) : AppCompatDialog(context) {

    private val contentView: View = View.inflate(context, R.layout.design_dialog_layout, null)
    private val titleView: TextView = ViewCompat.requireViewById(contentView, R.id.dialogTitle)
    private val closeView: ImageView = ViewCompat.requireViewById(contentView, R.id.dialog_close_icon)
    private val textView: TextView = ViewCompat.requireViewById(contentView, R.id.dialogMessage)
    private val iconView: ImageView = ViewCompat.requireViewById(contentView, R.id.dialogMessageIcon)
    private val positiveButton: Button = ViewCompat.requireViewById(contentView, R.id.positiveButton)
    private val negativeButton: Button = ViewCompat.requireViewById(contentView, R.id.negativeButton)

    var text: CharSequence
        get() = textView.text
        set(value) {
            textView.text = value
        }

    init {
        supportRequestWindowFeature(android.view.Window.FEATURE_NO_TITLE)
        setContentView(contentView)
        closeView.setOnClickListener { dismiss() }
    }

    override fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    override fun setTitle(@StringRes titleId: Int) {
        titleView.setText(titleId)
    }

    fun setText(text: CharSequence) {
        this.text = text
    }

    fun setText(@StringRes textId: Int) {
        textView.setText(textId)
    }

    fun setText(text: CharSequence, @ColorRes colorId: Int) {
        this.text = text
        textView.setTextColor(ContextCompat.getColor(context, colorId))
    }

    fun setTextIcon(@DrawableRes iconId: Int) {
        iconView.setImageResource(iconId)
        iconView.visibility = View.VISIBLE
    }

    fun showCloseView(show: Boolean) {
        closeView.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun setPositiveButton(label: CharSequence, listener: DialogInterface.OnClickListener) =
        positiveButton.bind(label, DialogInterface.BUTTON_POSITIVE, listener)

    fun setPositiveButton(@StringRes labelId: Int, listener: DialogInterface.OnClickListener) =
        setPositiveButton(context.getString(labelId), listener)

    fun setNegativeButton(label: CharSequence, listener: DialogInterface.OnClickListener) =
        negativeButton.bind(label, DialogInterface.BUTTON_NEGATIVE, listener)

    fun setNegativeButton(@StringRes labelId: Int, listener: DialogInterface.OnClickListener) =
        setNegativeButton(context.getString(labelId), listener)

    private fun Button.bind(label: CharSequence, which: Int, listener: DialogInterface.OnClickListener) {
        text = label
        visibility = View.VISIBLE
        setOnClickListener { listener.onClick(this@TextAlertDialog, which) }
    }
}
