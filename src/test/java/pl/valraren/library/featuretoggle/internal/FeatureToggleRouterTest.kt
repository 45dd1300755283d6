/*
 * Checks that feature flags stored through FeatureRuntimeConfig override FeatureDefaultConfig and
 * outlive the router that set them. It also checks that AndroidPreferences reads back longs and
 * lists and treats null as removal. Robolectric supplies the application context, and an
 * AndroidPreferences built later from it sees what an earlier one wrote.
 */
package pl.valraren.library.featuretoggle.internal

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.valraren.library.featuretoggle.Feature
import pl.valraren.library.preferences.internal.AndroidPreferences

@RunWith(RobolectricTestRunner::class)
class FeatureToggleRouterTest {

    private val preferences = AndroidPreferences(ApplicationProvider.getApplicationContext())

    @Test
    fun `a flag set at run time wins over the default and survives a new router`() {
        val router = FeatureToggleRouter(FeatureDefaultConfig(), FeatureRuntimeConfig(preferences))
        assertFalse(router.inboxEnabled)

        router.setEnabled(Feature.INBOX, true)

        // A second router over a newly created AndroidPreferences reads the flag the first one
        // wrote, so the flag lives in the preference store, not in the router.
        val afterRestart = FeatureToggleRouter(FeatureDefaultConfig(), FeatureRuntimeConfig(AndroidPreferences(ApplicationProvider.getApplicationContext())))
        assertTrue(afterRestart.inboxEnabled)
        // Only INBOX was set, so dark mode keeps its default of off.
        assertFalse(afterRestart.darkModeEnabled)
    }

    @Test
    fun `preferences read back what was stored, and null removes a key`() {
        preferences.setLong("time", 42L)
        preferences.set("list", listOf("a", "b"))
        assertEquals(42L, preferences.getLong("time"))
        assertEquals(listOf("a", "b"), preferences.get("list", List::class.java))

        preferences.setLong("time", null)
        assertNull(preferences.getLong("time"))
        // Once the key is removed, the default argument 7L is returned instead of null.
        assertEquals(7L, preferences.getLong("time", 7L))
    }
}
