/*
 * Shows charter offers in a paged RecyclerView, fetching each page through CharterResultViewModel
 * as the user scrolls. Paginate calls onLoadMore, which moves currentPageNumber forward and asks
 * the view model for that page. The charterOffers observer then replaces or extends the adapter's
 * offers and marks the end when a page comes back empty. The observer and the Paginate callbacks
 * share isLoadingInProgress and isLastPageLoaded. setupViewModel must run before setupOffersList,
 * because updateFilterCount reads the view model.
 */
package pl.valraren.app.ui.charterresultlist

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.paginate.Paginate
import com.syveza.tui.R
import com.syveza.tui.activity.ActivityWithFragment
import com.syveza.tui.activity.OfferListActivity
import com.syveza.tui.adapter.OfferListAdapter
import com.syveza.tui.adapter.PaginateLoadingItem
import com.syveza.tui.databinding.CharterResultListBinding
import com.syveza.tui.model.ConfiguratorType
import com.syveza.tui.utils.FilterUtils
import com.syveza.tui.utils.MenuItemUtils
import dagger.hilt.android.AndroidEntryPoint
import pl.valraren.library.preferences.Preferences as AppPreferences
import pl.valraren.app.App
import pl.valraren.app.base.BaseBindingFragment
import pl.valraren.app.common.dialog.OptionsDialogFragment
import pl.valraren.app.core.extensions.orFalse
import pl.valraren.app.model.ErrorLoading
import pl.valraren.app.model.Loading
import pl.valraren.app.model.Success
import pl.valraren.app.networking.request
import pl.valraren.app.networking.response
import pl.valraren.app.ui.editsearch.EditSearchActivity
import pl.valraren.app.ui.filters.FiltersFragment
import pl.valraren.app.ui.payment.PaymentActivity
import java.net.ConnectException
import javax.inject.Inject

@AndroidEntryPoint
class CharterResultListFragment : Hilt_CharterResultListFragment<CharterResultListBinding>(), Paginate.Callbacks {

    override fun getLayoutId() = R.layout.fragment_charter_result_list
    private lateinit var viewModel: CharterResultViewModel
    /**
     * Built once per fragment instance and kept when the view is recreated, while paginate is
     * rebuilt for every new view.
     */
    private lateinit var adapter: OfferListAdapter
    private lateinit var paginate: Paginate

    @Inject
    lateinit var preferences: AppPreferences

    /**
     * Set true by onLoadMore and by a Loading resource, and set false on Success or ErrorLoading.
     * Paginate reads it through isLoading, so it does not ask for another page while one is
     * pending.
     */
    private var isLoadingInProgress = false
    /**
     * Becomes true only when a page arrives with no offers. It feeds hasLoadedAllItems and
     * restores the end state after the view is recreated.
     */
    private var isLastPageLoaded = false
    /**
     * Starts at -1 so the first loadNextPage requests page 0. Page 0 decides between setOffers and
     * addOffers and whether the empty state shows.
     */
    private var currentPageNumber = -1
    private var firstLoaded = false
    /**
     * Prevents a second error dialog from stacking on an open one; the dialog's dismiss listener
     * clears it.
     */
    private var isServerErrorDialogShowing = false

    companion object {
        fun create(configuratorType: ConfiguratorType): CharterResultListFragment {
            val fragment = CharterResultListFragment()
            val args = Bundle()
            // Kept in the arguments bundle so the value survives when the framework recreates the
            // fragment.
            args.putSerializable("KEY_CONFIGURATOR_TYPE", configuratorType)
            fragment.arguments = args
            return fragment
        }
    }

    private fun loadNextPage() {
        // Incremented before the request, so page numbers run 0, 1, 2 from the initial -1.
        currentPageNumber++
        viewModel.loadCharterOffers(currentPageNumber)
    }

