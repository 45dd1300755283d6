/*
 * Declares one suspend call that returns the CzechBanner configuration.
 */
package pl.valraren.library.repositories

import pl.valraren.library.repositories.domain.model.czechbanner.CzechBanner

interface CzechBannerRepository {

    suspend fun getCzechBannerConfiguration(): CzechBanner
}
