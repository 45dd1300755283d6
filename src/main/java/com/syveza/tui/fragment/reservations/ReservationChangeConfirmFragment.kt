/*
 * Shows a confirmation screen that lists, for each attendant, the old and new values of every
 * changed parameter, then closes the host activity with RESULT_OK or RESULT_CANCELED. The model
 * arrives as a Parcelable in the fragment arguments, packed by the companion's builder under a
 * private key. onViewCreated unpacks it and appends one AttendantsUpdateConfirmView per attendant
 * change to the header layout. Both buttons end in closeWithResult.
 */
package com.syveza.tui.fragment.reservations

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.syveza.tui.R as AppResources
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.databinding.ScreenContentBinding
import com.syveza.tui.model.reservationdetails.ReservationChangeConfirmModel
import com.syveza.tui.ui.reservationdetails.manage.AttendantsUpdateConfirmView
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReservationChangeConfirmFragment : Hilt_ReservationChangeConfirmFragment() {

    override fun getLayoutId(): Int = AppResources.layout.screen_content

    /**
     * Sets the result and finishes the host activity; if the fragment is no longer attached
     * (activity is null), nothing happens.
     */
    private fun closeWithResult(resultCode: Int) {
        activity?.also { fragmentActivity ->
            fragmentActivity.setResult(resultCode)
            fragmentActivity.finish()
        }
    }

    private fun onConfirmClick(v: View?) {
        closeWithResult(Activity.RESULT_OK)
    }

    private fun onCancelClick(v: View?) {
        closeWithResult(Activity.RESULT_CANCELED)
    }

    private fun setUpToolbar() {
        (activity as? ActivityWithFragment)?.also { activity ->
            activity.setToolbarTitle(AppResources.string.reservation_change_confirm_title)
            // The result is preset to RESULT_CANCELED, so leaving the screen any way other than
            // the confirm button, such as system back, reports a cancellation. Only onConfirmClick
            // replaces it with RESULT_OK.
            activity.setResult(Activity.RESULT_CANCELED)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpToolbar()

        // If the arguments, the model or attendantChanges is null, no views are added, but the
        // buttons are still wired. Example: two attendant changes with three changed params each
        // give two views of three comparison rows each, appended in list order.
        arguments?.getParcelable<ReservationChangeConfirmModel>(KEY_RESERVATION_CHANGE_CONFIRM_MODEL)?.also { model ->
            model.attendantChanges?.forEach { attendantsChanges ->
                AttendantsUpdateConfirmView(view.context).also { attendantConfirmView ->
                    attendantConfirmView.setAttendantLabel(attendantsChanges.attendantLabel)
                    attendantsChanges.paramsChanged.forEach { value ->
                        attendantConfirmView.addComparisonRow(value.label, value.oldValue, value.newValue)
                    }
                    binding.headerLayout.addView(attendantConfirmView)
                }
            }
        }

        binding.nextButton.setOnClickListener(::onConfirmClick)
        binding.arrowButton.setOnClickListener(::onCancelClick)
    }

    companion object {

        private const val KEY_RESERVATION_CHANGE_CONFIRM_MODEL = "KEY_RESERVATION_CHANGE_CONFIRM_MODEL"

        // Builds the arguments bundle for this fragment.
        fun newInstance(model: ReservationChangeConfirmModel): Bundle {
            return Bundle().apply {
                ReservationChangeConfirmFragment()
                // This is the key onViewCreated reads back; the caller must attach this Bundle as
                // the fragment's arguments.
                putParcelable(KEY_RESERVATION_CHANGE_CONFIRM_MODEL, model)
            }
        }
    }
}
