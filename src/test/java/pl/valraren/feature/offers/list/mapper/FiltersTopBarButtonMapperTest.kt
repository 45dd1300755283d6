/*
 * Checks how the filter button model is built from a map of filter names to their chosen values.
 * When only the additional type and the price selector are set, the button gets the "off" icon and
 * label. Otherwise it gets the "on" icon and a label carrying the count of chosen values. The
 * resolver returns resource ids instead of real strings, so the expected texts are built from
 * those ids.
 */
package pl.valraren.feature.offers.list.mapper

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.valraren.core.localization.R as LocalizationR
import pl.valraren.core.platform.resources.StringResourceResolver
import pl.valraren.library.design.R

@RunWith(RobolectricTestRunner::class)
class FiltersTopBarButtonMapperTest {

    /**
     * Returns the id alone, or "id:args" with the arguments joined by ", ". For example, the "on"
     * label with a count of 3 resolves to "<id>:3".
     */
    private val resolver = object : StringResourceResolver(ApplicationProvider.getApplicationContext()) {
        override fun getString(id: Int, vararg formatArgs: Any?): String =
            if (formatArgs.isEmpty()) "$id" else "$id:${formatArgs.joinToString()}"
    }
    private val mapper = FiltersTopBarButtonMapper(resolver)

    @Test
    fun `the additional type and the price selector are not counted as the user's filters`() {
        val model = mapper.mapToFiltersTopBarButtonUiModel(
            mapOf("additionalType" to listOf("hotel"), "priceSelector" to listOf("PER_PERSON")),
        )

        assertEquals(R.drawable.ic_filter_off, model.iconResId)
        // The label has no format argument, so the expected text is the bare resource id.
        assertEquals("${LocalizationR.string.offers_list_ctaButton_filterOff_label}", model.text)
    }

    @Test
    fun `every chosen value of every other filter is counted`() {
        val model = mapper.mapToFiltersTopBarButtonUiModel(
            mapOf(
                "additionalType" to listOf("hotel"),
                "priceSelector" to listOf("PER_PERSON"),
                "board" to listOf("AI", "HB"),
                "standard" to listOf("4"),
            ),
        )

        assertEquals(R.drawable.ic_filter_on, model.iconResId)
        // board adds two values and standard adds one, so 2 + 1 = 3. The additionalType and
        // priceSelector entries add nothing to the count.
        assertEquals("${LocalizationR.string.offers_list_ctaButton_filterOn_label}:3", model.text)
    }
}
