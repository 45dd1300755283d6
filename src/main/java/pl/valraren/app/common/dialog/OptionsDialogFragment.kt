package pl.valraren.app.common.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.syveza.tui.R
import com.syveza.tui.activity.offers.OffersActivity
import com.syveza.tui.utils.SearchPreferences
import com.syveza.tui.utils.SearchStrategyProvider

/**
 * The sort options of a trip type's listing (as its stored filter data lists them); the chosen one
 * is kept for the trip type and set on the search of the offers screen, which shows it again.
 */
class OptionsDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val tripType = requireArguments().getInt(KEY_TRIP_TYPE)
        val strategy = SearchStrategyProvider.getStrategy(tripType)
        val options = SearchPreferences.getFilterDataForSlot(tripType)?.sortOptions.orEmpty().filter { it.code != null }
        val checked = options.indexOfFirst { it.code == strategy.sortOption }
        isCancelable = requireArguments().getBoolean(KEY_CANCELABLE)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.options)
            .setSingleChoiceItems(options.map { it.name ?: it.code }.toTypedArray(), checked) { dialog, which ->
                val code = options[which].code!!
                strategy.sortOption = code
                (activity as? OffersActivity<*>)?.searchRepository?.cache?.sortOptionCode = code
                dialog.dismiss()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.dismiss() }
            .create()
    }

    companion object {
        private const val KEY_CANCELABLE = "KEY_CANCELABLE"
        private const val KEY_TRIP_TYPE = "KEY_TRIP_TYPE"

        fun newInstance(cancelable: Boolean, tripType: Int) = OptionsDialogFragment().apply {
            arguments = Bundle().apply {
                putBoolean(KEY_CANCELABLE, cancelable)
                putInt(KEY_TRIP_TYPE, tripType)
            }
        }
    }
}
