/*
 * Lets layout XML set a DialogHeader2's title and close callback through data binding, passing
 * each attribute value straight to the header's setter.
 */
package pl.valraren.library.design.dialog

import androidx.databinding.BindingAdapter

object DialogHeader2Binding {

    @JvmStatic
    @BindingAdapter("title")
    fun bindsTitle(dialogHeader: DialogHeader2, title: String?) = dialogHeader.setTitle(title)

    @JvmStatic
    @BindingAdapter("onCloseClick")
    fun bindsOnCloseClick(dialogHeader: DialogHeader2, onClose: () -> Unit) = dialogHeader.setOnCloseClickListener(onClose)
}
