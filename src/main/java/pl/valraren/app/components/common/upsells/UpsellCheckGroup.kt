/*
 * Shows one upsell group as a list of check boxes that act as a single choice, with a header,
 * attachment buttons, a see-more button and an optional alternative choice. initialize stores the
 * listeners and calls setupModel, which sorts the group's upsells and builds every child view. A
 * checked box reaches onCheckedChanged, which unchecks the others and then calls either the add
 * listener or the alternative callback. isUpsellSupported rebuilds the views from fresh data for
 * the same group and restores the selection. currentSelectedCheckBox and alternativeSelected,
 * written by these paths, decide isValid; initialize must run before setAlternativeOption or
 * isUpsellSupported, since both read lateinit fields.
 */
package pl.valraren.app.components.common.upsells

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import io.reactivex.disposables.Disposable
import io.reactivex.z
import org.bluecabin.textoo.LinksHandler
import org.jetbrains.anko.dimen
import pl.valraren.app.components.common.extensions.colorOf
import pl.valraren.app.components.common.extensions.hide
import pl.valraren.app.components.common.extensions.setIconPadding
import pl.valraren.app.components.common.extensions.show
import pl.valraren.app.components.model.upsell.UpsellAttachmentViewModel
import pl.valraren.app.components.model.upsell.UpsellContainerViewModel
import pl.valraren.app.components.model.upsells.Upsell
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.resources.R
import pl.valraren.library.design.button.ArrowButton

class UpsellCheckGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UpsellBaseContentView(context, attrs, defStyleAttr), UpsellCheckBox.UpsellCheckListener, UpsellViewCallbacks {

    private var attachmentClickListener: AttachmentClickListener? = null
    private var seeMoreClickListener: SeeMoreClickListener? = null
    private var onAddUpsellListener: AddButtonClickListener? = null
    /**
     * The alternative's title, description, price and callback are kept so that isUpsellSupported
     * can add the alternative box again after it clears the list.
     */
    private var alternativeTitle: String? = null
    private var alternativeDescription: String? = null
    private var alternativePrice: Double? = null

    /**
     * Valid when the validator accepts the current box or when the alternative is chosen; for
     * example, a validator returning false with alternativeSelected true still gives true.
     */
    fun isValid(): Boolean =
        validator?.invoke(currentSelectedCheckBox).orFalse() || alternativeSelected

    var validator: ((UpsellCheckBox?) -> Boolean)? = null

    /**
     * Set only through setupModel, so isUpsellSupported throws if initialize has not run yet.
     */
    private lateinit var upsellGroup: UpsellContainerViewModel
    private lateinit var linksHandler: LinksHandler
    private var alternativeOptionCallback: ((String?) -> Unit)? = null
    /**
     * Set in isUpsellSupported to the first box whose id is among the selected ids, and cleared on
     * every check change.
     */
    private var currentSelectedCheckBox: UpsellCheckBox? = null
    private var alternativeSelected: Boolean = false
    private var optionalUpsell: Boolean = false

    init {
        // Inflates the layout into this view; the top padding stays at zero while the sides and
        // bottom come from dimensions.
        View.inflate(context, R.layout.view_upsell_check_group, this)
        val horizontalPadding = context.dimen(R.dimen.upsell_group_horizontal_padding)
        val topPadding = 0
        val bottomPadding = context.dimen(R.dimen.upsell_group_bottom_padding)
        setPadding(horizontalPadding, topPadding, horizontalPadding, bottomPadding)
    }

    fun initialize(
        upsellGroup: UpsellContainerViewModel,
        onAddUpsellListener: AddButtonClickListener?,
        attachmentClickListener: AttachmentClickListener? = null,
        seeMoreClickListener: SeeMoreClickListener? = null,
        validator: ((UpsellCheckBox?) -> Boolean)? = null,
        linksHandler: LinksHandler,
        optionalUpsell: Boolean = false,
    ) {
        this.attachmentClickListener = attachmentClickListener
        this.seeMoreClickListener = seeMoreClickListener
        this.onAddUpsellListener = onAddUpsellListener
        this.linksHandler = linksHandler
        this.validator = validator
        this.optionalUpsell = optionalUpsell
        setupModel(upsellGroup)
    }

