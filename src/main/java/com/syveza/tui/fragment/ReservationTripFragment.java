/*
 * Shows a reservation's trip items in a RecyclerView, using ReservationTripAdapter with a
 * TripItemMapper. The view comes from ReservationBaseFragment's z1 and is then bound. U1 sets up
 * the list and reads details from the host when it is a ReservationDetailsActivity;
 * onDetailsLoaded pushes any later details into the adapter.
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
import com.syveza.tui.adapter.ReservationTripAdapter;
import com.syveza.tui.adapter.TripItemMapper;
import com.syveza.tui.databinding.ReservationTripBinding;
import com.syveza.tui.model.reservationdetails.ReservationDetailsModel;
import com.syveza.tui.utils.ListPaddingDecoration;

import org.jetbrains.annotations.NotNull;

import pl.valraren.app.ui.reservationdetails.ReservationDetailsActivity;

public class ReservationTripFragment extends ReservationBaseFragment<ReservationTripBinding>
{

	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;

	/**
	 * Created in U1; onDetailsLoaded dereferences it, so it needs U1 to have run first.
	 */
	private ReservationDetailsAdapter adapter;

	public static ReservationTripFragment newInstance()
	{
		return new ReservationTripFragment();
	}

	@Nullable
	@Override
	public View z1(@NotNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
	{
		// Binding must target this same view so that recyclerView points into it.
		final View view = super.z1(inflater, container, savedInstanceState);
		ButterKnife.bind(this, view);

		return view;
	}

	/**
	 * Unlike the hotel fragment, the details are not stored here; only the adapter keeps them.
	 */
	@Override
	public void onDetailsLoaded(final ReservationDetailsModel details)
	{
		adapter.setDetails(details);
		adapter.q();
	}

	@Override
	public void U1(final View view, @Nullable final Bundle savedInstanceState)
	{
		super.U1(view, savedInstanceState);
		recyclerView.setLayoutManager(new LinearLayoutManager(m0()));
		recyclerView.p(new ListPaddingDecoration(m0(), R.dimen.reservation_trip_list_bottom_padding));
		adapter = new ReservationTripAdapter(m0(), new TripItemMapper());
		recyclerView.setAdapter(adapter);
		// Reads details the host already holds, so the list can be filled without waiting for a
		// later onDetailsLoaded.
		if (m0() instanceof ReservationDetailsActivity)
		{
			final ReservationDetailsModel details = ((ReservationDetailsActivity) m0()).getReservationDetails();
			if (details != null)
			{
				onDetailsLoaded(details);
			}
		}
	}

	/**
	 * Returns fragment_reservation_trip, the layout this fragment declares, which must contain the
	 * recyclerView id that the binding requires.
	 */
	@Override
	public int getLayoutResId()
	{
		return R.layout.fragment_reservation_trip;
	}
}
