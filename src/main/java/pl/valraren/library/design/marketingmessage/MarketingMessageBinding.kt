/*
 * Data binding adapters that map the marketingMessage_* layout attributes onto the public setters
 * of MarketingMessage. Color ids are turned into color values through ContextCompat.getColor
 * before they are passed on. Icon ids are passed through unchanged, and MarketingMessage resolves
 * them itself.
 */
package pl.valraren.library.design.marketingmessage

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object MarketingMessageBinding {

    @JvmStatic
    @BindingAdapter(value = ["marketingMessage_backgroundColor"])
    fun MarketingMessage.bindBackgroundColor(colorResId: Int) {
        // The id is resolved to a color here because setBackgroundColorRes applies its argument as
        // a color value.
        setBackgroundColorRes(ContextCompat.getColor(context, colorResId))
    }

    @JvmStatic
    @BindingAdapter(value = ["marketingMessage_body"])
    fun MarketingMessage.bindBody(text: String) {
        // The parameter is a non-null String, so setBody never receives null from this path.
        setBody(text)
    }

    @JvmStatic
    @BindingAdapter(value = ["marketingMessage_contentColor"])
    fun MarketingMessage.bindContentColor(@ColorRes colorResId: Int) {
        // As for the background, the resource id is resolved first because the setter applies the
        // text and icon color as a color value.
        setContentColorRes(ContextCompat.getColor(context, colorResId))
    }
    @JvmStatic
    @BindingAdapter(value = ["marketingMessage_leftIcon"], requireAll = false)
    fun MarketingMessage.bindLeftIcon(@DrawableRes iconResId: Int) {
        // The id is handed on unresolved; setLeftIcon loads the drawable and hides the icon if
        // none results.
        setLeftIcon(iconResId)
    }
    @JvmStatic
    @BindingAdapter(value = ["marketingMessage_rightIcon"], requireAll = false)
    fun MarketingMessage.bindRightIcon(@DrawableRes iconResId: Int) {
        setRightIcon(iconResId)
    }

}
