/*
 * Copies fields of the view model's current view state onto the dialog views, and routes the close
 * icon and the two buttons back to view model methods. mDirtyFlags records what needs rebinding:
 * 0x1 when the viewState flow emits, 0x2 when a new view model is set, 0x4 on full invalidation.
 * Setters and the flow observer set bits under the object lock and request a rebind.
 * executeBindings later takes and clears the bits, reads the state value once and applies it.
 * Click listeners are installed only on a full invalidation, because they read mViewModel at click
 * time.
 */
package pl.valraren.feature.marketingagreement.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import pl.valraren.feature.marketingagreement.BR;
import pl.valraren.feature.marketingagreement.generated.callback.Function0;
import pl.valraren.feature.marketingagreement.generated.callback.OnClickListener;
import pl.valraren.library.design.binding.ViewBinding;

public class DialogFragmentMarketingAgreementBindingImpl extends DialogFragmentMarketingAgreementBinding implements OnClickListener.Listener, Function0.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no included layouts and no id-only views, mapBindings fills every slot from the views'
     * binding tags, which the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root ConstraintLayout is kept here because the base class has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Callbacks 2 and 3 reach _internalCallbackOnClick with that id; callback 1 reaches
     * _internalCallbackInvoke.
     */
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback1;
    /**
     * Starts with all bits set, so the binding counts as pending until the constructor's
     * invalidateAll replaces the value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialogFragmentMarketingAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Nine slots: index 0 is the root and indexes 1 to 8 are the named views, in the order the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    @SuppressWarnings({"unchecked", "cast"})
    private DialogFragmentMarketingAgreementBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // The 1 reserves a single observable slot, id 0, which executeBindings uses for the
        // viewState flow.
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[6]
                , (TextView) bindings[4]
                , (pl.valraren.library.design.dialog.DialogHeader2) bindings[2]
                , (pl.valraren.library.design.button.ArrowButton) bindings[8]
                , (pl.valraren.library.design.button.ProgressArrowButton) bindings[7]
                , (com.airbnb.lottie.LottieAnimationView) bindings[1]
                , (ScrollView) bindings[3]
                , (View) bindings[5]
                );
        this.buttonContainer.setTag(null);
        this.descriptionTextView.setTag(null);
        this.dialogHeader.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.negativeActionArrowButton.setTag(null);
        this.positiveActionArrowButton.setTag(null);
        this.progressAnimation.setTag(null);
        this.scrollView.setTag(null);
        this.separator.setTag(null);
        // Links this binding to the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new Function0(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x4 alone still passes the 0x7 test in executeBindings,
                // so a full pass rebinds every view and reinstalls the listeners.
                mDirtyFlags = 0x4L;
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
        // Only the viewModel variable is known; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.marketingagreement.MarketingAgreementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valraren.feature.marketingagreement.MarketingAgreementViewModel ViewModel) {
        // The field is written outside the lock, but the dirty bit is set inside it, so the next
        // executeBindings sees both.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the viewState StateFlow registered in executeBindings; changes in any other
        // slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.marketingagreement.MarketingAgreementViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.marketingagreement.MarketingAgreementViewState> ViewModelViewState, int fieldId) {
        // Only a whole-object change counts; setting 0x1 and returning true marks the binding
        // dirty so a rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock; a change arriving while views are being updated
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelViewStatePositiveButtonText = null;
        boolean viewModelViewStateIsTitleVisible = false;
        java.lang.String viewModelViewStateDescription = null;
        java.lang.String viewModelViewStateNegativeButtonText = null;
        pl.valraren.feature.marketingagreement.MarketingAgreementViewModel viewModel = mViewModel;
        java.lang.String viewModelViewStateTitle = null;
        boolean viewModelViewStateIsScrollViewVisible = false;
        boolean viewModelViewStateIsButtonContainerVisible = false;
        boolean viewModelViewStateIsPositiveButtonProgressVisible = false;
        pl.valraren.feature.marketingagreement.MarketingAgreementViewState viewModelViewStateGetValue = null;
        boolean viewModelViewStateIsScreenProgressVisible = false;
        boolean viewModelViewStateIsSeparatorVisible = false;
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.marketingagreement.MarketingAgreementViewState> viewModelViewState = null;

        // Any of the three bits rereads the whole state. For example, a flow emission leaves 0x1;
        // 0x1 & 0x7 is non-zero, so every view property is rebound, while 0x1 & 0x4 is zero, so
        // listeners are left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Re-points slot 0 at the current flow, or at null when there is no model, so
                // after a model swap only the new model's flow is observed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateGetValue = viewModelViewState.getValue();
                }


                // With no model, flow or state value, the views are bound with null texts and
                // false flags.
                if (viewModelViewStateGetValue != null) {
                    // read viewModel.viewState.getValue().isScrollViewVisible()
                    viewModelViewStateIsScrollViewVisible = viewModelViewStateGetValue.isScrollViewVisible();
                    // read viewModel.viewState.getValue().isButtonContainerVisible()
                    viewModelViewStateIsButtonContainerVisible = viewModelViewStateGetValue.isButtonContainerVisible();
                    // read viewModel.viewState.getValue().getPositiveButtonText()
                    viewModelViewStatePositiveButtonText = viewModelViewStateGetValue.getPositiveButtonText();
                    // read viewModel.viewState.getValue().getDescription()
                    viewModelViewStateDescription = viewModelViewStateGetValue.getDescription();
                    // read viewModel.viewState.getValue().getTitle()
                    viewModelViewStateTitle = viewModelViewStateGetValue.getTitle();
                    // read viewModel.viewState.getValue().isPositiveButtonProgressVisible()
                    viewModelViewStateIsPositiveButtonProgressVisible = viewModelViewStateGetValue.isPositiveButtonProgressVisible();
                    // read viewModel.viewState.getValue().isScreenProgressVisible()
                    viewModelViewStateIsScreenProgressVisible = viewModelViewStateGetValue.isScreenProgressVisible();
                    // read viewModel.viewState.getValue().isSeparatorVisible()
                    viewModelViewStateIsSeparatorVisible = viewModelViewStateGetValue.isSeparatorVisible();
                    // read viewModel.viewState.getValue().getNegativeButtonText()
                    viewModelViewStateNegativeButtonText = viewModelViewStateGetValue.getNegativeButtonText();
                    // read viewModel.viewState.getValue().isTitleVisible()
                    viewModelViewStateIsTitleVisible = viewModelViewStateGetValue.isTitleVisible();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Every view property is pushed on each pass, whether or not its value changed.
            ViewBinding.bindsVisibleOrGone(this.buttonContainer, viewModelViewStateIsButtonContainerVisible);
            pl.valraren.library.design.binding.TextViewBinding.bindsHtmlText(this.descriptionTextView, viewModelViewStateDescription);
            pl.valraren.library.design.dialog.DialogHeader2Binding.bindsTitle(this.dialogHeader, viewModelViewStateTitle);
            ViewBinding.bindsVisibleOrGone(this.dialogHeader, viewModelViewStateIsTitleVisible);
            pl.valraren.library.design.button.ArrowButtonBinding.bindsText(this.negativeActionArrowButton, viewModelViewStateNegativeButtonText);
            pl.valraren.library.design.button.ProgressArrowButtonBinding.bindsProgressVisible(this.positiveActionArrowButton, viewModelViewStateIsPositiveButtonProgressVisible);
            pl.valraren.library.design.button.ProgressArrowButtonBinding.bindsText(this.positiveActionArrowButton, viewModelViewStatePositiveButtonText);
            ViewBinding.bindsVisibleOrGone(this.progressAnimation, viewModelViewStateIsScreenProgressVisible);
            ViewBinding.bindsVisibleOrGone(this.scrollView, viewModelViewStateIsScrollViewVisible);
            ViewBinding.bindsVisibleOrGone(this.separator, viewModelViewStateIsSeparatorVisible);
        }
        // Runs only after the constructor or an explicit invalidateAll, since only those set 0x4.
        if ((dirtyFlags & 0x4L) != 0) {

            // The close action is passed as a Kotlin Function0 rather than a click listener.
            pl.valraren.library.design.dialog.DialogHeader2Binding.bindsOnCloseClick(this.dialogHeader, this.mCallback1);
            ViewBinding.bindsOnClickListener(this.negativeActionArrowButton, this.mCallback3);
            ViewBinding.bindsOnClickListener(this.positiveActionArrowButton, this.mCallback2);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Id 2 belongs to mCallback2, the listener set on positiveActionArrowButton.
            case 2: {
                // viewModel
                pl.valraren.feature.marketingagreement.MarketingAgreementViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // When no view model is set, the click is ignored.
                if (viewModelJavaLangObjectNull) {

                    viewModel.onPositiveButtonClicked();
                }
                break;
            }
            // Id 3 belongs to mCallback3, the listener set on negativeActionArrowButton.
            case 3: {
                // viewModel
                pl.valraren.feature.marketingagreement.MarketingAgreementViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onNegativeButtonClicked();
                }
                break;
            }
        }
    }
    // callbacks
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        pl.valraren.feature.marketingagreement.MarketingAgreementViewModel viewModel = mViewModel;



        // sourceId is not checked, because mCallback1 is the only Function0 callback; it always
        // means the header's close action.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onCloseClicked();
        }
        return null;
    }
}
