package pl.valraren.library.repositories.data.datasource.user

import javax.inject.Inject
import javax.inject.Singleton
import pl.valraren.library.repositories.domain.model.login.AuthCodeType

/**
 * The channels a sign-in code can be sent through.
 */
@Singleton
class SupportedAuthCodeTypesLocalDataSource @Inject constructor() {

    fun getSupportedAuthCodeTypes(): List<AuthCodeType> = listOf(AuthCodeType.EMAIL, AuthCodeType.SMS)
}
