/*
 * Shows the user's messages in a RecyclerView fed from MessagesListViewModel's view state.
 * onViewCreated sets up the adapter, observes the state and asks for a load only on a fresh start.
 * render copies the loading flag, the info text and the messages into the adapter and rebinds
 * every row. A tap first tells the view model the message was opened, so its row stops being
 * unread, and then launches the details screen.
 */
package pl.valraren.app.ui.messages.list

import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.R
import com.syveza.tui.databinding.ProgressListBinding
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.app.ui.messages.list.details.MessageDetailsActivity
import pl.valraren.app.ui.messages.list.model.MessagesListItem
import pl.valraren.app.ui.messages.list.model.MessagesListViewState

/**
 * The list of the user's messages; a tap opens the message in [MessageDetailsActivity]. When there
 * is nothing to list, the one row shows the info text.
 */
@AndroidEntryPoint
class MessagesListFragment : Hilt_MessagesListFragment<ProgressListBinding>() {

    private lateinit var viewModel: MessagesListViewModel
    private val adapter = MessagesAdapter { openMessage(it) }
    /**
     * Registered in a field initializer because the Activity Result API needs registration before
     * the fragment is created. The result itself is ignored.
     */
    private val openDetails = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}

    override fun getLayoutId() = R.layout.fragment_messages_list

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = obtainViewModel(useFragmentScope = true)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        viewModel.viewState.observe(viewLifecycleOwner, ::render)
        // A restored fragment skips the load, so it relies on the state the view model still
        // holds.
        if (savedInstanceState == null) {
            viewModel.loadMessages()
        }
    }

    private fun render(state: MessagesListViewState) {
        binding.progressView.isVisible = state.isLoading
        // A non-null info turns the list into that single row. For example, a guest sees one row
        // with the log-in text and no messages.
        adapter.info = state.infoMessage.takeIf { state.infoVisible }
        // The messages map is keyed by id and its values keep the map's order, so the rows follow
        // the order the view model built.
        adapter.items = state.messages.values.toList()
        adapter.notifyDataSetChanged()
    }

    private fun openMessage(message: MessagesListItem) {
        // The list marks the message read before the details screen opens, so the row is no longer
        // bold when the user comes back.
        viewModel.onMessageOpened(message.id)
        openDetails.launch(MessageDetailsActivity.newIntent(requireContext(), message))
    }

    private class MessagesAdapter(private val onClick: (MessagesListItem) -> Unit) : RecyclerView.Adapter<MessagesAdapter.Holder>() {
        var items: List<MessagesListItem> = emptyList()
        var info: String? = null

        class Holder(val title: TextView, val date: TextView, root: View) : RecyclerView.ViewHolder(root)

        /**
         * With info set there is exactly one row, whatever items holds.
         */
        override fun getItemCount() = if (info != null) 1 else items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val context = parent.context
            val padding = context.resources.getDimensionPixelSize(R.dimen.default_padding)
            val title = TextView(context)
            val date = TextView(context)
            val root = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, padding, padding, padding)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(title)
                addView(date)
            }
            return Holder(title, date, root)
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // For the info row this gives null. The bindings below then show the info text, hide
            // the date and drop the click listener.
            val message = items.getOrNull(position).takeIf { info == null }
            holder.title.text = message?.title ?: info
            holder.title.setTypeface(null, if (message?.unread == true) Typeface.BOLD else Typeface.NORMAL)
            holder.date.text = message?.date
            holder.date.isVisible = message != null
            // Passing null removes a listener left over from an earlier bind of a recycled holder.
            holder.itemView.setOnClickListener(message?.let { m -> View.OnClickListener { onClick(m) } })
        }
    }
}
