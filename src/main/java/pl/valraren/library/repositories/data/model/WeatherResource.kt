/*
 * Groups weather entries with links; both arrays default to null.
 */
package pl.valraren.library.repositories.data.model

data class WeatherResource(
    val links: Array<LinkResource>? = null,
    val weatherInformations: Array<WeatherInfoResource>? = null
)
