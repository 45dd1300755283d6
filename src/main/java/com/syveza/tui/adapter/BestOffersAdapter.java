/*
 * Drives the dashboard's RecyclerView: six fixed rows come first (dashboard, header, last viewed
 * offers, last searched criteria, uncompleted reservation, section header), then one promoted or
 * plain offer tile per SearchCriteriaResource in criteria. getItemViewType picks the row kind from
 * the position, onCreateViewHolder builds the matching holder, and onBindViewHolder feeds it state
 * held in the adapter's fields. Data setters store a value and refresh only the fixed row that
 * reads it. The last-searched and uncompleted-reservation holders take their listeners only when
 * constructed, so those listener setters must run first.
 */
package com.syveza.tui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syveza.tui.R;
import com.syveza.tui.listener.CriteriaSelectedListener;
import com.syveza.tui.listener.UncompletedReservationRemovedListener;
import com.syveza.tui.ui.HalfSquareFrameLayout;
import com.syveza.tui.ui.LastSearchedView;
import com.syveza.tui.ui.LastViewedView;
import com.syveza.tui.ui.UncompletedReservationView;
import com.syveza.tui.ui.images.ProgressImageViewLayout;
import com.syveza.tui.utils.CropTransformation;
import com.syveza.tui.utils.ImageLoader;
import com.syveza.tui.utils.ViewUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pl.valraren.library.preferences.Preferences;
import pl.valraren.app.base.BaseViewHolder;
import pl.valraren.app.listener.FavouriteOfferIconClickListener;
import pl.valraren.app.listener.LastViewedOfferClickListener;
import pl.valraren.app.model.Resource;
import pl.valraren.app.model.views.HistoryCriteriaViewState;
import pl.valraren.app.ui.dashboard.DashboardView;
import pl.valraren.app.ui.dashboard.DashboardViewState;
import pl.valraren.library.repositories.data.model.OfferResource;
import pl.valraren.library.repositories.data.model.SearchCriteriaResource;

