/*
 * Part of the backend stand-in (see BackendStandIn.kt): the MyTUI account - sign-in by e-mail and password
 * (with the second step by code for accounts that have it), token refresh, Google and Facebook tokens named
 * in the data set, registration and activation, password reminder and change, profile, second-step
 * settings, account removal and the marketing agreement.
 */
package standin.backend

import java.util.UUID

internal fun Routes.accountRoutes() {
    post(Api.REST, "mytui/oauth/token") { call ->
        val email = call.jsonObject.str("email")?.trim().orEmpty()
        if (!email.matches(EMAIL)) throw HttpError(422, "Invalid e-mail address")
        Reply.json(obj("token" to data.issueLoginToken(email)))
    }

    post(Api.REST, "mytui/oauth/login") { call ->
        val request = call.jsonObject
        val email = data.emailForLoginToken(request.str("token").orEmpty())
            ?: return@post Reply.json(obj("status" to "TOKEN_OUTDATED"))
        val user = data.user(email)
        when {
            user == null || user.password != request.str("password") -> Reply.json(obj("status" to "BAD_CREDENTIALS"))
            !user.active -> Reply.json(obj("status" to "ACCOUNT_DISABLED"))
            user.mfaRequired -> Reply.json(obj(
                "status" to "MFA_REQUIRED",
                "mfaRequired" to true,
                "sendTypeUsed" to user.mfa,
                "contactPhone" to user.mfaPhone?.let(::maskPhone),
                "contactEmail" to maskEmail(user.email),
            ))
            else -> {
                data.dropLoginToken(request.str("token").orEmpty())
                Reply.json(signedIn(user, "SUCCESS"))
            }
        }
    }

    post(Api.REST, "mytui/oauth/login/code") { call ->
        val request = call.jsonObject
        val token = request.str("username").orEmpty()
        val user = data.emailForLoginToken(token)?.let(data::user)
            ?: return@post Reply.json(obj("status" to "TOKEN_OUTDATED", "authorizationStatus" to "TOKEN_MISMATCH"))
        if (request.str("authCode")?.trim() != user.mfaCode) {
            return@post Reply.json(obj("status" to "MFA_REQUIRED", "authorizationStatus" to "TOKEN_MISMATCH"))
        }
        data.dropLoginToken(token)
        Reply.json(signedIn(user, "SUCCESS").apply { addProperty("authorizationStatus", "OK") })
    }

    post(Api.REST, "mytui/oauth/code/resend") { call ->
        val request = call.jsonObject
        val user = data.emailForLoginToken(request.str("username").orEmpty())?.let(data::user)
            ?: throw HttpError(401, "Sign-in step expired")
        if (user.password != request.str("password")) throw HttpError(401, "Bad credentials")
        request.str("mfaCodeSendType")?.takeIf { it == "EMAIL" || it == "SMS" }?.let { user.mfa = it }
        Reply.empty()
    }

    post(Api.REST, "mytui/oauth/refresh") { call ->
        val (user, tokens) = data.refresh(call.form["refresh_token"].orEmpty()) ?: throw HttpError(401, "Refresh token not valid")
        Reply.json(tokenResponse(user, tokens))
    }

    post(Api.REST, "mytui/oauth/google") { call -> Reply.json(socialSignIn(call.body, "GOOGLE")) }
    post(Api.REST, "mytui/oauth/facebook") { call -> Reply.json(socialSignIn(call.body, "FACEBOOK")) }

    post(Api.REST, "mytui/password/remind") { call ->
        val email = call.jsonObject.str("email")?.trim().orEmpty()
        val user = data.user(email)
        Reply.json(obj("status" to when {
            !email.matches(EMAIL) -> "BAD_EMAIL"
            user == null -> "USER_NOT_FOUND"
            !user.active -> "ACCOUNT_DISABLED"
            else -> "SUCCESS".also { data.received += "password-reminder" to obj("email" to email) }
        }))
    }

    post(Api.REST, "mytui/registration") { call ->
        val request = call.jsonObject
        val email = request.str("email")?.trim().orEmpty()
        val password = request.str("password").orEmpty()
        val confirmations = call.market.content("registrationConfirmations")?.asJsonArray?.map { it.asJsonObject }.orEmpty()
        val chosen = request.strs("selectedConfirmations")
        val status = when {
            !email.matches(EMAIL) -> "BAD_EMAIL"
            data.user(email) != null -> "USER_ALREADY_USED"
            !strongPassword(password) -> "BAD_PASSWORD"
            chosen.any { name -> confirmations.none { it.str("name") == name } } -> "INVALID_CONFIRMATIONS"
            confirmations.any { it.bool("required") == true && it.str("name") !in chosen } -> "MISSING_CONFIRMATIONS"
            else -> "SUCCESS"
        }
        if (status == "SUCCESS") {
            data.users += User(obj(
                "email" to email, "password" to password, "market" to call.market.code, "active" to false,
                "mfa" to request.str("mfaCodeSendType"), "mfaRequired" to (request.str("mfaCodeSendType") != null),
                "profile" to obj("phone" to request.str("phoneNumber"), "country" to call.market.country),
                "marketingAgreement" to if ("MARKETING" in chosen) "GRANTED" else "UNKNOWN",
            ))
        }
        Reply.json(obj("status" to status))
    }

    post(Api.REST, "mytui/registration/activation/resend") { call ->
        val user = data.user(call.jsonObject.str("email"))
        Reply.json(obj("status" to when {
            user == null -> "BAD_EMAIL"
            user.active -> "ACCOUNT_ALREADY_ACTIVE"
            else -> "SUCCESS"
        }))
    }

    // The activation link of the e-mail a new account gets.
    get(Api.WEB, "activate/{email}") { call ->
        val user = data.user(call.path("email")) ?: throw HttpError(404, "No such account")
        user.active = true
        Reply.text(Routes.page("Konto aktywne", "<p id='status'>ACTIVE</p><p>${user.email}</p>"), Routes.HTML)
    }

    get(Api.REST, "mytui/secured/customerDetails", secured = true) { call ->
        val user = call.requireUser()
        val market = call.market
        Reply.json(obj(
            "customer" to user.profile.with("email" to user.email),
            "supportedTitle" to market.content("titles"),
            "supportedSexes" to market.content("sexes"),
            "supportedCountries" to market.content("supportedCountries"),
            "accountTypes" to listOf(user.accountType),
            "contactPhone" to user.mfaPhone,
            "contactEmail" to user.email,
            "mfaCodeSendType" to user.mfa,
        ))
    }

    post(Api.REST, "mytui/secured/password/update", secured = true) { call ->
        val user = call.requireUser()
        val request = call.jsonObject
        val newPassword = request.str("newPassword").orEmpty()
        Reply.json(obj("status" to when {
            request.str("oldPassword") != user.password -> "PASSWORD_MISMATCH"
            newPassword == user.password -> "SAME_PASSWORD"
            !strongPassword(newPassword) -> "BAD_PASSWORD"
            else -> "SUCCESS".also { user.password = newPassword }
        }))
    }

    delete(Api.REST, "mytui/secured/removeAccount", secured = true) { call ->
        val user = call.requireUser()
        data.endSessions(user)
        data.users.remove(user)
        Reply.json(obj("status" to "SUCCESS"))
    }

    post(Api.REST, "mytui/secured/updateCustomerMfa", secured = true) { call ->
        val user = call.requireUser()
        val request = call.jsonObject
        user.mfa = request.str("mfaCodeSendType")
        request.str("phone")?.takeIf { it.isNotBlank() }?.let { user.mfaPhone = it }
        Reply.json(obj("status" to "OK"))
    }

    get(Api.REST, "mytui/secured/marketing-agreement", secured = true) { call ->
        val user = call.requireUser()
        val popup = call.market.content("marketingAgreementPopup")?.asJsonObject
        Reply.json(obj("popup" to if (user.marketingAgreement == "UNKNOWN") popup?.localizedCopy(call.market) else null, "status" to user.marketingAgreement))
    }

    post(Api.REST, "mytui/secured/marketing-agreement", secured = true) { call ->
        call.requireUser().marketingAgreement = "GRANTED"
        Reply.empty()
    }
}

