/*
 * Adds a vertical group of sub-checkboxes below the read-more button, to the right of the main
 * form checkbox. A select-all box sits first, followed by one box per entry in the model's
 * confirmations. Checking any box in the group checks the main box, and unchecking the main box
 * clears the whole group. The select-all box mirrors whether every child is checked and pushes its
 * own state to all children. Each change posts an update event and revalidates. The select-all box
 * is added in init and the children in bind, so child order matches the model's confirmations
 * list, which the confirmations getter relies on.
 */
package com.syveza.tui.ui.payment

import android.content.Context
import android.os.SystemClock
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.view.children
import com.syveza.tui.R.dimen as Dimens
import com.syveza.tui.R.string as StringResources
import com.syveza.tui.R.id as ViewIds
import com.syveza.tui.extensions.setPaddingLeftDimen
import com.syveza.tui.model.confirmation.ConfirmationCheckboxModel
import com.syveza.tui.payments.validator.CheckBoxValidator
import com.syveza.tui.payments.validator.CheckboxGroupValidator
import com.syveza.tui.payments.validator.Validator
import com.syveza.tui.utils.CompositeCheckedChangeListener
import com.syveza.tui.utils.UiUtils
import app.listeners.ConsentListener
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textSizeDimen
import pl.valraren.app.components.common.extensions.color
import pl.valraren.app.components.common.extensions.string
import pl.valraren.app.core.extensions.inCaseOfNullOrEmpty
import pl.valraren.app.core.utils.InteractionCheckedChangeListener
import pl.valraren.library.design.R

