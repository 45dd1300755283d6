package com.syveza.tui.model.reservationdetails;

import java.util.List;

import pl.valraren.library.repositories.domain.model.offers.Opinion;

public class TripAdvisorSectionItem extends SectionItem {

    private List<Opinion> opinions;
    /**
     * Kept as a string, like the other TripAdvisor values in this package.
     */
    private String tripAdvisorNo;
    private String tripAdvisorUrl;
    private String ratingsCopyright;

    public List<Opinion> getOpinions() {
        return opinions;
    }

    public String getRatingsCopyright() {
        return ratingsCopyright;
    }

    public String getTripAdvisorNo() {
        return tripAdvisorNo;
    }

    public String getTripAdvisorUrl() {
        return tripAdvisorUrl;
    }

    public void setOpinions(List<Opinion> opinions) {
        this.opinions = opinions;
    }

    public void setRatingsCopyright(String ratingsCopyright) {
        this.ratingsCopyright = ratingsCopyright;
    }

    public void setTripAdvisorNo(String tripAdvisorNo) {
        this.tripAdvisorNo = tripAdvisorNo;
    }

    public void setTripAdvisorUrl(String tripAdvisorUrl) {
        this.tripAdvisorUrl = tripAdvisorUrl;
    }
}
