/*
 * A base fragment that gives subclasses a screen-capture block driven by the security settings,
 * network callbacks, notice and toast helpers, and LiveData observers. Network callbacks are only
 * registered while the fragment is resumed: it registers in onResume and unregisters in onPause.
 * The LiveData helpers all bind to viewLifecycleOwner. The Resource variants run their action for
 * only one state (Loading, ErrorLoading or Success) and ignore the rest. The injected fields must
 * be set before the fragment resumes or any helper that reads them is called.
 */
package pl.valraren.app.base

import android.content.Context
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R
import com.syveza.tui.utils.StickyEventPoster
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlin.ReplaceWith
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Loading
import pl.valraren.app.model.Resource
import pl.valraren.app.model.Success
import pl.valraren.app.receiver.NetworkChangeReceiver
import pl.valraren.app.security.SecurityOptions
import pl.valraren.app.viewmodel.NonNullObserver
import pl.valraren.core.platform.utils.Keyboard
import timber.log.Timber
import app.modes.NoticeLevel

@Deprecated("Please use BaseFragment from platform module.", ReplaceWith("pl.valraren.core.platform.base.BaseFragment<VIEW_BINDING>", "pl.valraren.core.platform.base"))
abstract class BaseFragment : Fragment, NetworkChangeReceiver.OnNetworkChangeListener {

    /**
     * Read in onResume and onPause, so injection must finish before the fragment first resumes or
     * the lateinit access throws.
     */
    @Inject
    lateinit var networkChangeReceiver: NetworkChangeReceiver

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var settings: SecurityOptions

    constructor() : super()

    constructor(@LayoutRes layoutId: Int) : super(layoutId)

    /**
     * Lets runSafeOnUiThread check isAdded through the shared isAdded(WeakReference) helper.
     */
    private val fragmentWeakRef = WeakReference(this)

