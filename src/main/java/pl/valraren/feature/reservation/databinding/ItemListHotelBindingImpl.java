/*
 * Binds a hotel row to a ReservationHotelUiModel. It toggles the bottom spacer, fills a ListItem's
 * label and helper text, and routes clicks on that ListItem to the model's onClick. Model changes
 * set bit 0x1 and full invalidation sets bit 0x2; executeBindings snapshots these flags, reads the
 * model's properties once and hands them to the design library's binding adapters. The click
 * listener is created once and attached only when bit 0x2 is set, and it reads the current model
 * at click time.
 */
package pl.valraren.feature.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.BR;

public class ItemListHotelBindingImpl extends ItemListHotelBinding implements pl.valraren.feature.reservation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final pl.valraren.library.design.list.ListItem mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback32;

    public ItemListHotelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: bindings[0] is the root LinearLayout, bindings[1] the ListItem and
        // bindings[2] the bottom spacer, as the casts in the constructor show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListHotelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags mapBindings used to find each view, now that the references are held in
        // fields.
        this.bottomSpace.setTag(null);
        this.hotelListItem.setTag(null);
        this.mboundView1 = (pl.valraren.library.design.list.ListItem) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new pl.valraren.feature.reservation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With flags 0x2, both the model check (0x2 & 0x3) and the listener check (0x2 &
                // 0x2) pass, so the first pass binds everything.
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
        if (BR.reservationHotelUiModel == variableId) {
            setReservationHotelUiModel((pl.valraren.feature.reservation.details.summary.model.ReservationHotelUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReservationHotelUiModel(@Nullable pl.valraren.feature.reservation.details.summary.model.ReservationHotelUiModel ReservationHotelUiModel) {
        this.mReservationHotelUiModel = ReservationHotelUiModel;
        synchronized(this) {
            // Sets only bit 0x1, so the next pass refreshes the displayed values but does not
            // re-attach the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reservationHotelUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags under the lock means a model set during binding raises a new bit
            // and triggers another pass.
            mDirtyFlags = 0;
        }
        pl.valraren.feature.reservation.details.summary.model.ReservationHotelUiModel reservationHotelUiModel = mReservationHotelUiModel;

        int reservationHotelUiModelHelperTextResId = 0;
        java.util.List<java.lang.String> reservationHotelUiModelHelperTextParams = null;
        boolean reservationHotelUiModelBottomSpaceVisible = false;
        java.lang.String reservationHotelUiModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the locals keep their defaults (0, null, false), and those
                // defaults are still passed to the adapters below.
                if (reservationHotelUiModel != null) {
                    // read reservationHotelUiModel.getHelperTextParams()
                    reservationHotelUiModelHelperTextParams = reservationHotelUiModel.getHelperTextParams();
                    // read reservationHotelUiModel.bottomSpaceVisible
                    reservationHotelUiModelBottomSpaceVisible = reservationHotelUiModel.isBottomSpaceVisible();
                    // read reservationHotelUiModel.title
                    reservationHotelUiModelTitle = reservationHotelUiModel.getTitle();
                    // read reservationHotelUiModel.helperTextResId
                    reservationHotelUiModelHelperTextResId = reservationHotelUiModel.getHelperTextResId();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.bottomSpace, reservationHotelUiModelBottomSpaceVisible);
            // The resource id is boxed to Integer to call the helper-text overload that takes an
            // id plus its format parameters.
            pl.valraren.library.design.list.ListItemBinding.bindHelperText(this.mboundView1, java.lang.Integer.valueOf(reservationHotelUiModelHelperTextResId), reservationHotelUiModelHelperTextParams);
            // The title is passed as a plain string, with null and 0 in the remaining label
            // arguments.
            pl.valraren.library.design.list.ListItemBinding.bindLabel(this.mboundView1, reservationHotelUiModelTitle, null, 0);
        }
        // The click listener does not depend on the model, so it is attached only on full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.mboundView1, this.mCallback32);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time, so a click reaches whichever model is current. The
        // clicked View argument is not used.
        pl.valraren.feature.reservation.details.summary.model.ReservationHotelUiModel reservationHotelUiModel = mReservationHotelUiModel;
        // reservationHotelUiModel != null
        boolean reservationHotelUiModelJavaLangObjectNull = false;



        // A click made before any model is set does nothing.
        reservationHotelUiModelJavaLangObjectNull = (reservationHotelUiModel) != (null);
        if (reservationHotelUiModelJavaLangObjectNull) {




            reservationHotelUiModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reservationHotelUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
