package pl.valraren.navigation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.scopes.FragmentScoped
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import pl.valraren.core.customtabs.CustomTabs
import pl.valraren.library.di.feature.FeatureComponentManager
import pl.valraren.navigation.animation.NavigationAnimation
import pl.valraren.navigation.extension.key
import timber.log.Timber

/**
 * Navigation of one [fragment] through the NavController that hosts it: Safe Args directions,
 * deep links of the feature graphs, results for the previous screen, intents and the browser.
 */
@FragmentScoped
class NavigationWrapper @Inject constructor(
    private val featureComponentManager: FeatureComponentManager,
    private val fragment: Fragment,
) {

    private val navController: NavController
        get() = fragment.findNavController()

    fun navigate(direction: NavDirections) {
        navController.navigate(direction)
    }

    /**
     * Opens the destination of the deep link [deeplink]. [argument] is added as the last path
     * segment and [queryParams] as the query (a null value goes as "null", which a string argument reads as null); [popUpTo] pops the back
     * stack up to that destination ([inclusive] pops it too) before the new one is added.
     */
    fun navigateToDeeplink(
        deeplink: String,
        argument: String? = null,
        queryParams: Map<String, String?>? = null,
        popUpTo: Int? = null,
        inclusive: Boolean = false,
        singleTop: Boolean = false,
        animation: NavigationAnimation? = null,
    ) {
        val uri = Uri.parse(deeplink).buildUpon().apply {
            argument?.let { appendPath(it) }
            queryParams?.forEach { (name, value) -> appendQueryParameter(name, value) }
        }.build()
        val options = NavOptions.Builder()
            .setLaunchSingleTop(singleTop)
            .setEnterAnim(animation?.enterAnim ?: R.anim.slide_left_in)
            .setExitAnim(animation?.exitAnim ?: R.anim.slide_left_out)
            .setPopEnterAnim(animation?.popEnterAnim ?: R.anim.slide_right_in)
            .setPopExitAnim(animation?.popExitAnim ?: R.anim.slide_right_out)
            .apply { popUpTo?.let { setPopUpTo(it, inclusive) } }
            .build()
        navController.navigate(NavDeepLinkRequest.Builder.fromUri(uri).build(), options)
    }

    /**
     * Navigates to the destination that the deep link held by [intent] names.
     */
    fun handleAppDeeplink(intent: Intent) {
        navController.handleDeepLink(intent)
    }

    fun navigateUp() {
        navController.navigateUp()
    }

    /**
     * Hands [result] under [key] to the fragment listening for it, then goes back.
     */
    fun navigateUp(key: String, result: Parcelable) {
        setFragmentResult(key, result)
        navigateUp()
    }

    /**
     * Goes back; when there is no screen to go back to, the activity is finished.
     */
    fun navigateUpOrFinish() {
        if (!navController.navigateUp()) {
            finishActivity()
        }
    }

    fun popBackStackTo(destinationId: Int, inclusive: Boolean) {
        navController.popBackStack(destinationId, inclusive)
    }

    /**
     * Closes a dialog screen; any other screen is left by going back.
     */
    fun dismiss() {
        (fragment as? DialogFragment)?.dismiss() ?: navigateUp()
    }

    fun dismiss(key: String, result: Parcelable) {
        setFragmentResult(key, result)
        dismiss()
    }

    /**
     * Stores [result] under [key] for the screen of [destinationId], or for the previous screen
     * when no destination is given; that screen reads it with [getNavigationResult].
     */
    fun setNavigationResult(key: String, result: Any?, destinationId: Int? = null) {
        val entry = destinationId?.let { navController.getBackStackEntry(it) } ?: navController.previousBackStackEntry
        entry?.savedStateHandle?.set(key, result)
    }

    /**
     * The results stored for the current screen under [key], each handed on once: a result read is
     * cleared, so the screen's view built again (back from the next screen) does not get it again.
     */
    fun <T> getNavigationResult(key: String): Flow<T> = flow {
        val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle ?: return@flow
        emitAll(savedStateHandle.getStateFlow<T?>(key, null).filterNotNull().onEach { savedStateHandle.set<T>(key, null) })
    }

    fun navigateToIntent(intent: Intent) {
        try {
            fragment.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            Timber.e(exception, "No activity for $intent")
        }
    }

    /**
     * Opens [url] in a custom tab, or in the browser when no custom tab can show it.
     */
    fun navigateToWebBrowser(url: String) {
        val customTabs = CustomTabs(fragment.requireActivity())
        if (customTabs.isUrlSupportedByCustomTabs(url)) {
            customTabs.launch(url)
        } else {
            navigateToIntent(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }

    /**
     * Finishes the activity of the screen, with [resultCode] and [result] for its caller, and ends
     * the feature scope that lived with it.
     */
    fun finishActivity(resultCode: Int? = null, result: Parcelable? = null) {
        val activity = fragment.requireActivity()
        resultCode?.let { code ->
            activity.setResult(code, result?.let { Intent().putExtra(it::class.key, it) })
        }
        featureComponentManager.clearComponent()
        activity.finish()
    }

    private fun setFragmentResult(key: String, result: Parcelable) {
        fragment.parentFragmentManager.setFragmentResult(key, bundleOf(key to result))
    }
}
