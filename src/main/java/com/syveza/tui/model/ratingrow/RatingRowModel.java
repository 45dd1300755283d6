/*
 * Builds a hotel rating row from an AccommodationDetailsResource. from() copies the hotel standard
 * and passes the same resource to TripAdvisorRating.from for the second part.
 */
package com.syveza.tui.model.ratingrow;

import pl.valraren.library.repositories.data.model.AccommodationDetailsResource;

/**
 * Model of a hotel's rating row.
 * Composed of hotel star rating and TripAdvisor rating.
 */
public class RatingRowModel {
    /**
     * Boxed, so it can hold null; code that unboxes it must check first.
     */
    private Double hotelStandard;
    private TripAdvisorRating tripAdvisorRating;

    /**
     * The resource must be non-null, since both parts are read from it.
     */
    public static RatingRowModel from(AccommodationDetailsResource accommodationDetailsResource) {
        RatingRowModel ratingRowModel = new RatingRowModel();
        ratingRowModel.setHotelStandard(accommodationDetailsResource.getHotelStandard());
        TripAdvisorRating tripAdvisorRating = TripAdvisorRating.from(accommodationDetailsResource);
        ratingRowModel.setTripAdvisorRating(tripAdvisorRating);

        return ratingRowModel;
    }

    public Double getHotelStandard() {
        return hotelStandard;
    }

    public TripAdvisorRating getTripAdvisorRating() {
        return tripAdvisorRating;
    }

    public void setHotelStandard(Double hotelStandard) {
        this.hotelStandard = hotelStandard;
    }

    public void setTripAdvisorRating(TripAdvisorRating tripAdvisorRating) {
        this.tripAdvisorRating = tripAdvisorRating;
    }
}
