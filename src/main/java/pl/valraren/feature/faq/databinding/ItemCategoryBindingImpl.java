/*
 * Binds one ListItem row to a CategoryUiModel. setCategoryUiModel stores the model, sets bit 0x1
 * and asks for a rebind; executeBindings then copies the title, divider visibility and first/last
 * position into the row. No fields are observed, so changes inside an existing model reach the row
 * only when a model is set again. A click listener created once in the constructor forwards each
 * click to onClick of the model current at click time.
 */
package pl.valraren.feature.faq.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.faq.BR;

public class ItemCategoryBindingImpl extends ItemCategoryBinding implements pl.valraren.feature.faq.generated.callback.OnClickListener.Listener {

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
    private final pl.valraren.library.design.list.ListItem listItem;
    // variables
    @Nullable
    private final android.view.View.OnClickListener categoryClickCallback;

    public ItemCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is mapped: the root ListItem at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            );
        this.listItem = (pl.valraren.library.design.list.ListItem) bindings[0];
        this.listItem.setTag(null);
        setRootTag(root);
        // listeners
        categoryClickCallback = new pl.valraren.feature.faq.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers everything: the value block tests 0x3 and the listener block
                // tests 0x2.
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
        // Only categoryUiModel is accepted; other ids return false.
        if (BR.categoryUiModel == variableId) {
            setCategoryUiModel((pl.valraren.feature.faq.category.model.CategoryUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryUiModel(@Nullable pl.valraren.feature.faq.category.model.CategoryUiModel CategoryUiModel) {
        this.mCategoryUiModel = CategoryUiModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; it is inside 0x3 but not 0x2, so only the row
            // values are rebound.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.categoryUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a model set during the pass
            // schedules a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: the title is null, the divider is hidden,
        // and both the first and last flags are false.
        java.lang.String categoryUiModelCategoryTitle = null;
        boolean categoryUiModelIsBottomDividerVisible = false;
        boolean categoryUiModelIsLastItem = false;
        pl.valraren.feature.faq.category.model.CategoryUiModel categoryUiModel = mCategoryUiModel;
        boolean categoryUiModelIsFistItem = false;

        if ((dirtyFlags & 0x3L) != 0) {



            if((dirtyFlags & 0x3L) != 0) {
                if(categoryUiModel != null) {
                    // read categoryUiModel.categoryTitle
                    categoryUiModelCategoryTitle = categoryUiModel.getCategoryTitle();
                    // read categoryUiModel.isBottomDividerVisible
                    categoryUiModelIsBottomDividerVisible = categoryUiModel.isBottomDividerVisible();
                    // read categoryUiModel.isLastItem
                    categoryUiModelIsLastItem = categoryUiModel.isLastItem();
                    // read categoryUiModel.isFistItem
                    categoryUiModelIsFistItem = categoryUiModel.isFistItem();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on 0x2, meaning the first pass or after invalidateAll; setting a new model
            // keeps the same listener, which reads the model anew on each click.
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.listItem, this.categoryClickCallback);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three setters run whenever either bit is set; bindOrder receives the first and
            // last flags together in one call.
            pl.valraren.library.design.list.ListItemBinding.bindBottomDividerVisibility(this.listItem, categoryUiModelIsBottomDividerVisible);
            pl.valraren.library.design.list.ListItemBinding.bindOrder(this.listItem, categoryUiModelIsFistItem, categoryUiModelIsLastItem);
            pl.valraren.library.design.list.ListItemBinding.bindLabel(this.listItem, categoryUiModelCategoryTitle, (java.lang.Integer) null, 0);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId  , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // categoryUiModel != null
        boolean categoryUiModelJavaLangObjectNull = false;
        // categoryUiModel
        pl.valraren.feature.faq.category.model.CategoryUiModel categoryUiModel = mCategoryUiModel;



        // The model is taken at click time; if none is set, the click is ignored.
        categoryUiModelJavaLangObjectNull = (categoryUiModel) != (null);
        if (categoryUiModelJavaLangObjectNull) {


            categoryUiModel.onClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): categoryUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
