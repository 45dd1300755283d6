/*
 * Data binding adapters that forward layout attributes to the navigation click setter and the
 * title setter of CollapsingTopNavbar. The titles adapter runs only when both title attributes are
 * bound.
 */
package pl.valraren.library.design.navbar

import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object CollapsingTopNavbarBinding {

    @JvmStatic
    @BindingAdapter(value = ["collapsingTopNavbar_onNavigationIconClickListener"])
    fun CollapsingTopNavbar.bindsSetOnNavigationIconClickListener(listener: () -> Unit) {
        // The listener is wrapped in a new lambda that calls it on each navigation icon click.
        setOnNavigationIconClickListener { listener.invoke() }
    }

    @JvmStatic
    @BindingAdapter(value = ["collapsingTopNavbar_expanded_title", "collapsingTopNavbar_collapsed_title"], requireAll = true)
    fun CollapsingTopNavbar.bindsTitles(expandedTitle: String, collapsedTitle: String) {
        setTitles(expandedTitle, collapsedTitle)
    }

}
