/*
 * Shows destination countries and their sub-destinations as checkable RecyclerView rows and tracks
 * the checked rows as a set of codes. The constructor flattens the response list into a
 * SparseArray keyed by each country's flat row position, with that country's sub-destination rows
 * directly after it. Item count, view types, item lookup, layouts, dividers and filtering are all
 * forwarded to the current delegate, which starts as defaultDelegate. Row holders fetch their
 * destination through getItemAt, read and change selectedCodes through the abstract
 * isCodeAvailable checks, and call notifyDataSetChanged on each select or deselect so country rows
 * recompute their checked state from their sub codes.
 */
package com.syveza.tui.utils.destination;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;
import com.syveza.tui.model.destination.CountryDestination;
import com.syveza.tui.model.destination.Destination;
import com.syveza.tui.model.destination.SubDestination;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import pl.valraren.library.repositories.data.model.DestinationResponse;

public abstract class BaseDestinationListAdapter extends RecyclerView.Adapter<BaseDestinationListAdapter.BaseViewHolder> implements Filterable {

    /**
     * View type ids come from the delegate's getItemViewType and are matched in
     * onCreateViewHolder; any other value makes onCreateViewHolder throw.
     */
    private static final int VIEW_HEADER_TYPE = 2;
    private static final int VIEW_COUNTRY_TYPE = 0;
    private static final int VIEW_SUB_CODE_TYPE = 1;
    private static final int VIEW_HEADER_SPINNER_TYPE = 3;

    /**
     * Keys are the flat row positions of the country rows, so they increase but skip the positions
     * taken by sub-destination rows.
     */
    private SparseArray<CountryDestination> countries;
    protected LayoutInflater inflater;

    /**
     * Starts as a copy of the constructor's selectedSubCodes, so duplicates collapse. Selecting
     * adds a country's own code only when it has no sub-destinations.
     */
    private final HashSet<String> selectedCodes;
    private HeaderCheckListener headerCheckListener;
    /**
     * Flat row count set as a side effect of buildCountries: one row per country plus one per
     * sub-destination.
     */
    protected int totalCount;
    private final List<String> codes;
    public static final DestinationDelegate defaultDelegate = new DefaultDestinationDelegate();
    public static final DestinationDelegate secondaryDelegate = new SecondaryDestinationDelegate();
    /**
     * Null until the last step of the constructor, so any method that forwards to the delegate
     * cannot be used from buildCountries or createSubDestinations.
     */
    private DestinationDelegate<BaseDestinationListAdapter, Destination> delegate = null;


    /**
     * Maps a code to a further code that is removed together with it on deselect. Selecting never
     * adds the linked code.
     */
    private Map<String, String> linkedCodes;

    protected abstract int getHeaderText();

    protected abstract boolean isHeaderChecked();

    protected abstract boolean isCodeAvailable(String code);

    /**
     * Gives each country the running row counter as its position, then advances the counter past
     * its sub rows. Example: A with 2 subs and B with none puts A at 0, its subs at 1 and 2, B at
     * 3, and totalCount becomes 4.
     */
    @NonNull
    protected SparseArray<CountryDestination> buildCountries(List<DestinationResponse> países) {

        SparseArray<CountryDestination> sparseArray = new SparseArray<>(50);

        int counter = 0;
        for (DestinationResponse país : países) {

            CountryDestination countryDestination = new CountryDestination(país, counter);

            // Sub-destinations are attached before getSubCodesCount is read below to advance the
            // counter.
            countryDestination.setSubCodes(createSubDestinations(countryDestination, país));

            sparseArray.append(counter, countryDestination);

            // each country occupies one row plus one row per sub destination
            counter += countryDestination.getSubCodesCount() + 1;
        }

        totalCount = counter;

        return sparseArray;
    }

