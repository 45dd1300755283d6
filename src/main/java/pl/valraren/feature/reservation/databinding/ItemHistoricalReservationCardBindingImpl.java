/*
 * Binds a historical reservation card to a HistoricalReservationCardUiModel and forwards taps on
 * the card to the model's onItemClick. Setting the model, or invalidating everything, marks a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes a snapshot of the flags, reads
 * every model property once and passes the values to the ReservationInactiveBookingCardBinding
 * adapters. The click callback is created once in the constructor and attached only when bit 0x2
 * is set. When a tap arrives, the callback reads whatever model is current at that moment.
 */
package pl.valraren.feature.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.BR;

/**
 * The binding is itself the listener for its Function0 callback, so invoking the callback comes
 * back into _internalCallbackInvoke on this same instance.
 */
public class ItemHistoricalReservationCardBindingImpl extends ItemHistoricalReservationCardBinding implements pl.valraren.feature.reservation.generated.callback.Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null because the layout has no included layouts and no views found only
        // by id, so mapBindings locates views purely by their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final pl.valraren.feature.reservation.view.bookingcard.ReservationInactiveBookingCard mboundView0;
    /**
     * One callback instance serves every bind, so the card keeps the same listener object across
     * model changes.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback11;

    public ItemHistoricalReservationCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 1 because the root card is the only view this binding tracks; it lands in
        // bindings[0].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHistoricalReservationCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields are registered, which is why onFieldChange can always
        // return false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (pl.valraren.feature.reservation.view.bookingcard.ReservationInactiveBookingCard) bindings[0];
        // Clears the tag that mapBindings used to find this view, now that the reference is held
        // in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new pl.valraren.feature.reservation.generated.callback.Function0(this, 1);
        // Marks the binding fully dirty so the first executeBindings pass also attaches the click
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here. For example, with flags 0x2, the model check (0x2 &
                // 0x3 = 2) passes and the listener check (0x2 & 0x2) passes, so both kinds of
                // binding re-run.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No child bindings are included, so pending work means only that some dirty bit is
            // still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.historicalReservationCardUiModel == variableId) {
            setHistoricalReservationCardUiModel((pl.valraren.feature.reservation.list.historical.model.HistoricalReservationCardUiModel) variable);
        }
        else {
            // Returning false tells the caller that this layout does not declare the given
            // variable id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistoricalReservationCardUiModel(@Nullable pl.valraren.feature.reservation.list.historical.model.HistoricalReservationCardUiModel HistoricalReservationCardUiModel) {
        this.mHistoricalReservationCardUiModel = HistoricalReservationCardUiModel;
        synchronized(this) {
            // Sets only bit 0x1. On the next pass the model values are re-applied (0x1 & 0x3 is
            // nonzero) but the listener is not re-attached (0x1 & 0x2 = 0).
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bindable property before the rebind is scheduled.
        notifyPropertyChanged(BR.historicalReservationCardUiModel);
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
            // The flags are copied and cleared under the same lock the setters use. A setter call
            // made during binding therefore sets a fresh bit and requests another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valraren.feature.reservation.list.historical.model.HistoricalReservationCardUiModel historicalReservationCardUiModel = mHistoricalReservationCardUiModel;

        int historicalReservationCardUiModelLabelResId = 0;
        java.util.List<java.lang.String> historicalReservationCardUiModelGetLabelParams = null;
        int historicalReservationCardUiModelDateResId = 0;
        java.lang.String historicalReservationCardUiModelImageUrl = null;
        java.util.List<java.lang.String> historicalReservationCardUiModelGetDateParams = null;
        java.lang.String historicalReservationCardUiModelLocation = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default (0 or null), and those defaults
                // are still passed to the card adapters below.
                if (historicalReservationCardUiModel != null) {
                    // read historicalReservationCardUiModel.labelResId
                    historicalReservationCardUiModelLabelResId = historicalReservationCardUiModel.getLabelResId();
                    // read historicalReservationCardUiModel.dateResId
                    historicalReservationCardUiModelDateResId = historicalReservationCardUiModel.getDateResId();
                    // read historicalReservationCardUiModel.getLabelParams()
                    historicalReservationCardUiModelGetLabelParams = historicalReservationCardUiModel.getLabelParams();
                    // read historicalReservationCardUiModel.getDateParams()
                    historicalReservationCardUiModelGetDateParams = historicalReservationCardUiModel.getDateParams();
                    // read historicalReservationCardUiModel.location
                    historicalReservationCardUiModelLocation = historicalReservationCardUiModel.getLocation();
                    // read historicalReservationCardUiModel.imageUrl
                    historicalReservationCardUiModelImageUrl = historicalReservationCardUiModel.getImageUrl();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.valraren.feature.reservation.view.bookingcard.ReservationInactiveBookingCardBinding.bindImageUrl(this.mboundView0, historicalReservationCardUiModelImageUrl);
            pl.valraren.feature.reservation.view.bookingcard.ReservationInactiveBookingCardBinding.bindLocationSubheading(this.mboundView0, historicalReservationCardUiModelLocation);
            pl.valraren.feature.reservation.view.bookingcard.ReservationInactiveBookingCardBinding.bindDateSubheading(this.mboundView0, historicalReservationCardUiModelDateResId, historicalReservationCardUiModelGetDateParams);
            pl.valraren.feature.reservation.view.bookingcard.ReservationInactiveBookingCardBinding.bindLabel(this.mboundView0, historicalReservationCardUiModelLabelResId, historicalReservationCardUiModelGetLabelParams);
        }
        // The listener is attached only on full invalidation, because it never depends on which
        // model is set.
        if ((dirtyFlags & 0x2L) != 0) {

            pl.valraren.feature.reservation.view.bookingcard.ReservationInactiveBookingCardBinding.bindOnItemClickListener(this.mboundView0, (kotlin.jvm.functions.Function0) mCallback11);
        }
    }
    // callback impls
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // The model field is read at tap time rather than at bind time, so a tap always reaches
        // the most recently set model.
        pl.valraren.feature.reservation.list.historical.model.HistoricalReservationCardUiModel historicalReservationCardUiModel = mHistoricalReservationCardUiModel;
        // historicalReservationCardUiModel != null
        boolean historicalReservationCardUiModelJavaLangObjectNull = false;



        // A tap made while no model is set does nothing.
        historicalReservationCardUiModelJavaLangObjectNull = (historicalReservationCardUiModel) != (null);
        if (historicalReservationCardUiModelJavaLangObjectNull) {




            historicalReservationCardUiModel.onItemClick();
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historicalReservationCardUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
