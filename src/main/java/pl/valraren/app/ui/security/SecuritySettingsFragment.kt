/*
 * Shows a security settings screen with one switch that controls screenshot blocking and is backed
 * by SecuritySettingsViewModel. Once the activity is created, the fragment gets the view model and
 * sets the toolbar title. It then sends switch changes to setBlocking and observes blockingState
 * to put the checked flag and description back into the switch. The view model has to be assigned
 * before the listener or the observer runs, because both of them read it.
 */
package pl.valraren.app.ui.security

import android.os.Bundle
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R
import com.syveza.tui.R as ResourceIds
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.databinding.FragmentSecuritySettingsBinding
import pl.valraren.app.base.BaseBindingFragment
import pl.valraren.app.components.common.TitledSwitchButton
import pl.valraren.app.core.utils.InteractionCheckedChangeListener as SwitchChangeListener

class SecuritySettingsFragment : BaseBindingFragment<FragmentSecuritySettingsBinding>() {

    override fun getLayoutId() = R.layout.fragment_security_settings
    private lateinit var viewModel: SecuritySettingsViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Uses the hosting activity as the owner when it is a FragmentActivity, so other fragments
        // of that activity share the same instance; otherwise the view model is scoped to this
        // fragment alone.
        viewModel = (activity as? FragmentActivity)?.let {
            ViewModelProvider(it, viewModelFactory).get(SecuritySettingsViewModel::class.java)
        } ?: ViewModelProvider(this, viewModelFactory).get(SecuritySettingsViewModel::class.java)
        binding.run {
            // Lets data-bound expressions in the layout follow this fragment's lifecycle.
            lifecycleOwner = this@SecuritySettingsFragment
        }
        (activity as? ActivityWithFragment)?.setToolbarTitle(getString(R.string.security))

        // one wrapper serves as both the check-change and the touch listener of the switch
        SwitchChangeListener(CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            viewModel.setBlocking(isChecked)
        }).let {
            requireView().findViewById<TitledSwitchButton>(ResourceIds.id.screenshotsBlockingSwitch).setOnCheckedChangeListener(it)
            requireView().findViewById<TitledSwitchButton>(ResourceIds.id.screenshotsBlockingSwitch).setOnTouchListener(it)
        }
        requireView().findViewById<TitledSwitchButton>(ResourceIds.id.screenshotsBlockingSwitch).setTitleText(R.string.settings_screenshots_blocking)
        // Each emitted value is destructured into the checked flag and the description text shown
        // under the switch's title.
        observe(viewModel.blockingState()) { (enabled, description) ->
            requireView().findViewById<TitledSwitchButton>(ResourceIds.id.screenshotsBlockingSwitch).setChecked(enabled)
            requireView().findViewById<TitledSwitchButton>(ResourceIds.id.screenshotsBlockingSwitch).setText(description)
        }
    }

    companion object {
        /**
         * Creates the fragment with no arguments, so nothing has to be restored from a bundle.
         */
        fun newInstance(): Fragment = SecuritySettingsFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