    /**
     * Order matters: linkedCodes is assigned only after buildCountries, so createSubDestinations
     * still sees it as null. The codes list and the linkedCodes map are kept by reference.
     */
    public BaseDestinationListAdapter(Context context, List<DestinationResponse> países,
                                      List<String> selectedSubCodes, List<String> codes,
                                      Map<String, String> linkedCodes) {
        inflater = LayoutInflater.from(context);

        selectedCodes = new HashSet<>(selectedSubCodes);

        this.codes = codes;

        countries = buildCountries(países);

        this.linkedCodes = linkedCodes;

        setDelegate(defaultDelegate);

    }

    @NonNull
    protected abstract List<Destination> createSubDestinations(CountryDestination countryDestination, DestinationResponse país);

    /**
     * Header row whose checkbox shows isHeaderChecked and reports toggles only to
     * headerCheckListener; it never changes selectedCodes itself.
     */
    protected class HeaderViewHolder extends BaseViewHolder {
        @BindView(R.id.checkBoxItem)
        CheckBox checkBox;
        @BindView(R.id.divider)
        View divider;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

        /**
         * With no listener set, a toggle changes only the checkbox.
         */
        private void onHeaderToggled(CompoundButton buttonView, boolean isChecked) {

            if (headerCheckListener != null) {
                headerCheckListener.onToggled(isChecked);
            }

        }

        @Override
        public void bindPosition(int position) {
            divider.setVisibility(View.GONE);

            // The listener is detached before setChecked so restoring the bound state is not
            // reported as a user toggle.
            checkBox.setOnCheckedChangeListener(null);

            checkBox.setText(getHeaderText());
            checkBox.setChecked(isHeaderChecked());

            checkBox.setOnCheckedChangeListener(this::onHeaderToggled);

        }
    }


    /**
     * Shared binding for country and sub-destination rows. Subclasses decide the checked and
     * enabled state and what selecting or deselecting does to selectedCodes.
     */
    abstract class DestinationViewHolder extends BaseViewHolder {

        @BindView(R.id.checkBoxItem)
        CheckBox checkBox;
        @BindView(R.id.divider)
        @Nullable
        View divider;

        /**
         * Set on every bind so the reused listener acts on the destination this recycled holder
         * currently shows.
         */
        private Destination currentDestination;

        public DestinationViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }


