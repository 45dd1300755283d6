package pl.valraren.feature.chat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.feature.chat.databinding.ActivityChatBinding
import pl.valraren.navigation.extension.key
import pl.valraren.navigation.result.ChatNavigationResult

/**
 * Hosts the chat of one reservation on its own; it ends with a [ChatNavigationResult] when the
 * caller has to carry on (digital care).
 */
@AndroidEntryPoint
class ChatActivity : Hilt_ChatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityChatBinding.inflate(layoutInflater).root)
        // The graph gets the reservation number as the arguments of its start destination.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.activity_nav_host_fragment) as NavHostFragment
        navHostFragment.navController.setGraph(
            R.xml.nav_graph_chat,
            bundleOf(RESERVATION_NUMBER to intent.getStringExtra(RESERVATION_NUMBER)),
        )
    }

    /**
     * Opens the chat of the given reservation number.
     */
    class Contract : ActivityResultContract<String, ChatNavigationResult?>() {

        override fun createIntent(context: Context, input: String): Intent =
            Intent(context, ChatActivity::class.java).putExtra(RESERVATION_NUMBER, input)

        override fun parseResult(resultCode: Int, intent: Intent?): ChatNavigationResult? =
            intent?.takeIf { resultCode == RESULT_OK }?.getParcelableExtra(ChatNavigationResult::class.key)
    }

    companion object {
        const val RESERVATION_NUMBER = "reservationNumber"
    }
}
