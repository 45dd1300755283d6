/*
 * Hosts the main navigation graph and turns the view model's side effects into navigation, deep
 * link handling, permission requests and snackbars. onCreate reuses a restored nav host or creates
 * one, then builds a single NavigationWrapper that both MainNavigation and AppDeeplinkNavigation
 * drive. The view model is started, and the launch intent's deep link processed, only on a fresh
 * start. Later intents are processed in onNewIntent. A permission request stores the permission
 * before the dialog opens, because the result callback reports only whether it was granted.
 */
package pl.valraren.app.main

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.syveza.tui.R as AppResources
import com.syveza.tui.databinding.MainNavigationBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import pl.valraren.app.main.deeplink.AppDeeplinkNavigation
import pl.valraren.app.main.navigation.BottomNavigationHandler
import pl.valraren.app.main.navigation.MainDirection
import pl.valraren.app.main.navigation.MainNavigation
import pl.valraren.core.deeplink.ProcessedDeeplink
import pl.valraren.core.platform.permission.Permission
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.feature.common.legacy.LegacyReservationDetailsBridge
import pl.valraren.library.design.snackbar.Snackbar
import pl.valraren.library.di.feature.FeatureComponentManager
import pl.valraren.navigation.NavigationWrapper

/**
 * The single activity of the app: hosts the main navigation graph (launch, market choice, start
 * and the tabs of the bottom navigation) and opens the deep links it is started with.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

    /**
     * Used only to build the NavigationWrapper in onCreate.
     */
    @Inject
    lateinit var featureComponentManager: FeatureComponentManager

    /**
     * Handed to AppDeeplinkNavigation, which opens the legacy reservation sections through it.
     */
    @Inject
    lateinit var legacyReservationDetailsBridge: LegacyReservationDetailsBridge

    /**
     * Handed to MainNavigation.
     */
    @Inject
    lateinit var stringResourceResolver: StringResourceResolver

    private val viewModel: MainViewModel by viewModels()

    private lateinit var binding: MainNavigationBinding

    private lateinit var mainNavigation: MainNavigation

    private lateinit var appDeeplinkNavigation: AppDeeplinkNavigation

    /**
     * The permission whose dialog is open, needed because the launcher callback gets only the
     * granted flag. It is not cleared after a result; the next request overwrites it. While it is
     * null, a result is dropped.
     */
    private var requestedPermission: Permission? = null

    /**
     * Registered as a field initializer, because an activity must register for results before it
     * is started.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        requestedPermission?.let { viewModel.onPermissionRequested(it, granted) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, AppResources.layout.activity_main)

        // After recreation the fragment manager has already restored the nav host, so it is
        // reused. On first creation it is added with commitNow, so it is attached before the
        // wrapper and the bottom navigation use it.
        val navHostFragment = supportFragmentManager.findFragmentById(AppResources.id.navHostContainer) as? NavHostFragment
            ?: NavHostFragment.create(AppResources.xml.nav_graph_main).also {
                supportFragmentManager.beginTransaction()
                    .replace(AppResources.id.navHostContainer, it)
                    .setPrimaryNavigationFragment(it)
                    .commitNow()
            }
        // One wrapper for both navigation classes, so directions and deep links act on the same
        // nav host.
        val navigationWrapper = NavigationWrapper(featureComponentManager, navHostFragment)
        mainNavigation = MainNavigation(this, navigationWrapper, stringResourceResolver)
        appDeeplinkNavigation = AppDeeplinkNavigation(this, navigationWrapper, legacyReservationDetailsBridge)

        // The bar's visibility is decided per destination by isBottomNavigationVisible.
        BottomNavigationHandler(navHostFragment).init(binding.container, binding.navigationView, ::isBottomNavigationVisible)

        // Collection starts in every onCreate, recreation included, and ends with the lifecycle
        // scope. Branches are tried in order, so a type matching several is handled by the first
        // one.
        lifecycleScope.launch {
            viewModel.sideEffect.collect { sideEffect ->
                when (sideEffect) {
                    is MainDirection -> mainNavigation.navigate(sideEffect)
                    is ProcessedDeeplink -> appDeeplinkNavigation.navigate(sideEffect)
                    is MainSideEffect -> onSideEffect(sideEffect)
                }
            }
        }
        // The view model outlives recreation, so running these again would repeat the start and
        // reprocess the launch deep link.
        if (savedInstanceState == null) {
            viewModel.start()
            viewModel.processDeeplink(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later reads of intent return this one.
        setIntent(intent)
        viewModel.processDeeplink(intent)
    }

    private fun onSideEffect(sideEffect: MainSideEffect) {
        when (sideEffect) {
            is MainSideEffect.RequestPermission -> requestPermission(sideEffect.permission)
            is MainSideEffect.ShowInfoSnackBar -> Snackbar.showInfo(this, binding.fragmentContainer, sideEffect.message)
            is MainSideEffect.ShowSuccessSnackBar -> Snackbar.showSuccess(this, binding.fragmentContainer, sideEffect.message)
        }
    }

    private fun requestPermission(permission: Permission) {
        // If the permission is already held, no dialog is shown and the view model is told
        // directly.
        if (ContextCompat.checkSelfPermission(this, permission.manifestPermission) == PackageManager.PERMISSION_GRANTED) {
            viewModel.onPermissionAlreadyGranted(permission)
        } else {
            requestedPermission = permission
            permissionLauncher.launch(permission.manifestPermission)
        }
    }

    /**
     * The bottom navigation shows on the first screen of each tab only.
     */
    private fun isBottomNavigationVisible(destination: NavDestination): Boolean =
        destination.id in TAB_DESTINATIONS

    private companion object {
        /**
         * A tab root missing from this set hides the bar on that tab.
         */
        val TAB_DESTINATIONS = setOf(
            AppResources.id.start_fragment,
            AppResources.id.favourites_fragment,
            AppResources.id.my_tui_fragment,
            AppResources.id.more_menu_fragment,
        )
    }
}
