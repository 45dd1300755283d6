package pl.valraren.library.design.progress

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.DimenRes

/**
 * Spinner laid over a screen or a control while something loads. It starts hidden; while shown it
 * takes the touches meant for the views below and hides the views registered with
 * [addViewToHide], which come back when it stops.
 */
class ProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val progressBar = ProgressBar(context).apply { isIndeterminate = true }

    private val viewsToHide = mutableListOf<View>()

    /** When set, the views registered with [addViewToHide] are GONE (take no space) while progress shows. */
    var goneOtherViewMode = false

    init {
        addView(progressBar, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        isClickable = true
        visibility = GONE
    }

    fun progress() = setProgressVisible(true)

    fun progress(isLoading: Boolean) = setProgressVisible(isLoading)

    fun start() = setProgressVisible(true)

    fun startLoading() = setProgressVisible(true)

    fun show() = setProgressVisible(true)

    fun show(isLoading: Boolean) = setProgressVisible(isLoading)

    fun stop() = setProgressVisible(false)

    fun stopLoading() = setProgressVisible(false)

    fun hide() = setProgressVisible(false)

    fun setProgressVisible(isVisible: Boolean) {
        visibility = if (isVisible) VISIBLE else GONE
        viewsToHide.forEach { it.visibility = if (!isVisible) VISIBLE else if (goneOtherViewMode) GONE else INVISIBLE }
    }

    fun addViewToHide(view: View) {
        viewsToHide += view
        if (visibility == VISIBLE) view.visibility = if (goneOtherViewMode) GONE else INVISIBLE
    }

    fun setProgressBarPadding(@DimenRes padding: Int) {
        val px = resources.getDimensionPixelSize(padding)
        progressBar.setPadding(px, px, px, px)
    }
}
