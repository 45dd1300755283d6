/*
 * Binds a nullable FlightSegmentUiModel onto a single ReservationFlightSegmentView, the layout
 * root. setFlightSegment stores the model, sets dirty bit 0x1 under this object's lock and
 * requests a rebind; invalidateAll sets bit 0x2 for a full refresh. executeBindings snapshots and
 * clears the bits, then reads the segment's details and first/last position from the model. It
 * pushes each value through a ReservationFlightSegmentViewBinding adapter. Nothing on the model is
 * observed, so updates need a new call to the setter.
 */
package pl.valraren.feature.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.BR;

public class ItemReservationDetailsFlightSegmentBindingImpl extends ItemReservationDetailsFlightSegmentBinding {

    /**
     * No included layouts and no id lookups are needed: the single bound view is the root, held in
     * slot 0 of the mapped array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final pl.valraren.feature.reservation.view.flightsegment.ReservationFlightSegmentView segmentView;

    /**
     * -1 marks every bit pending until the constructor's invalidateAll replaces it with 0x2; any
     * nonzero value makes hasPendingBindings return true.
     */
    private long mDirtyFlags = -1L;

    public ItemReservationDetailsFlightSegmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 1 matches the one view this class keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemReservationDetailsFlightSegmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.segmentView = (pl.valraren.feature.reservation.view.flightsegment.ReservationFlightSegmentView) bindings[0];
        // The binding tag is needed only by mapBindings and is cleared afterwards; setRootTag then
        // links the root view back to this binding.
        this.segmentView.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so the view gets null text and both order flags false before
        // any segment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.flightSegment is accepted; other ids return false with no effect, and a value of
        // another type for this id throws ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.flightSegment == variableId) {
            setFlightSegment((pl.valraren.feature.reservation.details.flight.segments.model.FlightSegmentUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlightSegment(@Nullable pl.valraren.feature.reservation.details.flight.segments.model.FlightSegmentUiModel FlightSegment) {
        this.mFlightSegment = FlightSegment;
        synchronized(this) {
            // OR keeps any pending invalidation bit; e.g. setting a segment right after
            // construction leaves 0x3, which still takes one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(pl.valraren.feature.reservation.BR.flightSegment);
        // notifyPropertyChanged informs listeners on this binding and requestRebind schedules
        // executeBindings; both run outside the lock.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a setter that runs during this pass sets a new
        // bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // flightSegment.arrivalAirport
        java.lang.String flightSegmentArrivalAirport = null;
        // flightSegment.departureDateTime
        java.lang.String flightSegmentDepartureDateTime = null;
        // flightSegment.flightNumber
        java.lang.String flightSegmentFlightNumber = null;
        // flightSegment.departureAirport
        java.lang.String flightSegmentDepartureAirport = null;
        // flightSegment
        pl.valraren.feature.reservation.details.flight.segments.model.FlightSegmentUiModel flightSegment = mFlightSegment;
        // flightSegment != null
        boolean flightSegmentJavaLangObjectNull = false;
        // flightSegment.first
        boolean flightSegmentFirst = false;
        // flightSegment.unconfirmedFlightHours
        java.lang.String flightSegmentUnconfirmedFlightHours = null;
        // flightSegment.last
        boolean flightSegmentLast = false;
        // flightSegment.flightTime
        java.lang.String flightSegmentFlightTime = null;
        // flightSegment.airlineName
        java.lang.String flightSegmentAirlineName = null;
        // flightSegment.arrivalDateTime
        java.lang.String flightSegmentArrivalDateTime = null;

        // Either bit passes the 0x3 mask: 0x1 after a new segment, 0x2 after invalidateAll, 0x3
        // after both. A null segment skips every getter, so all strings stay null and first and
        // last stay false.
        if ((dirtyFlags & 0x3L) != 0) {



                // read flightSegment != null
                flightSegmentJavaLangObjectNull = (flightSegment) != (null);
            if (flightSegmentJavaLangObjectNull) {




                    // read flightSegment.arrivalAirport
                    flightSegmentArrivalAirport = flightSegment.getArrivalAirport();
                    // read flightSegment.departureDateTime
                    flightSegmentDepartureDateTime = flightSegment.getDepartureDateTime();
                    // read flightSegment.flightNumber
                    flightSegmentFlightNumber = flightSegment.getFlightNumber();
                    // read flightSegment.departureAirport
                    flightSegmentDepartureAirport = flightSegment.getDepartureAirport();
                    // read flightSegment.first
                    flightSegmentFirst = flightSegment.isFirst();
                    // read flightSegment.unconfirmedFlightHours
                    flightSegmentUnconfirmedFlightHours = flightSegment.getUnconfirmedFlightHours();
                    // read flightSegment.last
                    flightSegmentLast = flightSegment.isLast();
                    // read flightSegment.flightTime
                    flightSegmentFlightTime = flightSegment.getFlightTime();
                    // read flightSegment.airlineName
                    flightSegmentAirlineName = flightSegment.getAirlineName();
                    // read flightSegment.arrivalDateTime
                    flightSegmentArrivalDateTime = flightSegment.getArrivalDateTime();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All nine adapters run on each pass that passes the mask; none are skipped because a
            // value is unchanged.
            pl.valraren.feature.reservation.view.flightsegment.ReservationFlightSegmentViewBinding.bindAirline(this.segmentView, flightSegmentAirlineName);
            pl.valraren.feature.reservation.view.flightsegment.ReservationFlightSegmentViewBinding.bindArrivalAirport(this.segmentView, flightSegmentArrivalAirport);
            pl.valraren.feature.reservation.view.flightsegment.ReservationFlightSegmentViewBinding.bindArrivalDateTime(this.segmentView, flightSegmentArrivalDateTime);
            pl.valraren.feature.reservation.view.flightsegment.ReservationFlightSegmentViewBinding.bindDepartureAirport(this.segmentView, flightSegmentDepartureAirport);
            pl.valraren.feature.reservation.view.flightsegment.ReservationFlightSegmentViewBinding.bindDepartureDateTime(this.segmentView, flightSegmentDepartureDateTime);
            pl.valraren.feature.reservation.view.flightsegment.ReservationFlightSegmentViewBinding.bindFlightNumber(this.segmentView, flightSegmentFlightNumber);
            pl.valraren.feature.reservation.view.flightsegment.ReservationFlightSegmentViewBinding.bindFlightTime(this.segmentView, flightSegmentFlightTime);
            pl.valraren.feature.reservation.view.flightsegment.ReservationFlightSegmentViewBinding.bindFlightHoursInfo(this.segmentView, flightSegmentUnconfirmedFlightHours);
            pl.valraren.feature.reservation.view.flightsegment.ReservationFlightSegmentViewBinding.bindOrder(this.segmentView, flightSegmentFirst, flightSegmentLast);
        }
    }
    /* flag mapping
        flag 0 (0x1L): flightSegment
        flag 1 (0x2L): null
    flag mapping end*/
}