public class BestOffersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Number of fixed rows before the first criterion; getCriteria, getItemCount and
     * onBestOfferClick use it, and getItemViewType assumes these rows are positions 0 to 5.
     */
    private static final int HEADER_COUNT = 6;
    public static final int TYPE_PROMOTED = 1;
    public static final int TYPE_OFFER = 2;
    public static final int TYPE_LAST_VIEWED_PUBLIC = 3;
    private DashboardViewState dashboardState;

    /**
     * Several names share values: TYPE_HEADER and TYPE_EMPTY are 0, the promoted names are 1,
     * TYPE_OFFER_ITEM is 2, TYPE_LAST_VIEWED and TYPE_LAST_SEARCHED_LEGACY are 3, the
     * last-searched names are 4, so onCreateViewHolder treats names with equal values as one row
     * kind.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_PROMOTED_ITEM = TYPE_PROMOTED;
    private static final int TYPE_OFFER_ITEM = TYPE_OFFER;
    private static final int TYPE_PROMOTED_LEGACY = TYPE_PROMOTED;
    private static final int TYPE_LAST_VIEWED = TYPE_LAST_VIEWED_PUBLIC;
    private static final int TYPE_PROMOTED_SHORT = TYPE_PROMOTED;
    private static final int TYPE_LAST_SEARCHED = 4;
    private static final int TYPE_LAST_SEARCHED_LEGACY = TYPE_LAST_VIEWED_PUBLIC;
    /**
     * Its value 10 differs from every other type, so only the dashboard branch of
     * onCreateViewHolder matches it.
     */
    private static final int TYPE_DASHBOARD = 10;
    private static final int TYPE_LAST_SEARCHED_SHORT = TYPE_LAST_SEARCHED;
    private static final int TYPE_EMPTY = TYPE_HEADER;
    private static final int TYPE_UNCOMPLETED = 6;
    /**
     * TYPE_SECTION has no branch of its own in onCreateViewHolder; it falls to the final else and
     * gets the section header layout.
     */
    private static final int TYPE_SECTION = 5;

    private FavouriteOfferIconClickListener offersOptions;

    private Context context;
    /**
     * Null until setHistory runs; the last-searched row passes it on unchanged.
     */
    @org.jetbrains.annotations.Nullable
    private Resource<List<HistoryCriteriaViewState>> historyResource;
    private Resource<List<OfferResource>> offersResource;
    private Resource<OfferResource> offerResource;
    private List<SearchCriteriaResource> criteria;
    private final Preferences preferences;
    private final OnOfferClickListener offerClickListener;
    private final OnHeaderClickListener headerClickListener;
    private CriteriaSelectedListener criteriaListener;
    private OnUncompletedReservationListener uncompletedListener;
    private UncompletedReservationRemovedListener offerRemovedListener;
    private LastViewedOfferClickListener offersFilters;

    public interface OnOfferClickListener {
        void onOfferClick(View view, int position);
    }

    public interface OnUncompletedReservationListener {
        void onReservationSelected(
            String reservationId
        );
    }

    public interface OnHeaderClickListener {
        void onHeaderClick(
            HeaderViewHolder viewHolder
        );
    }

    /**
     * Copy of the filters last given to setSelectedFilters, handed to the last-viewed row on each
     * bind.
     */
    @org.jetbrains.annotations.NotNull
    private HashSet<String> selectedFilters = new HashSet<>();

    public BestOffersAdapter(
        Context context,
        Preferences preferences,
        OnOfferClickListener offerClickListener,
        OnHeaderClickListener headerClickListener,
        List<SearchCriteriaResource> criteria
    ) {
        this.context = context;
        this.preferences = preferences;
        this.criteria = criteria;
        this.offerClickListener = offerClickListener;
        this.headerClickListener = headerClickListener;

        // A null or empty list is replaced by a new ArrayList, so getItemCount and getCriteria
        // never see null, and later changes to the caller's empty list are not seen here.
        if (criteria == null || criteria.isEmpty()) {
            this.criteria = new ArrayList<>();
        }
    }

    // The first HEADER_COUNT rows are fixed sections, criteria follow after them
    private SearchCriteriaResource getCriteria(int position) {
        // Example: with HEADER_COUNT 6, position 7 returns criteria.get(1), while positions 0 to 5
        // return null.
        if (position < HEADER_COUNT) {
            return null;
        }
        return criteria.get(position - HEADER_COUNT);
    }

    /**
     * The listener is handed each header holder right after onCreateViewHolder builds it, not on a
     * tap; nothing happens when no listener was passed.
     */
    private void notifyHeaderClick(HeaderViewHolder viewHolder) {
        if (headerClickListener != null) {
            headerClickListener.onHeaderClick(viewHolder);
        }
    }

    @Override
    public void onBindViewHolder(
        RecyclerView.ViewHolder holder,
        int position
    ) {
        // HeaderViewHolder and every offer tile holder extend SectionViewHolder, so they take this
        // branch too: the header at row 1 gets null and ignores it, while tiles at row 6 and later
        // get their criterion.
        if (holder instanceof BestOffersAdapter.SectionViewHolder) {
            BestOffersAdapter.SectionViewHolder viewHolder = (BestOffersAdapter.SectionViewHolder) holder;
            viewHolder.bind(getCriteria(position));
        } else if (holder instanceof BestOffersAdapter.LastSearchedViewHolder) {
            BestOffersAdapter.LastSearchedViewHolder viewHolder = (BestOffersAdapter.LastSearchedViewHolder) holder;
            viewHolder.bind(position);
        } else if (holder instanceof LastViewedViewHolder) {
           // The last-viewed row is left untouched until setOffers supplies a resource; listeners
           // are handed over on every bind, so later setter calls still reach it.
           if (offersResource != null) {
               LastViewedViewHolder lastViewedViewHolder = (LastViewedViewHolder) holder;
               lastViewedViewHolder.setFavouriteOfferIconClickListener(offersOptions);
               lastViewedViewHolder.setLastViewedOfferClickListener(offersFilters);
               lastViewedViewHolder.bind(offersResource, selectedFilters);
           }
        }else if (holder instanceof BestOffersAdapter.UncompletedReservationViewHolder) {
            BestOffersAdapter.UncompletedReservationViewHolder viewHolder = (BestOffersAdapter.UncompletedReservationViewHolder) holder;
            // offerResource is still null if setOffer has not run yet; the view receives it as it
            // is.
            viewHolder.bind(offerResource);
        } else if (holder instanceof BestOffersAdapter.DashboardViewHolder) {
            BestOffersAdapter.DashboardViewHolder viewHolder = (BestOffersAdapter.DashboardViewHolder) holder;
            viewHolder.bind(dashboardState);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(
        ViewGroup parent,
        int viewType
    ) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        RecyclerView.ViewHolder holder;

        if (viewType == TYPE_HEADER) {
            View headerView = inflater.inflate(R.layout.view_best_offer_header, parent, false);
            holder = new HeaderViewHolder(headerView);
            notifyHeaderClick(((HeaderViewHolder) holder));
        } else if (viewType == TYPE_LAST_VIEWED_PUBLIC) {
            holder = new LastViewedViewHolder(new LastViewedView(context));
        } else if (viewType == TYPE_PROMOTED_SHORT) {
            View view = inflater.inflate(R.layout.layout_best_offer_item, parent, false);
            holder = new BestOffersAdapter.PromotedOfferViewHolder(context, this, view, offerClickListener);
        } else if (viewType == TYPE_OFFER_ITEM) {
            View view = inflater.inflate(R.layout.layout_best_offer_item, parent, false);
            holder = new BestOffersAdapter.OfferViewHolder(context, this, view, offerClickListener);
        } else if (viewType == TYPE_LAST_SEARCHED_SHORT) {
            // The view gets the adapter's Preferences before its holder attaches criteriaListener.
            LastSearchedView lastSearchedView = new LastSearchedView(context);
            lastSearchedView.setPreferences(preferences);
            holder = new BestOffersAdapter.LastSearchedViewHolder(lastSearchedView);
        } else if (viewType == TYPE_UNCOMPLETED) {
            holder = new BestOffersAdapter.UncompletedReservationViewHolder(new UncompletedReservationView(context));
        } else if (viewType == TYPE_DASHBOARD) {
            holder = new BestOffersAdapter.DashboardViewHolder(new DashboardView(context));
        } else {
            // Reached by TYPE_SECTION (5) and by any value not listed above.
            View view = inflater.inflate(R.layout.layout_best_offer_section_header, parent, false);
            holder = new BestOffersAdapter.SectionViewHolder(view);
        }

        return holder;
    }

    public void setDashboardState(@org.jetbrains.annotations.Nullable DashboardViewState state) {
        this.dashboardState = state;
        // Position 0 always maps to the dashboard, so only that row is rebound.
        notifyItemChanged(0);
    }

    public void setCriteria(List<SearchCriteriaResource> criteria) {
        // A null list is ignored and the current criteria stay; any other list replaces it and
        // triggers a full rebind because the row count may change.
        if (criteria != null) {
            this.criteria = criteria;
            notifyDataSetChanged();
        }
    }

    public void setSelectedFilters(@org.jetbrains.annotations.NotNull Set<String> selectedFilters) {
        // Equal sets return early so the last-viewed row is not rebound needlessly; the copy keeps
        // later changes to the caller's set out of the adapter.
        if (this.selectedFilters.equals(selectedFilters)) return;
        this.selectedFilters = new HashSet<>(selectedFilters);
        // The last-viewed row that reads selectedFilters is row 2.
        notifyItemChanged(2);
    }

    public void setHistory(@org.jetbrains.annotations.Nullable Resource<List<HistoryCriteriaViewState>> historyResource) {
        this.historyResource = historyResource;
        // The last-searched row that reads historyResource is at row 3.
        notifyItemChanged(3);
    }

    public void setOffers(@org.jetbrains.annotations.Nullable Resource<List<OfferResource>> offersResource) {
        this.offersResource = offersResource;
        // offersResource is read by the last-viewed row at row 2.
        notifyItemChanged(2);
    }

    public void setOffersOptions(FavouriteOfferIconClickListener offersOptions) {
        this.offersOptions = offersOptions;
    }

    public void setCriteriaListener(CriteriaSelectedListener criteriaListener) {
        this.criteriaListener = criteriaListener;
    }

    public void setOffersFilters(LastViewedOfferClickListener offersFilters) {
        this.offersFilters = offersFilters;
    }

    public void setOfferRemovedListener(
        UncompletedReservationRemovedListener offerRemovedListener
    ) {
        this.offerRemovedListener = offerRemovedListener;
    }

    public void setUncompletedListener(
        OnUncompletedReservationListener uncompletedListener
    ) {
        this.uncompletedListener = uncompletedListener;
    }

    public void setOffer(@org.jetbrains.annotations.NotNull Resource<OfferResource> offerResource) {
        this.offerResource = offerResource;
        // The uncompleted reservation row that reads offerResource is row 4.
        notifyItemChanged(4);
    }

    @Override
    public int getItemCount() {
        // Example: three criteria give nine rows, indices 0 to 8, with the criteria at 6 to 8.
        return criteria.size() + HEADER_COUNT;
    }

    @Override
    public int getItemViewType(int position) {
        // getCriteria returns null for positions below HEADER_COUNT, so the null checks below hold
        // for rows 1 to 5 and the position alone decides their type.
        SearchCriteriaResource criteria = getCriteria(position);
        if (position == 0) {
            return TYPE_DASHBOARD;
        }

        if (criteria == null && position == 1) {
            return TYPE_EMPTY;
        }

        if (criteria == null && position == 2) {
            return TYPE_LAST_VIEWED;

        }
        if (criteria == null && position == 3) {
            return TYPE_LAST_SEARCHED;
        }
        if (criteria == null && position == 4) {
            return TYPE_UNCOMPLETED;
        }
        if (criteria == null && position == 5) {
            return TYPE_SECTION;
        }
        // From row 6 on, a PROMOTED criterion gets the promoted tile and any other type the plain
        // tile.
        if (criteria != null && criteria.getType() == SearchCriteriaResource.TypeEnum.PROMOTED) {
            return TYPE_PROMOTED_ITEM;
        }
        return TYPE_OFFER_ITEM;
    }

    public static class SectionViewHolder extends RecyclerView.ViewHolder {
        public SectionViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Empty bind: plain section rows and the header show only their layout.
         */
        public void bind(SearchCriteriaResource criteria) {

        }
    }

    public class UncompletedReservationViewHolder extends RecyclerView.ViewHolder {
        UncompletedReservationView reservationView;

        public UncompletedReservationViewHolder(UncompletedReservationView reservationView) {
            super(reservationView);
            this.reservationView = reservationView;
            // Both listeners are read once here, so setUncompletedListener and
            // setOfferRemovedListener must be called before this holder is created; later calls do
            // not reach it.
            reservationView.setUncompletedReservationListener(uncompletedListener);
            reservationView.setOnUncompletedReservationRemovedListener(offerRemovedListener);
        }

        public void bind(Resource<OfferResource> offerResource) {
            reservationView.renderResource(offerResource);
        }
    }

    public static class HeaderViewHolder extends SectionViewHolder {
        public View headerView;

        public HeaderViewHolder(View headerView) {
            super(headerView);
            this.headerView = headerView;
        }
    }

    public class LastSearchedViewHolder extends BaseViewHolder {
        LastSearchedView lastSearchedView;

        public LastSearchedViewHolder(LastSearchedView lastSearchedView) {
            super(lastSearchedView);
            this.lastSearchedView = lastSearchedView;
            // Same rule: criteriaListener is read only when the holder is built.
            this.lastSearchedView.setLastSelectedCriteriaListener(criteriaListener);
        }

        @Override
        public void bind(
            int position
        ) {
            // The position is not used; the row always shows the adapter's current
            // historyResource.
            lastSearchedView.setData(historyResource);
        }
    }

    public static class DashboardViewHolder extends RecyclerView.ViewHolder {
        DashboardView dashboardView;

        public DashboardViewHolder(@NonNull DashboardView itemView) {
            super(itemView);
            this.dashboardView = itemView;
        }

        public void bind(DashboardViewState state) {
            // The state is null until setDashboardState has run.
            dashboardView.setState(state);
        }
    }

    public static abstract class BaseOfferImageHolder extends SectionViewHolder {
        @BindView(R.id.tvBestOfferTitle) TextView title;
        /**
         * Ratios applied to the measured tile width in updateLayout.
         */
        static final double TEXT_SIZE_RATIO = 0.075;
        static final double BOTTOM_MARGIN_RATIO = 0.0375;
        static final double SIDE_MARGIN_RATIO = 0.05;
        @BindView(R.id.ivBestOfferImage) ProgressImageViewLayout imageLayout;
        @BindView(R.id.image_container) HalfSquareFrameLayout imageContainer;

        Context context;
        OnOfferClickListener offerClickListener;
        private final BestOffersAdapter adapter;
        /**
         * Given to imageContainer on each bind: 0.75 for promoted tiles, 0.5 for plain ones.
         */
        private double heightFactor;

        public BaseOfferImageHolder(
            Context context,
            BestOffersAdapter adapter,
            View itemView,
            OnOfferClickListener offerClickListener,
            double heightFactor
        ) {
            super(itemView);
            this.adapter = adapter;
            this.heightFactor = heightFactor;
            ButterKnife.bind(this, itemView);
            imageLayout.initialize();
            this.offerClickListener = offerClickListener;
            this.context = context;
        }

        private void updateLayout(
            ViewGroup viewGroup,
            int width,
            int height
        ) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) title.getLayoutParams();
            // Example: a 1000-pixel-wide tile gets 50 px side margins, a 37 px bottom margin (37.5
            // truncated) and 75 px text.
            int marginStart = (int) (width * SIDE_MARGIN_RATIO);
            int marginBottom = (int) (width * BOTTOM_MARGIN_RATIO);
            params.setMargins(marginStart, params.topMargin, marginStart, marginBottom);
            title.setLayoutParams(params);
            title.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (width * TEXT_SIZE_RATIO));
            // The image layout takes the container's measured height so both have the same height.
            ViewUtils.setHeight(imageLayout, imageContainer.getMeasuredHeight());
        }

        @OnClick(R.id.best_offer_layout_container)
        public void onBestOfferClick() {
            // Nothing is reported when no listener was given.
            if (offerClickListener != null) {
                offerClickListener.onOfferClick(itemView, q() - HEADER_COUNT);
            }
        }

        @Override
        public void bind(
            SearchCriteriaResource criteria
        ) {
            // A null or empty title hides the title view instead of showing blank text.
            if (criteria.getTitle() != null && !criteria.getTitle().isEmpty()) {
                title.setVisibility(View.VISIBLE);
                title.setText(criteria.getTitle());
            } else {
                title.setVisibility(View.GONE);
            }

            // A null or empty URL starts no image load; promoted tiles are cropped with
            // CropTransformation(1, 0.75f, centered both ways), plain tiles load without a
            // transformation.
            if (!TextUtils.isEmpty(criteria.getImageUrl())) {
                if (this instanceof PromotedOfferViewHolder) {
                    ImageLoader.INSTANCE.loadWithTransformation(criteria.getImageUrl(), imageLayout, new CropTransformation(1, 0.75f, CropTransformation.GravityHorizontal.CENTER, CropTransformation.GravityVertical.CENTER));
                } else {
                    ImageLoader.INSTANCE.load(criteria.getImageUrl(), imageLayout);
                }
            }
            imageContainer.setHeightFactor(heightFactor);
            // The measure listener is set again on every bind, replacing the previous one; it
            // calls updateLayout with the measured width so margins and text size follow the tile
            // size.
            imageContainer.setOnMeasureListener((
                viewGroup,
                width,
                height
            ) -> updateLayout(viewGroup, width, height));
        }
    }

    public static class PromotedOfferViewHolder extends BaseOfferImageHolder {
        public PromotedOfferViewHolder(
            Context context,
            BestOffersAdapter adapter,
            View itemView,
            OnOfferClickListener offerClickListener
        ) {
            // 0.75 equals the 0.75f crop ratio used for promoted images in bind.
            super(context, adapter, itemView, offerClickListener, 0.75);
        }
    }

    public static class OfferViewHolder extends BaseOfferImageHolder {
        public OfferViewHolder(
            Context context,
            BestOffersAdapter adapter,
            View itemView,
            OnOfferClickListener offerClickListener
        ) {
            super(context, adapter, itemView, offerClickListener, 0.5);
        }
    }
}
