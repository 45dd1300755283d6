/*
 * The fragment reads the configurator type from its arguments to pick one of two result list view
 * models, scoped to the activity so the instance survives view recreation. It observes offers with
 * the view lifecycle, triggers loadOffers on each view creation, and renders each offer as a plain
 * text row that opens PaymentActivity with its offer code.
 */
package pl.valraren.app.ui.resultlist

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syveza.tui.R
import com.syveza.tui.model.ConfiguratorType
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Success
import pl.valraren.app.ui.payment.PaymentActivity
import pl.valraren.library.repositories.data.model.OffersHotelResponse

/**
 * The hotel offers of the search shown by [com.syveza.tui.activity.OfferListActivity], read
 * through the activity's result list view model (a promoted offer's search or the user's own);
 * an offer opens its booking.
 */
class ResultsListFragment : Fragment(R.layout.fragment_results_list) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing key gives null, which is not PROMOTED, so the charter list is used.
        val promoted = requireArguments().getSerializable(KEY_CONFIGURATOR_TYPE) === ConfiguratorType.PROMOTED
        val viewModel = ViewModelProvider(requireActivity())[
            if (promoted) FlightResultListViewModel::class.java else CharterResultListViewModel::class.java
        ]
        val list = view.findViewById<RecyclerView>(R.id.offersRecycler)
        val emptyView = view.findViewById<TextView>(R.id.emptyView)
        list.layoutManager = LinearLayoutManager(context)
        // Loading falls into the else branch, so the previous rows and empty view stay as they are
        // while reloading.
        viewModel.offers.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is Success -> {
                    list.adapter = OffersAdapter(resource.data.offers)
                    emptyView.visibility = if (resource.data.offers.isEmpty()) View.VISIBLE else View.GONE
                }
                is ErrorLoading -> {
                    // Rows from an earlier success stay; only the empty view shows the error.
                    emptyView.setText(R.string.server_error_msg)
                    emptyView.visibility = View.VISIBLE
                }
                else -> Unit
            }
        }
        // Runs on every view creation, rotation or return from the back stack included, so offers
        // are fetched again though the view model still holds the last result.
        viewModel.loadOffers()
    }

    private class OffersAdapter(private val offers: List<OffersHotelResponse>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = offers.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val offer = offers[position]
            (holder.itemView as TextView).apply {
                // The string receives breadcrumb, date, return date and price, in that order.
                text = context.getString(R.string.result_list_item, offer.breadcrumb, offer.date, offer.returnDate, offer.price)
                setOnClickListener { context.startActivity(PaymentActivity.createIntent(context, offer.offerCode)) }
            }
        }
    }

    companion object {
        private const val KEY_CONFIGURATOR_TYPE = "KEY_CONFIGURATOR_TYPE"

        /**
         * onViewCreated calls requireArguments, so a fragment not built here throws
         * IllegalStateException when its view is created.
         */
        fun create(configuratorType: ConfiguratorType) = ResultsListFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_CONFIGURATOR_TYPE, configuratorType) }
        }
    }
}
