/*
 * Shows the FAQ category screen. The layout is bound to FaqCategoryViewModel, the root gets
 * system-bar insets, side effects from the view model go to the injected FaqCategoryNavigation,
 * and then the view model is started. Navigation is injected on attach, so it is already set when
 * onViewCreated reads it.
 */
package pl.valraren.feature.faq.category

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.feature.faq.category.navigation.FaqCategoryNavigation
import pl.valraren.feature.faq.databinding.FragmentFaqCategoryBinding

@AndroidEntryPoint
class FaqCategoryFragment :
    Hilt_FaqCategoryFragment<FragmentFaqCategoryBinding>(FragmentFaqCategoryBinding::inflate) {

    private val viewModel: FaqCategoryViewModel by viewModels()

    @Inject
    lateinit var navigation: FaqCategoryNavigation

    override fun bindViewModel(binding: FragmentFaqCategoryBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setSystemBarsInsets()
        launchOnStartLifecycle {
            viewModel.collectSideEffect(navigation::navigate)
        }
        // Runs on every view creation, so coming back to this screen calls start again.
        viewModel.start()
    }
}
