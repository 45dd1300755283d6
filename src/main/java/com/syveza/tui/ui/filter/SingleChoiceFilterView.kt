/*
 * Shows a filter's options as a vertical radio group and keeps each option's selected flag in step
 * with the checked button. setupViews builds one RadioButton per option in list order and only
 * then attaches onCheckedChangeListener. That listener maps the checked button back to an option
 * by its child index in the container, marks just that option and calls notifyFilterChanged. reset
 * unchecks the buttons with the listener detached. Every container lookup goes through
 * findCachedView, which keeps views in a lazily created map until clearViewCache empties it.
 */
package com.syveza.tui.ui.filter

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import com.syveza.tui.R
import com.syveza.tui.R as ResourceIds
import com.syveza.tui.utils.ViewUtils
import com.syveza.tui.model.filter.Option
import pl.valraren.app.components.common.extensions.getString

/**
 * Single choice filter view.
 *
 * Contains a group of [RadioButton] items. Only one can be selected at a time.
 * After the selection, it updates filter options and notifies appropriate listeners.
 */
class SingleChoiceFilterView constructor(context: Context,
                                         attrs: AttributeSet? = null,
                                         defStyleAttr: Int = 0)
    : FilterView(context, attrs, defStyleAttr) {

    /**
     * Callbacks for selected option.
     */
    val onCheckedChangeListener: (RadioGroup, Int) -> Unit =
            { _: RadioGroup, checkedId: Int ->
                filter.options.forEach { it.selected = false }

                val index = (findCachedView(ResourceIds.id.radioContainer) as RadioGroup)
                        .indexOfChild((findCachedView(ResourceIds.id.radioContainer) as RadioGroup)
                                .findViewById<View>(checkedId))

                filter.options[index].selected = true

                notifyFilterChanged()
            }

    /**
     * Transformation function that creates a caption for given [Option].
     */
    var optionTransformer: (Option) -> CharSequence = { it.name }

    /**
     * The radio container is inflated here, before any findCachedView lookup needs it.
     */
    init {
        inflate(context, R.layout.single_choice_filter, this)
        ViewUtils.setPaddingFromDimen(this, R.dimen.filter_radio_group_padding)
        orientation = LinearLayout.VERTICAL
        // The selected value is the name of the first option whose flag is set; with no selection
        // the not-chosen caption is the default.
        selectedValue = { filter.options.first { option -> option.selected }.name }
        defaultValue = { getString(R.string.not_chosen) }
    }

    override fun hasSelection(): Boolean = filter.options.any { it.selected }

    @SuppressLint("InflateParams")
    override fun setupViews() {
        filter.options.forEach {
            // With a null root, inflate returns the RadioButton itself, unattached, so it can be
            // added to the group below.
            with(inflate(context, R.layout.layout_filter_type_price_selector, null)
                    as RadioButton) {
                text = optionTransformer.invoke(it)
                // Checked states are restored before the listener is attached at the end, so
                // rebuilding the buttons does not notify.
                isChecked = it.selected
                // A fresh id lets the listener find this button by checkedId and turn it into a
                // child index.
                id = com.syveza.tui.utils.ViewUtils.generateViewId()

                (findCachedView(ResourceIds.id.radioContainer) as RadioGroup).addView(this)
            }
        }

        (findCachedView(ResourceIds.id.radioContainer) as RadioGroup).setOnCheckedChangeListener(
                onCheckedChangeListener)
    }

    override fun reset() {
        val radioGroup = findCachedView(ResourceIds.id.radioContainer) as RadioGroup
        // The listener is detached while unchecking, so the callback does not run and does not
        // notify; the filter.options flags are left as they are.
        radioGroup.setOnCheckedChangeListener(null)

        val array = ArrayList<View>()
        // For an empty group the range 0..-1 is empty, so nothing is collected.
        0.rangeTo(radioGroup.childCount - 1).forEach { index ->
            radioGroup.getChildAt(index)?.takeIf { it is RadioButton }?.let { array.add(it) }
        }

        array.forEach { (it as RadioButton).isChecked = false }

        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener)
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }

        // getOrPut treats a stored null as absent, so an id that was not found is looked up again
        // on the next call.
        return viewCache?.getOrPut(id) { findViewById(id) }
    }

    private var viewCache: HashMap<Int, View?>? = null
}
