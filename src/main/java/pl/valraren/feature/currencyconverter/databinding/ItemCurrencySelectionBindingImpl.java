/*
 * Binds one currency list row, a ListItem root, to a CurrencyUiModel and forwards the row's clicks
 * to that model. setCurrencyUiModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes those bits, reads the model's name, code, divider and
 * position flags, and applies them to the ListItem. A single click listener made in the
 * constructor calls back into _internalCallbackOnClick, which uses the model that is bound at
 * click time.
 */
package pl.valraren.feature.currencyconverter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.currencyconverter.BR;

public class ItemCurrencySelectionBindingImpl extends ItemCurrencySelectionBinding implements pl.valraren.feature.currencyconverter.generated.callback.OnClickListener.Listener  {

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
    private final pl.valraren.library.design.list.ListItem mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemCurrencySelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has a single tagged view: the ListItem at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCurrencySelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields: the model is a plain object, so only its setter triggers
        // rebinding.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (pl.valraren.library.design.list.ListItem) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new pl.valraren.feature.currencyconverter.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes both masks in executeBindings, so the first pass sets the click
                // listener and all row fields.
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
        // currencyUiModel is the only variable this layout declares; any other id returns false
        // and changes nothing.
        if (BR.currencyUiModel == variableId) {
            setCurrencyUiModel((pl.valraren.feature.currencyconverter.currencyselection.model.CurrencyUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrencyUiModel(@Nullable pl.valraren.feature.currencyconverter.currencyselection.model.CurrencyUiModel CurrencyUiModel) {
        this.mCurrencyUiModel = CurrencyUiModel;
        synchronized(this) {
            // Only bit 0x1 is set. A new model rebinds the row's fields but leaves the click
            // listener in place, since the listener does not depend on the model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.currencyUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock lets a setter call made during the bind
            // set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String currencyUiModelCurrencyName = null;
        java.lang.String currencyUiModelCurrencyCode = null;
        boolean currencyUiModelIsBottomDividerVisible = false;
        boolean currencyUiModelIsFistItem = false;
        boolean currencyUiModelIsLastItem = false;
        pl.valraren.feature.currencyconverter.currencyselection.model.CurrencyUiModel currencyUiModel = mCurrencyUiModel;

        // Example: after setCurrencyUiModel, dirtyFlags is 0x1. 0x1 & 0x3 is nonzero, so the model
        // is read here; 0x1 & 0x2 is zero, so the listener step below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves null texts and false flags, and these are still pushed to
                // the ListItem.
                if (currencyUiModel != null) {
                    // read currencyUiModel.currencyName
                    currencyUiModelCurrencyName = currencyUiModel.getCurrencyName();
                    // read currencyUiModel.currencyCode
                    currencyUiModelCurrencyCode = currencyUiModel.getCurrencyCode();
                    // read currencyUiModel.isBottomDividerVisible
                    currencyUiModelIsBottomDividerVisible = currencyUiModel.isBottomDividerVisible();
                    // read currencyUiModel.isFistItem
                    currencyUiModelIsFistItem = currencyUiModel.isFistItem();
                    // read currencyUiModel.isLastItem
                    currencyUiModelIsLastItem = currencyUiModel.isLastItem();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.mboundView0, (android.view.View.OnClickListener) (mCallback1));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.valraren.library.design.list.ListItemBinding.bindBottomDividerVisibility(this.mboundView0, currencyUiModelIsBottomDividerVisible);
            pl.valraren.library.design.list.ListItemBinding.bindHelperText(this.mboundView0, currencyUiModelCurrencyName);
            // Both position flags go in one call, covering a row that is first, last, both or
            // neither.
            pl.valraren.library.design.list.ListItemBinding.bindOrder(this.mboundView0, currencyUiModelIsFistItem, currencyUiModelIsLastItem);
            // The label comes from the currency code alone, with a null Integer and 0 for the
            // other two arguments.
            pl.valraren.library.design.list.ListItemBinding.bindLabel(this.mboundView0, currencyUiModelCurrencyCode, (java.lang.Integer) null, 0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // currencyUiModel
        pl.valraren.feature.currencyconverter.currencyselection.model.CurrencyUiModel currencyUiModel = mCurrencyUiModel;
        // currencyUiModel != null
        boolean currencyUiModelJavaLangObjectNull = false;



        // A row clicked while no model is bound does nothing.
        currencyUiModelJavaLangObjectNull = (currencyUiModel) != (null);
        if (currencyUiModelJavaLangObjectNull) {


            // The sourceId is not checked, because this layout has only the one callback with id
            // 1.
            currencyUiModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): currencyUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
