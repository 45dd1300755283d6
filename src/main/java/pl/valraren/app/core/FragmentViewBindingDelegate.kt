package pl.valraren.app.core

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class FragmentViewBindingDelegate<T : ViewBinding>(
    private val fragment: Fragment,
    private val viewBindingFactory: (View) -> T
) : ReadWriteProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // Creates a binding from the current view on each access until one of that view is cached;
        // requireView throws before onCreateView or after onDestroyView.
        return binding?.takeIf { it.root === thisRef.view } ?: viewBindingFactory(thisRef.requireView()).also {
            val lifecycle = thisRef.viewLifecycleOwner.lifecycle
            // INITIALIZED is the lowest state, so this caches on any state except DESTROYED. A
            // recreated view (a pager's page detached and attached again) gets a binding of its own.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)) {
                binding = it
            }
        }
    }


    /**
     * Writes are ignored; the binding comes only from the factory.
     */
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {}
}

inline fun <T : ViewBinding> Fragment.viewBinding(noinline viewBindingFactory: (View) -> T) =
    FragmentViewBindingDelegate(this, viewBindingFactory)

inline fun <T : ViewBinding> AppCompatActivity.viewBinding(
    noinline bindingInflater: (LayoutInflater) -> T
) = lazy(LazyThreadSafetyMode.NONE) {
    return@lazy bindingInflater.invoke(layoutInflater)
}
