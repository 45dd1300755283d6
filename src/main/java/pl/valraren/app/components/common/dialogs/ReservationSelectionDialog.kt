/*
 * Shows reservation options as radio buttons in a dialog with no title bar whose window is set to
 * fill horizontally. The options come from the fragment arguments written by newInstance. The view
 * binding is inflated in onCreateDialog and the buttons are added later in onActivityCreated, so
 * the binding exists before initView runs. Tapping an option that was not already selected reports
 * its number to the host activity if it implements OnReservationChangedListener. Any tap on an
 * option closes the dialog.
 */
package pl.valraren.app.components.common.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import pl.valraren.app.components.databinding.DialogReservationSelectionBinding
import pl.valraren.app.components.databinding.DialogReservationSelectionItemBinding

class ReservationSelectionDialog : DialogFragment() {

    private lateinit var binding: DialogReservationSelectionBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated without a parent, because it becomes the dialog's content view below.
        binding = DialogReservationSelectionBinding.inflate(LayoutInflater.from(context))

        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.apply {
                // Asks the window to stretch horizontally instead of wrapping the content width.
                attributes?.gravity = Gravity.FILL_HORIZONTAL
            }

            setContentView(binding.root)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    private fun initView() {
        // Tapping the header closes the dialog and leaves the selection unchanged.
        binding.dialogHeader.setOnClickListener { dismiss() }
        // If the arguments or the options list are missing, the group stays empty. Otherwise
        // buttons are added in list order.
        arguments?.getParcelableArrayList<ReservationSelectionOption>(KEY_OPTIONS)?.forEach {
            createOptionRadioButton(it)
        }
    }

    private fun createOptionRadioButton(option: ReservationSelectionOption) {
        // attachToParent is true, so each inflated item is appended straight to the radio group.
        val itemBinding = DialogReservationSelectionItemBinding.inflate(
            LayoutInflater.from(context), binding.radioGroup, true)

        val radioButton = itemBinding.radioButton
        radioButton.isChecked = option.isSelected
        radioButton.text = option.getDisplayableText()
        radioButton.setOnClickListener {
            uncheckAllButtons(itemBinding)
            radioButton.isChecked = true

            // Tapping the current reservation again only closes the dialog. The safe cast means a
            // host that does not implement the listener gets no call.
            if (option.isSelected.not()) {
                (activity as? OnReservationChangedListener)?.onReservationChanged(option.number)
            }

            dismiss()
        }
    }

    private fun uncheckAllButtons(itemBinding: DialogReservationSelectionItemBinding) {
        binding.radioGroup.children.toList().filterIsInstance<View>()
            .forEach { itemBinding.radioButton.isChecked = false }
    }

    companion object {

        private const val KEY_OPTIONS = "KEY_OPTIONS"

        fun newInstance(options: List<ReservationSelectionOption>): ReservationSelectionDialog {
            return ReservationSelectionDialog().apply {
                arguments = Bundle().apply {
                    // Copied into an ArrayList because that is the type the Bundle method accepts.
                    putParcelableArrayList(KEY_OPTIONS, ArrayList(options))
                }
            }
        }
    }
}
