/*
 * Builds a vertical column of form views from a complaint schema tree and the values already
 * entered, and rebuilds the whole column whenever formSchema or formUiModel changes. The rebuild
 * walks down the tree along the chosen values. At each visited level it adds one text selector for
 * the child nodes, then views for the level's other children. Selector taps are handed to
 * itemSelectorListener instead of being handled here. Typed text is written back into formUiModel
 * with isUpdatingFromInput set, so no rebuild happens, and formUiModelChangeListener is then told
 * of the change for two-way data binding.
 */
package pl.valraren.feature.complaint.problemform.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.databinding.InverseBindingListener
import pl.valraren.core.kotlin.extension.orDefault
import pl.valraren.core.kotlin.extension.orZero
import pl.valraren.core.localization.R
import pl.valraren.core.localization.R.string
import pl.valraren.feature.complaint.R.dimen
import pl.valraren.feature.complaint.problemform.extension.updateFormWithNewItem
import pl.valraren.feature.complaint.problemform.model.ComplaintFormItemUiModel
import pl.valraren.feature.complaint.problemform.model.ComplaintFormSelectorUiModel
import pl.valraren.feature.complaint.problemform.model.ComplaintFormUiModel
import pl.valraren.library.design.input.inputview.InputView
import pl.valraren.library.design.selector.textselector.TextSelector
import pl.valraren.library.design.validation.FieldValidation
import pl.valraren.library.design.validation.RegexValidator
import pl.valraren.library.design.validation.RequiredValidator
import pl.valraren.library.design.validation.Validator
import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormKey
import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormSchema
import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormSchema.ComplaintFormEmptyState
import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormSchema.ComplaintFormInput
import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormSchema.ComplaintFormNode
import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormSchema.ComplaintFormSelector
import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormSchema.ComplaintFormTextArea

class ComplaintProblemFormContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Titles for the node selectors, looked up by the key of a level's first option; a key missing
     * from this map gives a null title and hint.
     */
    private val nodesLabels = mapOf(
        ComplaintFormKey.AREA to context.getString(string.complaint_complaintProblemForm_input_area_label),
        ComplaintFormKey.CATEGORY to context.getString(string.complaint_complaintProblemForm_input_category_label),
        ComplaintFormKey.SUBCATEGORY to context.getString(string.complaint_complaintProblemForm_input_subcategory_label)
    )

    var formSchema: ComplaintFormSchema = ComplaintFormEmptyState
        set(value) {
            // The comparison uses equals, so assigning a schema equal to the current one leaves
            // the existing views alone.
            if (field != value) {
                field = value
                refreshContainer()
            }
        }

    var formUiModel: ComplaintFormUiModel = ComplaintFormUiModel()
        set(value) {
            if (field != value) {
                field = value
                // Changes made by a text listener skip the rebuild; any other assignment recreates
                // every child view from the new values.
                if (!isUpdatingFromInput) refreshContainer()
            }
        }

    var itemSelectorListener: ((ComplaintFormSelectorUiModel) -> Unit) = { }
    /**
     * This is true only while a text listener assigns formUiModel, and it is reset right after.
     */
    private var isUpdatingFromInput = false
    var formUiModelChangeListener: InverseBindingListener? = null

    init {
        orientation = VERTICAL
    }

    /**
     * If no child implements FieldValidation, the list is empty and the result is true.
     */
    fun validate(): Boolean = getInputValidationResult().all { it }

    private fun refreshContainer() {
        // All children are removed first so the rebuild does not duplicate views; updateMargins
        // runs last because it walks the new children.
        removeAllViews()
        refreshContainerContent()
        updateMargins()
    }

    // Walks down the schema tree following the values already chosen in the form
    private fun refreshContainerContent() {
        val nodes = formUiModel.items
        // If the root is not a ComplaintFormNode, such as the empty state, no views are added.
        var currentSchema = formSchema as? ComplaintFormNode
        // Items with an empty value are skipped, and the rest are matched level by level in list
        // order. For example, with values for AREA and CATEGORY, the root level is shown with that
        // area selected and the walk moves to the area node, where the category is selected. The
        // category node's children are then added after the loop.
        val validNodes = nodes.filter { it.value.isNotEmpty() }

        for (node in validNodes) {
            val currentNode = currentSchema?.let { nonNullSchema -> nonNullSchema.child.filterIsInstance<ComplaintFormNode>()
                .firstOrNull { node.value == it.value } }
            // Once an item's value matches no child node, its level is added with nothing selected
            // and currentSchema becomes null, so later items add nothing.
            if(currentSchema != null) {
                addRequiredNode(currentSchema, currentNode)
                currentSchema = currentNode
            }
        }

        val schema = currentSchema

        // This is reached only when every item matched, and it shows the deepest matched node's
        // children with no selection yet.
        if (schema != null) {
            addRequiredNode(schema, null)
        }
    }

    private fun addRequiredNode(schema: ComplaintFormNode, selectedNode: ComplaintFormNode?) {
        val nodes = schema.child.filterIsInstance<ComplaintFormNode>()
        // Every child that is not a node counts as a field, in its schema order.
        val inputs = schema.child - nodes.toSet()

        // The node selector is added before the fields, so it sits above the fields of the same
        // level.
        if (nodes.isNotEmpty()) {
            addNodeTextSelector(nodes, selectedNode)
        }

        if (inputs.isNotEmpty()) {
            addFormFields(inputs)
        }
    }

    private fun addFormFields(fields: List<ComplaintFormSchema>) {
        fields.forEach {
            // Nodes and the empty state get no view here because nodes are shown through
            // addNodeTextSelector.
            when (it) {
                is ComplaintFormTextArea -> addFormTextAreaView(it)
                is ComplaintFormInput -> addFormInputView(it)
                is ComplaintFormSelector -> addFormSelectorView(it)
                is ComplaintFormNode -> {
                    // no action needed
                }
                ComplaintFormEmptyState -> {
                    // no action needed
                }
            }
        }
    }

    private fun addNodeTextSelector(
        options: List<ComplaintFormNode>,
        selectedOption: ComplaintFormNode?
    ) {
        // The key comes from the first option, which is safe only because the caller adds a
        // selector just when the list is not empty.
        val key = options.first().key
        val title = nodesLabels[key]

        val textSelector = TextSelector(context).apply {
            setText(selectedOption?.label.orEmpty())
            setHint(title)
            setLabelText(title)
            setValidatorList(listOf(getRequiredValidator()))
            setOnTextSelectorClickListener {
                // The picker gets a map from option value to label; if two options share a value,
                // the later label wins.
                val reasonsMap = options.associate { it.value to it.label }
                // This call passes true, while addFormSelectorView passes false for the same
                // position.
                itemSelectorListener.invoke(ComplaintFormSelectorUiModel(key, true, title.orEmpty(), reasonsMap))
            }
        }

        this@ComplaintProblemFormContainer.addView(textSelector)
    }

    private fun addFormInputView(complaintFormInput: ComplaintFormInput) {
        val inputView = InputView(context).apply {
            setInputText(formUiModel.getValue(complaintFormInput.key))
            setHint(complaintFormInput.label)
            setLabelText(complaintFormInput.label)
            setEditTextMaxLength(SHORT_INPUT_MAX_LENGTH)
            // Short inputs always get a required check, plus a regex check when the schema gives a
            // pattern.
            setValidatorList(complaintFormInput)
            setOnTextChangedListener {
                // The model is updated without rebuilding the container, so the edited field
                // keeps its focus and cursor.
                isUpdatingFromInput = true
                formUiModel =
                    formUiModel.updateFormWithNewItem(
                        ComplaintFormItemUiModel(
                            complaintFormInput.key,
                            it,
                            false
                        )
                    )
                // The flag is cleared before the binding is notified, so a later outside
                // assignment rebuilds normally.
                isUpdatingFromInput = false
                formUiModelChangeListener?.onChange()
            }
        }

        this@ComplaintProblemFormContainer.addView(inputView)
    }

    private fun addFormSelectorView(complaintFormInput: ComplaintFormSelector) {
        // The stored value is used as a key into the options map, so the selector shows that
        // option's text, or nothing when no value or no matching option exists.
        val text = complaintFormInput.options[formUiModel.getValue(complaintFormInput.key)]
        val fieldLabel = complaintFormInput.label.orDefault(
            context.getString(string.complaint_complaintProblemForm_input_reason_label)
        )
        val reasonSelector = TextSelector(context).apply {
            setText(text)
            setHint(fieldLabel)
            setLabelText(fieldLabel)
            setValidatorList(listOf(getRequiredValidator()))
            setOnTextSelectorClickListener {
                itemSelectorListener.invoke(
                    ComplaintFormSelectorUiModel(
                        complaintFormInput.key,
                        false,
                        fieldLabel,
                        complaintFormInput.options
                    )
                )
            }
        }

        this@ComplaintProblemFormContainer.addView(reasonSelector)
    }


    private fun addFormTextAreaView(complaintFormTextArea: ComplaintFormTextArea) {
        val text = formUiModel.getValue(complaintFormTextArea.key)
        val fieldLabel = complaintFormTextArea.label.orDefault(
            context.getString(string.complaint_complaintProblemForm_input_description_label)
        )
        val inputView = InputView(context).apply {
            setInputText(text)
            setHint(fieldLabel)
            setLabelText(fieldLabel)
            // The counter starts from the stored text's length, before any typing happens.
            setTextAreaCharacterCount(text?.length.orZero())
            setEditTextMaxLength(LONG_INPUT_MAX_LENGTH)
            // The same dimension is used for the minimum and maximum height, which fixes the text
            // area's height.
            setInputMinHeight(resources.getDimensionPixelSize(dimen.complaint_form_container_text_area_height))
            setInputMaxHeight(resources.getDimensionPixelSize(dimen.complaint_form_container_text_area_height))
            // Text areas get only the required check, and only when the schema marks them as
            // required; they have no regex check.
            if (complaintFormTextArea.isRequired) {
                setValidatorList(listOf(getRequiredValidator()))
            }
            setOnTextChangedListener {
                isUpdatingFromInput = true
                formUiModel =
                    formUiModel.updateFormWithNewItem(
                        ComplaintFormItemUiModel(
                            complaintFormTextArea.key,
                            it,
                            false
                        )
                    )
                isUpdatingFromInput = false
                // The counter is refreshed on every change, because the view is not rebuilt while
                // typing.
                setTextAreaCharacterCount(it.length)
                formUiModelChangeListener?.onChange()
            }
        }

        this@ComplaintProblemFormContainer.addView(inputView)
    }

    /**
     * The helper text shows the current count against the 1000 limit, for example with the
     * arguments 12 and 1000.
     */
    private fun InputView.setTextAreaCharacterCount(currentCount: Int) {
        setHelperText(
            string.complaint_complaintProblemForm_input_characterCount_helperText,
            currentCount.toString(),
            LONG_INPUT_MAX_LENGTH.toString()
        )
    }

    private fun InputView.setValidatorList(complaintFormInput: ComplaintFormInput) {
        val validatorList = mutableListOf<Validator>(getRequiredValidator())
        // An empty pattern means only the required check applies, and a malformed pattern throws
        // when toRegex compiles it.
        if (complaintFormInput.regex.isNotEmpty()) {
            validatorList.add(RegexValidator(errorMessage = complaintFormInput.errorMessage, regex = complaintFormInput.regex.toRegex()))
        }
        setValidatorList(validatorList)
    }

    private fun updateMargins() {
        children.forEach {
            // The cast works because views added without params get LinearLayout's default
            // LinearLayout.LayoutParams.
            val layoutParams = it.layoutParams as LayoutParams

            // Only a bottom margin is set, and the last child gets it too.
            layoutParams.setMargins(0, 0, 0, resources.getDimensionPixelSize(dimen.complaint_form_container_item_margin))
            it.layoutParams = layoutParams
        }
    }

    private fun getInputValidationResult(): List<Boolean> =
        children.filterIsInstance<FieldValidation>().map { it.validate() }.toList()

    /**
     * Each call builds a new validator with the shared required-field message.
     */
    private fun getRequiredValidator(): RequiredValidator =
        RequiredValidator(errorMessage = getContext().getString(R.string.common_snackbar_requiredField_body))

    private companion object {
        // This returns the value of the first item with the key, or null when no item has it.
        private fun pl.valraren.feature.complaint.problemform.model.ComplaintFormUiModel.getValue(key: ComplaintFormKey): String? = items.firstOrNull { it.key == key }?.value
        private const val LONG_INPUT_MAX_LENGTH = 1000
        private const val SHORT_INPUT_MAX_LENGTH = 255
    }
}
