/*
 * Supplies contact info and sends app ratings by combining a remote source with a local database
 * cache. getContactInfo chooses between two paths. The cache-first path fetches remotely and
 * stores the result only when the database has nothing. The network-first path stores each fresh
 * result and falls back to the cached copy when the remote call throws. sendRating copies the
 * model, extends its description with a comma-separated summary of device, build, session and
 * last-response details, and passes it to the remote source.
 */
package pl.valraren.library.repositories.data.repository

import javax.inject.Inject
import pl.valraren.core.device.DeviceInfo
import pl.valraren.library.environment.config.AppBuildConfig
import pl.valraren.library.repositories.ContactRepository
import pl.valraren.library.repositories.data.datasource.appinfo.AppInfoPreferencesDataSource
import pl.valraren.library.repositories.data.datasource.contact.ContactDbDataSource
import pl.valraren.library.repositories.data.datasource.contact.ContactRemoteDataSource
import pl.valraren.library.repositories.data.datasource.login.LoginSessionPreferencesDataSource
import pl.valraren.library.repositories.data.networking.responseinfo.ResponseInfo
import pl.valraren.library.repositories.domain.model.contact.ContactInfo
import pl.valraren.library.repositories.domain.model.rateapp.SendRatingModel

/**
 * The six collaborators are injected, and the class holds no state of its own beyond them.
 */
internal class ContactRepositoryImpl @Inject constructor(
    private val contactRemoteDataSource: ContactRemoteDataSource,
    private val contactDbDataSource: ContactDbDataSource,
    private val loginSessionPreferencesDataSource: LoginSessionPreferencesDataSource,
    private val appInfoPreferencesDataSource: AppInfoPreferencesDataSource,
    private val deviceInfo: DeviceInfo,
    private val appBuildConfig: AppBuildConfig,
) : ContactRepository {

    /**
     * When forceRefresh is true the lookup goes network-first; when false it goes cache-first, so
     * a stored value is returned without any remote call.
     */
    override suspend fun getContactInfo(forceRefresh: Boolean): ContactInfo {
        return if (forceRefresh) {
            getRemoteContactInfo()
        } else {
            getDbContactInfo()
        }
    }

    /**
     * Only the description is replaced in the copy, and all other fields pass unchanged; the
     * returned string is whatever the remote source returns.
     */
    override suspend fun sendRating(model: SendRatingModel): String {
        val sendRatingModelWithDeviceDetailsAndAgreements = model.copy(
            description = createDescription(model.description)
        )

        return contactRemoteDataSource.sendRating(sendRatingModelWithDeviceDetailsAndAgreements)
    }

    private fun createDescription(reviewDescription: String): String {
        val deviceDetails = deviceInfo.get()
        val deviceModel = deviceDetails.model
        val manufacturer = deviceDetails.manufacturer
        val osVersion = deviceDetails.sdkVersion

        val appVersion = appBuildConfig.versionName
        val appBuild = appBuildConfig.versionCode
        val tuiGuid = appInfoPreferencesDataSource.getAppId()
        val deviceRamStatus = deviceDetails.ramUsage
        val systemLang = deviceDetails.systemLanguage
        val networkType = deviceDetails.connectionType
        val isUserLoggedIn = loginSessionPreferencesDataSource.hasLoginData()
        val developerMode = deviceDetails.isDeveloperModeOn
        // When either stored response is null the field is written empty, giving for example
        // "lastWebId: , ".
        val lastSuccessWebId = ResponseInfo.lastSuccessResponse?.webId ?: ""
        val lastErrorWebId = ResponseInfo.lastErrorResponse?.webId ?: ""
        val grantedPermissionsShort = deviceDetails.grantedPermissionsShort

        // Details are appended directly after the user's text with no separator, and every part
        // but the last ends in ", ", so the permissions summary closes the string. For example,
        // text "Great" with manufacturer "M" and model "X1" starts "GreatM X1, ".
        return reviewDescription
                .plus("$manufacturer $deviceModel, ")
                .plus("$osVersion, ")
                .plus("$appVersion ($appBuild), ")
                .plus("12, ") // fixed value
                .plus("$tuiGuid, ")
                .plus("$deviceRamStatus, ")
                .plus("$systemLang, ")
                .plus("$networkType, ")
                .plus("userLoggedIn: $isUserLoggedIn, ")
                .plus("developerMode: $developerMode, ")
                .plus(
                    "lastWebId: $lastSuccessWebId, "
                )
                .plus(
                    "lastErrorWebId: $lastErrorWebId, "
                )
                .plus(grantedPermissionsShort)
    }

    /**
     * A null from the database triggers a remote fetch whose result is saved so later calls hit
     * the cache; a remote failure here propagates, since this path has no fallback.
     */
    private suspend fun getDbContactInfo(): ContactInfo {
        return contactDbDataSource.getContactInfo()
            ?: contactRemoteDataSource.getContactInfo().also {
                contactDbDataSource.saveContactInfo(it)
            }
    }

    private suspend fun getRemoteContactInfo(): ContactInfo {
        return try {
            contactRemoteDataSource.getContactInfo().also {
                contactDbDataSource.saveContactInfo(it)
            }
        } catch (e: Throwable) {
            // If the cache is also empty, the original remote exception is rethrown unchanged.
            contactDbDataSource.getContactInfo()
                ?: throw e
        }
    }
}
