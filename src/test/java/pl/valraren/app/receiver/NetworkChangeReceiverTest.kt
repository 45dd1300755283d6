/*
 * Hands connectivity broadcasts directly to a NetworkChangeReceiver whose listener writes into a
 * NetworkStateRepository, then reads the state from that repository and from a
 * NetworkSwitchStateRepository built on it. The network the receiver sees is set through
 * Robolectric's ConnectivityManager shadow, as active network info plus capabilities with one
 * transport. Each test gets new repositories and a new receiver, so no state carries over between
 * tests.
 */
package pl.valraren.app.receiver

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import pl.valraren.app.repositories.NetworkStateRepository
import pl.valraren.app.repositories.NetworkSwitchStateRepository

/**
 * The plain Robolectric runner is enough, because the receiver and repositories are built here and
 * not by App.
 */
@RunWith(RobolectricTestRunner::class)
class NetworkChangeReceiverTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    private val networkStateRepository = NetworkStateRepository()
    private val networkSwitchStateRepository = NetworkSwitchStateRepository(networkStateRepository)

    // Joined the way App joins them: every broadcast sets the network state of the repository.
    private val receiver = NetworkChangeReceiver().apply {
        addOnNetworkChangeListener(object : NetworkChangeReceiver.OnNetworkChangeListener {
            override fun onNetworkStateChanged(connected: Boolean) = networkStateRepository.setNetworkEnabled(connected)
        })
    }

    /**
     * onReceive is called directly with no registered receiver, so the state is updated before the
     * next assert runs.
     */
    private fun broadcast() = receiver.onReceive(context, Intent(ConnectivityManager.CONNECTIVITY_ACTION))

    /**
     * The network info is connected Wi-Fi in every case and only the capabilities' transport
     * differs, so the VPN test's offline result comes from the transport alone.
     */
    private fun connect(transport: Int) {
        shadowOf(connectivityManager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
            )
        )
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(transport)
        // setActiveNetworkInfo above gives the shadow an active network, which requireNotNull
        // checks before the capabilities are attached to it.
        shadowOf(connectivityManager).setNetworkCapabilities(requireNotNull(connectivityManager.activeNetwork), capabilities)
    }

    @Test
    fun `a broadcast without a network turns the app offline, one over Wi-Fi online with the connected status shown once`() {
        // Both LiveData are observed for the whole test, so any value they derive from the network
        // state is kept current while the test reads them.
        networkSwitchStateRepository.shouldShowDisconnectedStatus.observeForever {}
        networkSwitchStateRepository.shouldShowConnectedStatus.observeForever {}

        // With no active network info, the first broadcast must set the state offline and ask for
        // the disconnected status.
        shadowOf(connectivityManager).setActiveNetworkInfo(null)
        broadcast()
        assertEquals(false, networkStateRepository.networkConnected.value)
        assertEquals(true, networkSwitchStateRepository.shouldShowDisconnectedStatus.value)

        connect(NetworkCapabilities.TRANSPORT_WIFI)
        broadcast()
        assertEquals(true, networkStateRepository.networkConnected.value)
        assertEquals(false, networkSwitchStateRepository.shouldShowDisconnectedStatus.value)

        // The connected status is checked only after triggerConnectedInfo. Reconnecting alone is
        // asserted only to clear the disconnected status.
        networkSwitchStateRepository.triggerConnectedInfo()
        assertEquals(true, networkSwitchStateRepository.shouldShowConnectedStatus.value)
    }

    @Test
    fun `a network on another transport, such as a VPN alone, counts as offline`() {
        // No offline broadcast comes first: a single broadcast over VPN alone must already report
        // offline.
        connect(NetworkCapabilities.TRANSPORT_VPN)

        broadcast()

        assertEquals(false, networkStateRepository.networkConnected.value)
    }
}