    fun isOptionalUpsell(): Boolean = optionalUpsell

    /**
     * The group keeps no per-upsell id, status or seat state, so these callbacks have no effect
     * here.
     */
    override fun setUpsellId(upsellId: String?) {}

    override fun setUpsellStatusId(upsellStatusId: String?) {}

    override fun setAreSeatsReserved(areSeatsReserved: Boolean) {}

    override fun setSeatReservationUpsellAdded(seatReservationUpsellAdded: Boolean) {}

    fun setAlternativeOption(
        title: String,
        description: String? = null,
        price: Double? = null,
        callback: (String?) -> Unit,
    ) {
        // Scans from the last child down so that removing one index leaves the unvisited indices
        // unchanged; the loop stops after the first alternative box, so calling this again
        // replaces the box rather than adding a second one.
        val upsellsList = findViewById<LinearLayout>(R.id.upsellsContainer)
        for (index in upsellsList.childCount - 1 downTo 0) {
            val view = upsellsList.getChildAt(index)
            if (view is UpsellCheckBox && view.getUpsellId() == "UPSELL_CHECK_BOX_ALTERNATIVE") {
                upsellsList.removeViewAt(index)
                break
            }
        }
        // Uses linksHandler, so initialize must already have run.
        val checkBox = UpsellCheckBox(context).apply {
            bindAlternative(
                title,
                description,
                price,
                "UPSELL_CHECK_BOX_ALTERNATIVE",
                linksHandler,
            )
            this.setOnCheckedChangeListener(this@UpsellCheckGroup)
        }
        // The child count is read after any removal, so the alternative box always goes at the end
        // of the list.
        upsellsList.addView(checkBox, findViewById<LinearLayout>(R.id.upsellsContainer).childCount)
        alternativeTitle = title
        alternativeDescription = description
        alternativeOptionCallback = callback
        alternativePrice = price
    }

    /**
     * Swaps in the error background and shows the message; resetErrorState reverses both on the
     * next check change.
     */
    fun showError(@StringRes error: Int = R.string.upsell_group_error) {
        findViewById<LinearLayout>(R.id.backgroundContainer).setBackgroundResource(R.drawable.bg_upsell_group_error)
        findViewById<TextView>(R.id.errorMessage).apply {
            text = context.getString(error)
            show()
        }
    }

    private fun resetErrorState() {
        findViewById<LinearLayout>(R.id.backgroundContainer).setBackgroundResource(R.drawable.bg_upsell_group)
        findViewById<TextView>(R.id.errorMessage).hide()
    }

    private fun setLeftIconVisible(@DrawableRes iconResId: Int) {
        findViewById<ImageView>(R.id.leftHeaderIcon).apply {
            show()
            setImageResource(iconResId)
        }
    }

    private fun setRightIconVisible(@DrawableRes iconResId: Int) {
        findViewById<ImageView>(R.id.rightHeaderIcon).apply {
            show()
            setImageResource(iconResId)
        }
    }

    private fun setSeeMoreButton(model: UpsellContainerViewModel) {
        // A null or empty moreInfo hides the button; otherwise a click passes the whole group
        // model to the see-more listener.
        if (model.moreInfo.isNullOrEmpty()) {
            otherOptionsView.visibility = View.GONE
        } else {
            otherOptionsView.text = getContext().getString(R.string.check_details)
            otherOptionsView.setOnClickListener { seeMoreClickListener?.onSeeMoreClick(model) }
            otherOptionsView.visibility = View.VISIBLE
        }
    }

