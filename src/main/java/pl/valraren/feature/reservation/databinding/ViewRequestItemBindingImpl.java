/*
 * Binds a RequestUiModel to a clickable row: the label shows the model's request name, and tapping
 * the label calls the model's onSuggestionClick. Dirty bit 0x1 marks a new model and bit 0x2 marks
 * a full invalidate. executeBindings takes and clears both bits under the lock and rewrites the
 * text when either is set. It attaches the click listener only on invalidate, which the
 * constructor triggers. mCallback16 forwards each click to _internalCallbackOnClick, which reads
 * the current model at click time, so replacing the model needs no new listener.
 */
package pl.valraren.feature.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.BR;

public class ViewRequestItemBindingImpl extends ViewRequestItemBinding implements pl.valraren.feature.reservation.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback16;

    public ViewRequestItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the root LinearLayout and index 1 is the label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewRequestItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.requestLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new pl.valraren.feature.reservation.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing leaves exactly 0x2 pending after construction, which
                // is the bit that attaches the listener.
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
        // Only the requestUiModel id is accepted; any other id returns false. A value of the wrong
        // type fails at the cast.
        if (BR.requestUiModel == variableId) {
            setRequestUiModel((pl.valraren.feature.reservation.details.specialrequest.selection.model.RequestUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRequestUiModel(@Nullable pl.valraren.feature.reservation.details.specialrequest.selection.model.RequestUiModel RequestUiModel) {
        // A null model is allowed. It clears the request name on the next pass, and clicks then do
        // nothing.
        this.mRequestUiModel = RequestUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.requestUiModel);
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
            // Copying and clearing under the lock means a model set during this pass triggers a
            // new pass rather than being lost.
            mDirtyFlags = 0;
        }
        java.lang.String requestUiModelRequestName = null;
        pl.valraren.feature.reservation.details.specialrequest.selection.model.RequestUiModel requestUiModel = mRequestUiModel;

        // Both bits lead here. For example, flags 0x1 give 0x1 & 0x3 = 1, so the name is re-read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (requestUiModel != null) {
                    // read requestUiModel.requestName
                    requestUiModelRequestName = requestUiModel.getRequestName();
                }
        }
        // Only the invalidate bit reattaches the listener. A model change alone gives 0x1 & 0x2 =
        // 0 and skips this, because the listener looks up the model on each click.
        if ((dirtyFlags & 0x2L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.requestLabel, mCallback16);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.requestLabel, requestUiModelRequestName);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // requestUiModel != null
        boolean requestUiModelJavaLangObjectNull = false;
        // requestUiModel
        pl.valraren.feature.reservation.details.specialrequest.selection.model.RequestUiModel requestUiModel = mRequestUiModel;



        // The model is read once into a local, so the null check and the call use the same
        // reference even if the setter runs in between. A click with no model has no effect.
        requestUiModelJavaLangObjectNull = (requestUiModel) != (null);
        if (requestUiModelJavaLangObjectNull) {


            requestUiModel.onSuggestionClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): requestUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
