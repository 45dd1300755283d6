package pl.valraren.library.repositories.data.mapper.login

import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import pl.valraren.library.repositories.data.exception.BadCredentialsException
import pl.valraren.library.repositories.data.model.login.LoginResponse
import pl.valraren.library.repositories.domain.error.BadCredentials
import pl.valraren.library.repositories.domain.error.mapError
import pl.valraren.library.repositories.domain.model.login.AuthCodeType

class LoginDataMapperTest {

    private fun parse(json: String) = Gson().fromJson(json, LoginResponse::class.java)

    @Test
    fun `a login that needs a second factor keeps the channel and falls back to the contact email`() {
        val loginData = parse(
            """{"status":"MFA_REQUIRED","sendTypeUsed":"SMS","contactPhone":"+48600100200","contactEmail":"jan@example.com"}"""
        ).toDomainForLogin()

        // sendTypeUsed "SMS" sets the channel, and the given contactPhone makes
        // isContactPhoneAvailable true.
        assertEquals(AuthCodeType.SMS, loginData.authCodeType)
        assertTrue(loginData.isContactPhoneAvailable)
        // The response has no other e-mail field, so email is taken from contactEmail.
        assertEquals("jan@example.com", loginData.email)
        assertEquals(null, loginData.accessToken)
    }

    @Test
    fun `bad credentials fail the login and reach the screens as BadCredentials`() {
        try {
            parse("""{"status":"BAD_CREDENTIALS"}""").toDomainForLogin()
            // This line is reached only if no exception was thrown, and fail turns that into a
            // test failure.
            fail("a BAD_CREDENTIALS status must not give login data")
        } catch (exception: BadCredentialsException) {
            assertEquals(BadCredentials, exception.mapError())
        }
    }
}
