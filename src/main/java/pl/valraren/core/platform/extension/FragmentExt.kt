/*
 * Launches a block in the fragment view's lifecycle scope that restarts whenever the view reaches
 * the given state and is cancelled when it falls below it.
 */
package pl.valraren.core.platform.extension

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun Fragment.launchOnCreateLifecycle(block: suspend CoroutineScope.() -> Unit) {
    // Call only while the fragment has a view, since viewLifecycleOwner throws otherwise.
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED, block)
    }
}

fun Fragment.launchOnStartLifecycle(block: suspend CoroutineScope.() -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}
