/*
 * Sets ReservationHotelFragment's recyclerView to the required recyclerView view in the layout,
 * failing if it is missing or not a RecyclerView. unbind nulls the field again.
 */
package com.syveza.tui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;

public class ReservationHotelFragment_ViewBinding implements Unbinder
{
	private ReservationHotelFragment target;

	@UiThread
	public ReservationHotelFragment_ViewBinding(final ReservationHotelFragment target, final View source)
	{
		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
	}

	@CallSuper
	@Override
	public void unbind()
	{
		// A second unbind finds target already null and throws IllegalStateException.
		final ReservationHotelFragment target = this.target;
		if (target == null)
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.recyclerView = null;
	}
}
