package pl.valraren.app.ui.home.deeplink.action

import android.net.Uri
import pl.valraren.app.main.deeplink.NavDeeplinkOffice
import pl.valraren.core.deeplink.DeepLinkAction
import pl.valraren.core.deeplink.ProcessedDeeplink

class OfficeCodeDeepLinkAction : DeepLinkAction {

    companion object {
        private const val HOST_OFFICE = "office"

        fun buildOfficeUri(officeCode: String): String {
            return "tui://$HOST_OFFICE/$officeCode"
        }
    }

    override fun checkCondition(uri: Uri): Boolean {
        // Host match ignores case; links with zero or more than one path segment are rejected, so
        // pathSegments[0] exists in process.
        return HOST_OFFICE.equals(uri.host, ignoreCase = true) && uri.pathSegments.size == 1
    }

    // The office screen opens with the office code set, and selects that office once the offices
    // are loaded.
    override fun process(uri: Uri): ProcessedDeeplink = NavDeeplinkOffice(uri.pathSegments[0])
}
