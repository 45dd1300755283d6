/*
 * Holds an ActivityResultContract that opens the system content picker limited to several MIME
 * types and returns the chosen content's Uri, or null.
 */
package pl.valraren.core.platform.intent

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Class containing contracts used with [registerForActivityResult][androidx.activity.ComponentActivity.registerForActivityResult]
 */
class ResultContracts {

    class GetContentMultipleMimeTypes : ActivityResultContract<List<String>, Uri?>() {

        override fun createIntent(context: Context, input: List<String>): Intent {
            return Intent(Intent.ACTION_GET_CONTENT)
                    .addCategory(Intent.CATEGORY_OPENABLE)
                    .putExtra(Intent.EXTRA_MIME_TYPES, input.toTypedArray())
                    .setType("*/*")
        }

        override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
            // A result code other than RESULT_OK, or a null intent, gives null.
            return intent.takeIf { resultCode == Activity.RESULT_OK }?.data
        }
    }
}
