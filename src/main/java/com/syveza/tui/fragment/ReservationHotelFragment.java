/*
 * Shows a reservation's hotel sections in a RecyclerView and can scroll to a chosen section
 * header. Details arrive either through onDetailsLoaded from
 * ReservationDetailsActivity.DetailsListener or in U1, read from the host when m0() is a
 * ReservationDetailsActivity. setHeaderViewModel records a pending header. Q1 acts only when both
 * details and that header are present and the header is found in the hotel sections.
 */
package com.syveza.tui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syveza.tui.R;
import com.syveza.tui.adapter.ReservationDetailsAdapter;
import com.syveza.tui.adapter.ReservationHotelAdapter;
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel;
import com.syveza.tui.model.reservationdetails.ReservationHotelHeaderViewModel;
import com.syveza.tui.utils.ListPaddingDecoration;

import pl.valraren.app.base.BaseFragment;
import pl.valraren.app.ui.reservationdetails.ReservationDetailsActivity;

public class ReservationHotelFragment extends BaseFragment implements ReservationDetailsActivity.DetailsListener
{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Created in U1; onDetailsLoaded uses it directly, so it needs U1 to have run first.
     */
    private ReservationDetailsAdapter adapter;
    @Nullable
    private ReservationDetailsModel details;
    /**
     * The pending scroll target. It is cleared once found, so later Q1 calls do not jump back to
     * it.
     */
    private ReservationHotelHeaderViewModel headerViewModel;

    @Override
    public void onDetailsLoaded(ReservationDetailsModel details) {
        this.details = details;
        adapter.setDetails(details);
        adapter.q();
    }

    @Nullable
    @Override
    public View z1(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_reservation_layout, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    public static BaseFragment newInstance() {
        return new ReservationHotelFragment();
    }

    public void setHeaderViewModel(final ReservationHotelHeaderViewModel viewModel) {
        headerViewModel = viewModel;
    }

    @Override
    public void Q1() {
        super.Q1();
        if (details != null && headerViewModel != null) {
            // indexOf compares with equals; a header not in getHotelSections gives -1.
            final int indexOf = details.getHotelSections()
                                       .indexOf(headerViewModel);
            // When the header is not found, it stays pending for a later Q1 call.
            if (indexOf > -1) {
                recyclerView.G1(indexOf);
                headerViewModel = null;
            }
        }

    }

    @Override
    public void U1(View view, @Nullable Bundle savedInstanceState) {
        super.U1(view, savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(m0()));
        // Adds the bottom padding given by reservation_trip_list_bottom_padding to the list.
        recyclerView.p(new ListPaddingDecoration(m0(), R.dimen.reservation_trip_list_bottom_padding));
        adapter = new ReservationHotelAdapter(m0());
        recyclerView.setAdapter(adapter);
        // Reads details the host already holds, so a fragment set up after loading still shows
        // them instead of waiting for onDetailsLoaded.
        if (m0() instanceof ReservationDetailsActivity) {
            final ReservationDetailsModel details = ((ReservationDetailsActivity) m0()).getReservationDetails();
            if (details != null) {
                onDetailsLoaded(details);
            }
        }
    }

}
