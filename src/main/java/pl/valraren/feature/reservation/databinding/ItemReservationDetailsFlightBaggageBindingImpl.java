/*
 * Binds a nullable BaggageUiModel onto one ListItem row, the root of its layout. The setter stores
 * the model, sets dirty bit 0x1 under this object's lock and schedules a rebind. invalidateAll
 * sets bit 0x2 instead, and either bit leads to the same full pass in executeBindings. That pass
 * copies the model's name, description, icon, icon color and first/last position into
 * ListItemBinding adapters. Nothing on the model is observed, so the row changes only when the
 * setter is called again.
 */
package pl.valraren.feature.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.BR;

public class ItemReservationDetailsFlightBaggageBindingImpl extends ItemReservationDetailsFlightBaggageBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views found by id;
     * the single bound view is the root, at slot 0.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final pl.valraren.library.design.list.ListItem listItem;

    /**
     * Every bit starts set, so hasPendingBindings reports work until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemReservationDetailsFlightBaggageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemReservationDetailsFlightBaggageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.listItem = (pl.valraren.library.design.list.ListItem) bindings[0];
        // The tag held only the layout's binding marker for mapBindings, so it is cleared once the
        // view is resolved.
        this.listItem.setTag(null);
        setRootTag(root);
        // Forces a first bind even if no model is ever set, which shows null text and a visible
        // bottom divider.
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
        if (BR.baggageUiModel == variableId) {
            setBaggageUiModel((pl.valraren.feature.reservation.details.flight.details.model.BaggageUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaggageUiModel(@Nullable pl.valraren.feature.reservation.details.flight.details.model.BaggageUiModel BaggageUiModel) {
        this.mBaggageUiModel = BaggageUiModel;
        synchronized(this) {
            // OR keeps a pending invalidation, e.g. 0x2 | 0x1 = 0x3, so one rebind covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(pl.valraren.feature.reservation.BR.baggageUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // baggageUiModel
        pl.valraren.feature.reservation.details.flight.details.model.BaggageUiModel baggageUiModel = mBaggageUiModel;
        // baggageUiModel.description
        java.lang.String baggageUiModelDescription = null;
        // baggageUiModel.first
        boolean baggageUiModelFirst = false;
        // baggageUiModel.last
        boolean baggageUiModelLast = false;
        // !baggageUiModel.last
        boolean baggageUiModelNotLast = false;
        // baggageUiModel.iconColorResId
        int baggageUiModelIconColorResId = 0;
        // baggageUiModel.name
        java.lang.String baggageUiModelName = null;
        // baggageUiModel.iconRes
        int baggageUiModelIconRes = 0;

        // After invalidateAll, 0x2 & 0x3 = 2, so the model is read. A null model keeps the
        // defaults (null strings, false flags, zero resource ids), which makes
        // baggageUiModelNotLast true.
        if ((dirtyFlags & 0x3L) != 0) {



                if (baggageUiModel != null) {
                    // read baggageUiModel.description
                    baggageUiModelDescription = baggageUiModel.getDescription();
                    // read baggageUiModel.first
                    baggageUiModelFirst = baggageUiModel.isFirst();
                    // read baggageUiModel.last
                    baggageUiModelLast = baggageUiModel.isLast();
                    // read baggageUiModel.iconColorResId
                    baggageUiModelIconColorResId = baggageUiModel.getIconColorResId();
                    // read baggageUiModel.name
                    baggageUiModelName = baggageUiModel.getName();
                    // read baggageUiModel.iconRes
                    baggageUiModelIconRes = baggageUiModel.getIconRes();
                }


            // read !baggageUiModel.last
            baggageUiModelNotLast = !baggageUiModelLast;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The bottom divider shows on every row except the last.
            pl.valraren.library.design.list.ListItemBinding.bindBottomDividerVisibility(this.listItem, baggageUiModelNotLast);
            pl.valraren.library.design.list.ListItemBinding.bindHelperText(this.listItem, baggageUiModelDescription);
            pl.valraren.library.design.list.ListItemBinding.bindOrder(this.listItem, baggageUiModelFirst, baggageUiModelLast);
            pl.valraren.library.design.list.ListItemBinding.bindLeftIcon(this.listItem, baggageUiModelIconRes, baggageUiModelIconColorResId);
            pl.valraren.library.design.list.ListItemBinding.bindLabel(this.listItem, baggageUiModelName, (java.lang.Integer) null, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): baggageUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