class ConfirmationGroupValidatedCheckBox
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConfirmationValidatedCheckBox(
    context,
    attrs,
    defStyleAttr
) {

    // One instance serves every child box and, through a composite, the select-all box, so any
    // change in the group runs the same sync and validation.
    private val childCheckedListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        onChildCheckedChanged(this, buttonView, isChecked)
    }
    // Holds the select-all box at index 0, then the child boxes in model order.
    private val checkBoxContainer = LinearLayout(context)
    private val selectAllCheckBox: CheckBox

    private fun onChildCheckedChanged(owner: ConfirmationGroupValidatedCheckBox, buttonView: CompoundButton, isChecked: Boolean) {
        // Any checked box in the container, select-all included, turns the main box on; nothing
        // here turns it off.
        if (owner.checkBoxContainer.children.filterIsInstance<CheckBox>().any { it.isChecked }) {
            owner.getFormCheckBoxView.isChecked = true
        }

        // Example: with three children, checking the third after the first two sets select-all to
        // true; unchecking any one of them sets it back to false.
        owner.selectAllCheckBox.isChecked = owner.childCheckboxesExcludingAll.all {
            it.isChecked
        }

        UiUtils.postUpdateEvent()
        owner.validate(true)
    }

    private fun createCheckBoxFromModel(model: ConfirmationCheckboxModel, onCheckedChangeListener: CompoundButton.OnCheckedChangeListener): CheckBox {
        return createCheckBox(
            model.shortMessage.inCaseOfNullOrEmpty(model.message),
            model.isSelected,
            onCheckedChangeListener
        )
    }

    private fun createCheckBox(label: String, selected: Boolean, onCheckedChangeListener: CompoundButton.OnCheckedChangeListener): CheckBox {
        // One wrapper object is registered as both the touch listener and the checked-change
        // listener, so it receives the touch that comes before a toggle as well as the toggle
        // itself.
        return AppCompatCheckBox(context).apply {
            val wrappedListener = InteractionCheckedChangeListener(onCheckedChangeListener)
            text = label
            isChecked = selected
            textColor = this.color(R.color.form_info_text)
            textSizeDimen = Dimens.checkboxTextSize

            setOnTouchListener(wrappedListener)
            setOnCheckedChangeListener(wrappedListener)
        }
    }

    // Appends one box per confirmation after the boxes already present; existing boxes are not
    // removed first.
    private fun addConfirmationCheckBoxes(confirmations: List<ConfirmationCheckboxModel>) {
        confirmations
            .map {
                createCheckBoxFromModel(it, childCheckedListener)
            }.forEach(checkBoxContainer::addView)
    }

    /**
     * Creates click event on checkbox.
     */
    private fun createClickEvent(view: View): MotionEvent {
        val coordinatesOfView = IntArray(2)
        view.getLocationOnScreen(coordinatesOfView)

        val x = coordinatesOfView[0].toFloat()
        val y = coordinatesOfView[1].toFloat()

        // An ACTION_UP event at the view's top-left screen position, with its event time
        // TOUCH_OFFSET_MS (100 ms) after its down time.
        return MotionEvent.obtain(
            SystemClock.uptimeMillis(),
            SystemClock.uptimeMillis() + TOUCH_OFFSET_MS,
            MotionEvent.ACTION_UP,
            x,
            y,
            0
        )
    }

    // dispatchTouchEvent hands the synthetic event to the form checkbox's touch listener, then
    // performClick toggles the box and fires its checked-change listener, so a programmatic toggle
    // goes through the same touch-then-check sequence as a tap.
    override fun toggleCheck() {
        getFormCheckBoxView.dispatchTouchEvent(createClickEvent(getFormCheckBoxView))
        getFormCheckBoxView.performClick()
    }

    init {
        checkBoxContainer.run {
            orientation = LinearLayout.VERTICAL
            setPaddingLeftDimen(Dimens.contentSpacing)
        }

        // The composite runs both the select-all handler and the shared child handler, so toggling
        // it updates the children, the main box and validation.
        selectAllCheckBox = (createCheckBox(
            label = string(StringResources.selectAll),
            selected = false,
            onCheckedChangeListener = CompositeCheckedChangeListener(
                CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
                    onSelectAllCheckedChanged(this, buttonView, isChecked)
                },
                childCheckedListener
            )
        ))
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // readMoreText already has its generated id here because the superclass init block runs
        // before this one.
        params.addRule(RelativeLayout.BELOW, readMoreText.id)
        params.addRule(RelativeLayout.RIGHT_OF, ViewIds.formCheckBox)
        getContentContainerRelativeLayout.addView(checkBoxContainer, params)
        checkBoxContainer.addView(selectAllCheckBox)
    }

    private fun onSelectAllCheckedChanged(owner: ConfirmationGroupValidatedCheckBox, buttonView: CompoundButton, isChecked: Boolean) {
        // Each assignment calls that child's wrapped listener, which leads to the shared child
        // handler.
        owner.childCheckboxesExcludingAll.forEach {
            it.isChecked = isChecked
        }
    }

    override fun bind(model: ConfirmationCheckboxModel, acceptDeclineStatementHandler: ConsentListener?) {
        addConfirmationCheckBoxes(model.confirmations)

        val formCheckedChangeListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            onAcceptCheckedChanged(this, buttonView, isChecked)
        }

        // The wrapping handler forwards dialog accept or decline to the caller's handler, then
        // reruns the group handler with the form box's current checked state.
        super.bind(model, CheckBoxAcceptDeclineHandler(
            acceptDeclineHandler = acceptDeclineStatementHandler,
            listener = formCheckedChangeListener,
            box = this
        ))

        // This must come after super.bind, because the base setTitleAndContent installs its own
        // checked listener on the form checkbox; registering this one afterwards replaces it with
        // the group handler.
        InteractionCheckedChangeListener(
            formCheckedChangeListener
        ).let {
            getFormCheckBoxView.setOnTouchListener(it)
            getFormCheckBoxView.setOnCheckedChangeListener(it)
        }
    }

    override fun getFormViewItemValidator(): Validator =
        CheckboxGroupValidator(
            checkbox = this,
            validator = CheckBoxValidator(isRequired, this)
        )

    // Rebuilt on every read from the container's current children, in container order, with only
    // the select-all box removed.
    val childCheckboxesExcludingAll: List<CheckBox>
        get() = checkBoxContainer
            .children
            .filterIsInstance<CheckBox>()
            .toMutableList()
            .run {
                remove(selectAllCheckBox)
                toList()
            }

    val confirmations: List<String>
        get() {
            val checked = mutableListOf<String>()

            // The i-th child lines up with model.confirmations[i] because children are added in
            // that order. Example: with children A, B and C where only B is checked, the result
            // holds the name of confirmations[1]. getOrNull skips indexes past the end, and a null
            // model gives an empty list.
            childCheckboxesExcludingAll.forEachIndexed { index, checkBox ->
                if (checkBox.isChecked) {
                    model?.confirmations
                        ?.getOrNull(index)
                        ?.also {
                            checked.add(it.name)
                        }
                }
            }
            return checked
        }

    private fun onAcceptCheckedChanged(owner: ConfirmationGroupValidatedCheckBox, buttonView: CompoundButton, isChecked: Boolean) {
        // Unchecking the main box clears every box in the container, select-all included; checking
        // it leaves the sub-boxes unchanged.
        if (!isChecked) {
            owner.checkBoxContainer
                .children
                .filterIsInstance<CheckBox>()
                .forEach {
                    it.isChecked = false
                }
        }

        UiUtils.postUpdateEvent()
        owner.validate(true)
    }

    companion object {
        private const val ROW_COUNT = 2
        private const val TOUCH_OFFSET_MS = 100
        private const val DEFAULT_OFFSET = 0
    }

    class CheckBoxAcceptDeclineHandler(
        private val acceptDeclineHandler: ConsentListener?,
        private val listener: CompoundButton.OnCheckedChangeListener,
        private val box: ConfirmationGroupValidatedCheckBox,
    ) : ConsentListener {
        override fun onAcceptClicked(id: Int) {
            acceptDeclineHandler?.onAcceptClicked(id)
            listener.onCheckedChanged(box.getFormCheckBoxView, box.getFormCheckBoxView.isChecked)
        }

        override fun onDeclineClicked(id: Int) {
            this.acceptDeclineHandler?.onDeclineClicked(id)
            listener.onCheckedChanged(box.getFormCheckBoxView, box.getFormCheckBoxView.isChecked)
        }
    }
}
