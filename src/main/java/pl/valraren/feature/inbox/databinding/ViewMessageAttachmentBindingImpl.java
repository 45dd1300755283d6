/*
 * Shows an AttachmentUiModel in the attachment layout. The file name goes into the text view, and
 * the model's flags switch the icon and the loading animation between visible and gone. A click
 * anywhere on the root layout calls the model's onDownloadAttachmentClick. setAttachmentUiModel
 * and invalidateAll set bits in mDirtyFlags and request a rebind, and executeBindings takes and
 * clears those bits under the binding's lock before updating views. No observable fields are
 * tracked, so a change inside the model reaches the views only when the model is set again or the
 * binding is invalidated.
 */
package pl.valraren.feature.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.inbox.BR;
import pl.valraren.feature.inbox.R;
import pl.valraren.feature.inbox.generated.callback.OnClickListener;

public class ViewMessageAttachmentBindingImpl extends ViewMessageAttachmentBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only image_view_container is found purely by ID, into slot 4. Slots 1 to 3 hold the
        // views with bound attributes, and slot 0 holds the root.
        sViewsWithIds.put(R.id.image_view_container, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ViewMessageAttachmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 5 views from the inflated root, matching the slots cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewMessageAttachmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange below has no cases.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            );
        // The tags on the bound views and the root are reset after mapping; setRootTag then
        // associates the root with this binding.
        this.attachmentImageView.setTag(null);
        this.attachmentTextView.setTag(null);
        this.downloadAttachmentAnimation.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own triggers both blocks of executeBindings, since it lies inside the
                // 0x3 mask.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.attachmentUiModel == variableId) {
            setAttachmentUiModel((pl.valraren.feature.inbox.threadmessages.list.model.AttachmentUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachmentUiModel(@Nullable pl.valraren.feature.inbox.threadmessages.list.model.AttachmentUiModel AttachmentUiModel) {
        this.mAttachmentUiModel = AttachmentUiModel;
        synchronized(this) {
            // Flag 0x1 redraws the name and the visibility of the icon and animation, but unlike
            // 0x2 it does not re-attach the click listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.attachmentUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is observed, so changes within the model never cause a
        // rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so changes that arrive during the pass
        // set fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String attachmentUiModelFileName = null;
        boolean attachmentUiModelIsIconVisible = false;
        boolean attachmentUiModelIsLoadingVisible = false;
        pl.valraren.feature.inbox.threadmessages.list.model.AttachmentUiModel attachmentUiModel = mAttachmentUiModel;

        // Example: after setAttachmentUiModel the flags are 0x1. 0x1 & 0x3 is 1, so the model
        // values are read and applied, while 0x1 & 0x2 is 0, so the listener block is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the defaults: a null file name and both flags false, so the
                // icon and the loading animation are both gone.
                if (attachmentUiModel != null) {
                    // read attachmentUiModel.fileName
                    attachmentUiModelFileName = attachmentUiModel.getFileName();
                    // read attachmentUiModel.isIconVisible
                    attachmentUiModelIsIconVisible = attachmentUiModel.isIconVisible();
                    // read attachmentUiModel.isLoadingVisible
                    attachmentUiModelIsLoadingVisible = attachmentUiModel.isLoadingVisible();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.attachmentImageView, attachmentUiModelIsIconVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentTextView, attachmentUiModelFileName);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.downloadAttachmentAnimation, attachmentUiModelIsLoadingVisible);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The whole root layout becomes the click target, not only the icon.
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.mboundView0, mCallback4);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // attachmentUiModel
        pl.valraren.feature.inbox.threadmessages.list.model.AttachmentUiModel attachmentUiModel = mAttachmentUiModel;
        // attachmentUiModel != null
        boolean attachmentUiModelJavaLangObjectNull = false;



        attachmentUiModelJavaLangObjectNull = (attachmentUiModel) != (null);
        if (attachmentUiModelJavaLangObjectNull) {




            attachmentUiModel.onDownloadAttachmentClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachmentUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
