/*
 * Concrete binding that copies fields of ReservationTuiServiceCenterUiModel into the
 * service-center views and sends item clicks back to the model. Setting the model sets dirty flag
 * 0x1 and requests a rebind. executeBindings then takes a copy of the flags and clears them under
 * the lock, reads every model value once, and applies the values through design-library binding
 * adapters. Flag 0x2, set by invalidateAll in the constructor, also attaches the three click
 * listeners. Each listener calls _internalCallbackOnClick with a source id from 1 to 3, and that
 * id selects the SMS, phone or chat handler on the current model.
 */
package pl.valraren.feature.reservation.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.BR;
import pl.valraren.library.design.R;

public class ReservationSummaryTuiServiceCenterBindingImpl extends ReservationSummaryTuiServiceCenterBinding implements pl.valraren.feature.reservation.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings gathers the views only through their binding tags; no included
     * layouts or id-only views are involved.
     */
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
    private final androidx.constraintlayout.widget.Group mboundView6;
    /**
     * SMS item listener, source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    /**
     * Phone item listener, source id 2.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Chat item listener, source id 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public ReservationSummaryTuiServiceCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 7 is the number of binding slots. Indexes 0 to 6 of the returned array are the views
        // that the private constructor casts.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ReservationSummaryTuiServiceCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. Slot order: [0] divider, [1] heading, [2] body, [3]
        // SMS item, [4] phone item, [5] chat item, [6] Group.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[2]
            , (pl.valraren.library.design.list.ListItem) bindings[5]
            , (android.view.View) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (pl.valraren.library.design.list.ListItem) bindings[4]
            , (pl.valraren.library.design.list.ListItem) bindings[3]
            );
        this.mboundView6 = (androidx.constraintlayout.widget.Group) bindings[6];
        // Clears the binding tags that mapBindings used to find each view, so they do not stay on
        // the views.
        this.mboundView6.setTag(null);
        this.tuiServiceCenterBody.setTag(null);
        this.tuiServiceCenterChatItem.setTag(null);
        this.tuiServiceCenterDivider.setTag(null);
        this.tuiServiceCenterHeading.setTag(null);
        this.tuiServiceCenterPhoneItem.setTag(null);
        this.tuiServiceCenterSmsItem.setTag(null);
        // Ties this binding to the root view so the data-binding library can look it up from that
        // view.
        setRootTag(roots);
        // listeners
        mCallback38 = new pl.valraren.feature.reservation.generated.callback.OnClickListener(this, 1);
        mCallback39 = new pl.valraren.feature.reservation.generated.callback.OnClickListener(this, 2);
        mCallback40 = new pl.valraren.feature.reservation.generated.callback.OnClickListener(this, 3);
        // Sets flag 0x2 and requests a rebind, so the first executeBindings attaches the listeners
        // and applies the model, which is still null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; the 0x3 mask used in executeBindings still covers a
                // pending 0x1 change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts with all bits set, so this reports true until the first
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this one variable id is known; any other id returns false so the caller can tell
        // the value was ignored.
        if (BR.tuiServiceCenterUiModel == variableId) {
            setTuiServiceCenterUiModel((pl.valraren.feature.reservation.details.summary.model.ReservationTuiServiceCenterUiModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTuiServiceCenterUiModel(@Nullable pl.valraren.feature.reservation.details.summary.model.ReservationTuiServiceCenterUiModel TuiServiceCenterUiModel) {
        // The field is written outside the lock, which guards only the flags. executeBindings uses
        // whichever model is current when it runs.
        this.mTuiServiceCenterUiModel = TuiServiceCenterUiModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.tuiServiceCenterUiModel);
        // Schedules an executeBindings pass instead of binding immediately, so several setter
        // calls in a row lead to one pass.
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
            // Copying and resetting the flags under the lock means a setter call made during
            // binding sets new flags for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tuiServiceCenterUiModelIsSectionVisible = false;
        int tuiServiceCenterUiModelSmsRightDrawableResId = 0;
        java.lang.String tuiServiceCenterUiModelSmsHelperText = null;
        java.lang.String tuiServiceCenterUiModelBody = null;
        // The model is read into a local once, so every value in this pass comes from the same
        // instance.
        pl.valraren.feature.reservation.details.summary.model.ReservationTuiServiceCenterUiModel tuiServiceCenterUiModel = mTuiServiceCenterUiModel;
        java.lang.String tuiServiceCenterUiModelChatHelperText = null;
        int tuiServiceCenterUiModelPhoneRightDrawableResId = 0;
        java.lang.String tuiServiceCenterUiModelPhoneHelperText = null;

        // The 0x3 mask matches a model change (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: the section is hidden (false),
                // the texts are null and the drawable ids are 0.
                if (tuiServiceCenterUiModel != null) {
                    // read tuiServiceCenterUiModel.isSectionVisible
                    tuiServiceCenterUiModelIsSectionVisible = tuiServiceCenterUiModel.isSectionVisible();
                    // read tuiServiceCenterUiModel.smsRightDrawableResId
                    tuiServiceCenterUiModelSmsRightDrawableResId = tuiServiceCenterUiModel.getSmsRightDrawableResId();
                    // read tuiServiceCenterUiModel.smsHelperText
                    tuiServiceCenterUiModelSmsHelperText = tuiServiceCenterUiModel.getSmsHelperText();
                    // read tuiServiceCenterUiModel.body
                    tuiServiceCenterUiModelBody = tuiServiceCenterUiModel.getBody();
                    // read tuiServiceCenterUiModel.chatHelperText
                    tuiServiceCenterUiModelChatHelperText = tuiServiceCenterUiModel.getChatHelperText();
                    // read tuiServiceCenterUiModel.phoneRightDrawableResId
                    tuiServiceCenterUiModelPhoneRightDrawableResId = tuiServiceCenterUiModel.getPhoneRightDrawableResId();
                    // read tuiServiceCenterUiModel.phoneHelperText
                    tuiServiceCenterUiModelPhoneHelperText = tuiServiceCenterUiModel.getPhoneHelperText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility is applied to the ConstraintLayout Group in slot 6, which shows or hides
            // all of its referenced views together.
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.mboundView6, tuiServiceCenterUiModelIsSectionVisible);
            pl.valraren.library.design.binding.TextViewBinding.bindsHtmlTextWithClickableLinks(this.tuiServiceCenterBody, tuiServiceCenterUiModelBody);
            pl.valraren.library.design.list.ListItemBinding.bindHelperText(this.tuiServiceCenterChatItem, tuiServiceCenterUiModelChatHelperText);
            pl.valraren.library.design.list.ListItemBinding.bindHelperText(this.tuiServiceCenterPhoneItem, tuiServiceCenterUiModelPhoneHelperText);
            // The right icon is tinted with grayscale_4 from the design library's R, which is the
            // R imported in this file.
            pl.valraren.library.design.list.ListItemBinding.bindRightIcon(this.tuiServiceCenterPhoneItem, tuiServiceCenterUiModelPhoneRightDrawableResId, null, getColorFromResource(tuiServiceCenterPhoneItem, R.color.grayscale_4));
            pl.valraren.library.design.list.ListItemBinding.bindHelperText(this.tuiServiceCenterSmsItem, tuiServiceCenterUiModelSmsHelperText);
            pl.valraren.library.design.list.ListItemBinding.bindRightIcon(this.tuiServiceCenterSmsItem, tuiServiceCenterUiModelSmsRightDrawableResId, null, getColorFromResource(tuiServiceCenterSmsItem, R.color.grayscale_4));
        }
        // Listeners are bound only on 0x2, so a model change alone does not rebind them. They read
        // the model when the click happens, not when they are bound.
        if ((dirtyFlags & 0x2L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.tuiServiceCenterChatItem, mCallback40);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.tuiServiceCenterPhoneItem, mCallback39);
            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.tuiServiceCenterSmsItem, mCallback38);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Example: tapping the SMS item fires mCallback38 with id 1, which calls onSmsItemClick on
        // the model held at that moment.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // tuiServiceCenterUiModel != null
                boolean tuiServiceCenterUiModelJavaLangObjectNull1 = false;
                // tuiServiceCenterUiModel
                pl.valraren.feature.reservation.details.summary.model.ReservationTuiServiceCenterUiModel tuiServiceCenterUiModel1 = mTuiServiceCenterUiModel;


                // When no model is set, the click does nothing.
                tuiServiceCenterUiModelJavaLangObjectNull1 = (tuiServiceCenterUiModel1) != (null);
                if (tuiServiceCenterUiModelJavaLangObjectNull1) {


                    tuiServiceCenterUiModel1.onSmsItemClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // tuiServiceCenterUiModel != null
                boolean tuiServiceCenterUiModelJavaLangObjectNull2 = false;
                // tuiServiceCenterUiModel
                pl.valraren.feature.reservation.details.summary.model.ReservationTuiServiceCenterUiModel tuiServiceCenterUiModel2 = mTuiServiceCenterUiModel;


                tuiServiceCenterUiModelJavaLangObjectNull2 = (tuiServiceCenterUiModel2) != (null);
                if (tuiServiceCenterUiModelJavaLangObjectNull2) {


                    tuiServiceCenterUiModel2.onPhoneItemClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // tuiServiceCenterUiModel != null
                boolean tuiServiceCenterUiModelJavaLangObjectNull3 = false;
                // tuiServiceCenterUiModel
                pl.valraren.feature.reservation.details.summary.model.ReservationTuiServiceCenterUiModel tuiServiceCenterUiModel3 = mTuiServiceCenterUiModel;


                tuiServiceCenterUiModelJavaLangObjectNull3 = (tuiServiceCenterUiModel3) != (null);
                if (tuiServiceCenterUiModelJavaLangObjectNull3) {


                    tuiServiceCenterUiModel3.onChatItemClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tuiServiceCenterUiModel
        flag 1 (0x2L): null
    flag mapping end*/
}
