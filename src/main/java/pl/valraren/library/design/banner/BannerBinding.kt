package pl.valraren.library.design.banner

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object BannerBinding {

    /**
     * Uses for dynamic banner's body.
     * Provide [text] or [textResId] with params.
     *
     * Note that [text] has the highest priority and will always override [textResId].
     */
    @BindingAdapter(value = ["banner_body", "banner_bodyResId", "params"], requireAll = false)
    @JvmStatic
    fun Banner.bindsBody(
        text: String?,
        @StringRes textResId: Int?,
        params: List<String>?
    ) {
        // A non-blank text wins over textResId. A null or zero id with no text clears the body.
        when {
            !text.isNullOrBlank() -> setBody(text)
            textResId != null && textResId != 0 -> {
                // The params fill the format arguments of the string resource. Without params the
                // resource is used as is.
                if (!params.isNullOrEmpty()) {
                    setBody(context.getString(textResId, *params.toTypedArray()))
                } else {
                    setBody(textResId)
                }
            }
            else -> setBody("")
        }
    }

    @BindingAdapter("banner_isVisible")
    @JvmStatic
    fun Banner.bindsVisibility(visible: Boolean) {
        // Every binding pass plays the show or hide animation, even when the value has not
        // changed.
        if (visible) showBanner() else hideBanner()
    }
}
