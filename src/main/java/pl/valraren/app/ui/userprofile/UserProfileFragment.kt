/*
 * Account settings screen that loads the signed-in customer and their consent confirmations
 * through UserProfileViewModel, fills a contact form and a generated list of checkboxes, and saves
 * both back. onViewCreated builds the form and registers every observer before calling
 * loadInitialData, so the first results reach their handlers. The load handlers share one error
 * policy: an unauthorized error logs the user out, a ConnectException is ignored, and anything
 * else shows a generic notification. confirmationViews is shared state: showConfirmations fills it
 * and saveProfile reads the selected names from it.
 */
package pl.valraren.app.ui.userprofile

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.enums.PaymentNotificationType
import com.syveza.tui.events.ActionEvent
import com.syveza.tui.databinding.ProfileFragmentBinding
import com.syveza.tui.listener.AcceptDeclineListener
import com.syveza.tui.model.confirmation.ConfirmationCheckboxModel
import com.syveza.tui.model.userprofile.CustomerViewModel
import com.syveza.tui.model.userprofile.ResetPasswordMode
import com.syveza.tui.ui.payment.ConfirmationValidatedCheckBox
import com.syveza.tui.ui.payment.FormView
import com.syveza.tui.ui.payment.ValidatedCheckBoxLayout
import com.syveza.tui.ui.userprofile.UserProfileContactDataForm
import com.syveza.tui.utils.ViewHelper
import java.net.ConnectException
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pl.valraren.app.base.BaseBindingFragment2
import pl.valraren.app.core.exception.UserUnauthorizedException
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Loading
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.networking.auth.AuthManager
import pl.valraren.app.ui.changepassword.ChangePasswordFragment
import pl.valraren.app.ui.passwordremind.PasswordRemindFragment
import pl.valraren.library.design.button.ArrowButton
import pl.valraren.library.design.dialog.ConfirmDialog
import pl.valraren.library.repositories.data.model.SingleConfirmationResource

/**
 * Implements AcceptDeclineListener because each confirmation checkbox is bound with this fragment
 * as its listener and reports accept or decline back by view id.
 */
class UserProfileFragment : BaseBindingFragment2<ProfileFragmentBinding>(), AcceptDeclineListener {

    /**
     * Assigned in onViewCreated before any observer is registered, so onCustomerLoaded and
     * saveProfile can use it.
     */
    private lateinit var contactDataForm: UserProfileContactDataForm

    override fun layoutId(): Int = R.layout.fragment_user_profile

    override val screenTitleResId: Int
        get() = R.string.account_settings

    private lateinit var viewModel: UserProfileViewModel

    private val confirmationViews = arrayListOf<ConfirmationValidatedCheckBox>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (context as? ActivityWithFragment)?.setToolbarTitle(getString(R.string.my_tui))

        // Scoped to the host activity when there is one
        viewModel =
            (activity as? FragmentActivity)?.run { ViewModelProvider(this, viewModelFactory).get(UserProfileViewModel::class.java) }
                ?: ViewModelProvider(this, viewModelFactory).get(UserProfileViewModel::class.java)

        // The form is built over the fragment's inflated view, and its fields are set up with the
        // child fragment manager.
        contactDataForm = UserProfileContactDataForm(view).apply {
            setupFields(context, childFragmentManager)
        }

        requireView().findViewById<ArrowButton>(R.id.submitButton).apply {
            setOnClickListener { saveProfile() }
        }


        // The lifecycle owner lets data-binding expressions that read LiveData from viewModel
        // update while this fragment is alive.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel


        observe(viewModel.customerResource(), ::onCustomerLoaded)

        // A Success with a null confirmations list is treated as empty, which clears any
        // checkboxes already shown. Loading is deliberately a no-op.
        observe(viewModel.confirmationsResource()) {
            when (it) {
                is Success -> showConfirmations(it.data.confirmations.orEmpty())
                is ErrorLoading -> {
                    if (it.throwable is UserUnauthorizedException) {
                        AuthManager.logout(getAuthActivity(), true)
                    } else if (it.throwable !is ConnectException) {
                        showError()
                    }
                }
                is Loading -> {
                }
            }
        }

        // Loading is not matched, so nothing happens until the save finishes.
        observe(viewModel.profileUpdated()) {
            when (it) {
                is Success -> showNotification(PaymentNotificationType.PROMO, screenTitleResId, R.string.profile_updated)
                is ErrorLoading -> showError()
            }
        }
        // Opens the password reminder screen in a new ActivityWithFragment in SET mode.
        observe(viewModel.resetPasswordEvent()) {
            startActivity(ActivityWithFragment.createIntent(context, PasswordRemindFragment::class.java.name, PasswordRemindFragment.newArguments(ResetPasswordMode.SET)))
        }