    private fun setupOffersList() {
        currentPageNumber = -1
        isLastPageLoaded = false
        isLoadingInProgress = false

        // Detaches any previous adapter from the recycler before a new one is created and bound.
        binding.offersRecycler.adapter = null
        updateFilterCount()
        val onOfferClickListener =
                object : OfferListAdapter.OfferClickListener {
                    override fun onOfferClick(view: View?, offerCode: String) {
                        // The payment result comes back to this fragment's onActivityResult under
                        // REQUEST_CODE_CHECKOUT.
                        startActivityForResult(
                                PaymentActivity.createIntent(context!!, offerCode), PaymentActivity.REQUEST_CODE_CHECKOUT)
                    }
                }
        adapter =
                OfferListAdapter(
                        onOfferClickListener,
                        preferences
                )
        bindOffersList()
    }

    /** Gives the view's list the adapter and a Paginate of its own. */
    private fun bindOffersList() {
        binding.offersRecycler.layoutManager = LinearLayoutManager(context)
        binding.offersRecycler.adapter = adapter

        // With threshold 1, loading is triggered when the list scrolls to within one item of its
        // end. addLoadingListItem(true) shows a PaginateLoadingItem row while loading.
        paginate =
                Paginate
                        .with(binding.offersRecycler, this)
                        .setLoadingTriggerThreshold(1)
                        .addLoadingListItem(true)
                        .setLoadingListItemCreator(PaginateLoadingItem(requireContext()))
                        .build()
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory)[CharterResultViewModel::class.java]
        // Invalidating the menu makes onCreateOptionsMenu run again and redraw the favourite icon
        // from the new value.
        observe(viewModel.isFavourite) { activity?.invalidateOptionsMenu() }