/** At least 8 characters with a letter and a digit. */
internal fun strongPassword(password: String) =
    password.length >= 8 && password.any { it.isLetter() } && password.any { it.isDigit() }

private fun maskPhone(phone: String) = phone.filter { it.isDigit() || it == '+' }.let { "*".repeat((it.length - 3).coerceAtLeast(0)) + it.takeLast(3) }

private fun maskEmail(email: String) = email.first() + "***@" + email.substringAfter('@')

private fun Routes.tokenResponse(user: User, tokens: DataSet.Tokens) = obj(
    "access_token" to tokens.access,
    "jud2" to "jud2-" + UUID.nameUUIDFromBytes(tokens.access.toByteArray()),
    "refresh_token" to tokens.refresh,
    "expires_in" to tokens.expiresIn,
    "email" to user.email,
    "mfaRequired" to false,
)

private fun Routes.signedIn(user: User, status: String) = data.issueTokens(user).let { tokens ->
    obj(
        "status" to status,
        "mfaRequired" to false,
        "tokenType" to "bearer",
        "contactEmail" to user.email,
        "contactPhone" to user.mfaPhone,
        "oAuth2AccessToken" to obj(
            "expired" to false,
            "expires_in" to tokens.expiresIn,
            "refresh_token" to tokens.refresh,
            "email" to user.email,
            "access_token" to tokens.access,
            "jud2" to "jud2-" + UUID.nameUUIDFromBytes(tokens.access.toByteArray()),
        ),
    )
}

/** A Google or Facebook token counts when the data set names it for an account of that kind. */
private fun Routes.socialSignIn(token: String, accountType: String): com.google.gson.JsonObject {
    val user = data.users.firstOrNull { it.accountType == accountType && token.trim() in it.socialTokens }
        ?: throw HttpError(401, "Token not recognised")
    return tokenResponse(user, data.issueTokens(user))
}