    fun markWindowAsSecure() {
        // Adds FLAG_SECURE only when the setting is on; does nothing if no activity is attached.
        if (settings.isSecureWindowsEnabled) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    fun removeSecureFlag() {
        // Clears the flag whatever the setting says.
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    // Scopes the view model to the hosting activity unless the fragment scope is requested or no activity is attached.
    @Deprecated("Please use delegates `viewModels<T>()` and add Hilt annotation for VM class.", ReplaceWith("viewModels<T>().value", "androidx.fragment.app.viewModels"))
    protected inline fun <reified T : ViewModel> obtainViewModel(useFragmentScope: Boolean = false): T {
        val viewModel = if (activity != null && !useFragmentScope) {
            ViewModelProvider(activity!!, viewModelFactory)
        } else {
            ViewModelProvider(this, viewModelFactory)
        }

        // ViewModelProvider returns the same instance per class within a scope, so activity scope
        // shares one view model among the activity's fragments.
        return viewModel[T::class.java]
    }

    /**
     * Default does nothing; with the registration below it is only reached between onResume and
     * onPause.
     */
    override fun onNetworkStateChanged(connected: Boolean) {}

    override fun onPause() {
        // Unregistering before super.onPause and registering after super.onResume keeps callbacks
        // from arriving outside the resumed state.
        networkChangeReceiver.removeOnNetworkChangeListener(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        networkChangeReceiver.addOnNetworkChangeListener(this)
    }

    protected fun isAdded(weakReference: WeakReference<out BaseFragment>): Boolean {
        // False when the referent was collected or the fragment is not added.
        return weakReference.get()?.isAdded ?: false
    }

    protected fun runSafeOnUiThread(action: Runnable) {
        // The action is dropped silently when detached; if already on the UI thread, runOnUiThread
        // runs it at once.
        if (isAdded(fragmentWeakRef)) activity?.runOnUiThread(action)
    }

    protected fun clearNotifications() = StickyEventPoster.postUpdateEvent()

    protected fun showNotification(type: NoticeLevel, title: Int) =
        StickyEventPoster.postMessage(context, type, title)

    protected fun showNotification(type: NoticeLevel, title: Int, message: Int) =
        StickyEventPoster.postTwoPartMessage(context, type, title, message)

    protected fun showNotification(type: NoticeLevel, title: Int, message: String) {
        StickyEventPoster.postMessageWithArg(context, type, title, message)
    }

    /**
     * Unlike the other overloads, this one posts without the fragment context.
     */
    protected fun showNotification(type: NoticeLevel, message: String) {
        StickyEventPoster.postMessageText(type, message)
    }

    /**
     * The common reaction to a failed load or send: the error is logged and the generic error
     * notice is shown.
     */
    protected open fun handleError(throwable: Throwable) {
        Timber.e(throwable)
        showNotification(NoticeLevel.CRITICAL, R.string.error_title, R.string.error_body)
    }

    protected fun showToast(stringId: Int) =
        context?.run {
            Toast.makeText(applicationContext, stringId, Toast.LENGTH_LONG).show()
        }

    protected fun showToast(string: String) =
        context?.run {
            Toast.makeText(applicationContext, string, Toast.LENGTH_LONG).show()
        }

    protected fun hideKeyboardFrom(context: Context?, view: View) {
        // Uses the given context, not the fragment's; a null context skips hiding.
        context?.run {
            Keyboard.hide(context, view)
        }
    }

    fun <T> LiveData<T>.observe(action: (t: T) -> Unit) {
        // viewLifecycleOwner throws outside the view's lifetime, so call this only while the view
        // exists; the observer is removed when the view is destroyed, so repeated onViewCreated
        // calls don't pile up observers.
        observe(viewLifecycleOwner, Observer { action(it) })
    }

    /**
     * The extension observe above also compiles to observe(LiveData, Function1), so this one needs
     * another JVM name to avoid a signature clash.
     */
    @JvmName("observeData")
    fun <T> observe(data: LiveData<T>, action: (T) -> Unit) = observeInView(data, action)

    fun <T> observeInView(data: LiveData<T>, action: (T) -> Unit) {
        data.observe(viewLifecycleOwner, Observer { action(it) })
    }

    fun <T> observeNonNull(data: LiveData<T>, action: (T) -> Unit) {
        data.observe(viewLifecycleOwner, NonNullObserver<T> { action(it) })
    }

    @JvmName("observeNonNullOf")
    fun <T> LiveData<T>.observeNonNull(action: (T) -> Unit) = observeNonNull(this, action)

    fun <T> observeLoading(data: LiveData<Resource<T>>, action: () -> Unit) {
        // Example: a stream Loading, Success runs the action once, for Loading only.
        data.observe(viewLifecycleOwner, NonNullObserver { if (it is Loading) action() })
    }

    fun <T> observeError(data: LiveData<Resource<T>>, action: (Throwable) -> Unit) {
        data.observe(viewLifecycleOwner, NonNullObserver {
            when (it) {
                is ErrorLoading -> action(it.throwable)
                else -> Unit
            }
        })
    }

    fun <T> observeSuccess(data: LiveData<Resource<T>>, action: (T) -> Unit) {
        data.observe(viewLifecycleOwner, NonNullObserver { if (it is Success) action(it.data) })
    }

    /**
     * Accepts a LiveData whose value type is a nullable Resource; any value that is not
     * ErrorLoading, including null if delivered, is ignored.
     */
    fun <T> observeNullResourceError(data: LiveData<out Resource<T>?>, action: (Throwable) -> Unit) {
        data.observe(
            viewLifecycleOwner,
            NonNullObserver { resource ->
                when (resource) {
                    is ErrorLoading -> action(resource.throwable)
                    else -> Unit
                }
            }
        )
    }

    fun <T> observeNullResourceSuccess(data: LiveData<out Resource<T>?>, action: (T) -> Unit) {
        data.observe(
            viewLifecycleOwner,
            NonNullObserver { resource ->
                when (resource) {
                    is Success -> action(resource.data)
                    else -> Unit
                }
            }
        )
    }

    /**
     * These JvmName annotations avoid the same erasure clash with the matching member functions.
     */
    @JvmName("observeLoadingOf")
    fun <T> LiveData<Resource<T>>.observeLoading(action: () -> Unit) = observeLoading(this, action)

    @JvmName("observeErrorOf")
    fun <T> LiveData<Resource<T>>.observeError(action: (Throwable) -> Unit) = observeError(this, action)

    @JvmName("observeSuccessOf")
    fun <T> LiveData<Resource<T>>.observeSuccess(action: (T) -> Unit) = observeSuccess(this, action)

    @JvmName("observeNullResourceSuccessOf")
    fun <T> LiveData<out Resource<T>?>.observeNullResourceSuccess(action: (T) -> Unit) = observeNullResourceSuccess(this, action)

    @JvmName("observeNullResourceErrorOf")
    fun <T> LiveData<out Resource<T>?>.observeNullResourceError(action: (Throwable) -> Unit) = observeNullResourceError(this, action)
}
