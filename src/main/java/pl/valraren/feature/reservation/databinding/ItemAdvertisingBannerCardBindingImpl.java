/*
 * Concrete binding for the advertising banner item: it shows the model's image URL on the
 * AdvertisingBannerCard root and sends clicks on that card to the model's onItemClick. The binding
 * itself is the listener behind mCallback31, so a click returns through _internalCallbackOnClick
 * with source id 1. Bit 0x1 of mDirtyFlags marks a new model and 0x2 a full invalidation; only the
 * latter attaches the click listener.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.BR;

/**
 * Implements the Listener interface so the OnClickListener wrapper built in the constructor can
 * call back into this binding.
 */
public class ItemAdvertisingBannerCardBindingImpl extends ItemAdvertisingBannerCardBinding implements pl.valraren.feature.reservation.generated.callback.OnClickListener.Listener {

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
    private final pl.valraren.feature.reservation.view.advertisingbanner.AdvertisingBannerCard mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ItemAdvertisingBannerCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view, the card root at index 0, with no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemAdvertisingBannerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so changes inside the model do not trigger a rebind; only
        // setting the model does.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (pl.valraren.feature.reservation.view.advertisingbanner.AdvertisingBannerCard) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback31 = new pl.valraren.feature.reservation.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback31 exists, so the first pass attaches a non-null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask, so a full invalidation reloads the image and
                // rebinds the click listener.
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
        if (BR.advertisingBannerCardUiModel == variableId) {
            setAdvertisingBannerCardUiModel((pl.valraren.feature.reservation.list.upcoming.model.AdvertisingBannerCardUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdvertisingBannerCardUiModel(@Nullable pl.valraren.feature.reservation.list.upcoming.model.AdvertisingBannerCardUiModel AdvertisingBannerCardUiModel) {
        this.mAdvertisingBannerCardUiModel = AdvertisingBannerCardUiModel;
        synchronized(this) {
            // Only the image is redone for a new model; the click listener needs no rebind because
            // it reads the current model at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.advertisingBannerCardUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no fields are observed; every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock, so a change during binding starts a new pass
            // rather than being lost.
            mDirtyFlags = 0;
        }
        pl.valraren.feature.reservation.list.upcoming.model.AdvertisingBannerCardUiModel advertisingBannerCardUiModel = mAdvertisingBannerCardUiModel;
        // Stays null when there is no model and is passed on as such to bindImageUrl.
        java.lang.String advertisingBannerCardUiModelImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (advertisingBannerCardUiModel != null) {
                    // read advertisingBannerCardUiModel.imageUrl
                    advertisingBannerCardUiModelImageUrl = advertisingBannerCardUiModel.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Tied to 0x2 alone, so swapping the model never re-sets the listener.
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.mboundView0, mCallback31);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.valraren.feature.reservation.view.advertisingbanner.AdvertisingBannerCardBinding.bindImageUrl(this.mboundView0, advertisingBannerCardUiModelImageUrl);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        pl.valraren.feature.reservation.list.upcoming.model.AdvertisingBannerCardUiModel advertisingBannerCardUiModel = mAdvertisingBannerCardUiModel;
        // advertisingBannerCardUiModel != null
        boolean advertisingBannerCardUiModelJavaLangObjectNull = false;



        // Reads the model field at click time; with no model set, the click is ignored.
        advertisingBannerCardUiModelJavaLangObjectNull = (advertisingBannerCardUiModel) != (null);
        if (advertisingBannerCardUiModelJavaLangObjectNull) {



            advertisingBannerCardUiModel.onItemClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): advertisingBannerCardUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
