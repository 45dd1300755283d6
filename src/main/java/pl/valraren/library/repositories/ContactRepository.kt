package pl.valraren.library.repositories

import pl.valraren.core.device.DeviceInfo
import pl.valraren.library.environment.config.AppBuildConfig
import pl.valraren.library.repositories.data.datasource.appinfo.AppInfoPreferencesDataSource
import pl.valraren.library.repositories.data.datasource.contact.ContactDbDataSource
import pl.valraren.library.repositories.data.datasource.contact.ContactRemoteDataSource
import pl.valraren.library.repositories.data.datasource.login.LoginSessionPreferencesDataSource
import pl.valraren.library.repositories.data.networking.responseinfo.ResponseInfo
import pl.valraren.library.repositories.domain.model.contact.ContactInfo
import pl.valraren.library.repositories.domain.model.rateapp.SendRatingModel

interface ContactRepository {

    suspend fun getContactInfo(forceRefresh: Boolean): ContactInfo

    suspend fun sendRating(model: SendRatingModel): String
}
