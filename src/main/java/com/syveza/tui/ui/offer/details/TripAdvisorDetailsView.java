/*
 * A TripAdvisor section on an offer page, with a star rating and review count, a list of ratings,
 * a list of opinions and a link button. The constructors inflate the layout, apply side padding
 * and look up the child views. Callers then feed data through the setters independently.
 * setSectionData picks the first rating whose type matches trip_advisor, ignoring case, and shows
 * the whole section only when that rating has a value.
 */
package com.syveza.tui.ui.offer.details;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syveza.tui.R;
import com.syveza.tui.adapter.OpinionAdapter;
import com.syveza.tui.adapter.RatingAdapter;
import com.syveza.tui.model.Opinion;
import com.syveza.tui.ui.RatingBarView;
import com.syveza.tui.ui.decoration.SectionItemDecoration;
import com.syveza.tui.utils.ViewUtils;

import java.util.List;

import pl.valraren.library.design.button.ArrowButton;
import pl.valraren.library.repositories.data.model.OfferRecommendation;
import pl.valraren.library.repositories.data.model.Rating;

public class TripAdvisorDetailsView extends LinearLayout {

    private static final String TRIP_ADVISOR_TYPE = "trip_advisor";

    private TextView opinionCountView;
    private RatingBarView ratingBar;
    private TripAdvisorSectionView ratingContainer;
    private TripAdvisorSectionView opinionContainer;
    private ArrowButton tripAdvisorUrlButton;

    public TripAdvisorDetailsView(Context context) {
        super(context);
        initView();
    }

    public TripAdvisorDetailsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TripAdvisorDetailsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    /**
     * Linear search that returns the first match in list order, or null when the list is null or
     * nothing matches.
     */
    private Rating findTripAdvisorRating(List<Rating> ratings) {
        if (ratings != null) {
            for (Rating rating : ratings) {
                if (rating.getType().equalsIgnoreCase(TRIP_ADVISOR_TYPE)) {
                    return rating;
                }
            }
        }

        return  null;
    }

    /**
     * The review count arrives as text and is parsed to an int to fill the string resource's
     * format argument. Text that is not a whole number throws NumberFormatException.
     */
    private String buildOpinionText(Rating rating) {
        return getContext().getString(R.string.offer_details_opinion_number,
                Integer.parseInt(rating.getNumberOfReviews()));
    }

    /**
     * True only when a trip_advisor rating exists and its value is neither null nor empty text.
     */
    private boolean hasRating(List<Rating> ratings) {
        Rating rating = findTripAdvisorRating(ratings);
        return !(rating == null || rating.getRating() == null || rating.getRating().equalsIgnoreCase(""));
    }

    private void initView() {
        inflate(getContext(), R.layout.view_trip_advisor_details, this);
        setOrientation(VERTICAL);
        // getDimension returns pixels as a float, and the cast truncates, so 16.5 becomes 16. Only
        // the left and right padding are set; top and bottom stay 0.
        int padding =
                (int) getResources().getDimension(R.dimen.section_item_padding);
        setPadding(padding, 0, padding, 0);
        ratingContainer = findViewById(R.id.ratingContainer);
        opinionContainer = findViewById(R.id.opinionContainer);
        tripAdvisorUrlButton = findViewById(R.id.tripAdvisorUrl);
        opinionCountView = findViewById(R.id.numOfOpinions);
        ratingBar = findViewById(R.id.ratingBar);
    }

    /**
     * Converts the recommendation's opinions to the app's Opinion model and gives them to a new
     * OpinionAdapter on the opinion container, with a section decoration between items.
     */
    public void setOpinions(OfferRecommendation recommendation) {
        List<Opinion> opinions = Opinion.from(recommendation.getOpinions());
        OpinionAdapter adapter = new OpinionAdapter(opinions);
        opinionContainer.addItemDecoration(new SectionItemDecoration(getContext()));
        opinionContainer.setAdapter(adapter);
    }

    /**
     * Passes every rating, not only the TripAdvisor one, to the rating list.
     */
    public void setRatings(OfferRecommendation recommendation) {
        ratingContainer.setAdapter(new RatingAdapter(recommendation.getRatings()));
    }

    /**
     * The url replaces the single %s in the label resource through String.format. The supplied
     * listener, not this view, decides what a click does.
     */
    public void setUrl(String url, View.OnClickListener onOpinionClickedListener) {
        String formatString = getContext().getString(R.string.trip_advisor_url_label);
        tripAdvisorUrlButton.setText(String.format(formatString, url));
        tripAdvisorUrlButton.setOnClickListener(onOpinionClickedListener);
    }

    /**
     * The list is searched twice, once inside hasRating and once here. Both searches return the
     * same element, so rating is non-null inside this branch.
     */
    public void setSectionData(List<Rating> ratings) {
        if (hasRating(ratings)) {
            Rating rating = findTripAdvisorRating(ratings);
            ratingBar.setRating(rating.getRating());
            opinionCountView.setText(buildOpinionText(rating));
            ViewUtils.setVisible(this, true);
        } else {
            // Hides this whole section, not only the rating bar.
            ViewUtils.setVisible(this, false);
        }
    }
}
