/*
 * Binds one traveller entry of a flight reservation's details onto a single ListItem view, which
 * is the whole layout root. A caller hands a TravellerUiModel to setTravellerUiModel or
 * setVariable, which sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the dirty bits under the instance lock, then passes name, seat and first/last position
 * into the ListItem through ListItemBinding helpers. The model is held by reference and not
 * observed, so changes made inside it reach the view only when the setter is called again.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.reservation.BR;

public class ItemReservationDetailsFlightTravellerBindingImpl extends ItemReservationDetailsFlightTravellerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final pl.valraren.library.design.list.ListItem mboundView0;

    public ItemReservationDetailsFlightTravellerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view, the root, into the array handed to the private
        // constructor; the two null tables mean no included layouts and no id-only views are
        // looked up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemReservationDetailsFlightTravellerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the count of observable local fields, which is why onFieldChange never has
        // anything to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (pl.valraren.library.design.list.ListItem) bindings[0];
        // Clears the tag that mapBindings used to locate the root, once the reference has been
        // captured.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so that the first binding pass runs even before any model is
        // set.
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
        boolean variableSet = true;
        // Only the traveller model id is accepted; any other id returns false and leaves the
        // binding unchanged.
        if (BR.travellerUiModel == variableId) {
            setTravellerUiModel((pl.valraren.feature.reservation.details.flight.details.model.TravellerUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTravellerUiModel(@Nullable pl.valraren.feature.reservation.details.flight.details.model.TravellerUiModel TravellerUiModel) {
        this.mTravellerUiModel = TravellerUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the binding's own bindable property are told first, then executeBindings is
        // scheduled.
        notifyPropertyChanged(BR.travellerUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed in one locked step, so a setter call during this pass sets a
        // fresh bit and requests another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String travellerUiModelName = null;
        boolean travellerUiModelFirst = false;
        pl.valraren.feature.reservation.details.flight.details.model.TravellerUiModel travellerUiModel = mTravellerUiModel;
        java.lang.String travellerUiModelSeat = null;
        boolean travellerUiModelLast = false;
        boolean notTravellerUiModelLast = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, name and seat stay null and both position flags stay false.
                if (travellerUiModel != null) {
                    // read travellerUiModel.first
                    travellerUiModelFirst = travellerUiModel.isFirst();
                    // read travellerUiModel.name
                    travellerUiModelName = travellerUiModel.getName();
                    // read travellerUiModel.last
                    travellerUiModelLast = travellerUiModel.isLast();
                    // read travellerUiModel.seat
                    travellerUiModelSeat = travellerUiModel.getSeat();
                }


                // read !travellerUiModel.last
                notTravellerUiModelLast = !travellerUiModelLast;
        }
        // The divider argument is the negation of last: a last traveller gives false, and a null
        // model gives true.
        if ((dirtyFlags & 0x3L) != 0) {

            pl.valraren.library.design.list.ListItemBinding.bindBottomDividerVisibility(this.mboundView0, notTravellerUiModelLast);
            pl.valraren.library.design.list.ListItemBinding.bindHelperText(this.mboundView0, travellerUiModelSeat);
            pl.valraren.library.design.list.ListItemBinding.bindOrder(this.mboundView0, travellerUiModelFirst, travellerUiModelLast);
            pl.valraren.library.design.list.ListItemBinding.bindLabel(this.mboundView0, travellerUiModelName, null, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): travellerUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