        private void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            if (isChecked) {
                onItemSelected(currentDestination);
            } else {
                onItemDeselected(currentDestination);
            }

        }

        protected abstract boolean isItemChecked(Destination destination);

        protected abstract void onItemSelected(Destination destination);

        protected abstract void onItemDeselected(Destination destination);

        protected abstract boolean isItemEnabled(Destination destination);

        public void bind(Destination destination) {

            currentDestination = destination;

            if (divider != null) {
                divider.setVisibility(shouldShowDividers() ? View.VISIBLE : View.GONE);
            }

            // Detached first so the text and checked state set for a recycled row do not fire
            // onCheckedChanged for the new destination.
            checkBox.setOnCheckedChangeListener(null);

            checkBox.setText(getItemName(destination));

            if (isItemEnabled(destination)) {
                checkBox.setEnabled(true);
                checkBox.setChecked(isItemChecked(destination));

                checkBox.setOnCheckedChangeListener(checkChangeListener);
            } else {
                // A disabled row is shown unchecked and gets no listener, even if its code is in
                // selectedCodes.
                checkBox.setEnabled(false);
                checkBox.setChecked(false);
            }
        }

        /**
         * A single listener per holder, reused across binds and attached only to enabled rows.
         */
        private CompoundButton.OnCheckedChangeListener checkChangeListener = this::onCheckedChanged;


        @Override
        public void bindPosition(int position) {

            Destination destination = getItemAt(position);

            bind(destination);
        }
    }


    class CountryViewHolder extends DestinationViewHolder {

        CountryViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected boolean isItemChecked(Destination destination) {
            return isAllSelected((CountryDestination) destination);
        }

        @Override
        protected void onItemSelected(Destination destination) {
            CountryDestination countryDestination = (CountryDestination) destination;

            // A country with no sub destinations is selected by its own code; otherwise the sub
            // codes that collectSubCodes counts are added.
            if (countryDestination.getSubCodes().isEmpty()) {
                selectedCodes.add(countryDestination.getCode());
            }

            for (Destination subDestination : countryDestination.getSubCodes()) {

                // A sub code counts when it or its country's code is available, the same rule
                // collectSubCodes uses, so isAllSelected then reports the country as checked.
                if (isCodeAvailable(subDestination.getCode()) || isCodeAvailable(countryDestination.getCode())) {
                    selectedCodes.add(subDestination.getCode());
                }
            }
            notifyDataSetChanged();
        }

        @Override
        protected void onItemDeselected(Destination destination) {
            CountryDestination countryDestination = (CountryDestination) destination;
            // Unlike selecting, deselecting removes the country code, its linked code and every
            // sub code whatever their availability.
            selectedCodes.remove(countryDestination.getCode());

            String linkedCode = linkedCodes.get(countryDestination.getCode());

            if (linkedCode != null) {
                selectedCodes.remove(linkedCode);
            }


            for (Destination subDestination : countryDestination.getSubCodes()) {
                selectedCodes.remove(subDestination.getCode());
            }

            notifyDataSetChanged();
        }

        @Override
        protected boolean isItemEnabled(Destination destination) {
            return isCountryEnabled((CountryDestination) destination);
        }
    }

    class SubDestinationViewHolder extends DestinationViewHolder {

        SubDestinationViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        protected boolean isItemChecked(Destination destination) {
            return isSubSelected((SubDestination) destination);
        }

        @Override
        protected void onItemSelected(Destination destination) {
            SubDestination item = (SubDestination) destination;
            selectedCodes.add(item.getCode());

            notifyDataSetChanged();
        }

        @Override
        protected void onItemDeselected(Destination destination) {
            SubDestination subItem = (SubDestination) destination;
            selectedCodes.remove(subItem.getCode());

            String linkedCode = linkedCodes.get(subItem.getCode());

            if (linkedCode != null) {
                selectedCodes.remove(linkedCode);
            }

            notifyDataSetChanged();
        }

        @Override
        protected boolean isItemEnabled(Destination destination) {
            // Only its own code counts here; the parent country's availability does not enable a
            // sub row.
            return isCodeAvailable(destination.getCode());
        }
    }


    @NonNull
    protected String getItemName(@NonNull Destination destination) {
        return destination.getName();
    }


    public List<String> getCodes() {
        return codes;
    }

    public int getTotalCount() {
        return totalCount;
    }


    protected int getCountryLayoutId() {
        return delegate.getCountryLayoutId();
    }

    protected int getHeaderLayoutId() {
        return delegate.getHeaderLayoutId();
    }

    public Destination getItemAt(int position) {
        return delegate.getItem(this, position);
    }

    /**
     * Linear scan in key order. A position matches a country when it equals the country's
     * position, or one of its subs when it falls in (position, position + count]. Example: a
     * country at 4 with 3 subs covers 4 to 7, and 6 returns getItem(1).
     */
    public Destination getDestinationAt(int position) {
        for (int i = 0; i < countries.size(); i++) {
            CountryDestination countryDestination = countries.valueAt(i);

            if (position == countryDestination.getPosition()) {
                return countryDestination;
            }

            if (position > countryDestination.getPosition() && position <= (countryDestination.getPosition() + countryDestination.getSubCodesCount())) {
                int subCodePos = position - countryDestination.getPosition() - 1;
                return countryDestination.getItem(subCodePos);
            }

        }
        // Reached for negative positions and for positions at or beyond the last country's final
        // sub row.
        throw new IndexOutOfBoundsException("Item count: " + getItemCount() + ", position: " + position);
    }

    /**
     * Returns the live set, so changes made by callers show up in rows the next time they are
     * bound.
     */
    public HashSet<String> getSelectedCodes() {
        return selectedCodes;
    }

    protected int getSubLayoutId() {
        return delegate.getSubLayoutId();
    }

    /**
     * A country is enabled when its own code or any sub code is available; a country without subs
     * depends on its own code alone.
     */
    protected final boolean isCountryEnabled(CountryDestination item) {

        if (isCodeAvailable(item.getCode())) {
            return true;
        }

        for (Destination sub : item.getSubCodes()) {
            if (isCodeAvailable(sub.getCode())) {
                return true;
            }
        }

        return false;
    }

    public abstract void onSelectionChanged();

    public abstract void reset();

    @Override
    public Filter getFilter() {
        return delegate.getFilter(this);
    }

    /**
     * A country without subs is checked by its own code. Any other country needs every sub code
     * that collectSubCodes returns to be selected. A country whose subs and own code are all
     * unavailable is never checked, because an empty list fails the check.
     */
    private boolean isAllSelected(CountryDestination item) {
        boolean countrySelected = item.getSubCodes().isEmpty() && selectedCodes.contains(item.getCode());
        boolean allSubSelected = false;
        if (!item.getSubCodes().isEmpty()) {


            List<String> itemSubCodes = collectSubCodes(item);

            allSubSelected = !itemSubCodes.isEmpty() && selectedCodes.containsAll(itemSubCodes);
        }
        return countrySelected || allSubSelected;
    }

    /**
     * Lists the sub codes that selecting the country would add, in sub order; the country's own
     * code is not included.
     */
    private List<String> collectSubCodes(CountryDestination item) {
        List<String> itemSubCodes = new ArrayList<>();
        for (Destination sub : item.getSubCodes()) {

            if (isCodeAvailable(sub.getCode()) || isCodeAvailable(item.getCode())) {
                itemSubCodes.add(sub.getCode());
            }
        }
        return itemSubCodes;
    }

    protected final boolean isSubSelected(SubDestination item) {
        return selectedCodes != null && selectedCodes.contains(item.getCode());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseDestinationListAdapter.BaseViewHolder holder, int position) {
        // Each holder resolves its content from the position itself: headers from the abstract
        // header hooks, destination rows through getItemAt and the delegate.
        holder.bindPosition(position);
    }

    @NonNull
    @Override
    public BaseDestinationListAdapter.BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        if (viewType == VIEW_HEADER_TYPE) {
            return new HeaderViewHolder(inflater.inflate(getHeaderLayoutId(), parent, false));
        } else if (viewType == VIEW_COUNTRY_TYPE) {
            return new CountryViewHolder(inflater.inflate(getCountryLayoutId(), parent, false));
        } else if (viewType == VIEW_SUB_CODE_TYPE) {
            return new SubDestinationViewHolder(inflater.inflate(getSubLayoutId(), parent, false));
        } else if (viewType == VIEW_HEADER_SPINNER_TYPE) {
            // The spinner header reuses the header layout but gets a plain BaseViewHolder, whose
            // bindPosition does nothing, so this row is never rebound.
            return new BaseDestinationListAdapter.BaseViewHolder(inflater.inflate(getHeaderLayoutId(), parent, false));
        }

        throw new RuntimeException("Incorrect view type: " + viewType);
    }

    @Override
    public int getItemCount() {
        return delegate.getItemCount(this);
    }


    /**
     * Nothing here notifies the RecyclerView, so rows keep their old layout and positions until
     * the adapter is refreshed.
     */
    public void setDelegate(@NonNull DestinationDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public int getItemViewType(int position) {
        return delegate.getItemViewType(this, position);
    }

    public void setHeaderCheckListener(HeaderCheckListener headerCheckListener) {
        this.headerCheckListener = headerCheckListener;
    }

    protected boolean shouldShowDividers() {
        return delegate.shouldShowDividers();
    }


    public class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }


        /**
         * Does nothing by default; used as-is for the spinner header row.
         */
        public void bindPosition(int position) {
        }
    }

    /**
     * Receives the header checkbox's new state; this callback is the only effect of toggling the
     * header.
     */
    public interface HeaderCheckListener {
        void onToggled(boolean isChecked);
    }
}
