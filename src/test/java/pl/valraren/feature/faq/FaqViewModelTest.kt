package pl.valraren.feature.faq

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import pl.valraren.architecture.mvi.config.MviConfig
import pl.valraren.feature.faq.category.FaqCategoryItemsMapper
import pl.valraren.feature.faq.category.FaqCategoryViewModel
import pl.valraren.feature.faq.category.navigation.FaqCategoryDirection
import pl.valraren.feature.faq.topic.FaqTopicItemMapper
import pl.valraren.feature.faq.topic.FaqTopicViewModel
import pl.valraren.library.repositories.FaqRepository
import pl.valraren.library.repositories.domain.model.faq.Faq
import pl.valraren.library.repositories.domain.model.faq.FaqCategory
import pl.valraren.library.repositories.domain.model.faq.FaqTopic
import pl.valraren.library.repositories.domain.usecase.faq.GetFaqUseCase

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FaqViewModelTest {

    private val mviConfig = object : MviConfig() {
        override val coroutineContext = Dispatchers.Unconfined
    }

    private var fetches = 0

    private val repository = object : FaqRepository {
        override suspend fun getFaq(): Faq {
            fetches++
            return Faq(
                listOf(
                    FaqCategory("Payments", listOf(FaqTopic("p1", "By card.", "How to pay?"), FaqTopic("p2", "Yes.", "Instalments?"))),
                    FaqCategory("Luggage", listOf(FaqTopic("l1", "20 kg.", "How much?"))),
                    FaqCategory("Empty", emptyList()),
                )
            )
        }
    }

    private val getFaq = GetFaqUseCase(repository)

    @Test
    fun `categories are listed in order with a divider under all but the last, and a pick opens its topics`() {
        val viewModel = FaqCategoryViewModel(mviConfig, FaqCategoryItemsMapper(), getFaq).apply { start() }
        val sideEffects = mutableListOf<Any>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.sideEffect.collect { sideEffects += it } }

        val state = viewModel.viewState.value
        assertTrue(state.isCategoryListVisible)
        assertFalse(state.isLoadingVisible)
        val models = state.categories.map { it.data }
        assertEquals(listOf("Payments", "Luggage", "Empty"), models.map { it.categoryTitle })
        assertEquals(listOf(true, true, false), models.map { it.isBottomDividerVisible })
        assertTrue(models.first().isFistItem && models.last().isLastItem)

        models[1].onClick()
        assertEquals(listOf(FaqCategoryDirection.ToFaqTopicFragment("Luggage")), sideEffects)
    }

    @Test
    fun `topics of the picked category come from the cached FAQ, a click toggles only that topic, and an empty category shows the error screen`() {
        FaqCategoryViewModel(mviConfig, FaqCategoryItemsMapper(), getFaq).start()
        val viewModel = FaqTopicViewModel(mviConfig, getFaq, FaqTopicItemMapper()).apply { start("Payments") }

        val state = viewModel.viewState.value
        assertEquals(1, fetches)
        assertEquals("Payments", state.navbarTitle)
        assertEquals(listOf("p1", "p2"), state.topics.map { it.id })

        state.topics[1].data.onExpandItemClick()
        assertEquals(listOf(false, true), viewModel.viewState.value.topics.map { it.data.expanded })
        // The toggled copy keeps a working listener: a second click folds it again.
        viewModel.viewState.value.topics[1].data.onExpandItemClick()
        assertEquals(listOf(false, false), viewModel.viewState.value.topics.map { it.data.expanded })

        val empty = FaqTopicViewModel(mviConfig, getFaq, FaqTopicItemMapper()).apply { start("Empty") }.viewState.value
        assertTrue(empty.isErrorScreenVisible)
        assertFalse(empty.isTopicListVisible || empty.isLoadingVisible)
    }
}
