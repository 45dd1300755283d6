/*
 * Walks one stateful SpecialRequestFormModelProvider through its form steps. It initialises with a
 * limit of 2, adds a removable row, fills both rows, removes a row and re-initialises. Each step
 * depends on the state the earlier steps left, so the order of calls matters.
 */
package pl.valraren.feature.reservation.details.specialrequest.form.provider

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import pl.valraren.core.platform.utils.RandomUUID
import pl.valraren.library.repositories.domain.model.reservation.specialrequests.SpecialRequest

class SpecialRequestFormModelProviderTest {

    /**
     * Setting maxSize = 2 lets the form hold at most two rows. Initialising creates the first row.
     */
    private val provider = SpecialRequestFormModelProvider(RandomUUID()).apply { initFormModels(maxSize = 2) }

    @Test
    fun `the form grows up to the group limit, is complete only when every row has a request, and a row is offered only what others did not pick`() {
        // single() proves that init made exactly one row, and that row has no remove label.
        val fixed = provider.getFormModels().single()
        assertFalse(fixed.removeLabelVisible)
        assertTrue(provider.canBeExpanded())

        provider.addRemovableFormModel()
        // Two rows now reach maxSize 2, so the form cannot grow further.
        assertFalse(provider.canBeExpanded())
        val added = provider.getFormModels()[1]
        assertTrue(added.removeLabelVisible)

        provider.updateFormModel(fixed.id, SpecialRequest("sea", "Sea view", "Room", null, null))
        assertFalse(provider.isCompleted())
        // For the added row, only the request id picked in the other row ("sea") is reported as
        // taken.
        assertEquals(listOf("sea"), provider.getRequestIdsFromOtherFormModels(added.id))

        provider.updateFormModel(added.id, SpecialRequest("cot", "Baby cot", "Family", "Age", "Child's age"))
        assertTrue(provider.isCompleted())
        // The hint comes from the fifth argument of the SpecialRequest stored for that row.
        assertEquals("Child's age", provider.getFormModel(added.id)!!.additionalOptionHint)

        // A second init keeps the rows and only sets the limit.
        assertTrue(provider.removeFormModel(added.id))
        // Only the first row is left after the removal above, and the new limit is 1.
        provider.initFormModels(maxSize = 1)
        assertEquals(listOf(fixed.id), provider.getFormModels().map { it.id })
        // With one row and a limit of 1, the form cannot expand.
        assertFalse(provider.canBeExpanded())
    }
}
