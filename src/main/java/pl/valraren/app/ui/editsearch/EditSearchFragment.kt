/*
 * Builds the edit-search screen from a view model scoped to the activity. It reads the
 * configurator type from the arguments and shows the current criteria through a provider picked by
 * cache type. It adds one check box per filter, which writes its state straight into that filter
 * object. The search button stores the filters and finishes the activity.
 */
package pl.valraren.app.ui.editsearch

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.syveza.tui.R
import com.syveza.tui.model.ConfiguratorType
import com.syveza.tui.ui.toolbar.CharterFrozenSearchDataProvider
import com.syveza.tui.ui.toolbar.FlightFrozenSearchDataProvider
import com.syveza.tui.utils.PromotedSearchCacheHelper
import com.syveza.tui.utils.SearchCacheHelper
import pl.valraren.app.base.BaseActivity

/**
 * The search being edited: what it searches for and its filters, each chosen with a check box;
 * the search button searches again with them and closes the screen.
 */
class EditSearchFragment : Fragment(R.layout.fragment_edit_search) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val activity = requireActivity() as BaseActivity
        // Because the view model is scoped to the activity and init returns early once it has a
        // repository, edited filter states survive the view being rebuilt.
        val viewModel = ViewModelProvider(activity, activity.viewModelFactory)[EditSearchViewModel::class.java]
        // The argument must be present, as getInstance puts it; otherwise requireArguments or the
        // cast throws.
        viewModel.init(requireContext(), requireArguments().getSerializable(KEY_CONFIGURATOR_TYPE) as ConfiguratorType)

        // A promoted cache gets the flight provider; any other cache is cast to SearchCacheHelper,
        // and the cast throws if it is neither.
        val provider = when (val cache = viewModel.searchRepository.cache) {
            is PromotedSearchCacheHelper -> FlightFrozenSearchDataProvider(cache)
            else -> CharterFrozenSearchDataProvider(cache as SearchCacheHelper)
        }
        view.findViewById<TextView>(R.id.editSearchCriteria).text = provider.getSearchCriteriaText(requireContext())

        val filtersView = view.findViewById<LinearLayout>(R.id.editSearchFilters)
        // The check boxes are built anew on each view creation from the filters' current selected
        // values.
        viewModel.filters.forEach { filter ->
            filtersView.addView(CheckBox(requireContext()).apply {
                text = filter.name
                isChecked = filter.selected
                setOnCheckedChangeListener { _, checked -> filter.selected = checked }
            })
        }
        view.findViewById<View>(R.id.editSearchButton).setOnClickListener {
            // Runs before finish, so the filters are stored before the screen closes.
            viewModel.search()
            activity.finish()
        }
    }

    companion object {
        private const val KEY_CONFIGURATOR_TYPE = "KEY_CONFIGURATOR_TYPE"

        fun getInstance(configuratorType: ConfiguratorType) = EditSearchFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_CONFIGURATOR_TYPE, configuratorType) }
        }
    }
}
