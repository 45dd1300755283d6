/*
 * Renders a message header with sender and recipient lines and a sender avatar. Assigning sender
 * or receiver rebuilds that line as a localized label followed by the name in bold.
 * setAvatarContent reduces any string to its first character, title-cased, and hands it to the
 * nested HeaderAvatarView, which shows its logo when that character is missing.
 */
package pl.valraren.feature.inbox.threadmessages.list.view

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import pl.valraren.feature.inbox.R
import pl.valraren.feature.inbox.databinding.ViewMessageHeaderBinding
import java.util.Locale

internal class ThreadMessageHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: ViewMessageHeaderBinding =
        ViewMessageHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    var sender: String? = null
        set(value) {
            field = value
            // The text is rebuilt from a fresh builder on every assignment, so the label never
            // repeats, and the bold span covers only the appended name.
            binding.senderTextView.text = SpannableStringBuilder()
                .append(context.getString(R.string.inbox_thread_message_sender))
                .append(
                    value,
                    StyleSpan(Typeface.BOLD),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
        }

    var receiver: String? = null
        set(value) {
            field = value
            binding.recipientTextView.text = SpannableStringBuilder()
                .append(context.getString(R.string.inbox_thread_message_recipient))
                .append(
                    value,
                    StyleSpan(Typeface.BOLD),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
        }

    fun setAvatarContent(content: String = "") {
        // For example, "anna" gives "A". An empty string makes getOrNull return null, so orEmpty
        // passes "" and the avatar shows the logo instead.
        binding.senderAvatar.setAvatar(content.getOrNull(0)?.titlecase(Locale.getDefault()).orEmpty())
    }

    fun setAvatarVisibility(isVisible: Boolean) {
        // The isVisible extension sets GONE when false, so a hidden avatar also gives up its space
        // in the layout.
        binding.senderAvatar.isVisible = isVisible
    }
}
