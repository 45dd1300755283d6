/*
 * Pushes a ReservationHotelsUiModel into the hotels summary section: the model's hotel list goes
 * to the RecyclerView, and its section flag sets the visibility of a Group. The setter and
 * invalidateAll only record a dirty bit and request a rebind. executeBindings later takes and
 * clears the bits under the lock, reads the model once and calls both adapters. Only the model
 * reference is tracked, so a change inside the same model reaches the views only after the model
 * is set again or invalidateAll runs.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.BR;

public class ReservationSummaryHotelsBindingImpl extends ReservationSummaryHotelsBinding  {

    /**
     * Null tables tell mapBindings there are no included layouts and no id-only views, so the four
     * slots hold tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * Dirty state: 0x1L marks hotelsUiModel as changed, 0x2L is set by invalidateAll.
     */
    private long mDirtyFlags = -1L;

@NonNull
    private final androidx.constraintlayout.widget.Group sectionGroup;


    public ReservationSummaryHotelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private ReservationSummaryHotelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots 0 to 2 fill the base class's divider, heading and RecyclerView fields, and slot 3
        // holds the Group. A local field count of 0 means no observable objects are watched.
        super(bindingComponent, roots[0], 0
            , (View) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.hotelsDivider.setTag(null);
        this.hotelsHeading.setTag(null);
        this.hotelsRecyclerView.setTag(null);
        this.sectionGroup = (androidx.constraintlayout.widget.Group) bindings[3];
        this.sectionGroup.setTag(null);
        setRootTag(roots);
        // Marks the binding dirty so the first rebind runs even with no model, binding a null list
        // and a false section flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. executeBindings tests both
                // bits with one mask, so the rebind is the same either way.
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
        boolean variableSet = true;
        // Any other id returns false and leaves the binding unchanged; a value of the wrong type
        // fails the cast.
        if (BR.hotelsUiModel == variableId) {
            setHotelsUiModel((pl.valraren.feature.reservation.details.summary.model.ReservationHotelsUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHotelsUiModel(@Nullable pl.valraren.feature.reservation.details.summary.model.ReservationHotelsUiModel HotelsUiModel) {
        this.mHotelsUiModel = HotelsUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hotelsUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter called during the view
        // update sets a fresh bit and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valraren.feature.reservation.details.summary.model.ReservationHotelsUiModel hotelsUiModel = mHotelsUiModel;
        java.util.List<pl.valraren.core.platform.recyclerview.RecyclerItem<pl.valraren.feature.reservation.details.summary.model.ReservationHotelUiModel>> hotelsUiModelHotelsRecyclerViewItems = null;
        boolean hotelsUiModelSectionVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (hotelsUiModel != null) {
                    // read hotelsUiModel.hotels
                    hotelsUiModelHotelsRecyclerViewItems = hotelsUiModel.getHotels();
                    // read hotelsUiModel.sectionVisible
                    hotelsUiModelSectionVisible = hotelsUiModel.isSectionVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.valraren.core.platform.recyclerview.RecyclerViewBinding.bindRecyclerViewItems(this.hotelsRecyclerView, hotelsUiModelHotelsRecyclerViewItems, false);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.sectionGroup, hotelsUiModelSectionVisible);
        }
    }
}
