/*
 * A single room's traveler picker with adult and children counters, plus one birth-date row per
 * child, that forwards user actions to the nullable listener properties. Counter changes are only
 * reported outward, so the owner is expected to call setChildrenCount to resize the birth-date
 * rows. Each row's date callback reports that row's index.
 */
package pl.valraren.app.ui.travelerspicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.syveza.tui.R
import com.syveza.tui.databinding.ViewRoomPickerBinding
import com.syveza.tui.modals.ChildBirthDatePickerView
import pl.valraren.app.core.Constants

class RoomPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as the parent attaches the layout's children directly under this
     * LinearLayout.
     */
    private val binding: ViewRoomPickerBinding = ViewRoomPickerBinding.inflate(LayoutInflater.from(context), this)

    var onMaxCountReachedListener: (() -> Unit)? = null
    var childrenCountListener: ((childrenCount: Int) -> Unit)? = null
    var adultsCountListener: ((adultsCount: Int) -> Unit)? = null
    var onChildBirthDateSelectedListener: ((childIndex: Int, birthDate: String) -> Unit)? = null
    var onDeleteClickListener: ((room: View) -> Unit)? = null

    var children: Int = 0
    var childrenBirthdays: List<String> = emptyList()

    init {
        orientation = LinearLayout.VERTICAL
        setBackgroundResource(R.drawable.gray_bordered_white)

        // Passes this whole view so the owner can tell which room's delete button was tapped.
        binding.deleteRoom.setOnClickListener { onDeleteClickListener?.invoke(this) }

        binding.adultsCounter.setOnValueChangeLister { value ->
            adultsCountListener?.invoke(value)
        }

        // The birth-date rows are not resized here; they only change through setChildrenCount.
        binding.childrenCounter.setOnValueChangeLister { value ->
            childrenCountListener?.invoke(value)
        }

        binding.adultsCounter.setOnMaxReachedListener { onMaxCountReachedListener?.invoke() }
        binding.childrenCounter.setOnMaxReachedListener { onMaxCountReachedListener?.invoke() }
    }

    private fun addChildPicker() {
        // The current row count is the new row's position. For example, with two rows nextIndex is
        // 2, the label shows 3 and date callbacks report index 2.
        val nextIndex = binding.childrenListLayout.childCount
        val childBirthDatePicker = LayoutInflater.from(context)
            .inflate(
                R.layout.children_list_item,
                binding.childrenListLayout,
                false) as ChildBirthDatePickerView

        childBirthDatePicker.setLabelText(
            context.getString(R.string.children_list_indexed_title, nextIndex + 1))
        childBirthDatePicker.setOnClickListener {
            // All rows are collapsed before the toggle, so any other open row is closed when this
            // one is tapped.
            resetChildPickers()
            childBirthDatePicker.toggleYearPicker()
        }

        binding.childrenListLayout.addView(childBirthDatePicker)

        // nextIndex stays valid because rows are only ever removed from the end.
        childBirthDatePicker.setOnDateSelectedListener { date ->
            onChildBirthDateSelectedListener?.invoke(nextIndex, date.toString(Constants.DEFAULT_DATE_FORMATTER))
        }
    }

    // Collapses every child's date picker back to its label.
    private fun resetChildPickers() {
        val childrenCount = binding.childrenListLayout.childCount
        for (childIndex in 0 until childrenCount) {
            (binding.childrenListLayout.getChildAt(childIndex) as ChildBirthDatePickerView).showLabelOnly()
        }
    }

    fun setChildBirthDate(position: Int, birthDate: String) {
        (binding.childrenListLayout.getChildAt(position) as? ChildBirthDatePickerView)?.setDateSelected(birthDate)
    }

    fun setAdultsCount(count: Int) {
        binding.adultsCounter.setValue(count)
    }

    fun setChildrenCount(count: Int) {
        // The header and divider hide only at zero children and show for any other count.
        binding.birthDatesListHeader.visibility = if (count == 0) View.GONE else View.VISIBLE
        binding.birthDatesDivider.visibility = if (count == 0) View.GONE else View.VISIBLE
        binding.childrenCounter.setValue(count)

        // Rows are trimmed from the end or appended, so existing rows keep their dates. With 3
        // rows, a count of 1 removes the rows at indices 1 and 2, and a count of 4 adds one row at
        // index 3.
        val oldChildrenCount = binding.childrenListLayout.childCount
        if (count < oldChildrenCount) {
            binding.childrenListLayout.removeViews(count, oldChildrenCount - count)
        } else {
            for (unused in oldChildrenCount until count) {
                addChildPicker()
            }
        }
    }

    fun setMaxAdults(max: Int) {
        binding.adultsCounter.setMaxIndexInclusive(max)
    }

    fun setMaxChildren(max: Int) {
        binding.childrenCounter.setMaxIndexInclusive(max)
    }

    fun setMinAdults(min: Int) {
        binding.adultsCounter.setMinIndexInclusive(min)
    }

    fun setMinChildren(min: Int) {
        binding.childrenCounter.setMinIndexInclusive(min)
    }

    fun setTitle(title: String?) {
        // A null title hides the container but leaves the previous text in place.
        if (title != null) {
            binding.title.text = title
            binding.titleContainer.visibility = View.VISIBLE
        } else {
            binding.titleContainer.visibility = View.GONE
        }
    }

    fun setTitleVisible(visible: Boolean) {
        binding.titleContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setDeleteButtonVisible(visible: Boolean) {
        binding.deleteRoom.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