        observe(viewModel.changePasswordEvent()) {
            startActivity(ActivityWithFragment.createIntent(context, ChangePasswordFragment::class.java.name, null))
        }

        // Fires after removeAccount. On success the user is logged out with the ACCOUNT_REMOVED
        // type. On failure the user stays signed in and sees a critical notification.
        observe(viewModel.logoutEvent()) {
            when (it) {
                is Success -> {
                    AuthManager.logout(getAuthActivity(), true, AuthManager.LogoutType.ACCOUNT_REMOVED)
                }
                is ErrorLoading -> showNotification(
                    PaymentNotificationType.CRITICAL,
                    R.string.account_remove,
                    R.string.error_occurred_try_again
                )
            }
        }

        // removeAccount is called only from the positive button. Its outcome arrives through
        // logoutEvent above.
        observe(viewModel.removeAccountConfirmation()) {
            context!!.run {
                ConfirmDialog(this).apply {
                    show()

                    setTitle(R.string.account_remove)
                    setMessage(R.string.account_remove_message)

                    setPositiveButton(getString(R.string.yes)) { dialog, _ ->
                        dialog.dismiss()
                        viewModel.removeAccount()
                    }

                    setNegativeButton(getString(R.string.no)) { dialog, _ ->
                        dialog.dismiss()
                    }
                }
            }
        }

        // Called last so that the observers above are already in place when data starts arriving.
        viewModel.loadInitialData()
    }

    /**
     * On Success the form is filled from the loaded CustomerViewModel, and then reloadCustomer is
     * called on the view model. Errors follow the same rules as the confirmations observer.
     */
    private fun onCustomerLoaded(resource: Resource<CustomerViewModel>) {
        when (resource) {
            is Success -> {
                resource.data.apply {

                    contactDataForm.fillForm(this@UserProfileFragment.context, this)

                    viewModel.reloadCustomer()
                }
            }

            is ErrorLoading -> {
                if (resource.throwable is UserUnauthorizedException) {
                    AuthManager.logout(getAuthActivity(), true)
                } else if (resource.throwable !is ConnectException) {
                    showError()
                }
            }
        }
    }

    private fun saveProfile() {

        // Comparing with true treats a null result the same as false. Both forms are checked, and
        // saving stops if either is invalid.
        if (contactDataForm.isValid(true) != true || requireView().findViewById<FormView>(R.id.confirmationsForm).isValid(true) != true) {
            return
        }

        // The model from the contact form gets the names of the selected confirmation checkboxes
        // before it is sent. The save result comes back through profileUpdated.
        contactDataForm.createModel().apply {
            ViewHelper.getSelectedCheckBoxConfirmationNames(confirmationViews).also {
                customerConfirmations = it
            }
            hideKeyboard()
            viewModel.saveCustomer(this)
        }
    }

    private fun showConfirmations(confirmations: List<SingleConfirmationResource>) {
        // The old checkboxes are removed from the form before the list is cleared, so a repeated
        // Success does not leave duplicates in the view.
        confirmationViews.forEach { requireView().findViewById<FormView>(R.id.confirmationsForm).removeView(it) }
        confirmationViews.clear()
        confirmations.forEach {
            val checkBox = ConfirmationValidatedCheckBox(context).apply {
                bind(ConfirmationCheckboxModel(it), this@UserProfileFragment)
                // A null selected flag is shown as unchecked.
                setChecked(it.selected.orFalse())
            }

            // Each checkbox is kept here as well as added to the form, because saveProfile reads
            // the selected names from this list rather than from the view hierarchy. Every Success
            // replaces the previous set of checkboxes in both.
            confirmationViews.add(checkBox)
            requireView().findViewById<FormView>(R.id.confirmationsForm).addView(checkBox)
        }
    }

    private fun showError() {
        showNotification(PaymentNotificationType.CRITICAL, R.string.error, R.string.error_occurred_try_later)
    }

    /**
     * The id must belong to a ValidatedCheckBoxLayout inside confirmationsForm, or the cast
     * throws.
     */
    override fun onAccept(viewId: Int) {
        (requireView().findViewById<FormView>(R.id.confirmationsForm).findViewById<View>(viewId) as ValidatedCheckBoxLayout).setChecked(true)
    }

    override fun onDecline(viewId: Int) {
        (requireView().findViewById<FormView>(R.id.confirmationsForm).findViewById<View>(viewId) as ValidatedCheckBoxLayout).setChecked(false)
    }

    /**
     * This is a sticky, priority-1 subscriber on the main thread, so it also receives the most
     * recent ActionEvent posted before it subscribed.
     */
    @Subscribe(priority = 1, sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(e: ActionEvent) {
        // The host activity is finished only for an event not yet marked handled, and only while
        // the fragment is attached.
        if (e.isHandled.not() && isAdded) {
            activity!!.finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