    private fun setSelectedUpsell(selectedUpsells: Set<String>) {
        val upsellsList = findViewById<LinearLayout>(R.id.upsellsContainer)
        for (i in 0 until upsellsList.childCount) {
            val child = upsellsList.getChildAt(i)
            if (child is UpsellCheckBox) {
                val upsellId = child.getUpsellId()
                val isAlreadySelected = selectedUpsells.contains(upsellId)
                // The alternative box's id is never among the selected upsell ids, so it is
                // selected only through the alternativeSelected flag.
                if (isAlreadySelected || (upsellId == "UPSELL_CHECK_BOX_ALTERNATIVE" && alternativeSelected)) {
                    child.select(upsellId)
                } else {
                    child.deselect(upsellId)
                }
            }
        }
    }

    private fun setUpVariants(upsellContainer: UpsellContainerViewModel) {
        val variants = upsellContainer.upsells
        variants.forEach { singleUpsell ->
            if (!singleUpsell.isHidden) {
                val upsellCheckBox = UpsellCheckBox(context).apply {
                    this.bind(singleUpsell, linksHandler)
                    this.setOnCheckedChangeListener(this@UpsellCheckGroup)
                }
                findViewById<LinearLayout>(R.id.upsellsContainer).addView(upsellCheckBox)
            }
        }
    }

    private fun setupHeaderIcon(model: UpsellContainerViewModel) {
        // Only the first matching branch runs, so the double icon takes precedence over the
        // others; icons are shown here but never hidden again.
        when {
            model.hasDoubleHeaderIcon -> {
                setRightIconVisible(R.drawable.ic_upsell_header_badge)
                setLeftIconVisible(R.drawable.ic_upsell_header_double)
            }

            model.hasPrimaryHeaderIcon -> setLeftIconVisible(R.drawable.ic_upsell_header_primary)
            model.hasSecondaryHeaderIcon -> setLeftIconVisible(R.drawable.ic_upsell_header_secondary)
            model.hasTertiaryHeaderIcon -> setLeftIconVisible(R.drawable.ic_upsell_header_tertiary)
        }
    }

    private fun setupHeaderTitle(model: UpsellContainerViewModel) {
        findViewById<TextView>(R.id.title).text = model.title
        // The subtitle view is changed only when a subtitle exists.
        model.subtitle?.let {
            findViewById<AppCompatTextView>(R.id.subtitle).text = it
            findViewById<AppCompatTextView>(R.id.subtitle).show()
        }
    }

    private fun setupModel(model: UpsellContainerViewModel) {
        this.upsellGroup = model
        val upsellGroupContent = model.upsells
        // Sorts the model's own list in place by descending priority before the boxes are built,
        // so priorities 1, 5, 3 are shown as 5, 3, 1.
        if (upsellGroupContent.size > 1) {
            upsellGroupContent.sortWith(compareByDescending { it.priority })
        }
        setupHeaderTitle(model)
        bindAttachments(model.attachments)
        setSeeMoreButton(model)
        setUpVariants(model)
        setupHeaderIcon(model)
    }

