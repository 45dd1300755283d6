/*
 * Concrete binding for the bank transfer layout. It takes an array of root views, uses roots[0] as
 * the binding root and tags every root. Three click callbacks with ids 1 to 3 all route through
 * _internalCallbackOnClick to copy-account-number, copy-transfer-title and share handlers on the
 * model. executeBindings reads four values from the model, sets three list item labels and the
 * container's visibility, and attaches the listeners only on a full rebind. Dirty bits follow the
 * shared scheme: 0x1 means a new model and 0x2 means a full rebind, always read and written under
 * synchronized(this).
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.reservation.BR;
import pl.valraren.feature.reservation.R;

public class ReservationPaymentBankTransferBindingImpl extends ReservationPaymentBankTransferBinding implements pl.valraren.feature.reservation.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 9 hold views that have no binding expression. Slots 0 to 4 are the views that
        // carry binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.payment_method_start_divider, 5);
        sViewsWithIds.put(R.id.payment_method_helper_text_view, 6);
        sViewsWithIds.put(R.id.payment_method_end_divider, 7);
        sViewsWithIds.put(R.id.bank_transfer_heading, 8);
        sViewsWithIds.put(R.id.bank_transfer_helper_text_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public ReservationPaymentBankTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 10 is the bindings array length, covering slots 0 to 9.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private ReservationPaymentBankTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The argument order differs from slot order. The account number item is slot 1, the
        // amount item slot 2, the address item slot 3 and the share button slot 4.
        super(bindingComponent, roots[0], 0
            , (pl.valraren.library.design.list.ListItem) bindings[1]
            , (pl.valraren.library.design.list.ListItem) bindings[3]
            , (pl.valraren.library.design.list.ListItem) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.bankTransferAccountNumberListItem.setTag(null);
        this.bankTransferAddressListItem.setTag(null);
        this.bankTransferAmountListItem.setTag(null);
        this.bankTransferShareButton.setTag(null);
        // Slot 0 is the ConstraintLayout whose visibility executeBindings drives from the model's
        // isVisible.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags every root in the array, not only roots[0].
        setRootTag(roots);
        // listeners
        mCallback10 = new pl.valraren.feature.reservation.generated.callback.OnClickListener(this, 3);
        mCallback9 = new pl.valraren.feature.reservation.generated.callback.OnClickListener(this, 2);
        mCallback8 = new pl.valraren.feature.reservation.generated.callback.OnClickListener(this, 1);
        // Called after all three callbacks exist, because the first rebind it triggers attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only the full-rebind bit, which makes the next pass
                // rebind both labels and listeners.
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
        // Returns true only for BR.bankTransferUiModel; any other id is ignored and yields false.
        if (BR.bankTransferUiModel == variableId) {
            setBankTransferUiModel((pl.valraren.feature.reservation.details.payment.model.BankTransferUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBankTransferUiModel(@Nullable pl.valraren.feature.reservation.details.payment.model.BankTransferUiModel BankTransferUiModel) {
        // The model is stored before bit 0x1 is raised, so the rebind reads the new value.
        this.mBankTransferUiModel = BankTransferUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bankTransferUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable local fields (count 0), no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps a concurrent setter's bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bankTransferUiModelAccountNumber = null;
        java.lang.String bankTransferUiModelTransferTitle = null;
        java.lang.String bankTransferUiModelAddress = null;
        pl.valraren.feature.reservation.details.payment.model.BankTransferUiModel bankTransferUiModel = mBankTransferUiModel;
        // Starts false, so a null model passes false to bindsVisibleOrGone for the container and
        // null to every label.
        boolean bankTransferUiModelIsVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (bankTransferUiModel != null) {
                    // read bankTransferUiModel.isVisible
                    bankTransferUiModelIsVisible = bankTransferUiModel.isVisible();
                    // read bankTransferUiModel.accountNumber
                    bankTransferUiModelAccountNumber = bankTransferUiModel.getAccountNumber();
                    // read bankTransferUiModel.transferTitle
                    bankTransferUiModelTransferTitle = bankTransferUiModel.getTransferTitle();
                    // read bankTransferUiModel.address
                    bankTransferUiModelAddress = bankTransferUiModel.getAddress();
                }
        }
        // The listeners are attached only when bit 0x2 is set. A model change alone leaves them in
        // place, since each click reads mBankTransferUiModel at that moment.
        if ((dirtyFlags & 0x2L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.bankTransferAccountNumberListItem, mCallback8);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.bankTransferAmountListItem, mCallback9);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.bankTransferShareButton, mCallback10);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.valraren.library.design.list.ListItemBinding.bindLabel(this.bankTransferAccountNumberListItem, bankTransferUiModelAccountNumber, null, (int) 0);
            pl.valraren.library.design.list.ListItemBinding.bindLabel(this.bankTransferAddressListItem, bankTransferUiModelAddress, null, (int) 0);
            pl.valraren.library.design.list.ListItemBinding.bindLabel(this.bankTransferAmountListItem, bankTransferUiModelTransferTitle, null, (int) 0);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.mboundView0, bankTransferUiModelIsVisible);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Chooses the handler by callback id. An id outside 1 to 3 matches no case and does
        // nothing.
        switch(sourceId) {
            // Account number list item: a non-null model gets onCopyAccountNumberClick.
            case 1: {
                // localize variables for thread safety
                // bankTransferUiModel
                pl.valraren.feature.reservation.details.payment.model.BankTransferUiModel bankTransferUiModel = mBankTransferUiModel;
                // bankTransferUiModel != null
                boolean bankTransferUiModelJavaLangObjectNull = false;



                bankTransferUiModelJavaLangObjectNull = (bankTransferUiModel) != (null);
                if (bankTransferUiModelJavaLangObjectNull) {




                    bankTransferUiModel.onCopyAccountNumberClick();
                }
                break;
            }
            // Amount list item: it calls onCopyTransferTitleClick, matching the transferTitle
            // label bound to that item.
            case 2: {
                // localize variables for thread safety
                // bankTransferUiModel != null
                boolean bankTransferUiModelJavaLangObjectNull = false;
                // bankTransferUiModel
                pl.valraren.feature.reservation.details.payment.model.BankTransferUiModel bankTransferUiModel = mBankTransferUiModel;


                bankTransferUiModelJavaLangObjectNull = (bankTransferUiModel) != (null);
                if (bankTransferUiModelJavaLangObjectNull) {




                    bankTransferUiModel.onCopyTransferTitleClick();
                }
                break;
            }
            // Share button: a non-null model gets onShareTransferDetailsClick. In every case, a
            // null model makes the click a no-op.
            case 3: {
                // localize variables for thread safety
                // bankTransferUiModel
                pl.valraren.feature.reservation.details.payment.model.BankTransferUiModel bankTransferUiModel = mBankTransferUiModel;
                // bankTransferUiModel != null
                boolean bankTransferUiModelJavaLangObjectNull = false;



                bankTransferUiModelJavaLangObjectNull = (bankTransferUiModel) != (null);
                if (bankTransferUiModelJavaLangObjectNull) {




                    bankTransferUiModel.onShareTransferDetailsClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bankTransferUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
