/*
 * Data-binding adapters that let layout expressions set a ScreenState's heading, image,
 * subheading, outline-button progress and filled-button click. Each adapter forwards to the
 * matching public method, so the view's rules for 0 ids, blank text and visibility apply
 * unchanged. @JvmStatic exposes them as static methods that generated binding code can call.
 */
package pl.valraren.library.design.screenstate

import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

object ScreenStateBinding {

  @JvmStatic
  @BindingAdapter("screenState_headingResId")
  fun ScreenState.bindsHeadingResId(textResId: Int) {
    setHeadingResId(textResId)
  }

  @JvmStatic
  @BindingAdapter("screenState_imageResId")
  fun ScreenState.bindsImage(@DrawableRes drawableId: Int) {
    setImageResId(drawableId)
  }

  @JvmStatic
  @BindingAdapter("screenState_subheading", "screenState_subheadingResId", requireAll = false)
  fun ScreenState.bindsSubheadingOrSubheadingResId(text: String?, textResId: Int?) {
    setSubheadingOrSubheadingResId(
      subheading = text,
      subheadingTextResId = textResId
    )
  }

  @JvmStatic
  @BindingAdapter("screenState_showOutlineButtonProgress")
  fun ScreenState.bindsShowOutlineButtonProgress(isProgressVisible: Boolean) {
    showOutlineButtonProgress(isProgressVisible)
  }

  @JvmStatic
  @BindingAdapter("screenState_filledButtonClickListener")
  fun ScreenState.bindFilledButtonClickClickListener(listener: () -> Unit) {
    // The listener is wrapped in a new lambda, so each binding pass replaces the button's earlier
    // click listener.
    setOnFilledButtonClickListener { listener() }
  }
}
