package pl.valraren.core.device

/**
 * Facts about the device, sent along with the user's feedback.
 */
interface DeviceInfo {

    fun get(): DeviceDetails
}

data class DeviceDetails(
    val manufacturer: String,
    val model: String,
    val sdkVersion: Int,
    val ramUsage: String,
    val systemLanguage: String,
    val connectionType: String,
    val isDeveloperModeOn: Boolean,
    val grantedPermissionsShort: List<String>,
)