        observe(viewModel.charterOffers) { resource ->
            if (resource is Success) {
                isLoadingInProgress = false
                val pageData = resource.response
                val count = pageData.offersCount
                // The toolbar title changes only when the page carries a non-null offersCount.
                count?.let { updateToolbarTitle(it) }
                // An empty page ends paging. The empty state shows only when it is page 0; for
                // example, an empty page 3 just stops loading and keeps the offers already shown.
                if (pageData.charterOffers.isEmpty()) {
                    isLastPageLoaded = true
                    paginate.setHasMoreDataToLoad(false)
                    if (currentPageNumber == 0) {
                        showEmptyState()
                    }
                } else {
                    // Only non-empty pages are saved, keyed by the request that produced them.
                    App.charterCache.save(resource.request, pageData)
                    // Page 0 replaces the adapter's contents and later pages are appended.
                    if (currentPageNumber == 0) {
                        adapter.setOffers(pageData)
                    } else {
                        adapter.addOffers(pageData)
                    }
                }
            } else if (resource is Loading) {
                isLoadingInProgress = true
            } else if (resource is ErrorLoading) {
                val errorMsgRes =
                        if (resource.throwable is ConnectException) R.string.no_network
                        else R.string.server_error_msg

                // After an error the list stops paginating. It only starts again when a new
                // Paginate is built for the list.
                isLoadingInProgress = false
                paginate.setHasMoreDataToLoad(false)

                // isAdded ensures there is an attached activity for the dialog builder.
                if (isAdded && !isServerErrorDialogShowing) {
                    isServerErrorDialogShowing = true
                    AlertDialog.Builder(activity!!)
                            .setMessage(errorMsgRes)
                            .setPositiveButton(getString(R.string.ok)) { dialog, _ -> dialog.dismiss() }
                            .setOnDismissListener { isServerErrorDialogShowing = false }
                            .create()
                            .show()
                }
            }
        }
        viewModel.start()
    }

    private fun openFilters() {
        // Started from the activity with request code 5700, so the result goes to the activity's
        // onActivityResult, not to this fragment's.
        activity?.startActivityForResult(
                ActivityWithFragment.newIntent(
                        context, FiltersFragment::class.java.name,
                        FiltersFragment.createArguments(ConfiguratorType.SEARCH, null, false)
                ),
                5700
        )
    }

    private fun openEditSearch() {
        val editSearchIntent = EditSearchActivity.createIntent(context!!, ConfiguratorType.EDIT_SEARCH)
        activity?.startActivity(editSearchIntent)
        // The slide animation replaces the default transition for the activity just started.
        activity?.overridePendingTransition(R.anim.right_slide_in, R.anim.right_slide_out)
    }

    private fun showOptionsDialog() {
        val dialog = OptionsDialogFragment.newInstance(false, 5)
        dialog.show(fragmentManager!!, "DialogFragment")
    }

    private fun updateFilterCount() {
        val state = viewModel.searchState.value
        val count = FilterUtils.countFilters(state?.filters.orEmpty())
        // Skipped when there is no view, because filterCount is a view of the binding, which
        // needs the inflated layout.
        if (view != null) {
            // For example, two active filters give the filter_count text formatted with 2, and
            // zero gives the plain filter label.
            binding.filterCount.text = if (count > 0) {
                getString(R.string.filter_count, count)
            } else {
                getString(R.string.filter)
            }
        }
    }

    private fun updateToolbarTitle(count: Int) {
        // The safe cast makes this a no-op when the host is not an OfferListActivity.
        val searchToolbar = (activity as? OfferListActivity)?.searchToolbar
        // count both picks the plural form and fills the format argument.
        searchToolbar?.setTitleText(resources.getQuantityString(R.plurals.search_charter_count, count, count))
    }

    private fun showEmptyState() {
        binding.emptyView.visibility = View.VISIBLE
        // Hides the action layout so the empty view stands alone.
        binding.offerListActionLayout.visibility = View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                activity?.finish()
            }
            R.id.actionGotoConfigurator -> {
                openEditSearch()
            }
            R.id.menu_item_favourite -> {
                viewModel.toggleFavourite()
            }
            else -> return super.onOptionsItemSelected(item)
        }
        // Handled items return true; any other item goes to the superclass.
        return true
    }

    /**
     * Paginate is unbound when the view is destroyed and bound again when the view is created.
     */
    override fun onDestroyView() {
        // paginate is set here in every case, because onViewCreated calls bindOffersList on both
        // branches.
        paginate.unbind()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before setupOffersList, since updateFilterCount there reads
        // viewModel.searchState.
        setupViewModel()
        setHasOptionsMenu(true)

        binding.optionsButton.setOnClickListener { showOptionsDialog() }
        binding.filtersButton.setOnClickListener { openFilters() }
        (activity as OfferListActivity)
                .searchToolbar
                .setOnToolbarClickListener { openEditSearch() }

        // The list is built only once per fragment instance. A recreated view after returning from
        // the back stack gets the existing adapter again and keeps the paging state.
        if (!firstLoaded) {
            setupOffersList()
            firstLoaded = true
        } else {
            bindOffersList()
            // The new Paginate starts out expecting more data; this carries over a reached end so
            // no further page is requested.
            paginate.setHasMoreDataToLoad(!isLastPageLoaded)
        }
    }

    /**
     * The callbacks are synchronized on the fragment instance, so the flags are read and written
     * under one lock.
     */
    @Synchronized
    override fun onLoadMore() {
        // Set before the request so isLoading returns true at once, before the view model emits
        // Loading.
        isLoadingInProgress = true
        loadNextPage()
    }

    @Synchronized
    override fun isLoading(): Boolean {
        return isLoadingInProgress
    }

    @Synchronized
    override fun hasLoadedAllItems(): Boolean {
        return isLastPageLoaded
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_list, menu)
        val menuItem = menu.findItem(R.id.menu_item_favourite)
        // orFalse treats a not-yet-known favourite state as not favourite.
        MenuItemUtils.setFavourite(context, menuItem, viewModel.isFavourite.value.orFalse())
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // REQUEST_CODE_CHECKOUT is the payment screen started from an offer click. Its
        // RESULT_FIND_OTHER is treated as a failure and shows a generic error.
        if (requestCode == PaymentActivity.REQUEST_CODE_CHECKOUT && resultCode == PaymentActivity.RESULT_FIND_OTHER) {
            // Other request codes and results pass through with only the superclass handling.
            showToast(R.string.error_occurred_try_later)
        }
    }
}