    private fun bindAttachments(attachments: List<UpsellAttachmentViewModel>): Disposable {
        return z.S2(attachments)
            .D3 { attachment ->
                val arrowButton = ArrowButton(context).apply {
                    setLayoutParams(LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    setText(attachment.label)
                    setOnClickListener { attachmentClickListener?.onAttachmentClick(attachment) }
                    setBackground(ContextCompat.getDrawable(context, R.drawable.bg_upsell_attachment))
                    setGravity(Gravity.CENTER_HORIZONTAL)
                    setTextColor(this.colorOf(R.color.upsell_attachment_text))
                    setTextSize(R.dimen.upsell_attachment_text_size)
                    setIconPadding(this.context.dimen(R.dimen.upsell_attachment_icon_padding))
                }
                arrowButton
            }
            .I2 { this.handleButtonClick(it) }
    }

    override fun showInfoMessage(message: String) {
        findViewById<TextView>(R.id.infoMessage).apply {
            text = message
            show()
        }
    }

    /**
     * Runs for any state change of any box, including the alternative box; it clears the error and
     * the current selection before working out the new choice.
     */
    override fun onCheckedChanged(checkBox: UpsellCheckBox, isChecked: Boolean) {
        resetErrorState()
        currentSelectedCheckBox = null
        // Uncheck every other checked box, remembering the id of the last one
        var previouslySelectedId: String? = null
        val upsellsList = findViewById<LinearLayout>(R.id.upsellsContainer)
        for (i in 0 until upsellsList.childCount) {
            val child = upsellsList.getChildAt(i)
            if (child is UpsellCheckBox) {
                if (child.isChecked && child != checkBox) {
                    previouslySelectedId = child.getUpsellId()
                    // Only boxes other than the one just changed are unchecked, which keeps at
                    // most one box checked.
                    child.setCheckedSilent(false)
                }
            }
        }

        if (checkBox.getUpsellId() == "UPSELL_CHECK_BOX_ALTERNATIVE") {
            alternativeSelected = true
            // The callback gets the id of the box that was unchecked, or null when none was
            // checked; the alternative box is marked selected only when nothing was checked before
            // it.
            alternativeOptionCallback?.invoke(previouslySelectedId)
            if (previouslySelectedId.isNullOrEmpty()) checkBox.select("UPSELL_CHECK_BOX_ALTERNATIVE")
        } else {
            alternativeSelected = false
            // Choosing a regular box clears the alternative flag and reports that box's upsell id
            // to the add listener.
            onAddUpsellListener?.onAddClicked(checkBox.getUpsellId())
        }
    }

    override fun handleButtonClick(button: View) {
        // Buttons are appended after the container's first child; isUpsellSupported later removes
        // everything from index 1 onward to clear them.
        findViewById<LinearLayout>(R.id.contentContainer).addView(button)
    }

    /**
     * Only the check boxes switch to progress mode; the header and attachment buttons keep their
     * state.
     */
    override fun setProgressMode(progressMode: Boolean) {
        val upsellsList = findViewById<LinearLayout>(R.id.upsellsContainer)
        for (i in 0 until upsellsList.childCount) {
            val child = upsellsList.getChildAt(i)
            if (child is UpsellCheckBox) {
                child.setProgressMode(progressMode)
            }
        }
    }

    override val otherOptionsView: ArrowButton
        get() = findViewById(R.id.otherOptions)

    override fun isUpsellSupported(data: Upsell): Boolean {
        // The new data applies only to the group with the same groupId and groupIndex; if none
        // matches, the views stay as they are and only the selection is refreshed.
        data.content.groups.find { model ->
            model.groupId == upsellGroup.groupId && model.groupIndex == upsellGroup.groupIndex
        }?.run {
            var upsellsList = findViewById<LinearLayout>(R.id.contentContainer)
            // Remove all attachments
            if (upsellsList.childCount > 1) {
                upsellsList.removeViews(1, upsellsList.childCount - 1)
            }
            // Remove all checkboxes
            upsellsList = findViewById<LinearLayout>(R.id.upsellsContainer)
            upsellsList.removeAllViewsInLayout()
            setupModel(this)
            val savedTitle = alternativeTitle
            val savedCallback = alternativeOptionCallback
            // The alternative box is rebuilt only if setAlternativeOption was called before, which
            // is when both the title and the callback were stored.
            if (savedTitle != null && savedCallback != null) {
                setAlternativeOption(savedTitle, alternativeDescription, alternativePrice, savedCallback)
            }
        }
        val upsellsList = findViewById<LinearLayout>(R.id.upsellsContainer)
        val upsellsCheckboxes = (0 until upsellsList.childCount)
            .map { index -> upsellsList.getChildAt(index) }
            .filterIsInstance(UpsellCheckBox::class.java)
        // With several matching boxes, the first one in list order becomes the current selection
        // used by isValid.
        currentSelectedCheckBox = upsellsCheckboxes.find { data.selectedUpsellIds.contains(it.getUpsellId()) }
        setSelectedUpsell(selectedUpsells = data.selectedUpsellIds)
        isValid()

        // Every call returns true.
        return true
    }

    interface AttachmentClickListener {
        fun onAttachmentClick(attachment: UpsellAttachmentViewModel)
    }

    interface SeeMoreClickListener {
        fun onSeeMoreClick(upsellGroup: UpsellContainerViewModel)
    }
}
