/*
 * Dialog that, on each creation, sets a no-title style and starts its view model with the header
 * text and items carried by its itemSelectorNavigationModel argument. It binds the view model to
 * the layout and passes the view model's side effects to the injected ItemSelectorNavigation.
 */
package pl.valraren.feature.complaint.itemselector

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.feature.complaint.databinding.FragmentItemSelectorDialogBinding
import pl.valraren.feature.complaint.itemselector.navigation.ItemSelectorNavigation

@AndroidEntryPoint
class ItemSelectorDialogFragment :
    Hilt_ItemSelectorDialogFragment<FragmentItemSelectorDialogBinding>(FragmentItemSelectorDialogBinding::inflate) {

    private val viewModel: ItemSelectorViewModel by viewModels()

    private val args: ItemSelectorDialogFragmentArgs by navArgs()

    @Inject
    lateinit var navigation: ItemSelectorNavigation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate
        // rather than a later callback.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Material_Light_NoActionBar)
        // Unlike the history screen, this is not gated on saved state, so recreation calls start
        // again with the same arguments.
        with(args.itemSelectorNavigationModel) { viewModel.start(headerText, items) }
    }

    override fun bindViewModel(binding: FragmentItemSelectorDialogBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launchOnStartLifecycle {
            viewModel.collectSideEffect(navigation::navigate)
        }
    }
}
