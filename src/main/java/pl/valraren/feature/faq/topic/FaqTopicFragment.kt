/*
 * Shows the topics of one FAQ category. It binds FaqTopicViewModel to the layout, pads the root
 * for the system bars and forwards view model side effects to FaqTopicNavigation. It then starts
 * the view model with the category title taken from the navigation arguments.
 */
package pl.valraren.feature.faq.topic

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.feature.faq.databinding.FragmentFaqTopicBinding
import pl.valraren.feature.faq.topic.navigation.FaqTopicNavigation

@AndroidEntryPoint
class FaqTopicFragment :
    Hilt_FaqTopicFragment<FragmentFaqTopicBinding>(FragmentFaqTopicBinding::inflate) {

    private val viewModel: FaqTopicViewModel by viewModels()

    /**
     * Read lazily from the fragment arguments; navArgs throws if the arguments are missing when
     * start reads categoryTitle.
     */
    private val args: FaqTopicFragmentArgs by navArgs()

    @Inject
    lateinit var navigation: FaqTopicNavigation

    override fun bindViewModel(binding: FragmentFaqTopicBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setSystemBarsInsets()
        launchOnStartLifecycle {
            viewModel.collectSideEffect(navigation::navigate)
        }
        viewModel.start(args.categoryTitle)
    }
}
