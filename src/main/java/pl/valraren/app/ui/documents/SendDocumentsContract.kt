package pl.valraren.app.ui.documents

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens [DocumentsFormActivity] for a reservation number; the result is the success message shown
 * after the documents were sent, or null when the form was left without sending.
 */
class SendDocumentsContract : ActivityResultContract<String, String?>() {

    override fun createIntent(context: Context, input: String): Intent =
        DocumentsFormActivity.newIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): String? =
        if (resultCode == Activity.RESULT_OK) intent?.getStringExtra(EXTRA_MESSAGE) else null

    companion object {
        private const val EXTRA_MESSAGE = "EXTRA_MESSAGE"

        fun createResult(message: String): Intent = Intent().putExtra(EXTRA_MESSAGE, message)
    }
}
