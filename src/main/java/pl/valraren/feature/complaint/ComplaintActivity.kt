/*
 * Hosts the complaint flow in its own activity, which inflates activity_complaint. Callers launch
 * it through Contract, which stores ComplaintInitialData under one extra key that initialData
 * later reads back. The caller gets true only when the activity finishes with RESULT_OK. The
 * injected feature component is cleared when the activity is destroyed.
 */
package pl.valraren.feature.complaint

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.feature.complaint.initial.model.ComplaintInitialData
import pl.valraren.library.di.feature.FeatureComponentManager

@AndroidEntryPoint
@Deprecated(message = "To be removed when there will be one navController across whole app")
class ComplaintActivity: Hilt_ComplaintActivity(R.layout.activity_complaint) {

    @Inject
    lateinit var featureComponentManager: FeatureComponentManager

    /**
     * Read from the launching intent on every access; null when the intent has no such extra.
     */
    val initialData: ComplaintInitialData?
        get() = intent.getParcelableExtra(ACTIVITY_INPUT_DATA)

    class Contract : ActivityResultContract<ComplaintInitialData, Boolean>() {

        override fun createIntent(context: Context, input: ComplaintInitialData): Intent =
            Intent(context, ComplaintActivity::class.java).apply {
                putExtra(ACTIVITY_INPUT_DATA, input)
            }

        override fun parseResult(resultCode: Int, intent: Intent?): Boolean {
            // Any other code, such as RESULT_CANCELED after the user backs out, maps to false; the
            // returned intent is ignored.
            return resultCode == ACTIVITY_RESULT_CODE
        }
    }

    override fun onDestroy() {
        // Runs before super.onDestroy, while the injected manager is still in place.
        featureComponentManager.clearComponent()
        super.onDestroy()
    }

    companion object {
        private const val ACTIVITY_INPUT_DATA = "ACTIVITY_INPUT_DATA"
        private const val ACTIVITY_RESULT_CODE = RESULT_OK
    }
}
