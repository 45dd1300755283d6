/*
 * Shows one reservation's chat. onCreate starts the view model with the reservation number from
 * the fragment arguments, and the binding reads the view model's state. Two lifecycle-bound
 * collectors route side effects. Directions go to the injected navigation, and retry requests open
 * a confirmation dialog whose positive button resends the failed message through the view model.
 */
package pl.valraren.feature.chat

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.valraren.core.localization.R as LocalizationR
import pl.valraren.core.platform.extension.launchOnStartLifecycle
import pl.valraren.core.platform.extension.setSystemBarsInsets
import pl.valraren.feature.chat.databinding.FragmentChatBinding
import pl.valraren.feature.chat.navigation.ChatNavigation

@AndroidEntryPoint
internal class ChatFragment : Hilt_ChatFragment<FragmentChatBinding>(FragmentChatBinding::inflate) {

    /**
     * Created through the default factory that Hilt_ChatFragment swaps in, so the injected
     * ChatViewModel constructor is used.
     */
    private val viewModel: ChatViewModel by viewModels()

    @Inject
    lateinit var navigation: ChatNavigation

    /**
     * A missing argument becomes an empty string. start ignores every call after the first, so a
     * recreated fragment does not reload the chat.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // From ChatActivity or from the reservation chat deep link, both under this name.
        viewModel.start(requireArguments().getString(ChatActivity.RESERVATION_NUMBER).orEmpty())
    }

    override fun bindViewModel(binding: FragmentChatBinding) {
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.setSystemBarsInsets()
        // Navigation side effects and chat side effects are collected in separate coroutines, each
        // tied to the started lifecycle.
        launchOnStartLifecycle {
            viewModel.collectSideEffect(navigation::navigate)
        }
        launchOnStartLifecycle {
            viewModel.collectSideEffect<ChatSideEffect> { sideEffect ->
                when (sideEffect) {
                    is ChatSideEffect.ShowRetrySendMessageConfirmationDialog ->
                        showRetryConfirmationDialog(sideEffect.messageId)
                }
            }
        }
    }

    /**
     * The negative button has no listener, so it only dismisses the dialog. Only the positive
     * button sends the message again, keyed by messageId.
     */
    private fun showRetryConfirmationDialog(messageId: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(LocalizationR.string.chat_basicDialog_retryConfirmation_title)
            .setMessage(LocalizationR.string.chat_basicDialog_retryConfirmation_body)
            .setPositiveButton(LocalizationR.string.chat_basicDialogActionButton_retryConfirmationPositive_label) { _, _ ->
                viewModel.onRetrySendMessageConfirmed(messageId)
            }
            .setNegativeButton(LocalizationR.string.chat_basicDialogActionButton_retryConfirmationNegative_label, null)
            .show()
    }
}
