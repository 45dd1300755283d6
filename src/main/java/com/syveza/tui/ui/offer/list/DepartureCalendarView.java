/*
 * A horizontal RecyclerView of consecutive days starting at baseDate. Each cell lazily asks
 * OffersApi for offers on its day, using a request built by the OfferRequestFactory, caches the
 * answer per date and shows the first offer's price. Highlighting has three modes: with no range,
 * every day is selected; after a click, only the clicked day is; otherwise the days from startDate
 * to endDate inclusive are. setup must run before scrollToDate, setSelectedRange or resetAdapter,
 * because those use the adapter it creates. The request factory must be set before cells bind, or
 * cells get no date or price.
 */
package com.syveza.tui.ui.offer.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syveza.tui.network.ApiCallback;
import com.syveza.tui.utils.DateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dagger.hilt.EntryPoint;
import dagger.hilt.EntryPoints;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.joda.time.DateTime;
import org.joda.time.Days;

import pl.valraren.app.App;
import pl.valraren.library.repositories.data.api.OffersApi;
import pl.valraren.library.repositories.data.model.OffersHotelsListResponse;
import pl.valraren.library.repositories.data.model.PagedOfferRequest;

public class DepartureCalendarView extends RecyclerView {

    private static final int VISIBLE_COLUMNS = 3;
    /**
     * Days added to the start day to reach the nominal end of the list, before startOffset shifts
     * that end.
     */
    private static final int DAYS_AHEAD = 180;
    @EntryPoint
    @InstallIn(SingletonComponent.class)
    public interface OffersApiEntryPoint {
        OffersApi getOffersApi();
    }

    /**
     * The view is not injected itself, so it pulls the API from the application's Hilt singleton
     * component through the entry point declared above.
     */
    private final OffersApi offersApi = EntryPoints.get(App.getInstance(), OffersApiEntryPoint.class).getOffersApi();
    /**
     * While true, isSelectedPosition reports every position as selected.
     */
    private boolean rangeUnset = true;
    /**
     * -1 means no day has been clicked since the last range was set; a clicked index overrides the
     * start–end range.
     */
    private int selectedIndex = -1;
    private DateTime startDate;
    private DateTime endDate;
    private DateTime baseDate;
    private CalendarAdapter adapter;
    private OnDateSelectedListener onItemClickListener;
    private OfferRequestFactory newRequestListener;
    private int startOffset;

    public DepartureCalendarView( Context context, AttributeSet attrs ) {
        super(context, attrs);
    }

    /**
     * Order matters: baseDate and startOffset must be stored before the adapter is created,
     * because the adapter's constructor builds its date list from them.
     */
    public void setup( int startOffset, final DateTime baseDate ) {
        this.startOffset = startOffset;
        this.baseDate = baseDate;
        setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        setAdapter(adapter = new CalendarAdapter());
    }

    public DateTime getEndDate() {
        return endDate;
    }

    public DateTime getStartDate() {
        return startDate;
    }

    /**
     * A fresh adapter rebuilds the dates and starts with an empty response cache, so every visible
     * day is requested again.
     */
    public void resetAdapter() {
        setAdapter(adapter = new CalendarAdapter());
    }

    /**
     * Days are matched by calendar date, ignoring time; a date outside the list is ignored
     * silently.
     */
    public void scrollToDate( DateTime date ) {
        int index = adapter.indexOfDate(date);
        if (index >= 0) {
            smoothScrollToPosition(index);
        }
    }

    /**
     * Clearing selectedIndex makes the new range take effect over any earlier click. If either
     * bound is null, every day is highlighted.
     */
    public void setSelectedRange( DateTime startDate, DateTime endDate ) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.selectedIndex = -1;

        rangeUnset = startDate == null || endDate == null;

