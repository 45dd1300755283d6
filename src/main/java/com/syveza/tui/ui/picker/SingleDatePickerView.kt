/*
 * Steps through a list of SearchDurationData with left and right arrows and shows the current
 * entry's from value as the label. The only selection state is an index into the list. An arrow
 * click moves it one step within bounds, refreshes the label and arrows, then calls
 * onValueChangeListener. setModel must come first because the list is lateinit. setCurrentData
 * then places the index and draws the label without calling the listener.
 */
package com.syveza.tui.ui.picker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.syveza.tui.databinding.ImageTextBinding
import pl.valraren.app.model.SearchDurationData
import kotlin.math.max

class SingleDatePickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    private val binding = ImageTextBinding.inflate(LayoutInflater.from(context), this)
    private lateinit var model: List<SearchDurationData>
    private var currentIndex = 0
    var onValueChangeListener: ((SearchDurationData) -> Unit)? = null

    /**
     * Reads the list at the current index, so it throws when the list is empty.
     */
    val selectedSearchDurationData: SearchDurationData
        get() = model[currentIndex]

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        binding.rightIcon.setOnClickListener { this.onNextClick(it) }
        binding.leftIcon.setOnClickListener { this.onPrevClick(it) }
    }

    private fun onNextClick(v: View?) {
        selectNext()
    }

    private fun onPrevClick(v: View?) {
        selectPrevious()
    }

    private fun hasPrevious(): Boolean = currentIndex > 0
    /**
     * For an empty list this is false, since 0 < -1 fails.
     */
    private fun hasNext(): Boolean = currentIndex < model.size - 1

    private fun selectPrevious() {
        if (hasPrevious()) {
            currentIndex--
            updateSelection()
        }
    }

    private fun selectNext() {
        if (hasNext()) {
            currentIndex++
            updateSelection()
        }
    }

    private fun updateSelection() {
        // With an empty list the arrows can't move the index, because hasNext and hasPrevious are
        // both false.
        if (model.isEmpty()) return
        val current = model[currentIndex]
        binding.labelView.text = model[currentIndex].from.toString()
        updateButtons()
        onValueChangeListener?.invoke(current)
    }

    private fun updateButtons() {
        // isActivated is used rather than isEnabled, so the arrows stay clickable at the ends; the
        // bounds checks in selectNext and selectPrevious turn those clicks into no-ops.
        binding.rightIcon.isActivated = hasNext()
        binding.leftIcon.isActivated = hasPrevious()
    }

    fun setCurrentData(defaultDurationData: SearchDurationData) {
        if (model.isEmpty()) return
        // A match needs equal from and to values, and the first matching index wins. Example: with
        // currentIndex 3, a match at 5 moves the index to 5, and no match gives max(3, -1) = 3.
        val foundIndex = model.withIndex().find { it.value.from == defaultDurationData.from && it.value.to == defaultDurationData.to }?.index
        // The index never moves back; an unknown duration keeps the current one
        currentIndex = max(currentIndex, foundIndex ?: -1)
        binding.labelView.text = model[currentIndex].from.toString()
        updateButtons()
    }

    /**
     * currentIndex is kept as it is, but pulled back into range when the new list is shorter. The
     * label and arrows refresh only through setCurrentData or
     * an arrow click.
     */
    fun setModel(model: List<SearchDurationData>) {
        this.model = model
        // Example: index 4 with a new list of size 3 becomes 2, and with an empty list it becomes
        // 0.
        currentIndex = currentIndex.coerceAtMost(max(model.size - 1, 0))
    }
}
