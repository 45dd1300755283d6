/*
 * Decides whether the user's country, as reported by the locale resolver, is one of the supported
 * regions: Czechia or Slovakia.
 */
package pl.valraren.library.repositories.domain.usecase.czechbanner

import javax.inject.Inject
import pl.valraren.architecture.usecase.UseCase
import pl.valraren.core.platform.locale.LocaleResolver

class IsUserFromSupportedRegionsUseCase @Inject constructor(private val localeResolver: LocaleResolver) :
    UseCase<Unit, Boolean> {

    companion object {
        private const val CZECH_COUNTRY_CODE = "CZ"
        private const val SLOVAKIA_COUNTRY_CODE = "SK"
    }

    private val supportedRegions = listOf(CZECH_COUNTRY_CODE, SLOVAKIA_COUNTRY_CODE)

    override suspend fun invoke(input: Unit): Boolean {
        // The match is exact and case-sensitive against "CZ" and "SK", so "cz" or any other code
        // gives false.
        return supportedRegions.contains(localeResolver.getUserCountryCode())

    }
}