        adapter.notifyDataSetChanged();
    }

    public void setOnItemClickListener( OnDateSelectedListener onItemClickListener ) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnNewRequestListener( OfferRequestFactory newRequestListener ) {
        this.newRequestListener = newRequestListener;
    }

    private class CalendarAdapter extends RecyclerView.Adapter<CalendarItemViewHolder> {

        private final List<DateTime> dates;
        /**
         * Three states per date: a missing key means not yet answered; a key mapped to null means
         * the day has no offers; any other value is a response whose offer list is non-empty.
         * Errors are never stored, so those dates are requested again on the next bind.
         */
        private final HashMap<DateTime, OffersHotelsListResponse> responseCache = new HashMap<>();

        public CalendarAdapter() {
            this.dates = buildDates();
        }

        /**
         * The count is inclusive of both ends: the same day gives 1, the next day gives 2, and an
         * end before the start gives 0.
         */
        private int countDays( DateTime startTime, DateTime endTime ) {
            Days days = Days.daysBetween(startTime, endTime);
            int differenceInDays = days.getDays();
            return differenceInDays >= 0 ? differenceInDays + 1 : 0;
        }

        /**
         * Day i is the base date plus i days, keeping the base date's time of day. That time
         * matters because dates are cache keys compared with DateTime equality.
         */
        private List<DateTime> buildDates() {
            List<DateTime> newDates = new ArrayList<>();
            DateTime tempDate = baseDate != null ? baseDate : new DateTime();
            int count = countDaysInRange(tempDate);
            for (int i = 0; i < count; i++) {
                newDates.add(tempDate.plusDays(i));
            }
            return newDates;
        }

        /**
         * The start is truncated to midnight, moved DAYS_AHEAD days forward, and then shifted by
         * DateUtils.withOffset with startOffset. With an unshifted end this gives 181 entries,
         * days 0 through 180.
         */
        private int countDaysInRange( DateTime tempDate ) {
            DateTime startDate = new DateTime(tempDate.toDate()).withTimeAtStartOfDay();
            DateTime recentDate = startDate.plusDays(DAYS_AHEAD);
            DateTime recentCalendarDate = DateUtils.withOffset(startOffset, recentDate);
            return countDays(startDate, recentCalendarDate);
        }

        @Override
        public void onBindViewHolder( CalendarItemViewHolder holder, int position ) {
            // Selection and the click listener are reapplied on every bind because holders are
            // recycled. The lambda captures the position as it was at bind time.
            bindItem(holder.calendarItem, dates.get(position));
            holder.calendarItem.setSelected(isSelectedPosition(position));
            holder.calendarItem.setOnClickListener(v -> onItemClicked(position, v));
        }

        private void bindItem( DepartureCalendarItemView item, DateTime date ) {
            // Without a request factory the cell is left as it was, without even setting its date.
            if (newRequestListener == null) {
                return;
            }
            // A cached "no offers" answer shows the empty marker without a new request.
            if (responseCache.containsKey(date) && responseCache.get(date) == null) {
                item.setDate(date);
                item.setPrice(null);
            } else if (responseCache.containsKey(date)) {
                item.setDate(date);
                item.setPrice(responseCache.get(date).getOffers().get(0).getPrice());
                item.setType(responseCache.get(date).getOffers().get(0).getOfferType());
            } else {
                // Requests are sent only while the calendar is visible. A cell bound while hidden
                // stays in its loading state until it is bound again.
                item.setDate(date);
                item.setLoading(true);
                if (getVisibility() == View.VISIBLE) {
                    offersApi.getOffers(newRequestListener.createRequest(date))
                            .enqueue(new ApiCallback<OffersHotelsListResponse>(DepartureCalendarView.this) {
                                @Override
                                public void onHttpError( retrofit2.Response<OffersHotelsListResponse> response ) {
                                    resetItem();
                                }

                                @Override
                                public void onFailure( Throwable t ) {
                                    resetItem();
                                }

                                @Override
                                public void onSuccess( retrofit2.Response<OffersHotelsListResponse> response ) {
                                    // By the time the answer arrives, the cell may have been
                                    // recycled for another day. The date check stops a stale
                                    // result from being shown or cached.
                                    if (date.equals(item.getDate())) {
                                        bindResponse(response, item, date);
                                    }
                                }

                                private void bindResponse( retrofit2.Response<OffersHotelsListResponse> response, DepartureCalendarItemView item, DateTime date ) {
                                    OffersHotelsListResponse offersHotelsListResponse = response.body();
                                    // A null body leaves both the cache and the cell unchanged.
                                    if (offersHotelsListResponse != null) {
                                        if (offersHotelsListResponse.getOffers().isEmpty()) {
                                            // Storing null marks the day as having no offers, so
                                            // later binds skip the request.
                                            responseCache.put(date, null);
                                            item.setLoading(false);
                                            item.setPrice(null);
                                        } else {
                                            responseCache.put(date, response.body());
                                            item.setPrice(response.body().getOffers().get(0).getPrice());
                                            item.setType(responseCache.get(date).getOffers().get(0).getOfferType());
                                            item.setLoading(false);
                                        }
                                    }
                                }

                                // Runs on HTTP errors and failures. The cell shows the empty
                                // marker, but nothing is cached, so a later bind retries.
                                public void resetItem() {
                                    if (date.equals(item.getDate())) {
                                        item.setLoading(false);
                                        item.setPrice(null);
                                    }
                                }
                            });
                }
            }
        }

        /**
         * In the range case the two comparisons make both ends inclusive: with a start on the 10th
         * and an end on the 12th, the 10th, 11th and 12th match, while the 9th and 13th do not.
         */
        private boolean isSelectedPosition( int position ) {
            if (rangeUnset) {
                return true;
            } else if (selectedIndex >= 0) {
                return selectedIndex == position;
            } else {
                return dates.get(position).toLocalDate().isAfter(startDate.toLocalDate().minusDays(1))
                        && dates.get(position).toLocalDate().isBefore(endDate.toLocalDate().plusDays(1));
            }
        }

        /**
         * The listener receives the cached response, which is null if the day had no offers or has
         * not loaded yet. After that, the selection switches to this single index, and a full
         * rebind redraws every highlight.
         */
        private void onItemClicked( int position, View v ) {
            DepartureCalendarItemView item = (DepartureCalendarItemView) v;
            item.setSelected(true);
            if (onItemClickListener != null) {
                onItemClickListener.onDateSelected(item.getDate(), responseCache.get(item.getDate()));
            }

            selectedIndex = position;

            if (rangeUnset) {
                rangeUnset = false;
            }

            notifyDataSetChanged();
        }

        /**
         * A linear scan comparing calendar dates only, so any time of day on either side is
         * ignored; it returns -1 when no day matches.
         */
        public int indexOfDate( DateTime date ) {
            for (int i = 0; i < dates.size(); i++) {
                if (dates.get(i).toLocalDate().equals(date.toLocalDate())) {
                    return i;
                }
            }
            return -1;
        }

        @Override
        public CalendarItemViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
            int width;
            // Screen width is shared by 3.5 items on wider screens and 3.3 on narrow ones
            double columns = getContext().getResources().getDisplayMetrics().widthPixels > 480 ? 3.5 : 3.3;
            // For example, a 1080 px wide screen gives 1080 / 3.5 = 308 px per cell after
            // truncation, and a 480 px screen uses 3.3 and gives 145 px.
            width = (int) (getContext().getResources().getDisplayMetrics().widthPixels / columns);
            DepartureCalendarItemView itemView = new DepartureCalendarItemView(getContext());
            itemView.setLayoutParams(new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new CalendarItemViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return dates.size();
        }
    }

    /**
     * The cast means this holder works only with DepartureCalendarItemView items;
     * onCreateViewHolder always supplies one.
     */
    public static class CalendarItemViewHolder extends RecyclerView.ViewHolder {

        public DepartureCalendarItemView calendarItem;

        public CalendarItemViewHolder( View itemView ) {
            super(itemView);
            calendarItem = (DepartureCalendarItemView) itemView;
        }

    }

    /**
     * The response is null when the chosen day had no offers or had not loaded yet.
     */
    public interface OnDateSelectedListener {
        void onDateSelected( DateTime date, OffersHotelsListResponse response );
    }

    /**
     * Called once per uncached, visible day, to build the offers request for that date.
     */
    public interface OfferRequestFactory {
        PagedOfferRequest createRequest( DateTime date );
    }

}
