/*
 * Runs the first login screen's view. It binds the view model and forwards navigation directions
 * to LoginStartNavigation. It turns the other side effects into a Google sign-in launch, an error
 * snackbar or a Facebook login. The Google result flows back to viewModel.onGoogleLogin, and
 * viewModel.start is called after both collectors are launched.
 */
package pl.valraren.feature.login.start

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.facebookauth.FacebookLogInController
import pl.valraren.feature.login.databinding.FragmentLoginStartBinding
import pl.valraren.feature.login.start.navigation.LoginStartDirection
import pl.valraren.feature.login.start.navigation.LoginStartNavigation
import pl.valraren.library.design.snackbar.Snackbar

/**
 * First login screen: e-mail login, registration, and Google or Facebook login where the market
 * offers them.
 */
@AndroidEntryPoint
class LoginStartFragment : Hilt_LoginStartFragment<FragmentLoginStartBinding>(FragmentLoginStartBinding::inflate) {

    /**
     * Filled by the injector during onAttach, so it is ready before onViewCreated uses it.
     */
    @Inject
    lateinit var navigation: LoginStartNavigation

    @Inject
    lateinit var facebookLogInController: FacebookLogInController

    private val viewModel: LoginStartViewModel by viewModels()

    /**
     * Registered as a field initializer because activity-result callers must be registered before
     * the fragment is created. Result data that is null is passed on as is.
     */
    private val googleSignIn = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.onGoogleLogin(result.data)
    }

    /**
     * Sets the layout's viewModel variable so that its bindings read from this view model.
     */
    override fun bindViewModel(binding: FragmentLoginStartBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setSystemBarsInsets(true)
        binding.topNavbar.setScrollingView(binding.scrollView)
        launchOnStartLifecycle {
            viewModel.collectSideEffect<LoginStartDirection>(navigation::navigate)
        }
        launchOnStartLifecycle {
            viewModel.collectSideEffect<LoginStartSideEffect> { sideEffect ->
                when (sideEffect) {
                    is LoginStartSideEffect.ShowGoogleSignInDialog -> try {
                        googleSignIn.launch(sideEffect.googleSignInIntent)
                    } catch (exception: ActivityNotFoundException) {
                        // No Google sign-in on this device: the login ends without a result.
                        viewModel.onGoogleLogin(null)
                    }
                    is LoginStartSideEffect.ShowErrorSnackBar ->
                        Snackbar.showError(requireContext(), binding.root as ViewGroup, getString(sideEffect.messageResId))
                    LoginStartSideEffect.ShowFacebookSignInScreen -> facebookLogInController.logIn(this@LoginStartFragment)
                }
            }
        }
        // Runs on every view creation, so a recreated view starts the view model again.
        viewModel.start()
    }
}
