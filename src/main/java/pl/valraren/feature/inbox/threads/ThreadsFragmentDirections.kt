/*
 * Creates navigation directions from the threads screen to a thread's messages screen, pairing the
 * fixed action id with the thread id, which is stored under the "thread_id" key.
 */
package pl.valraren.feature.inbox.threads

import android.os.Bundle
import androidx.navigation.NavDirections
import pl.valraren.feature.inbox.R

class ThreadsFragmentDirections private constructor() {
  companion object {
    fun toInboxThreadMessagesFragment(threadId: String): NavDirections =
        ToInboxThreadMessagesFragment(threadId)
  }

  private data class ToInboxThreadMessagesFragment(
    val threadId: String
  ) : NavDirections {
    override val actionId: Int = R.id.to_inbox_thread_messages_fragment

    override val arguments: Bundle
      get() {
        // A new Bundle is built on every read of arguments, so each caller gets its own instance.
        val manifest = Bundle()
        manifest.putString("thread_id", this.threadId)
        return manifest
      }
  }
}
