package pl.valraren.feature.inbox

import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.feature.inbox.databinding.ActivityInboxBinding

/**
 * Hosts the inbox graph (threads, then the messages of one thread) on its own.
 */
@AndroidEntryPoint
class InboxActivity : Hilt_InboxActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ActivityInboxBinding.inflate(layoutInflater).root)
    }
}
