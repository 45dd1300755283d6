/*
 * A vertical LinearLayout that inflates a screen-state layout holding an image, a heading, a
 * subheading and two buttons that can show progress, then fills them from XML attributes. The init
 * block sends each attribute through the same setters that callers use later, so XML and code
 * follow one set of rules. A missing image falls back to a default drawable, a blank button label
 * hides its button, and a blank subheading hides it unless a nonzero resource id is given. The
 * resource-id setters ignore 0 and keep whatever is shown, while click listeners and progress
 * toggles go straight to the button views.
 */
package pl.valraren.library.design.screenstate

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import pl.valraren.library.design.R
import pl.valraren.library.design.databinding.DesignScreenStateBinding
import pl.valraren.library.design.extensions.drawable
import pl.valraren.library.design.extensions.gone
import pl.valraren.library.design.extensions.setVisibleOrGone
import pl.valraren.library.design.extensions.use
import pl.valraren.library.design.extensions.visible

class ScreenState @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

  /**
   * Declared before the init block because property initializers and init blocks run in order, and
   * every setter called there reads this binding.
   */
  private val binding = DesignScreenStateBinding.inflate(LayoutInflater.from(context), this)

  init {
    orientation = VERTICAL

    // When the view is built in code without attributes, nothing here runs, so the views keep
    // their layout defaults and no fallback image is applied.
    if (attrs != null) {
      attrs.use(context, R.styleable.ScreenState) { typedArray ->
        setImage(typedArray.getDrawable(R.styleable.ScreenState_screenState_imageDrawable))
        setHeading(typedArray.getString(R.styleable.ScreenState_screenState_heading))
        // A null resource id leaves the attribute string as the only source, so an absent or blank
        // attribute hides the subheading.
        setSubheadingOrSubheadingResId(
          subheading = typedArray.getString(R.styleable.ScreenState_screenState_subheading),
          subheadingTextResId = null
        )
        setFilledButton(typedArray.getString(R.styleable.ScreenState_screenState_filledButtonText))
        setOutlineButton(typedArray.getString(R.styleable.ScreenState_screenState_outlineButtonText))
      }
    }
  }

  private fun setHeading(text: String?) {
    // Null becomes an empty string, so the heading is cleared rather than keeping its previous
    // text.
    binding.heading.setText(text.orEmpty())
  }

  private fun setImage(drawable: Drawable?) {
    binding.image.setImageDrawable(drawable ?: drawable(R.drawable.ic_tui_logo_broken_heart))
  }

  fun setFilledButton(label: String?) {
    binding.progressFilledButton.apply {
      val resolvedText = label.orEmpty()
      buttonText = resolvedText
      // Blank counts as empty: a label of "  " is still stored, but the button is set to gone.
      setVisibleOrGone(resolvedText.isNotBlank())
    }
  }

  fun setHeadingResId(headingTextResId: Int) {
    // Zero means no resource, so the heading is left as it is, whereas setHeading(null) clears it.
    headingTextResId.takeIf { it != 0 }?.let { binding.heading.setText(it) }
  }

  fun setImageResId(@DrawableRes imageResId: Int) {
    // The takeIf only gates the call, so an id of 0 keeps the current image and does not apply the
    // fallback drawable.
    takeIf { imageResId != 0 }?.let { setImage(drawable(imageResId)) }
  }

  fun setOnFilledButtonClickListener(listener: () -> Unit) {
    binding.progressFilledButton.setOnClickListener { listener() }
  }

  fun setOnOutlineButtonClickListener(listener: () -> Unit) {
    binding.progressOutlineButton.setOnClickListener { listener() }
  }

  fun setOutlineButton(label: String?) {
    binding.progressOutlineButton.apply {
      val resolvedText = label.orEmpty()
      buttonText = resolvedText
      setVisibleOrGone(resolvedText.isNotBlank())
    }
  }

  fun setSubheadingOrSubheadingResId(subheading: String?, subheadingTextResId: Int?) {
    when {
      // A non-blank string wins over the resource id. For example, ("", id) shows the resource
      // text, ("Hi", id) shows "Hi", and (null, 0) or (null, null) hides the view.
      subheading.isNullOrBlank() ->
        if (subheadingTextResId != null && subheadingTextResId != 0) binding.subheading.apply {
          setText(subheadingTextResId)
          visible()
        }
        else binding.subheading.gone()

      else -> binding.subheading.apply {
        text = subheading
        visible()
      }
    }
  }

  /**
   * Nothing is tracked here, so repeated calls with the same flag just repeat the show or hide
   * call on the button.
   */
  fun showFilledButtonProgress(isProgressVisible: Boolean) {
    binding.progressFilledButton.apply {
      if (isProgressVisible) showProgress() else hideProgress()
    }
  }

  fun showOutlineButtonProgress(isProgressVisible: Boolean) {
    binding.progressOutlineButton.apply {
      if (isProgressVisible) showProgress() else hideProgress()
    }
  }
}
