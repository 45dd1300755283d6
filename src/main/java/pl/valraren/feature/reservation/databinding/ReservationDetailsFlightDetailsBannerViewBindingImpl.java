/*
 * Binds a flight-details banner layout to a DetailsBannerUiModel. The constructor places the
 * layout's views into a 19-slot array, hands the views that have fields to the base class, creates
 * one click callback and schedules a full rebind. Setting the model through
 * setDetailsBannerUiModel or setVariable sets dirty bit 0x1 and requests a rebind. executeBindings
 * then takes and clears the dirty flags, reads eleven strings from the model into the text views,
 * and attaches the trip details click listener only on a full rebind (bit 0x2). mDirtyFlags is
 * read and written inside synchronized(this) blocks, because rebinds and setters may run at
 * different times.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.reservation.BR;
import pl.valraren.feature.reservation.R;

public class ReservationDetailsFlightDetailsBannerViewBindingImpl extends ReservationDetailsFlightDetailsBannerViewBinding implements pl.valraren.feature.reservation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that have no binding expression to fixed slots 13 to 18 of the
        // bindings array. Slots 0 to 12 hold the views found through their binding tags, and the
        // constructor clears those tags with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_divider, 13);
        sViewsWithIds.put(R.id.flight_divider_left, 14);
        sViewsWithIds.put(R.id.plane_image_view, 15);
        sViewsWithIds.put(R.id.flight_divider_right, 16);
        sViewsWithIds.put(R.id.middle_divider, 17);
        sViewsWithIds.put(R.id.bottom_divider, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ReservationDetailsFlightDetailsBannerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the length of the bindings array: slots 0 through 18, where 18 is the highest
        // index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ReservationDetailsFlightDetailsBannerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable local fields are watched, which is why onFieldChange returns
        // false. The casts follow the base constructor's parameter order, not slot order: for
        // example bindings[3] comes first as arrivalAirportCodeTextView, and the root
        // ConstraintLayout in slot 0 is kept here as mboundView0.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            );
        this.arrivalAirportCodeTextView.setTag(null);
        this.arrivalAirportTextView.setTag(null);
        this.arrivalDateTextView.setTag(null);
        this.arrivalTimeTextView.setTag(null);
        this.dateTextView.setTag(null);
        this.departureAirportCodeTextView.setTag(null);
        this.departureAirportTextView.setTag(null);
        this.departureDateTextView.setTag(null);
        this.departureTimeTextView.setTag(null);
        this.flighthoursTextView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stopoversTextView.setTag(null);
        this.tripDetailsButton.setTag(null);
        // Attaches this binding to the root view so that a later bind on the same view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback7 = new pl.valraren.feature.reservation.generated.callback.OnClickListener(this, 1);
        // Runs last, after mCallback7 exists, because the first executeBindings it triggers hands
        // that callback to the trip details button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only bit 0x2 (the full-rebind flag).
                // executeBindings tests mask 0x3, so this refreshes the texts as well as the
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value mDirtyFlags starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.detailsBannerUiModel is handled and yields true; any other id returns false and
        // changes nothing. A value of the wrong type fails at the cast.
        if (BR.detailsBannerUiModel == variableId) {
            setDetailsBannerUiModel((pl.valraren.feature.reservation.details.flight.details.model.DetailsBannerUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailsBannerUiModel(@Nullable pl.valraren.feature.reservation.details.flight.details.model.DetailsBannerUiModel DetailsBannerUiModel) {
        // The field is written before the flag is raised, so a rebind that sees bit 0x1 reads the
        // new model.
        this.mDetailsBannerUiModel = DetailsBannerUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.detailsBannerUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setter that runs during this pass
        // raises a fresh bit for the next pass, and that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String detailsBannerUiModelNumOfStopOvers = null;
        java.lang.String detailsBannerUiModelArrivalAirport = null;
        java.lang.String detailsBannerUiModelDepartureAirportCode = null;
        java.lang.String detailsBannerUiModelDepartureTime = null;
        java.lang.String detailsBannerUiModelFlightHoursInfo = null;
        pl.valraren.feature.reservation.details.flight.details.model.DetailsBannerUiModel detailsBannerUiModel = mDetailsBannerUiModel;
        java.lang.String detailsBannerUiModelDepartureDate = null;
        java.lang.String detailsBannerUiModelArrivalDate = null;
        java.lang.String detailsBannerUiModelDepartureAirport = null;
        java.lang.String detailsBannerUiModelArrivalAirportCode = null;
        java.lang.String detailsBannerUiModelDate = null;
        java.lang.String detailsBannerUiModelArrivalTime = null;

        // Mask 0x3 matches both a model change (0x1) and a full rebind (0x2). For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every string stays null, so the setText calls below clear all
                // eleven text views.
                if (detailsBannerUiModel != null) {
                    // read detailsBannerUiModel.numOfStopOvers
                    detailsBannerUiModelNumOfStopOvers = detailsBannerUiModel.getNumOfStopOvers();
                    // read detailsBannerUiModel.arrivalAirport
                    detailsBannerUiModelArrivalAirport = detailsBannerUiModel.getArrivalAirport();
                    // read detailsBannerUiModel.departureAirportCode
                    detailsBannerUiModelDepartureAirportCode = detailsBannerUiModel.getDepartureAirportCode();
                    // read detailsBannerUiModel.departureTime
                    detailsBannerUiModelDepartureTime = detailsBannerUiModel.getDepartureTime();
                    // read detailsBannerUiModel.flightHoursInfo
                    detailsBannerUiModelFlightHoursInfo = detailsBannerUiModel.getFlightHoursInfo();
                    // read detailsBannerUiModel.departureDate
                    detailsBannerUiModelDepartureDate = detailsBannerUiModel.getDepartureDate();
                    // read detailsBannerUiModel.arrivalDate
                    detailsBannerUiModelArrivalDate = detailsBannerUiModel.getArrivalDate();
                    // read detailsBannerUiModel.departureAirport
                    detailsBannerUiModelDepartureAirport = detailsBannerUiModel.getDepartureAirport();
                    // read detailsBannerUiModel.arrivalAirportCode
                    detailsBannerUiModelArrivalAirportCode = detailsBannerUiModel.getArrivalAirportCode();
                    // read detailsBannerUiModel.date
                    detailsBannerUiModelDate = detailsBannerUiModel.getDate();
                    // read detailsBannerUiModel.arrivalTime
                    detailsBannerUiModelArrivalTime = detailsBannerUiModel.getArrivalTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalAirportCodeTextView, detailsBannerUiModelArrivalAirportCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalAirportTextView, detailsBannerUiModelArrivalAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalDateTextView, detailsBannerUiModelArrivalDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.arrivalTimeTextView, detailsBannerUiModelArrivalTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, detailsBannerUiModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureAirportCodeTextView, detailsBannerUiModelDepartureAirportCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureAirportTextView, detailsBannerUiModelDepartureAirport);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureDateTextView, detailsBannerUiModelDepartureDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departureTimeTextView, detailsBannerUiModelDepartureTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flighthoursTextView, detailsBannerUiModelFlightHoursInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stopoversTextView, detailsBannerUiModelNumOfStopOvers);
        }
        // Only the full-rebind bit attaches the listener. A new model does not need it, because
        // the callback reads mDetailsBannerUiModel at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.tripDetailsButton, mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // detailsBannerUiModel != null
        boolean detailsBannerUiModelJavaLangObjectNull = false;
        // detailsBannerUiModel
        pl.valraren.feature.reservation.details.flight.details.model.DetailsBannerUiModel detailsBannerUiModel = mDetailsBannerUiModel;



        // The model is read into a local once, so a concurrent setter cannot swap it between the
        // check and the call. A null model makes the click do nothing, and sourceId is not checked
        // because the only callback has id 1.
        detailsBannerUiModelJavaLangObjectNull = (detailsBannerUiModel) != (null);
        if (detailsBannerUiModelJavaLangObjectNull) {




            detailsBannerUiModel.onTripDetailsClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailsBannerUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
