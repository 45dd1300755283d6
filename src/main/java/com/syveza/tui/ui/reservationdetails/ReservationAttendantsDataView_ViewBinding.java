/*
 * Binds a ReservationAttendantsDataView: seven child views, among them the owner details text, the
 * attendants RecyclerView, an expandable section and a read-more ArrowButton, plus the collapsed
 * section height in pixels. The read-more button also gets a click listener that calls
 * onReadMoreClick on the target. The binding keeps that button in readMoreView so unbind can
 * detach the listener after clearing the target's fields.
 */
package com.syveza.tui.ui.reservationdetails;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syveza.tui.R;

import pl.valraren.library.design.button.ArrowButton;

public class ReservationAttendantsDataView_ViewBinding implements Unbinder {
  private ReservationAttendantsDataView target;

  /**
   * Same object as target.readMoreButton; it is kept here because unbind nulls the target field
   * before removing the listener.
   */
  private View readMoreView;

  @UiThread
  public ReservationAttendantsDataView_ViewBinding(ReservationAttendantsDataView target) {
    this(target, target);
  }

  @UiThread
  public ReservationAttendantsDataView_ViewBinding(ReservationAttendantsDataView target,
      View source) {
    this.target = target;

    View view;
    target.reservationOwnerDetails = Utils.findRequiredViewAsType(source, R.id.reservation_owner_details, "field 'reservationOwnerDetails'", TextView.class);
    target.attendantsList = Utils.findRequiredViewAsType(source, R.id.attendants_recycler_view, "field 'attendantsList'", RecyclerView.class);
    // Looked up once as a plain View so that one instance serves both the typed field and the
    // listener; castView then fails if it is not an ArrowButton.
    view = Utils.findRequiredView(source, R.id.read_more_button, "field 'readMoreButton' and method 'onReadMoreClick'");
    target.readMoreButton = Utils.castView(view, R.id.read_more_button, "field 'readMoreButton'", ArrowButton.class);
    readMoreView = view;
    // The debouncing listener drops a click that comes too quickly after a previous one, so a
    // double tap calls onReadMoreClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReadMoreClick();
      }
    });
    target.gradientContainer = Utils.findRequiredView(source, R.id.gradient_container, "field 'gradientContainer'");
    target.attendantsContainer = Utils.findRequiredViewAsType(source, R.id.attendants_section_container, "field 'attendantsContainer'", ExpandableFrameLayout.class);
    target.attendantsSubHeader = Utils.findRequiredViewAsType(source, R.id.attendantsSubHeader, "field 'attendantsSubHeader'", TextView.class);
    target.contentContainer = Utils.findRequiredViewAsType(source, R.id.content_container, "field 'contentContainer'", LinearLayout.class);
    // Stored in pixels; unbind does not reset it.
    target.collapsedSectionHeight = source.getContext().getResources().getDimensionPixelSize(R.dimen.collapsed_section_height);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReservationAttendantsDataView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.reservationOwnerDetails = null;
    target.attendantsList = null;
    target.readMoreButton = null;
    target.gradientContainer = null;
    target.attendantsContainer = null;
    target.attendantsSubHeader = null;
    target.contentContainer = null;

    readMoreView.setOnClickListener(null);
    readMoreView = null;
  }
}
