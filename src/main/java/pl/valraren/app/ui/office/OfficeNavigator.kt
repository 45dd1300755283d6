package pl.valraren.app.ui.office

import android.os.Bundle
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.fragment.OfficeContactFragment
import com.syveza.tui.utils.CurrentActivityCallback
import javax.inject.Inject
import pl.valraren.app.core.Constants
import pl.valraren.library.repositories.domain.model.Office

/**
 * Where the office map leads, from the activity in front: back, and an office's contact details.
 */
class OfficeNavigator @Inject constructor(private val activityCallback: CurrentActivityCallback) {

    fun back() {
        (activityCallback.currentActivity() as? androidx.activity.ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
    }

    fun toOfficeDetails(office: Office) {
        activityCallback.currentActivity()?.let { activity ->
            val arguments = Bundle().apply { putParcelable(Constants.KEY_OFFICE_DATA, office) }
            activity.startActivity(ActivityWithFragment.newIntent(activity, OfficeContactFragment::class.java.name, arguments))
        }
    }

    /**
     * The office search is not in the app: the map itself is where offices are found.
     */
    fun toOfficeSearch() {
    }
}
