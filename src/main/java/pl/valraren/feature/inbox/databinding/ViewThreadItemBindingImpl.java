/*
 * Concrete binding for the thread row. It maps the layout's views into an array, sends row clicks
 * to the current model, and copies ThreadUiModel values into the views. Pending work is tracked as
 * a bit mask guarded by the instance lock: setting the model sets 0x1 and invalidateAll sets 0x2.
 * Updates are deferred, because setters only call requestRebind, and executeBindings later takes a
 * snapshot of the mask, clears it, and applies only the groups whose bits are set. Clicks on the
 * root come back through _internalCallbackOnClick, which forwards them to whichever model is
 * current at click time.
 */
package pl.valraren.feature.inbox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.inbox.BR;
import pl.valraren.feature.inbox.R;
import pl.valraren.feature.inbox.generated.callback.OnClickListener;

public class ViewThreadItemBindingImpl extends ViewThreadItemBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have IDs but no binding expressions, mapped to their slots in the bindings array.
     * The two barriers take slots 6 and 7, after the root at 0 and the bound views at 1 to 5.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.unread_icon_barrier, 6);
        sViewsWithIds.put(R.id.thread_title_barrier, 7);
    }
    /**
     * Created once in the constructor, so a full rebind reattaches the same listener object.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ViewThreadItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the length of the bindings array, covering slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewThreadItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array index decides which view lands in which field. For example, bindings[1]
        // becomes unreadIconImageView and bindings[7] becomes threadTitleBarrier, matching the
        // entries in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags used to locate views during mapping, and setRootTag then records this
        // binding on the root so that bind can find it later.
        this.rootLayout.setTag(null);
        this.threadBodyTextView.setTag(null);
        this.threadDateTextView.setTag(null);
        this.threadTitleTextView.setTag(null);
        this.threadTypeChip.setTag(null);
        this.unreadIconImageView.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId in _internalCallbackOnClick. With a single callback it
        // is never checked.
        mCallback7 = new OnClickListener(this, 1);
        // Called last so that the first executeBindings runs only after every field and the
        // callback are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x2 also passes the 0x3 checks
                // in executeBindings and so covers a pending model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that the setters and executeBindings use when changing the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // threadUiModel is the only variable here. Any other id returns false and changes
          // nothing.
          if (BR.threadUiModel == variableId) {
            setThreadUiModel((pl.valraren.feature.inbox.threads.model.ThreadUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setThreadUiModel(@Nullable pl.valraren.feature.inbox.threads.model.ThreadUiModel ThreadUiModel) {
        this.mThreadUiModel = ThreadUiModel;
        synchronized(this) {
            // Sets only the model bit, so the rebind refreshes view contents but skips reattaching
            // the click listener.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property observers first, then requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.threadUiModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observed fields and a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen in one locked step, so a model set during binding
        // raises a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain when the model is null and are still pushed into the views: null
        // strings, resource id 0, and false for the unread icon.
        int androidxDatabindingViewDataBindingSafeUnboxThreadUiModelTitleColorResId = 0;
        pl.valraren.feature.inbox.threads.model.ThreadUiModel threadUiModel = mThreadUiModel;
        int threadUiModelChipTextResId = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThreadUiModelBodyColorResId = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxThreadUiModelUnreadIconVisibility = false;
        java.lang.String threadUiModelTitleText = null;
        int threadUiModelChipBackgroundColorResId = 0;
        int threadUiModelTitleColorResId = 0;
        java.lang.String threadUiModelDateText = null;
        java.lang.String threadUiModelBodyText = null;
        int threadUiModelChipTextColorResId = 0;
        int threadUiModelChipIconResId = 0;
        int threadUiModelBodyColorResId = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxThreadUiModelTitleText = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxThreadUiModelDateText = null;
        int androidxDatabindingViewDataBindingSafeUnboxThreadUiModelChipTextColorResId = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxThreadUiModelBodyText = null;
        int androidxDatabindingViewDataBindingSafeUnboxThreadUiModelChipBackgroundColorResId = 0;
        int threadUiModelChipIconTintResId = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThreadUiModelChipTextResId = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThreadUiModelChipIconResId = 0;
        int androidxDatabindingViewDataBindingSafeUnboxThreadUiModelChipIconTintResId = 0;

        // True on a model change (0x1), a full rebind (0x2), or both.
        if ((dirtyFlags & 0x3L) != 0) {

                if (threadUiModel != null) {
                    androidxDatabindingViewDataBindingSafeUnboxThreadUiModelTitleColorResId = threadUiModel.getTitleColorResId();
                    androidxDatabindingViewDataBindingSafeUnboxThreadUiModelChipTextResId = threadUiModel.getChipTextResId();
                    androidxDatabindingViewDataBindingSafeUnboxThreadUiModelBodyColorResId = threadUiModel.getBodyColorResId();
                    androidxDatabindingViewDataBindingSafeUnboxThreadUiModelUnreadIconVisibility = threadUiModel.getUnreadIconVisibility();
                    androidxDatabindingViewDataBindingSafeUnboxThreadUiModelTitleText = threadUiModel.getTitleText();
                    androidxDatabindingViewDataBindingSafeUnboxThreadUiModelChipBackgroundColorResId = threadUiModel.getChipBackgroundColorResId();
                    androidxDatabindingViewDataBindingSafeUnboxThreadUiModelDateText = threadUiModel.getDateText();
                    androidxDatabindingViewDataBindingSafeUnboxThreadUiModelChipTextColorResId = threadUiModel.getChipTextColorResId();
                    androidxDatabindingViewDataBindingSafeUnboxThreadUiModelBodyText = threadUiModel.getBodyText();
                    androidxDatabindingViewDataBindingSafeUnboxThreadUiModelChipIconResId = threadUiModel.getChipIconResId();
                    androidxDatabindingViewDataBindingSafeUnboxThreadUiModelChipIconTintResId = threadUiModel.getChipIconTintResId();
                }

                // Copies the values read above into the variables that the view updates below use.
                threadUiModelChipTextResId = androidxDatabindingViewDataBindingSafeUnboxThreadUiModelChipTextResId;
                threadUiModelBodyColorResId = androidxDatabindingViewDataBindingSafeUnboxThreadUiModelBodyColorResId;
                threadUiModelTitleText = androidxDatabindingViewDataBindingSafeUnboxThreadUiModelTitleText;
                threadUiModelChipBackgroundColorResId = androidxDatabindingViewDataBindingSafeUnboxThreadUiModelChipBackgroundColorResId;
                threadUiModelDateText = androidxDatabindingViewDataBindingSafeUnboxThreadUiModelDateText;
                threadUiModelChipTextColorResId = androidxDatabindingViewDataBindingSafeUnboxThreadUiModelChipTextColorResId;
                threadUiModelBodyText = androidxDatabindingViewDataBindingSafeUnboxThreadUiModelBodyText;
                threadUiModelTitleColorResId = androidxDatabindingViewDataBindingSafeUnboxThreadUiModelTitleColorResId;
                threadUiModelChipIconResId = androidxDatabindingViewDataBindingSafeUnboxThreadUiModelChipIconResId;
                threadUiModelChipIconTintResId = androidxDatabindingViewDataBindingSafeUnboxThreadUiModelChipIconTintResId;
        }
        // Only a full rebind attaches the listener. After the first bind, setThreadUiModel leaves
        // the mask at 0x1, and 0x1 & 0x2 is 0, so this step is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.rootLayout, mCallback7);
        }
        // Same mask as the read step, so views are written exactly when the values were just
        // recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            pl.valraren.library.design.binding.TextViewBinding.bindsHtmlText(this.threadBodyTextView, threadUiModelBodyText);
            pl.valraren.library.design.binding.TextViewBinding.bindTextColorResId(this.threadBodyTextView, threadUiModelBodyColorResId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.threadDateTextView, threadUiModelDateText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.threadTitleTextView, threadUiModelTitleText);
            pl.valraren.library.design.binding.TextViewBinding.bindTextColorResId(this.threadTitleTextView, threadUiModelTitleColorResId);
            pl.valraren.library.design.binding.ChipBinding.bindChipBackgroundColorResId(this.threadTypeChip, threadUiModelChipBackgroundColorResId);
            pl.valraren.library.design.binding.ChipBinding.bindChipIconDrawableResId(this.threadTypeChip, threadUiModelChipIconResId);
            pl.valraren.library.design.binding.ChipBinding.bindChipIconTintResId(this.threadTypeChip, threadUiModelChipIconTintResId);
            // Passes the resource id directly, so it must name a string resource.
            this.threadTypeChip.setText(threadUiModelChipTextResId);
            pl.valraren.library.design.binding.ButtonBinding.bindsTextColorResId(this.threadTypeChip, threadUiModelChipTextColorResId);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrInvisible(this.unreadIconImageView, androidxDatabindingViewDataBindingSafeUnboxThreadUiModelUnreadIconVisibility);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the field when the click arrives, so after the model is replaced the click reaches
        // the new model. With a null model the click does nothing.
        pl.valraren.feature.inbox.threads.model.ThreadUiModel threadUiModel = mThreadUiModel;
        boolean threadUiModelJavaLangObjectNull = false;

        threadUiModelJavaLangObjectNull = (threadUiModel) != (null);
        if (threadUiModelJavaLangObjectNull) {

            threadUiModel.onClick();
        }
    }
    // 0x1: threadUiModel changed, 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
