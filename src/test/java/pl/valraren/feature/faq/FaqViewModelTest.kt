/*
 * Exercises the FAQ category and topic view models from one graph. The test checks that a single
 * FAQ request serves both screens. The category list is loaded and asserted first, and a click on
 * a category emits its navigation direction. Topic view models are then started with a title taken
 * from that data. The test also folds a topic open and closed, and checks that an unknown title
 * ends on the error screen.
 */
package pl.valraren.feature.faq

import android.app.Application
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.valraren.feature.faq.category.FaqCategoryViewModel
import pl.valraren.feature.faq.category.navigation.FaqCategoryDirection
import pl.valraren.feature.faq.topic.FaqTopicViewModel
import pl.valraren.library.repositories.selectMarket
import pl.valraren.library.repositories.standInApp
import standin.backend.AppGraph.Companion.await

/** The FAQ screens through their view models and the real use case and repository, against the stand-in's Polish FAQ. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaqViewModelTest {

    private val graph = standInApp().apply { selectMarket() }
    /**
     * Collectors run on the calling thread until they suspend, and stop() cancels them.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun stop() {
        scope.cancel()
        graph.backend.stop()
    }

    @Test
    fun `the market's categories are listed, a pick opens its topics from the same fetch, and a topic folds out and back`() {
        val categories = graph.create(FaqCategoryViewModel::class.java)
        val effects = CopyOnWriteArrayList<Any>()
        // Collecting starts before start(), so the direction from the later click is captured.
        scope.launch { categories.sideEffect.collect { effects += it } }
        categories.start()
        await { categories.viewState.value.isCategoryListVisible }
        val models = categories.viewState.value.categories.map { it.data }
        assertEquals(listOf("Rezerwacja", "Podróż", "Konto MyTUI"), models.map { it.categoryTitle })
        // Every category except the last shows a bottom divider.
        assertEquals(listOf(true, true, false), models.map { it.isBottomDividerVisible })

        models[1].onClick()
        // The click emits at once, so no await is needed before this check.
        assertEquals(listOf(FaqCategoryDirection.ToFaqTopicFragment("Podróż")), effects)

        // Started with the second category's title, which is the title the direction carries.
        val topics = graph.create(FaqTopicViewModel::class.java).apply { start("Podróż") }
        await { topics.viewState.value.isTopicListVisible }
        assertEquals("Podróż", topics.viewState.value.navbarTitle)
        assertEquals(listOf("pl-3", "pl-4"), topics.viewState.value.topics.map { it.id })
        // The topic screen reused the categories' fetch, so only one request was made in total.
        assertEquals(1, graph.backend.requests.count { it.path.endsWith("tui-cms/api/faq") })

        // The toggled copy keeps a working listener: a second click folds it again.
        topics.viewState.value.topics[1].data.onExpandItemClick()
        // Only the second topic opened; the first keeps expanded false.
        assertEquals(listOf(false, true), topics.viewState.value.topics.map { it.data.expanded })
        topics.viewState.value.topics[1].data.onExpandItemClick()
        assertEquals(listOf(false, false), topics.viewState.value.topics.map { it.data.expanded })

        // A title no category has gives the error screen.
        val unknown = graph.create(FaqTopicViewModel::class.java).apply { start("Płatności") }
        // Loading also ends for an unknown title, and only then is the error screen checked.
        await { !unknown.viewState.value.isLoadingVisible }
        assertTrue(unknown.viewState.value.isErrorScreenVisible)
    }
}
