package standin.backend

import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.valraren.library.environment.Environment
import pl.valraren.library.environment.config.AppBuildConfig
import pl.valraren.library.environment.config.PushConfig
import pl.valraren.library.environment.config.RestServiceConfig
import pl.valraren.library.environment.config.TuiApiInfo
import pl.valraren.library.repositories.data.api.FacebookLoginApi
import pl.valraren.library.repositories.data.api.GlobalSearchApi
import pl.valraren.library.repositories.data.api.GoogleLoginApi
import pl.valraren.library.repositories.data.api.MyTuiAuthorizationApi
import pl.valraren.library.repositories.data.api.MyTuiSecuredApi
import pl.valraren.library.repositories.data.api.OffersApi
import pl.valraren.library.repositories.data.api.OffersServiceApi
import pl.valraren.library.repositories.data.api.ReservationApi
import pl.valraren.library.repositories.data.api.VersionsApi
import pl.valraren.library.repositories.data.datasource.login.LoginRemoteDataSource
import pl.valraren.library.repositories.data.datasource.offers.list.OffersListRemoteDataSource
import pl.valraren.library.repositories.data.datasource.reservation.ReservationRemoteDataSource
import pl.valraren.library.repositories.data.datasource.versions.VersionsRemoteDataSource
import pl.valraren.library.repositories.data.exception.BadCredentialsException
import pl.valraren.library.repositories.data.mapper.globalsearch.toDomain
import pl.valraren.library.repositories.data.model.login.LoginViaPasswordRequest
import pl.valraren.library.repositories.data.model.search.TripTypeRequestResponse
import pl.valraren.library.repositories.data.networking.ApiRestClient
import pl.valraren.library.repositories.data.networking.ApiRestService
import pl.valraren.library.repositories.data.networking.interceptor.InterceptorProvider
import pl.valraren.library.repositories.di.NetworkingModule
import pl.valraren.library.repositories.domain.model.offers.OffersPagination
import pl.valraren.library.repositories.domain.model.search.Occupancy
import pl.valraren.library.repositories.domain.model.search.SearchState
import pl.valraren.library.repositories.domain.model.search.TripType
import pl.valraren.library.repositories.domain.usecase.versions.CheckIsForceUpdateRequiredUseCase
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's Retrofit services and remote data sources, built as NetworkingModule builds them, against the
 * backend stand-in: launch gate, search, sign-in and the signed-in user's reservations.
 */
class BackendStandInTest {

    /**
     * JUnit 4 makes a new instance for each test method, so each test gets its own server on a
     * free port (start defaults to port 0) and a freshly loaded data set.
     */
    private val backend = BackendStandIn.start()

    /** What the app's header interceptor sends: the market, and the bearer token once signed in. */
    private var accessToken: String? = null
    private val interceptors = object : InterceptorProvider {
        // Built once, but the lambda reads accessToken when each request is sent, so setting it
        // later changes every call from then on.
        override val interceptors = listOf(Interceptor { chain ->
            val request = chain.request().newBuilder().header("Market", "pl")
            accessToken?.let { request.header("Authorization", "Bearer $it") }
            chain.proceed(request.build())
        })
    }

    private val environment = Environment(
        restServiceConfig = RestServiceConfig(baseUrl = backend.baseUrl, baseServiceUrl = backend.serviceUrl, hostUrl = backend.hostUrl),
        appBuildConfig = AppBuildConfig(versionCode = 250, versionName = "2.5.0"),
        tuiApiInfo = TuiApiInfo(apiVersion = "2.5"),
        pushConfig = PushConfig(oneSignalAppId = ""),
    )

    /**
     * Uses the app's Gson setup, so field names and adapters are parsed as the app parses them.
     */
    private val converter = GsonConverterFactory.create(NetworkingModule.provideGson())
    /**
     * One client serves both services, so the Market and Authorization headers reach both base
     * URLs.
     */
    private val client = ApiRestClient(environment.restServiceConfig, interceptors, authenticatorProvider = null)
    private val rest = ApiRestService(environment.restServiceConfig.baseUrl, client, converter)
    private val micro = ApiRestService(environment.restServiceConfig.baseServiceUrl, client, converter)

    /**
     * Stops the server and shuts down its executor threads, so no server is left running after the
     * test.
     */
    @After
    fun stop() = backend.stop()

