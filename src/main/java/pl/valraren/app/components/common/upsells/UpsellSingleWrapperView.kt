/*
 * Abstract upsell view that maps the base content view's callbacks onto views its subclasses
 * supply: the title, the summary, the progress bar, the attachment container and an optional
 * header icon. The base class's button, progress, options and header-image hooks are all routed to
 * those views. Subclasses decide through shouldHideSummary whether the summary may appear, and
 * that answer is checked again on every progress-mode change.
 */
package pl.valraren.app.components.common.upsells

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import org.bluecabin.textoo.LinksHandler as LinkClickListener
import kotlin.jvm.JvmOverloads
import pl.valraren.app.components.common.extensions.hide
import pl.valraren.app.components.model.upsell.UpsellContainerViewModel
import pl.valraren.app.resources.R.drawable as ImageResources
import pl.valraren.library.design.progress.ProgressView

abstract class UpsellSingleWrapperView @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = 0
) : UpsellSingleBaseContentView(context, attrs, defStyleAttr){

	/**
	 * The title is shown only when the flag is true and the text is non-empty; shouldBeVisible =
	 * true with "" still hides it.
	 */
	fun setHeaderTitle(shouldBeVisible: Boolean, headerTitle: String) {
		if (headerTitle.isNotEmpty() && shouldBeVisible) {
            titleView.text = headerTitle
			titleView.visibility = View.VISIBLE
		} else {
            // Clearing the text as well as using GONE keeps an older title from reappearing if
            // visibility is later changed elsewhere.
            titleView.text = ""
			titleView.visibility = View.GONE
		}
	}

	open fun hideSummary() {
        summaryView.hide()
	}

	override fun handleButtonClick(button: View) {
        // Each call appends another child to the container; nothing is removed here, so repeated
        // calls accumulate buttons.
        attachmentContainerView.addView(button)
	}

	override fun setProgressMode(progressMode: Boolean) {
        progressBarView.setProgressVisible(progressMode)

		// A hidden summary stays GONE whatever the mode; otherwise INVISIBLE keeps its space
		// during progress so the layout does not shift.
		if (shouldHideSummary()) {
            summaryView.visibility = View.GONE
		} else {
            summaryView.visibility = if (progressMode) View.INVISIBLE else View.VISIBLE
		}
	}

	abstract protected fun shouldHideSummary(): Boolean

	/**
	 * Subclasses may override this to change the bullet that setOptions always passes on.
	 */
	open val bulletIcon: Int
		get() = ImageResources.bullet_icon

	// The passed icon is ignored; the wrapper always uses its own bullet icon.
	override fun setOptions(
		options: List<String>,
		linksHandler: LinkClickListener,
		bulletIcon: Int
	) {
		// this.bulletIcon reads the property above, not the parameter of the same name.
		super.setOptions(options, linksHandler, this.bulletIcon)
	}

	/**
	 * Container to which extra views such as buttons are attached
	 */
	abstract val attachmentContainerView: ViewGroup

	abstract val titleView: TextView

	/**
	 * Nullable so subclasses without a description can return null.
	 */
	abstract val descriptionView: TextView?

	abstract val progressBarView: ProgressView

	abstract val summaryView: LinearLayout

	abstract val unavailableOfferInfoView: TextView

	abstract val upsellHeaderIconView: ImageView?

	override fun setHeaderImage(upsell: UpsellContainerViewModel) {
		// With no header icon view, binding is skipped and the call has no effect.
		upsellHeaderIconView?.let { bindUpsellIcon(it, upsell) }
	}
}
