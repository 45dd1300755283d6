package pl.valraren.app.ui.home.deeplink.action

import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager
import com.syveza.tui.adapter.FragmentPageAdapter
import pl.valraren.app.ui.office.OfficeFragment

class OfficeCodeDeepLinkAction(
    private val viewPager: ViewPager,
    private val viewPagerAdapter: FragmentPageAdapter
) : DeepLinkAction {

    companion object {
        private const val HOST_OFFICE = "office"

        fun buildOfficeUri(officeCode: String): String {
            return "tui://$HOST_OFFICE/$officeCode"
        }
    }

    // The office screen sits at page 3 of the view pager
    private fun findOfficeFragment(): OfficeFragment? {
        return viewPagerAdapter.getItem(3) as? OfficeFragment
    }

    override fun canHandle(uri: Uri): Boolean {
        // Host match ignores case; links with zero or more than one path segment are rejected, so
        // pathSegments[0] exists in openOffice.
        return HOST_OFFICE.equals(uri.host, ignoreCase = true) && uri.pathSegments.size == 1
    }

    override fun handle(activity: AppCompatActivity, uri: Uri) {
        val officeFragment = findOfficeFragment()
        if (officeFragment != null) {
            // Opening waits for the fragment's ON_START, so the office code is set and loaded only
            // once the fragment is started.
            officeFragment.lifecycle.addObserver(object : LifecycleObserver {

                @OnLifecycleEvent(Lifecycle.Event.ON_START)
                fun onStart() {
                    openOffice(officeFragment, uri)
                    // Removing the observer after the first ON_START means later restarts do not
                    // reload the office.
                    officeFragment.lifecycle.removeObserver(this)
                }
            })
        }
    }

    private fun openOffice(officeFragment: OfficeFragment, uri: Uri) {
        officeFragment.officeCode = uri.pathSegments[0]
        if (3 == viewPager.currentItem) {
            officeFragment.loadOffice()
        } else {
            viewPager.currentItem = 3
            officeFragment.loadOffice()
        }
    }
}
