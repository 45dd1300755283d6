/*
 * Binds one more-menu row to a MoreMenuItemUiModel, namely a root LinearLayout, a ListItem and a
 * bottom spacer view. Setting the model sets a dirty bit and requests a rebind. executeBindings
 * then takes the bits, reads every model field and pushes the values to the views through static
 * binding adapters. A click on the ListItem goes through mCallback1 into _internalCallbackOnClick,
 * which calls onClick on whatever model is current then. The dirty bits are shared state, and
 * every read or write of them happens under synchronized(this).
 */
package pl.valraren.feature.moremenu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import pl.valraren.feature.moremenu.BR;
import pl.valraren.feature.moremenu.generated.callback.OnClickListener;

public class ItemListMoreMenuBindingImpl extends ItemListMoreMenuBinding implements pl.valraren.feature.moremenu.generated.callback.OnClickListener.Listener {

    /**
     * Both lookup tables stay null because this row includes no other layouts and has no extra
     * id-only views for mapBindings to collect.
     */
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
    private final pl.valraren.library.design.list.ListItem mboundView1;
    /**
     * A single listener is created in the constructor with source id 1. It is attached only on a
     * full rebind and never replaced, so it must read the model at click time rather than capture
     * it.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /* flag mapping
        flag 0 (0x1L): moreItemUiModel
        flag 1 (0x2L): null
    flag mapping end*/
    private long mDirtyFlags = -1L;

    public ItemListMoreMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is told to expect three bound views. Index 0 is the root LinearLayout, index
        // 1 the ListItem and index 2 the spacer view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemListMoreMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            );
        // The binding tags were needed only to find the views while mapping, so each bound view
        // and the root get their tags reset.
        this.bottomSpace.setTag(null);
        this.mboundView1 = (pl.valraren.library.design.list.ListItem) bindings[1];
        this.mboundView1.setTag(null);
        this.moreMenuListItem.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Because this runs last, the first executeBindings attaches the click listener and binds
        // model fields even if no model was ever set. In that case the adapters receive the
        // defaults false, 0 and null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 already covers everything. Bit 0x2
                // passes both the 0x3 model mask and the 0x2 listener mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from a model change or a full invalidation, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the moreItemUiModel id is accepted. Any other id returns false so the caller knows
        // the variable was not taken.
        if (BR.moreItemUiModel == variableId) {
            setMoreItemUiModel((pl.valraren.feature.moremenu.model.MoreMenuItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMoreItemUiModel(@Nullable pl.valraren.feature.moremenu.model.MoreMenuItemUiModel MoreItemUiModel) {
        this.mMoreItemUiModel = MoreItemUiModel;
        synchronized(this) {
            // The bit is ORed in so that a pending full rebind (0x2) from invalidateAll is not
            // lost.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.moreItemUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind here. Only
        // setMoreItemUiModel does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are read and cleared under the same lock. A setter running during the bind
            // then sets a fresh bit and causes another pass instead of being wiped out afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        pl.valraren.feature.moremenu.model.MoreMenuItemUiModel moreItemUiModel = mMoreItemUiModel;
        boolean moreItemUiModelIsLastItem = false;
        int moreItemUiModelIconColorResId = 0;
        boolean moreItemUiModelIsFirstItem = false;
        java.lang.String moreItemUiModelTitle = null;
        boolean moreItemUiModelIsBottomDividerVisible = false;
        java.lang.Integer moreItemUiModelTitleResId = null;
        int moreItemUiModelIconResIdJavaLangIntegerNullableMoreItemUiModelIconResIdInt0 = 0;
        boolean moreItemUiModelIsBottomSpaceVisible = false;

        // Example: after setMoreItemUiModel alone the bits are 0x1, so 0x1 & 0x3 is nonzero and
        // the fields are rebound, while the 0x2 listener block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every local keeps its default, so the adapters below get
                // false, 0 and null.
                if (moreItemUiModel != null) {
                    // read moreItemUiModel.isLastItem()
                    moreItemUiModelIsLastItem = moreItemUiModel.isLastItem();
                    // read moreItemUiModel.getIconColorResId()
                    moreItemUiModelIconColorResId = moreItemUiModel.getIconColorResId();
                    // read moreItemUiModel.isFirstItem()
                    moreItemUiModelIsFirstItem = moreItemUiModel.isFirstItem();
                    // read moreItemUiModel.getTitle()
                    moreItemUiModelTitle = moreItemUiModel.getTitle();
                    // read moreItemUiModel.isBottomDividerVisible()
                    moreItemUiModelIsBottomDividerVisible = moreItemUiModel.isBottomDividerVisible();
                    // read moreItemUiModel.getTitleResId()
                    moreItemUiModelTitleResId = moreItemUiModel.getTitleResId();
                    // read moreItemUiModel.getIconResId()
                    moreItemUiModelIconResIdJavaLangIntegerNullableMoreItemUiModelIconResIdInt0 = moreItemUiModel.getIconResId();
                    // read moreItemUiModel.isBottomSpaceVisible()
                    moreItemUiModelIsBottomSpaceVisible = moreItemUiModel.isBottomSpaceVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.bottomSpace, moreItemUiModelIsBottomSpaceVisible);
            pl.valraren.library.design.list.ListItemBinding.bindBottomDividerVisibility(this.mboundView1, moreItemUiModelIsBottomDividerVisible);
            // The text is passed both as a String and as a nullable resource id, together with a
            // literal 0. Choosing between them is left to bindLabel.
            pl.valraren.library.design.list.ListItemBinding.bindLabel(this.mboundView1, moreItemUiModelTitle, moreItemUiModelTitleResId, 0);
            pl.valraren.library.design.list.ListItemBinding.bindOrder(this.mboundView1, moreItemUiModelIsFirstItem, moreItemUiModelIsLastItem);
            pl.valraren.library.design.list.ListItemBinding.bindLeftIcon(this.mboundView1, moreItemUiModelIconResIdJavaLangIntegerNullableMoreItemUiModelIconResIdInt0, moreItemUiModelIconColorResId);
        }
        // The listener only changes on a full invalidation, so it is rebound only when bit 0x2 is
        // set.
        if ((dirtyFlags & 0x2L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.mboundView1, mCallback1);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        pl.valraren.feature.moremenu.model.MoreMenuItemUiModel moreItemUiModel = mMoreItemUiModel;
        // moreItemUiModel != null
        boolean moreItemUiModelJavaLangObjectNull = false;



        // The model is copied into a local before the null test, so the test and the onClick call
        // use the same instance even if the field changes in between. A click with no model set
        // does nothing.
        moreItemUiModelJavaLangObjectNull = (moreItemUiModel) != (null);
        if (moreItemUiModelJavaLangObjectNull) {




            moreItemUiModel.onClick();
        }
    }
}
