/*
 * Binds a payment row to a ReservationPaymentUiModel. It fills a heading item and a value item
 * with badge, helper text and label, shows or hides the spacer and the payment button, and sends
 * button clicks to the model's onPaymentButtonClick. Setting the model raises bit 0x1 and full
 * invalidation raises bit 0x2. executeBindings snapshots the flags, reads each model property
 * once, applies the values and attaches the button listener only on full invalidation.
 */
package pl.valraren.feature.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.BR;

public class ItemListPaymentBindingImpl extends ItemListPaymentBinding implements pl.valraren.feature.reservation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Created once in the constructor and reused, so the button keeps the same listener object
     * across model changes.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback33;

    public ItemListPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, mapped by the constructor's casts: [0] root layout, [1] heading item, [2]
        // value item, [3] payment button, [4] bottom spacer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemListPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (pl.valraren.library.design.list.ListItem) bindings[1]
            , (pl.valraren.library.design.list.ListItem) bindings[2]
            );
        // Clears the tags mapBindings used to locate each view, now that the references live in
        // the base-class fields.
        this.bottomSpace.setTag(null);
        this.hotelListItem.setTag(null);
        this.paymentButton.setTag(null);
        this.paymentHeadingItem.setTag(null);
        this.paymentValueItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback33 = new pl.valraren.feature.reservation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2; both checks in executeBindings (mask 0x3 and mask 0x2) accept
                // it, so everything is bound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings to ask, so any remaining dirty bit is the whole answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.reservationPaymentUiModel == variableId) {
            setReservationPaymentUiModel((pl.valraren.feature.reservation.details.payment.model.ReservationPaymentUiModel) variable);
        }
        else {
            // Returning false tells the caller this layout does not declare the given variable id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReservationPaymentUiModel(@Nullable pl.valraren.feature.reservation.details.payment.model.ReservationPaymentUiModel ReservationPaymentUiModel) {
        this.mReservationPaymentUiModel = ReservationPaymentUiModel;
        synchronized(this) {
            // Sets only bit 0x1. The next pass re-applies every displayed value (0x1 & 0x3 is
            // nonzero) but skips re-attaching the listener (0x1 & 0x2 = 0).
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.reservationPaymentUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable local fields are registered (the constructor passes 0), so no field change
        // needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a setter call during binding raises a new bit and
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valraren.feature.reservation.details.payment.model.ReservationPaymentUiModel reservationPaymentUiModel = mReservationPaymentUiModel;

        int reservationPaymentUiModelBadgeLabelColorResId = 0;
        int reservationPaymentUiModelBadgeLabelResId = 0;
        int reservationPaymentUiModelBadgeBackgroundColorResId = 0;
        boolean reservationPaymentUiModelBottomSpaceVisible = false;
        int reservationPaymentUiModelTitleLabelResId = 0;
        java.lang.String reservationPaymentUiModelValueLabel = null;
        java.lang.String reservationPaymentUiModelDateHelperText = null;
        boolean reservationPaymentUiModelButtonVisible = false;
        int reservationPaymentUiModelButtonLabelResId = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default (0, null or false), and those
                // defaults still flow into the view calls below.
                if (reservationPaymentUiModel != null) {
                    // read reservationPaymentUiModel.badgeLabelColorResId
                    reservationPaymentUiModelBadgeLabelColorResId = reservationPaymentUiModel.getBadgeLabelColorResId();
                    // read reservationPaymentUiModel.badgeLabelResId
                    reservationPaymentUiModelBadgeLabelResId = reservationPaymentUiModel.getBadgeLabelResId();
                    // read reservationPaymentUiModel.badgeBackgroundColorResId
                    reservationPaymentUiModelBadgeBackgroundColorResId = reservationPaymentUiModel.getBadgeBackgroundColorResId();
                    // read reservationPaymentUiModel.bottomSpaceVisible
                    reservationPaymentUiModelBottomSpaceVisible = reservationPaymentUiModel.isBottomSpaceVisible();
                    // read reservationPaymentUiModel.titleLabelResId
                    reservationPaymentUiModelTitleLabelResId = reservationPaymentUiModel.getTitleLabelResId();
                    // read reservationPaymentUiModel.valueLabel
                    reservationPaymentUiModelValueLabel = reservationPaymentUiModel.getValueLabel();
                    // read reservationPaymentUiModel.dateHelperText
                    reservationPaymentUiModelDateHelperText = reservationPaymentUiModel.getDateHelperText();
                    // read reservationPaymentUiModel.buttonVisible
                    reservationPaymentUiModelButtonVisible = reservationPaymentUiModel.isButtonVisible();
                    // read reservationPaymentUiModel.buttonLabelResId
                    reservationPaymentUiModelButtonLabelResId = reservationPaymentUiModel.getButtonLabelResId();
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.bottomSpace, reservationPaymentUiModelBottomSpaceVisible);
            // Passes an int, so the button text is looked up as a string resource id rather than
            // shown as literal text.
            this.paymentButton.setText(reservationPaymentUiModelButtonLabelResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.paymentButton, reservationPaymentUiModelButtonVisible);
            // The explicit String cast on null selects the label overload that takes a resource id
            // instead of a string.
            pl.valraren.library.design.list.ListItemBinding.bindLabel(this.paymentHeadingItem, (java.lang.String) null, reservationPaymentUiModelTitleLabelResId, 0);
            // The badge background tint, badge label and badge label colour are all given as
            // resource ids.
            pl.valraren.library.design.list.ListItemBinding.bindBadgeBackgroundTintColor(this.paymentValueItem, reservationPaymentUiModelBadgeBackgroundColorResId);
            pl.valraren.library.design.list.ListItemBinding.bindBadgeLabel(this.paymentValueItem, reservationPaymentUiModelBadgeLabelResId);
            pl.valraren.library.design.list.ListItemBinding.bindBadgeLabelColor(this.paymentValueItem, reservationPaymentUiModelBadgeLabelColorResId);
            // This helper text is an already formatted string, unlike the hotel row, which passes
            // a resource id with parameters.
            pl.valraren.library.design.list.ListItemBinding.bindHelperText(this.paymentValueItem, reservationPaymentUiModelDateHelperText);
            pl.valraren.library.design.list.ListItemBinding.bindLabel(this.paymentValueItem, reservationPaymentUiModelValueLabel, null, 0);
        }
        // Only full invalidation re-attaches the button listener, since the listener does not
        // depend on the model.
        if ((dirtyFlags & 0x2L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.paymentButton, this.mCallback33);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time, so the click reaches whichever model is current. The View
        // argument is ignored.
        pl.valraren.feature.reservation.details.payment.model.ReservationPaymentUiModel reservationPaymentUiModel = mReservationPaymentUiModel;
        // reservationPaymentUiModel != null
        boolean reservationPaymentUiModelJavaLangObjectNull = false;



        // A click made while no model is set does nothing.
        reservationPaymentUiModelJavaLangObjectNull = (reservationPaymentUiModel) != (null);
        if (reservationPaymentUiModelJavaLangObjectNull) {




            reservationPaymentUiModel.onPaymentButtonClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reservationPaymentUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
