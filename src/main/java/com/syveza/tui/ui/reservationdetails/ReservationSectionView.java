package com.syveza.tui.ui.reservationdetails;

import com.syveza.tui.model.reservationdetails.ReservationDetailsModel;
import com.syveza.tui.model.reservationdetails.SectionItem;

/*********************************************************************
 * ReservationSectionView
 *********************************************************************/
public interface ReservationSectionView {

    //region Utility Methods
    public void bindSection(ReservationDetailsModel reservation, SectionItem sectionItem);
    //endregion
}
