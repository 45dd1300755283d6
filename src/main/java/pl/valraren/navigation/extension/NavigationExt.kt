/*
 * Extension helpers that pass one Parcelable between screens through the fragment result API or an
 * activity result Intent. Each one stores the value in the bundle under the same string it uses as
 * the request key, so sender and listener must agree on that string. The reified listeners derive
 * it from the class name.
 */
package pl.valraren.navigation.extension

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

/**
 * Reaches a reified listener only when requestKey equals T::class.key() for that listener's type.
 */
fun <T : Parcelable> Fragment.setFragmentResultValue(requestKey: String, value: T) {
    parentFragmentManager.setFragmentResult(requestKey, bundleOf(requestKey to value))
}

inline fun <reified T : Parcelable> Fragment.setFragmentParcelableResultListener(
    noinline listener: (T) -> Unit,
) {
    val requestKey = T::class.key()
    // Tied to this fragment's lifecycle; a missing or wrongly typed entry throws instead of
    // calling the listener.
    parentFragmentManager.setFragmentResultListener(requestKey, this) { _, result ->
        listener(result.getParcelable<T>(requestKey) ?: throw IllegalArgumentException("Required value was null."))
    }
}

inline fun <reified T : Parcelable> AppCompatActivity.setFragmentParcelableResultListener(
    noinline listener: (T) -> Unit
) {
    val requestKey = T::class.key()
    supportFragmentManager.setFragmentResultListener(requestKey, this) { _, result ->
        listener(result.getParcelable<T>(requestKey) ?: throw IllegalArgumentException("Required value was null."))
    }
}

fun <T : Parcelable> FragmentManager.setFragmentParcelableResultListener(
    key: String,
    lifecycleOwner: LifecycleOwner,
    listener: (T) -> Unit,
) {
    // Same null check as the reified versions, but the caller supplies the key and the lifecycle
    // owner.
    setFragmentResultListener(key, lifecycleOwner) { _, result ->
        listener(result.getParcelable(key) ?: throw IllegalArgumentException("Required value was null."))
    }
}

fun <T : Parcelable> Activity.setResultValue(resultCode: Int, value: T) {
    val intent = Intent().apply {
        // Uses the runtime class of value, so a subclass instance is keyed by its own name, not by
        // T.
        putExtra(value::class.key(), value)
    }
    setResult(resultCode, intent)
}
