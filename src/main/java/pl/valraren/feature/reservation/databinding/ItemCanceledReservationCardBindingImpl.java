/*
 * Concrete binding for the canceled reservation item: it fills the ReservationInactiveBookingCard
 * root with the model's image URL, location, a date text and a label. The date and the label each
 * come as a string resource id paired with a list of parameters. It has no click handling and
 * observes no fields. Bit 0x1 of mDirtyFlags marks a new model and 0x2 a full invalidation, and
 * both lead to the same single pass that sets all four values.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.BR;

public class ItemCanceledReservationCardBindingImpl extends ItemCanceledReservationCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final pl.valraren.feature.reservation.view.bookingcard.ReservationInactiveBookingCard mboundView0;

    public ItemCanceledReservationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view, the card root at index 0, with no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCanceledReservationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so changes made inside the model after it is set are not
        // picked up; only a new call to the setter triggers a rebind.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (pl.valraren.feature.reservation.view.bookingcard.ReservationInactiveBookingCard) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass runs even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 sits inside the 0x3 mask, so a full invalidation redoes every value.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.canceledReservationCardUiModel == variableId) {
            setCanceledReservationCardUiModel((pl.valraren.feature.reservation.list.canceled.model.CanceledReservationCardUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCanceledReservationCardUiModel(@Nullable pl.valraren.feature.reservation.list.canceled.model.CanceledReservationCardUiModel CanceledReservationCardUiModel) {
        this.mCanceledReservationCardUiModel = CanceledReservationCardUiModel;
        synchronized(this) {
            // 0x1 marks a new model; the field is written before the lock, which guards only the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.canceledReservationCardUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no fields are observed; always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a change during binding schedules another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        pl.valraren.feature.reservation.list.canceled.model.CanceledReservationCardUiModel canceledReservationCardUiModel = mCanceledReservationCardUiModel;
        // With a null model these defaults reach the card: null strings and lists, and 0 for both
        // resource ids.
        java.lang.String canceledReservationCardUiModelLocation = null;
        java.util.List<java.lang.String> canceledReservationCardUiModelDateParams = null;
        int canceledReservationCardUiModelLabelResId = 0;
        java.util.List<java.lang.String> canceledReservationCardUiModelLabelParams = null;
        int canceledReservationCardUiModelDateResId = 0;
        java.lang.String canceledReservationCardUiModelImageUrl = null;

        // Both flags take the same path; there is no work tied to 0x2 alone.
        if ((dirtyFlags & 0x3L) != 0) {



                if (canceledReservationCardUiModel != null) {
                    // read canceledReservationCardUiModel.location
                    canceledReservationCardUiModelLocation = canceledReservationCardUiModel.getLocation();
                    // read canceledReservationCardUiModel.dateParams
                    canceledReservationCardUiModelDateParams = canceledReservationCardUiModel.getDateParams();
                    // read canceledReservationCardUiModel.labelResId
                    canceledReservationCardUiModelLabelResId = canceledReservationCardUiModel.getLabelResId();
                    // read canceledReservationCardUiModel.labelParams
                    canceledReservationCardUiModelLabelParams = canceledReservationCardUiModel.getLabelParams();
                    // read canceledReservationCardUiModel.dateResId
                    canceledReservationCardUiModelDateResId = canceledReservationCardUiModel.getDateResId();
                    // read canceledReservationCardUiModel.imageUrl
                    canceledReservationCardUiModelImageUrl = canceledReservationCardUiModel.getImageUrl();
                }
        }
        // All four setters run together under one mask, so the card never mixes values from two
        // models.
        if ((dirtyFlags & 0x3L) != 0) {

            pl.valraren.feature.reservation.view.bookingcard.ReservationInactiveBookingCardBinding.bindImageUrl(this.mboundView0, canceledReservationCardUiModelImageUrl);
            pl.valraren.feature.reservation.view.bookingcard.ReservationInactiveBookingCardBinding.bindLocationSubheading(this.mboundView0, canceledReservationCardUiModelLocation);
            // The resource id and its parameter list are passed as a pair for the date, and
            // likewise for the label below.
            pl.valraren.feature.reservation.view.bookingcard.ReservationInactiveBookingCardBinding.bindDateSubheading(this.mboundView0, canceledReservationCardUiModelDateResId, canceledReservationCardUiModelDateParams);
            pl.valraren.feature.reservation.view.bookingcard.ReservationInactiveBookingCardBinding.bindLabel(this.mboundView0, canceledReservationCardUiModelLabelResId, canceledReservationCardUiModelLabelParams);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): canceledReservationCardUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
