/*
 * Builds a consent row from a confirmation model: HTML content text next to the form checkbox,
 * plus a read-more button that opens an accept/decline dialog with the full message. Construction
 * inflates and positions the read-more button and looks up the hosting activity's fragment
 * manager. bind stores the model and handler, sets the required flag before the text so the
 * asterisk matches, and registers a layout listener that wires up the read-more click. Checking
 * the form box posts an update event and clears any validation error, and links in the content
 * open through LinkOpener.
 */
package com.syveza.tui.ui.payment

import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import com.syveza.tui.R.dimen as Dimens
import com.syveza.tui.R.layout as LayoutIds
import com.syveza.tui.R.string as StringResources
import com.syveza.tui.R.id as ViewIds
import com.syveza.tui.extensions.setPaddingVertical
import com.syveza.tui.model.confirmation.ConfirmationCheckboxModel
import com.syveza.tui.modals.AcceptDeclineDialog
import com.syveza.tui.utils.LinkOpener
import com.syveza.tui.utils.OnLayoutOnceListener
import com.syveza.tui.utils.UiUtils
import app.listeners.ConsentListener
import org.bluecabin.textoo.Textoo
import pl.valraren.library.design.button.ArrowButton

open class ConfirmationValidatedCheckBox
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ValidatedCheckBoxLayout(context, attrs, defStyleAttr) {

    // Null until bind is called.
    val model: ConfirmationCheckboxModel?
        get() = checkboxModel

    // Protected so subclasses can place views relative to it, using the id it receives in init.
    protected var readMoreText: ArrowButton

    private var checkboxModel: ConfirmationCheckboxModel? = null
    private lateinit var fragmentManager: FragmentManager
    private var acceptDeclineHandler: ConsentListener? = null

    private fun setContentTextView(content: String) {
        // Empty content returns early and leaves any earlier text in place.
        if (content.isEmpty()) return
        val stringBuilder =
            if (this.isRequired) StringBuilder().apply {
                append("*")
                append(content)
            } else
                StringBuilder(content)

        getContentNoScrollTextView.text = UiUtils.htmlToSpanned(stringBuilder.toString())
    }

    fun setOnReadMoreClickListener(onClickListener: View.OnClickListener?) {
        readMoreText.setOnClickListener(onClickListener)
    }

    override fun validate(showMessage: Boolean): Boolean {
        return formViewItemValidator.validate(showMessage)
    }

    /**
     * Rebinds the view with new confirmation checkbox model and notifies views on user actions on text dialog.
     */
    open fun bind(model: ConfirmationCheckboxModel, acceptDeclineStatementHandler: ConsentListener?) {
        this.acceptDeclineHandler = acceptDeclineStatementHandler
        checkboxModel = model
        // Set before setTitleAndContent because setContentTextView reads isRequired to decide on
        // the asterisk.
        this.isRequired = model.required
        // The title passed here is always empty, so setTitleText hides the title view.
        setTitleAndContent("", model.message)
        // A fresh id is generated on each bind; the dialog reads checkBox.id at click time, so it
        // receives the latest one.
        id = UiUtils.generateId()
        addLayoutListener(this, model.message)
    }

    class MessageLayoutListener(
        private val checkBox: ConfirmationValidatedCheckBox,
        private val owner: ConfirmationValidatedCheckBox,
        private val message: String
    ) : OnLayoutOnceListener(checkBox) {
        override fun onLayout() {
            checkBox.setOnReadMoreClickListener {
                onReadMoreClicked(owner, message, checkBox, it)
            }
        }

        private fun onReadMoreClicked(
            owner: ConfirmationValidatedCheckBox,
            message: String,
            checkBox: ConfirmationValidatedCheckBox,
            it: View?
        ) {
            // The message is the full model message captured when bind registered this listener.
            val dialog = AcceptDeclineDialog.create(
                owner.resources.getString(StringResources.consentDialogTitle),
                message,
                checkBox.id,
                checkBox.isRequired
            )
            // The handler is read when the button is clicked, so the dialog gets whichever handler
            // the most recent bind stored.
            owner.acceptDeclineHandler?.let { dialog.setAcceptDeclineStatementHandler(it) }
            // fragmentManager is assigned only in init, and only when the context is or wraps an
            // AppCompatActivity. With any other context, this access throws
            // UninitializedPropertyAccessException.
            dialog.show(owner.fragmentManager, "TextAcceptDeclineDialogFragment")
        }
    }

    private fun addLayoutListener(checkBox: ConfirmationValidatedCheckBox, message: String) {
        checkBox.viewTreeObserver.addOnGlobalLayoutListener(MessageLayoutListener(checkBox, this, message))
    }

    private fun bindCheckedListener() {
        // Replaces any earlier checked listener on the form checkbox, so a subclass that installs
        // its own must do so after this has run.
        getFormCheckBoxView.setOnCheckedChangeListener { buttonView, isChecked ->
            onFormCheckChanged(this, buttonView, isChecked)
        }
    }

    private fun setupLinksHandler() {
        Textoo.config(getContentNoScrollTextView)
            .addLinksHandler { view, link ->
                onLinkClicked(this, view, link)
            }
            .apply()
    }

    private fun onLinkClicked(owner: ConfirmationValidatedCheckBox, view: View, link: String?): Boolean {
        link?.let {
            LinkOpener.openLink(owner.context, link)
        }
        // Returns true for every call, including a null link, which opens nothing.
        return true
    }

    private fun refreshExpansion() {
        // A null model or a null isExpanded also counts as expanded; only an explicit false skips
        // removeLineLimit.
        if (checkboxModel?.isExpanded != false) {
            removeLineLimit()
        }
    }

    private fun onFormCheckChanged(owner: ConfirmationValidatedCheckBox, buttonView: CompoundButton, isChecked: Boolean) {
        UiUtils.postUpdateEvent()
        owner.clearValidationError()
    }

    private fun setTitleText(title: String?) {
        if (title == null || title.isEmpty()) {
            getTitleTextView.visibility = View.GONE
        } else {
            getTitleTextView.text = title
        }
    }

    override fun setTitleAndContent(title: String, content: String) {
        setTitleText(title)
        setContentTextView(content)
        refreshExpansion()
        bindCheckedListener()
        setupLinksHandler()
    }

    private fun findActivity(context: Context): AppCompatActivity? {
        var current: Context? = context
        // Follows the baseContext chain until it finds an AppCompatActivity, or until it reaches a
        // context that is not a ContextWrapper, in which case the result is null.
        while (current is ContextWrapper) {
            if (current is AppCompatActivity) return current
            current = current.baseContext
        }
        return null
    }

    init {
        readMoreText = LayoutInflater.from(context)
            .inflate(LayoutIds.readMoreButton, getContentContainerRelativeLayout, false) as ArrowButton
        readMoreText.setText(StringResources.readMore)
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        params.addRule(RelativeLayout.BELOW, ViewIds.contentText)
        params.addRule(RelativeLayout.RIGHT_OF, ViewIds.formCheckBox)
        params.leftMargin = resources.getDimension(Dimens.contentSpacing).toInt()
        readMoreText.setPaddingVertical(resources.getDimension(Dimens.contentSpacing).toInt())
        // The generated id lets subclasses place views below this button.
        readMoreText.id = UiUtils.generateId()
        getContentContainerRelativeLayout.addView(readMoreText, params)
        val activity = findActivity(context)
        if(activity != null) {
            this.fragmentManager = activity.supportFragmentManager
        }
    }
}
