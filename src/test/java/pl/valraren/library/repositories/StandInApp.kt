package pl.valraren.library.repositories

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import pl.valraren.app.core.utils.ImageFormatProvider
import pl.valraren.googleauth.GoogleWebClientIdProvider
import pl.valraren.library.repositories.data.database.AppDatabase
import pl.valraren.library.repositories.domain.model.market.MarketType
import pl.valraren.library.repositories.domain.model.search.Occupancy
import pl.valraren.library.repositories.domain.model.search.SearchState
import pl.valraren.library.repositories.domain.model.search.TripType
import standin.backend.AppGraph

/**
 * Test helper: the app's graph against the backend stand-in (AppGraph), with what the root's modules (app/di,
 * not in the build yet) hand in besides: the image format of this screen and the Google client id; a device
 * that is online, with a fresh database.
 */
internal fun standInApp(): AppGraph {
    val context: Context = ApplicationProvider.getApplicationContext()
    val connectivity = context.getSystemService(ConnectivityManager::class.java)
    val internet = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, internet)
    return AppGraph(context).apply {
        give(String::class.java, ImageFormatProvider(context).getRegionImageFormat())
        give(GoogleWebClientIdProvider::class.java, object : GoogleWebClientIdProvider { override fun getWebClientId() = "" })
        // A fresh database for each test (AppDatabase.getInstance keeps the first one for the whole JVM).
        give(AppDatabase::class.java, Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build())
    }
}

internal fun AppGraph.selectMarket() = runBlocking { get<MarketRepository>().saveSelectedMarketType(MarketType.PL) }

/** Signs in as a user of the stand-in's data set, as the login screens do, and keeps the session. */
internal fun AppGraph.signIn(email: String = "jan.kowalski@example.com", password: String = "Wakacje2025!") = runBlocking {
    val login = get<LoginRepository>()
    login.saveLoginData(login.loginViaPassword(login.getLoginOAuthToken(email).token, password))
}

/** A search for 2 adults from any airport, 7 to 14 nights, leaving in the coming two months, saved as the search screens save it. */
internal fun AppGraph.saveSearch(): SearchState = runBlocking {
    val from = LocalDate.now().plusDays(10)
    SearchState(
        adultsCount = 2, childrenBirthDates = emptyList(), durationFrom = 7, durationTo = 14,
        endDate = from.plusDays(60).toString(), imageUrl = "", multiroomEnabled = false,
        occupancies = listOf(Occupancy(2, emptyList(), 2)), promotedOffersEndpointEnabled = false,
        searchCriteriaCode = "", searchCriteriaName = "", seasonStartDate = null, selectedAirports = emptyList(),
        selectedDestinationsCodes = emptyList(), selectedFilterValues = emptyMap(), sortCode = "", startDate = from.toString(),
        title = "", tripType = TripType.BY_PLANE, webViewUrl = "",
    ).also { get<GlobalSearchRepository>().saveSearchState(it) }
}
