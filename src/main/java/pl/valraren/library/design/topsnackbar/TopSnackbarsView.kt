/*
 * Stacks top snackbars and shows only the newest one. Each new model is appended, and the
 * container is rebuilt to hold just the last entry. All snackbars share one close listener that,
 * after a fade-out ends, drops the last entry and shows the one before it.
 */
package pl.valraren.library.design.topsnackbar

import android.content.Context
import android.util.AttributeSet
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import java.util.ArrayList
import kotlin.jvm.JvmOverloads
import pl.valraren.library.design.animation.AnimationEndListener
import pl.valraren.library.design.extensions.visible

@Deprecated(message = "See snackbar or banner.")
@StabilityInferred(parameters = 0)
class TopSnackbarsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val snackbars = ArrayList<TopSnackbarView>()
    private val closeAnimationEndListener = object : AnimationEndListener() {
        override fun onAnimationEnd(animation: Animation) {
            // The closed snackbar is the displayed one, which is always the last entry. For
            // example, after showing A and then B, closing B leaves A displayed.
            removeLast()
            showLast()
        }
    }

    private fun createTopSnackBar(model: TopSnackbarModel): TopSnackbarView {
        return TopSnackbarView(context).apply {
            setTitle(model.title)
            setType(model.type)
            setCloseAnimationEndListener(closeAnimationEndListener)
        }
    }

    private fun removeLast() {
        if (!snackbars.isEmpty()) {
            snackbars.removeLast()
        }
    }

    private fun showLast() {
        removeAllViews()
        if (!snackbars.isEmpty()) {
            snackbars.last()
                .also(::addView)
                .also(TopSnackbarView::visible)
        }
    }

    fun showTopSnackBar(model: TopSnackbarModel) {
        snackbars.add(createTopSnackBar(model))
        showLast()
    }
}
