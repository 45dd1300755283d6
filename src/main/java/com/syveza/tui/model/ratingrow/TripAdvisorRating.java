/*
 * Holds a hotel's TripAdvisor rating and review count as strings, copied from accommodation
 * details.
 */
package com.syveza.tui.model.ratingrow;

import androidx.annotation.NonNull;

import pl.valraren.library.repositories.data.model.AccommodationDetailsResource;

public class TripAdvisorRating {
    /**
     * Both fields start as empty strings. from() overwrites them with whatever the resource
     * returns, so a null from the resource replaces the default.
     */
    private String rating = "";
    private String numOfOpinions = "";

    /**
     * Always returns a new instance. It only copies, so no parsing or formatting happens here.
     */
    @NonNull
    public static TripAdvisorRating from(@NonNull AccommodationDetailsResource accommodationDetailsResource) {
        TripAdvisorRating tripAdvisorRating = new TripAdvisorRating();
        tripAdvisorRating.setNumOfOpinions(accommodationDetailsResource.getTripAdvisorReviewsNo());
        tripAdvisorRating.setRating(accommodationDetailsResource.getTripAdvisorRating());
        return tripAdvisorRating;
    }

    public String getNumOfOpinions() {
        return numOfOpinions;
    }

    public String getRating() {
        return rating;
    }

    public void setNumOfOpinions(String numOfOpinions) {
        this.numOfOpinions = numOfOpinions;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }
}
