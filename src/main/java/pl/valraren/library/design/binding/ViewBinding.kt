/*
 * Binding adapters for any View. One routes android:onClick through the debounce helper, and the
 * others map a Boolean to visibility through the visibleOrGone and visibleOrInvisible extensions.
 */
package pl.valraren.library.design.binding

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import pl.valraren.core.kotlin.extension.debounce
import pl.valraren.library.design.extensions.setVisibleOrGone
import pl.valraren.library.design.extensions.setVisibleOrInvisible

object ViewBinding {

    /**
     * Because this adapter is bound to android:onClick, layouts that use this attribute with data
     * binding go through it instead of setting the listener directly.
     */
    @BindingAdapter("android:onClick")
    @JvmStatic
    fun bindsOnClickListener(view: View, onClickListener: View.OnClickListener) {
        // Falls back to MainScope when the view has no lifecycle owner
        val scope: CoroutineScope = view.findViewTreeLifecycleOwner()?.lifecycleScope ?: MainScope()
        // The wrapped listener is built with the chosen coroutine scope, and the clicked view is
        // passed on unchanged to the original listener.
        view.setOnClickListener(debounce(scope = scope) { option: View ->
            onClickListener.onClick(option)
        })
    }

    @BindingAdapter("visibleOrGone")
    @JvmStatic
    fun bindsVisibleOrGone(view: View, isVisible: Boolean) {
        // The Boolean is passed straight to the extension; true means visible.
        view.setVisibleOrGone(isVisible)
    }

    @BindingAdapter("visibleOrInvisible")
    @JvmStatic
    fun bindsVisibleOrInvisible(view: View, isVisible: Boolean) {
        view.setVisibleOrInvisible(isVisible)
    }
}
