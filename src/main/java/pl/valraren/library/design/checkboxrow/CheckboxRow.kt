/*
 * Keeps a list of checkbox models as the source of state and rebuilds its child views from it.
 * refreshView recreates one Checkbox per model and appends the error line, which shows while any
 * model is in the error state. Checking a box updates its model without a rebuild and notifies the
 * data binding listener. validate rewrites every model's state and then rebuilds.
 */
package pl.valraren.library.design.checkboxrow

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.InverseBindingListener
import pl.valraren.library.design.R
import pl.valraren.library.design.checkboxrow.model.CheckboxUiModel
import pl.valraren.library.design.extensions.setVisibleOrGone
import pl.valraren.library.design.extensions.use

/**
 * A column of [Checkbox]es, one per [CheckboxUiModel], with an error line under them. [validate]
 * marks every required box that is not checked with the error state.
 */
class CheckboxRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Changed only inside the class, through setCheckboxUiModels, validate and onChecked.
     */
    var checkboxUiModels: List<CheckboxUiModel> = emptyList()
        private set

    private var attrChange: InverseBindingListener? = null

    private val errorTextView = TextView(context).apply {
        setTextColor(ContextCompat.getColor(context, R.color.red_2))
    }

    init {
        orientation = VERTICAL
        attrs?.use(context, R.styleable.CheckboxRow) {
            errorTextView.text = it.getString(R.styleable.CheckboxRow_checkboxRow_errorHelperText)
        }
        refreshView()
    }

    fun setCheckboxUiModels(models: List<CheckboxUiModel>) {
        // An equal list skips the rebuild, which would otherwise throw away the current Checkbox
        // views.
        if (models == checkboxUiModels) return
        checkboxUiModels = models
        refreshView()
    }

    fun setAttrChange(listener: InverseBindingListener) {
        attrChange = listener
    }

    /**
     * @return true when every required box is checked.
     */
    fun validate(): Boolean {
        // This also clears old errors: a required box that is now checked goes back to NORMAL, and
        // an optional box is always NORMAL.
        checkboxUiModels = checkboxUiModels.map {
            it.copy(state = if (it.isRequired && !it.isChecked) CheckboxUiModel.State.ERROR else CheckboxUiModel.State.NORMAL)
        }
        refreshView()
        return checkboxUiModels.none { it.state == CheckboxUiModel.State.ERROR }
    }

    private fun onChecked(id: Int, isChecked: Boolean) {
        // Clears only the changed box's error, without rebuilding the views.
        checkboxUiModels = checkboxUiModels.map {
            if (it.id == id) it.copy(isChecked = isChecked, state = CheckboxUiModel.State.NORMAL) else it
        }
        errorTextView.setVisibleOrGone(checkboxUiModels.any { it.state == CheckboxUiModel.State.ERROR })
        attrChange?.onChange()
    }

    private fun refreshView() {
        removeAllViews()
        checkboxUiModels.forEach { model ->
            addView(Checkbox(context).apply {
                setUiModel(model)
                setOnCheckedListener(::onChecked)
            })
        }
        // The error line is added again last after removeAllViews, so it always sits below the
        // boxes.
        addView(errorTextView)
        errorTextView.setVisibleOrGone(checkboxUiModels.any { it.state == CheckboxUiModel.State.ERROR })
    }
}
