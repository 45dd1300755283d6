/*
 * Shows a sender avatar either as a single letter or, when no letter is given, as a fallback logo
 * drawable. Its views come from a binding layout inflated directly into this ConstraintLayout.
 */
package pl.valraren.feature.inbox.threadmessages.list.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import pl.valraren.feature.inbox.databinding.ViewMessageHeaderAvatarBinding
import pl.valraren.library.design.R

class HeaderAvatarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with this view as parent and attached at once, so the avatar image and text views
     * exist as children before setAvatar is first called.
     */
    private val binding: ViewMessageHeaderAvatarBinding =
        ViewMessageHeaderAvatarBinding.inflate(LayoutInflater.from(context), this, true)

    fun setAvatar(letter: String = "") {
        with(binding) {
            // Each branch clears the other view's content, so switching between a letter and the
            // logo never leaves both showing.
            when {
                letter.isEmpty() -> {
                    avatarImageView.setImageDrawable(
                        AppCompatResources.getDrawable(context,
                        R.drawable.ic_tui_logo_old
                    ))
                    avatarTextView.text = ""
                }
                else -> {
                    avatarImageView.setImageDrawable(null)
                    avatarTextView.text = letter
                }
            }
        }
    }
}
