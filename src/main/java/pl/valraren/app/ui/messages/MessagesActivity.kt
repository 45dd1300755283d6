/*
 * The activity sets up the toolbar with back navigation and the inbox title, then puts the list
 * fragment into its container.
 */
package pl.valraren.app.ui.messages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.syveza.tui.R
import com.syveza.tui.databinding.ToolbarFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.ui.messages.list.MessagesListFragment

/**
 * The user's messages (the screen used when the inbox feature is off): hosts [MessagesListFragment].
 */
@AndroidEntryPoint
class MessagesActivity : Hilt_MessagesActivity<ToolbarFragmentBinding>() {

    override fun getLayoutResId() = R.layout.activity_session_time_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding.toolbar.setNavigationOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.titleText.setText(R.string.inbox)
        // On recreation the fragment manager restores the list fragment by itself, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.fragmentContainer.id, MessagesListFragment())
                .commit()
        }
    }

    companion object {
        fun newIntent(context: Context): Intent = Intent(context, MessagesActivity::class.java)
    }
}
