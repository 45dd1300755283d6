/*
 * Adapts the hotel sections of reservation details into a list, using the details field and
 * factory-driven holders of ReservationDetailsAdapter. Count, view type and binding all read
 * details.getHotelSections(). Each returns a neutral value, or does nothing, when details is null
 * or the sections are empty. SimpleViewHolder uses a ReservationDetailsView that is itself the
 * item view and hands each section to it for display.
 */
package com.syveza.tui.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindDimen;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel;
import com.syveza.tui.model.reservationdetails.SectionItem;
import com.syveza.tui.ui.reservationdetails.ReservationDetailsView;
import com.syveza.tui.utils.ViewUtils;

public class ReservationHotelAdapter extends ReservationDetailsAdapter {

    public ReservationHotelAdapter(Context context) {
        super(context, new SectionViewFactory(), false);
    }

    @Override
    protected boolean isFirstItem(int position) {
        return position == 0;
    }

    @Override
    public void onBindViewHolder(ReservationDetailsAdapter.SectionViewHolder holder, int position) {
        if (details != null && !ViewUtils.isNullOrEmpty(details.getHotelSections())) {
            holder.bind(details, (SectionItem) details.getHotelSections().get(position), position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (details != null && !ViewUtils.isNullOrEmpty(details.getHotelSections())) {
            // The view type is the section item's own type value, with each element cast to
            // SectionItem.
            return ((SectionItem) details.getHotelSections().get(position)).getType();
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        if (details != null && !ViewUtils.isNullOrEmpty(details.getHotelSections())) {
            return details.getHotelSections().size();
        }
        return 0;
    }

    public static class SimpleViewHolder extends ReservationDetailsAdapter.SectionViewHolder {
        @BindView(R.id.reservationTabTitleContainer)
        View reservationTabTitleContainer;
        @BindView(R.id.hotelDetails)
        View hotelDetails;

        @BindDimen(R.dimen.reservation_tab_title_margin_vertical)
        int marginTop;

        private ReservationDetailsView presenter;

        public SimpleViewHolder(ReservationDetailsView presenter) {
            super((View) presenter);
            this.presenter = presenter;
            // The presenter doubles as the item view, so fields are bound from it directly; the
            // cast throws if the presenter is not a View.
            ButterKnife.bind(this, (View) presenter);
        }

        @Override
        public void bind(ReservationDetailsModel reservationDetailsModel, SectionItem item, int position) {
            super.bind(reservationDetailsModel, item, position);
            presenter.showSection(reservationDetailsModel, item);

            // Every section after the first hides its tab title and instead gives the details view
            // twice the usual top margin, i.e. 2 × marginTop pixels.
            if (position > 0) {
                reservationTabTitleContainer.setVisibility(View.GONE);
                ViewUtils.setTopMargin(hotelDetails, (marginTop * 2));
            }
        }
    }
}