    @Test
    fun `the app's services run against the stand-in`() = runBlocking {
        // Launch gate: the supported versions let this build through.
        val versions = VersionsRemoteDataSource(rest.service<VersionsApi>()).getSupportedVersions()
        val gate = CheckIsForceUpdateRequiredUseCase(environment)
        assertEquals(false, gate(CheckIsForceUpdateRequiredUseCase.Input(versions.apiVersionList, versions.minAndroidAppVersion)).getOrThrow())

        // Search: the box offers the market's airports; the listing answers what the search asks.
        val searchBox = micro.service<GlobalSearchApi>().getGlobalSearch(TripTypeRequestResponse.WS).toDomain()
        // The !! fails the test with a NullPointerException if the search box carries no airport
        // filter.
        assertTrue(searchBox.airportFilter!!.airports.any { it.code == "WAW" })
        // Dates are relative to today, so the window stays in the future. For example, a run on 1
        // March gives startDate 21 March and endDate 20 April.
        val from = LocalDate.now().plusDays(20)
        // durationFrom and durationTo are both 7, which is why the check below expects every offer
        // to last exactly 7.
        val search = SearchState(
            adultsCount = 2, childrenBirthDates = listOf("2018-06-01"), durationFrom = 7, durationTo = 7,
            endDate = from.plusDays(30).toString(), imageUrl = "", multiroomEnabled = false,
            occupancies = listOf(Occupancy(2, listOf("2018-06-01"), 3)), promotedOffersEndpointEnabled = false,
            searchCriteriaCode = "", searchCriteriaName = "", seasonStartDate = null, selectedAirports = listOf("WAW"),
            selectedDestinationsCodes = listOf("EG"), selectedFilterValues = emptyMap(), sortCode = "", startDate = from.toString(),
            title = "", tripType = TripType.BY_PLANE, webViewUrl = "",
        )
        val offers = OffersListRemoteDataSource(rest.service<OffersApi>(), micro.service<OffersServiceApi>())
        val list = offers.getOffersList(search, OffersPagination(pageNumber = 0, pageSize = 5))
        assertTrue(list.offers.isNotEmpty())
        // from.toString() is ISO yyyy-MM-dd, and in that form text order is date order. The >= on
        // strings holds only if departureDate uses the same form.
        assertTrue(list.offers.all { it.duration == 7 && it.departureDate >= from.toString() && it.hotel.name.isNotEmpty() })
        // The count endpoint must agree with totalCount, the listing's total and not its page of
        // at most 5.
        assertEquals(offers.getOffersCount(search), list.pagination.totalCount)

        // Sign-in: a wrong password is the error the app maps; the right one gives tokens.
        val login = LoginRemoteDataSource(rest.service<FacebookLoginApi>(), rest.service<GoogleLoginApi>(), rest.service<MyTuiAuthorizationApi>())
        val email = "jan.kowalski@example.com"
        assertTrue(runCatching { login.loginViaPassword(LoginViaPasswordRequest(login.getLoginOAuthToken(email).token, "wrong")) }
            .exceptionOrNull() is BadCredentialsException)
        accessToken = login.loginViaPassword(LoginViaPasswordRequest(login.getLoginOAuthToken(email).token, "Wakacje2025!")).accessToken

        // Reservations: the list (with its update of a reservation being updated), adding one, its details.
        val reservations = ReservationRemoteDataSource(rest.service<MyTuiSecuredApi>(), micro.service<ReservationApi>(), "MDPI_NORMAL")
        val before = reservations.getReservationList()
        assertTrue(before.upcomingReservations.any { it.reservationNumber == "PL2025030" && !it.isOutdated })
        assertTrue(before.historicalReservations.isNotEmpty() && before.canceledReservations.isNotEmpty())
        reservations.addReservation("PL2025077")
        assertTrue(reservations.getReservationList().upcomingReservations.any { it.reservationNumber == "PL2025077" })
        // Called straight on the Retrofit service, bypassing the data source, with the same
        // "MDPI_NORMAL" value as the data source above.
        val details = rest.service<MyTuiSecuredApi>().getReservationDetails("PL2025001", "MDPI_NORMAL")
        assertEquals(3, details.participants!!.size)
        assertFalse(details.departureFlights.isNullOrEmpty())
        // The recorded request headers have lower-case names and header() lower-cases its
        // argument, so the lookup ignores case. The check expects an update call made after
        // sign-in, carrying the exact token received.
        assertTrue(backend.requests.any { it.path.endsWith("/mytui/secured/reservations/update") && it.header("Authorization") == "Bearer $accessToken" })
    }
}
