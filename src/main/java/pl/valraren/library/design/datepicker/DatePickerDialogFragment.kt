/*
 * Shows a date picker inside a plain, untitled dialog and reports the chosen date to a registered
 * listener. getInstance stores the type, age limits, future-year offset and title in the arguments
 * bundle. onCreateDialog inflates the binding, and onActivityCreated then reads those arguments to
 * configure the picker and wire up the buttons. Every handler uses the shared binding, so each
 * depends on onCreateDialog having run first.
 */
package pl.valraren.library.design.datepicker

import android.app.Dialog
import android.os.Bundle
import android.view.Window
import androidx.fragment.app.DialogFragment
import org.joda.time.DateTime
import pl.valraren.library.design.databinding.DesignDatePickerDialogBinding

class DatePickerDialogFragment : DialogFragment() {

    private lateinit var binding: DesignDatePickerDialogBinding

    /**
     * The listener is kept only in this field and not in the arguments, so it must be set on every
     * new instance, or no date is delivered.
     */
    private var listener: OnDateSelectedListener? = null

    fun setDateSelectedListener(listener: OnDateSelectedListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        super.onCreateDialog(savedInstanceState)
        binding = DesignDatePickerDialogBinding.inflate(layoutInflater)

        val dialog = Dialog(requireActivity())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)

        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        val arguments = arguments

        // A missing type key gives null, which matches none of the branches below and leaves only
        // the plain reset.
        val inputDateType = arguments?.getSerializable(KEY_TYPE) as InputDateType?

        if (inputDateType == InputDateType.ADULT) {
            // initial year
            binding.datePicker.reset(DateTime().minusYears(INIT_DIALOG_YEAR))
        }
        if (inputDateType == InputDateType.NONE) {
            binding.datePicker.setMinimumYearsAge(0)
            // initial year
            binding.datePicker.reset(DateTime().minusYears(INIT_DIALOG_YEAR))
        }

        // CUSTOM reads both age limits, which default to 0 when absent, and starts the picker
        // plusFutureYears ahead. For example, 2 enables only future dates and resets to two years
        // from now, while 0 leaves the past and future switches unchanged and resets to the
        // current date.
        if (inputDateType == InputDateType.CUSTOM) {
            binding.datePicker.setMinimumYearsAge(arguments?.getInt(KEY_MINIMUM_AGE, 0) ?: 0)
            binding.datePicker.setMaximumYearsAge(arguments?.getInt(KEY_MAXIMUM_AGE, 0) ?: 0)
            val plusFutureYears = arguments?.getInt(KEY_PLUS_FUTURE_YEARS, 0) ?: 0

            if (plusFutureYears > 0) {
                binding.datePicker.setFutureDatesEnabled(true)
                binding.datePicker.setPastDatesEnabled(false)
            }
            binding.datePicker.reset(DateTime().plusYears(plusFutureYears))
        } else {
            binding.datePicker.reset()
        }
        binding.dialogTitle.setText(arguments?.getString(KEY_TITLE, ""))

        // Choose reports the picker's current date and then closes the dialog. Clear only resets
        // the picker. Close dismisses the dialog without calling the listener.
        binding.btnChooseBirthday.setOnClickListener { onDateChosen() }
        binding.llClearButton.setOnClickListener { onClearClick() }
        binding.ivCloseTripTypeDialog.setOnClickListener { onCloseDialog() }
    }

    private fun onClearClick() {
        binding.datePicker.reset()
    }

    private fun onCloseDialog() = dismiss()

    private fun onDateChosen() {
        // The listener parameter is nullable, so implementations must accept a null date.
        listener?.onDateSelected(binding.datePicker.dateSelected)
        dismiss()
    }

    enum class InputDateType {
        ADULT, CHILD, NONE, CUSTOM
    }

    interface OnDateSelectedListener {
        fun onDateSelected(dateTime: DateTime?)
    }

    companion object {
        private const val KEY_TYPE = "KEY_TYPE"
        private const val KEY_MINIMUM_AGE = "KEY_MINIMUM_AGE"
        private const val KEY_MAXIMUM_AGE = "KEY_MAXIMUM_AGE"
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_PLUS_FUTURE_YEARS = "KEY_PLUS_FUTURE_YEARS"
        private const val INIT_DIALOG_YEAR = 35

        /**
         * Builds the fragment with all of its settings in the arguments. minimumAge, maximumAge
         * and plusFutureYears take effect only for CUSTOM. The title is stored as a Serializable
         * but read back as a String.
         */
        @JvmStatic fun getInstance(
            inputDateType: InputDateType,
            dialogTitle: String,
            minimumAge: Int,
            maximumAge: Int,
            plusFutureYears: Int
        ): DatePickerDialogFragment {
            val datePickerDialogFragment = DatePickerDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_TYPE, inputDateType)
            bundle.putInt(KEY_MINIMUM_AGE, minimumAge)
            bundle.putInt(KEY_MAXIMUM_AGE, maximumAge)
            bundle.putSerializable(KEY_TITLE, dialogTitle)
            bundle.putInt(KEY_PLUS_FUTURE_YEARS, plusFutureYears)
            datePickerDialogFragment.arguments = bundle
            return datePickerDialogFragment
        }
    }
}
