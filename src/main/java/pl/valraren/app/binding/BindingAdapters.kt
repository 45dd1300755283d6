/*
 * Maps layout attributes to calls on views: visibility flags, upsell button selection, a timed
 * message and a progress indicator.
 */
package pl.valraren.app.binding

import android.view.View
import androidx.databinding.BindingAdapter
import pl.valraren.app.components.common.AutoHideTextView
import pl.valraren.app.components.common.upsells.UpsellSelectionButton
import pl.valraren.library.design.progress.ProgressView

/**
 * Binding adapters of the app's own views, called by the data binding classes.
 */
object BindingAdapters {

    @JvmStatic
    @BindingAdapter("visibleOrGone")
    fun bindsVisibleOrGone(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view takes no space in the layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Same effect as visibleOrGone under a second attribute name.
     */
    @JvmStatic
    @BindingAdapter("showHide")
    fun showHide(view: View, visible: Boolean) = bindsVisibleOrGone(view, visible)

    @JvmStatic
    @BindingAdapter("selected")
    fun setSelected(button: UpsellSelectionButton, selected: Boolean) {
        button.isSelected = selected
    }

    @JvmStatic
    @BindingAdapter("showForMoment")
    fun shouldShowForMoment(view: AutoHideTextView, show: Boolean) {
        // True shows the text until its display time runs out; false hides it at once.
        if (show) view.showForMoment() else view.visibility = View.GONE
    }

    @JvmStatic
    @BindingAdapter("showProgress")
    fun showProgress(progressView: ProgressView, inProgress: Boolean) = progressView.progress(inProgress)
}
