/*
 * Shows the one MessagesListItem passed in the intent. Its title goes in the toolbar, then its
 * date, its HTML content and an auto-linked URL in text views added to the container in that
 * order. The message goes to MessageDetailsViewModel only on a fresh start. What is shown always
 * comes from the view model's state, so a recreated activity still shows the message.
 */
package pl.valraren.app.ui.messages.list.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.widget.TextView
import androidx.core.text.HtmlCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R
import com.syveza.tui.databinding.ToolbarLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.ui.messages.list.model.MessagesListItem

/**
 * One message: its title in the toolbar, then its date, content and link. Opening an unread
 * message marks it read.
 */
@AndroidEntryPoint
class MessageDetailsActivity : Hilt_MessageDetailsActivity<ToolbarLayoutBinding>() {

    override fun getLayoutResId() = R.layout.activity_message_details

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.progress.isVisible = false
        val date = TextView(this)
        // LinkMovementMethod makes the links in the HTML content tappable.
        val content = TextView(this).apply { movementMethod = LinkMovementMethod.getInstance() }
        // Only web URLs in the link text become links.
        val link = TextView(this).apply { autoLinkMask = Linkify.WEB_URLS }
        listOf(date, content, link).forEach(binding.container::addView)
        val viewModel = ViewModelProvider(this, viewModelFactory).get(MessageDetailsViewModel::class.java)
        observeNonNull(viewModel.viewState) {
            binding.toolbarTitleText.text = it.title
            date.text = it.date
            content.text = HtmlCompat.fromHtml(it.content, HtmlCompat.FROM_HTML_MODE_COMPACT)
            link.text = it.url
            // The link row is hidden for a null or empty url.
            link.isVisible = !it.url.isNullOrEmpty()
        }
        if (savedInstanceState == null) {
            // requireNotNull throws when the intent lacks the extra that newIntent puts in.
            viewModel.init(requireNotNull(intent.getParcelableExtra(KEY_MESSAGE)))
        }
    }

    companion object {
        private const val KEY_MESSAGE = "KEY_MESSAGE"

        fun newIntent(context: Context, message: MessagesListItem): Intent =
            Intent(context, MessageDetailsActivity::class.java).putExtra(KEY_MESSAGE, message)
    }
}
