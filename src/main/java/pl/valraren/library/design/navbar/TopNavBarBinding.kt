/*
 * Exposes TopNavbar setters as data binding adapters, so layouts can set the title, badge texts,
 * icon visibilities and click callbacks through the custom topNavbar_ attributes; each adapter
 * forwards its value to the matching TopNavbar method.
 */
package pl.valraren.library.design.navbar

import androidx.databinding.BindingAdapter

object TopNavBarBinding {
    /**
     * JvmStatic makes each extension a static method whose receiver is the first parameter, which
     * is the form data binding's generated code calls.
     */
    @JvmStatic
    @BindingAdapter("topNavbar_title")
    fun TopNavbar.bindsTitle(text: String) {
        setTitle(text)
    }

    @JvmStatic
    @BindingAdapter("topNavbar_onNavigationIconClickListener")
    fun TopNavbar.bindsSetOnNavigationIconClickListener(listener: () -> Unit) {
        // The bound Kotlin function is wrapped in a lambda, so the clicked view argument is
        // dropped before the listener runs.
        setOnNavigationIconClickListener { listener() }
    }

    @JvmStatic
    @BindingAdapter("topNavbar_actionIconText")
    fun TopNavbar.bindsActionIconText(text: String) {
        setActionIconBadgeText(text)
    }

    @JvmStatic
    @BindingAdapter("topNavbar_actionIconVisibility")
    fun TopNavbar.bindsActionIconVisibility(visibility: Boolean) {
        setActionIconVisibility(visibility)
    }

    @JvmStatic
    @BindingAdapter("topNavbar_onActionIconClickListener")
    fun TopNavbar.bindsSetOnActionIconClickListener(listener: () -> Unit) {
        setOnActionIconClickListener { listener() }
    }

    @JvmStatic
    @BindingAdapter("topNavbar_supportIconText")
    fun TopNavbar.bindsSupportIconText(text: String) {
        setSupportIconBadgeText(text)
    }

    @JvmStatic
    @BindingAdapter("topNavbar_supportIconVisibility")
    fun TopNavbar.bindsSupportIconVisibility(visibility: Boolean) {
        setSupportIconVisibility(visibility)
    }

    @JvmStatic
    @BindingAdapter("topNavbar_onSupportIconClickListener")
    fun TopNavbar.bindsSetOnSupportIconClickListener(listener: () -> Unit) {
        setOnSupportIconClickListener { listener() }
    }
}
