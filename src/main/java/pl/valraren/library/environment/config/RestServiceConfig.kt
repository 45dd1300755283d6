package pl.valraren.library.environment.config

/**
 * Servers of the REST API.
 *
 * @param baseUrl Base address of the main API.
 * @param baseServiceUrl Base address of the micro services.
 * @param hostUrl Address of the web site, for pages opened in a browser or web view.
 * @param certificatePins Pins the HTTP client checks the servers' certificates against; empty
 * means no pinning.
 * @param basicAuthLogin Login of the servers' basic authentication, null where they need none.
 * @param basicAuthPassword Password of the servers' basic authentication, null where they need none.
 */
data class RestServiceConfig(
    val baseUrl: String,
    val baseServiceUrl: String,
    val hostUrl: String,
    val certificatePins: List<CertificatePin> = emptyList(),
    val basicAuthLogin: String? = null,
    val basicAuthPassword: String? = null,
)

/**
 * Certificate pins of one host pattern, e.g. "*.example.com" with "sha256/...=" pins.
 */
data class CertificatePin(
    val pattern: String,
    val pins: List<String>,
)
