/*
 * Binds a ReservationFlightsUiModel to the flights section and calls the model back when either
 * list item is tapped. The departure and return items get helper text from the model, and the
 * section group follows isSectionVisible. A model change sets dirty bit 0x1 and requests a rebind,
 * while invalidateAll sets 0x2. executeBindings clears the bits under the lock and uses them to
 * decide whether to read the model, re-attach listeners, or both. Listeners carry source ids 1 and
 * 2, which _internalCallbackOnClick maps to the departure and return handlers.
 */
package pl.valraren.feature.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.BR;
import pl.valraren.feature.reservation.details.summary.model.ReservationFlightsUiModel;
import pl.valraren.feature.reservation.generated.callback.OnClickListener;
import pl.valraren.library.design.binding.ViewBinding;
import pl.valraren.library.design.list.ListItem;
import pl.valraren.library.design.list.ListItemBinding;

public class ReservationSummaryFlightsBindingImpl extends ReservationSummaryFlightsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Section group. Its visibility is the only section-wide binding in this layout.
     */
    @NonNull
    private final Group mboundView4;

    public ReservationSummaryFlightsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five slots, matching the casts below: 0 divider, 1 heading, 2 departure item, 3 return
        // item, 4 group.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ReservationSummaryFlightsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (ListItem) bindings[2]
            , (View) bindings[0]
            , (TextView) bindings[1]
            , (ListItem) bindings[3]
            );
        this.departureFlightsItem.setTag(null);
        this.flightsDivider.setTag(null);
        this.flightsHeading.setTag(null);
        this.mboundView4 = (Group) bindings[4];
        this.mboundView4.setTag(null);
        this.returnFlightsItem.setTag(null);
        setRootTag(roots);
        // Source id 1 is departure and 2 is return, the same numbers the switch in
        // _internalCallbackOnClick tests.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Starts from 0x2, so the first pass attaches both listeners. With no model set yet, it
        // also binds null helper text and a false section visibility.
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

    /**
     * Returns false for any id other than BR.flightsUiModel and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.flightsUiModel == variableId) {
            setFlightsUiModel((ReservationFlightsUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x1, so the next executeBindings refreshes helper text and visibility without
     * re-attaching listeners.
     */
    @Override
    public void setFlightsUiModel(@Nullable ReservationFlightsUiModel FlightsUiModel) {
        this.mFlightsUiModel = FlightsUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.flightsUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock lets a model set mid-pass request another
        // rebind instead of being cleared.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String flightsUiModelDepartureFlightsHelperText = null;
        String flightsUiModelReturnFlightsHelperText = null;
        boolean flightsUiModelSectionVisible = false;
        ReservationFlightsUiModel flightsUiModel = mFlightsUiModel;

        // With flags 0x1, 0x2 or both, the three model values are read. With a null model they
        // stay null and false.
        if ((dirtyFlags & 0x3L) != 0) {

            if (flightsUiModel != null) {
                // read flightsUiModel.departureFlightsHelperText
                flightsUiModelDepartureFlightsHelperText = flightsUiModel.getDepartureFlightsHelperText();
                // read flightsUiModel.isSectionVisible
                flightsUiModelSectionVisible = flightsUiModel.isSectionVisible();
                // read flightsUiModel.returnFlightsHelperText
                flightsUiModelReturnFlightsHelperText = flightsUiModel.getReturnFlightsHelperText();
            }
        }
        // Listeners are attached only on a full invalidation, since they look the model up when
        // tapped.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBinding.bindsOnClickListener(this.departureFlightsItem, mCallback1);
            ViewBinding.bindsOnClickListener(this.returnFlightsItem, mCallback2);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ListItemBinding.bindHelperText(this.departureFlightsItem, flightsUiModelDepartureFlightsHelperText);
            ViewBinding.bindsVisibleOrGone(this.mboundView4, flightsUiModelSectionVisible);
            ListItemBinding.bindHelperText(this.returnFlightsItem, flightsUiModelReturnFlightsHelperText);
        }
    }
    /**
     * A tap while no model is set does nothing. Otherwise, id 1 calls onDepartureFlightsItemClick
     * and id 2 calls onReturnFlightsItemClick on the model current at that moment.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // flightsUiModel != null
        boolean flightsUiModelJavaLangObjectNull = false;
        // flightsUiModel
        ReservationFlightsUiModel flightsUiModel = mFlightsUiModel;



        switch(sourceId) {
            case 1: {
                flightsUiModelJavaLangObjectNull = (flightsUiModel) != (null);
                if (flightsUiModelJavaLangObjectNull) {

                    flightsUiModel.onDepartureFlightsItemClick();
                }
                break;
            }
            case 2: {
                flightsUiModelJavaLangObjectNull = (flightsUiModel) != (null);
                if (flightsUiModelJavaLangObjectNull) {

                    flightsUiModel.onReturnFlightsItemClick();
                }
                break;
            }
        }
    }
    // callback1
    @Nullable
    private final View.OnClickListener mCallback1;
    // callback2
    @Nullable
    private final View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flightsUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
