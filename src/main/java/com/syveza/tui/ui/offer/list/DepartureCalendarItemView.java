/*
 * A single day cell of a horizontal departure calendar that shows a date label and switches
 * between three states: a progress spinner while loading, a price with a product icon, or an empty
 * marker when no price exists. The expected sequence is setDate first, then setLoading(true) while
 * a request runs, then setPrice with the result or null. setPrice also ends the loading state.
 * setSelected recolors the background and setType swaps the product icon. All child views are
 * looked up once in initViews, which every constructor calls before any setter can run.
 */
package com.syveza.tui.ui.offer.list;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.syveza.tui.R;
import com.syveza.tui.utils.SearchStrategyProvider;
import com.syveza.tui.utils.ViewUtils;

import java.util.Locale;

import org.joda.time.DateTime;

import pl.valraren.library.design.progress.ProgressView;
import pl.valraren.library.repositories.data.model.OffersHotelResponse;

public class DepartureCalendarItemView extends LinearLayout {

    private ProgressView progressView;
    private View emptyIndicator;
    private View priceContainer;
    private DateTime date;
    private View container;
    private TextView dateTextView;
    private ImageView flyImageView;
    private TextView priceTextView;

    public DepartureCalendarItemView( Context context ) {
        super(context);
        initViews();
    }

    public DepartureCalendarItemView( Context context, AttributeSet attrs ) {
        super(context, attrs);
        initViews();
    }

    public DepartureCalendarItemView( Context context, AttributeSet attrs, int defStyleAttr ) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * inflate attaches the layout's views as children of this LinearLayout, so the findViewById
     * calls below search those children; the setters throw a NullPointerException if an id is
     * missing from the layout.
     */
    private void initViews() {
        inflate(getContext(), R.layout.view_departure_calendar_item, this);
        container = findViewById(R.id.container);
        flyImageView = findViewById(R.id.flyImageView);
        dateTextView = findViewById(R.id.dateTextView);
        priceTextView = findViewById(R.id.priceTextView);
        progressView = findViewById(R.id.progressView);
        emptyIndicator = findViewById(R.id.emptyIndicator);
        priceContainer = findViewById(R.id.priceContainer);
    }

    /**
     * The empty marker is hidden in both states. Loading disables the cell, but setLoading(false)
     * does not re-enable it; setPrice is what calls setEnabled(true).
     */
    public void setLoading( boolean isLoading ) {
        if (isLoading) {
            progressView.show();
        } else {
            progressView.hide();
        }
        emptyIndicator.setVisibility(INVISIBLE);
        priceContainer.setVisibility(isLoading ? INVISIBLE : VISIBLE);
        if (isLoading) {
            setEnabled(false);
        }
    }

    public DateTime getDate() {
        return date;
    }

    public void setDate( DateTime date ) {
        this.date = date;
        // Any period is stripped from the short day name, so an abbreviation such as "Mon."
        // becomes "Mon"; the month is zero-padded, so March becomes "03".
        String dayOfWeek = date.dayOfWeek().getAsShortText(Locale.getDefault()).replaceAll("\\.", "");
        String monthOfYear = String.format(Locale.getDefault(), "%02d", date.getMonthOfYear());
        dateTextView.setText(dateTextView.getContext().getString(R.string.departure_calendar_date, dayOfWeek, date.getDayOfMonth(), monthOfYear));
    }

    /**
     * Ends the loading state: progress is hidden and the cell re-enabled whatever the price. A
     * null price shows the empty marker instead of the price block.
     */
    public void setPrice( Double price ) {
        setEnabled(true);
        progressView.hide();
        if (price != null) {
            priceContainer.setVisibility(VISIBLE);
            emptyIndicator.setVisibility(INVISIBLE);
            priceTextView.setText(ViewUtils.formatPrice(price));
        } else {
            priceContainer.setVisibility(INVISIBLE);
            emptyIndicator.setVisibility(VISIBLE);
        }
    }

    @Override
    public void setSelected( boolean selected ) {
        super.setSelected(selected);
        // The background is recolored on every call, including when a recycled cell is deselected,
        // so stale highlighting cannot persist.
        container.setBackgroundColor(ContextCompat.getColor(getContext(),
                selected ? R.color.departure_calendar_selected : R.color.departure_calendar_unselected));
    }

    public void setType( OffersHotelResponse.OfferType type ) {
        // The icon comes from the search strategy chosen for the offer type, so each offer type
        // maps to its own drawable.
        int productIconResId = SearchStrategyProvider.INSTANCE.getStrategyForHotelOffer(type).getIconRes();
        flyImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), productIconResId));
    }
}
