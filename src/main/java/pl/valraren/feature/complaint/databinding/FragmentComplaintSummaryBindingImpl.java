/*
 * Binds the complaint summary layout to a ComplaintSummaryViewModel. The constructor maps the
 * inflated views, creates four callback objects and marks everything dirty. Setting the view
 * model, or a new value on its viewState StateFlow, sets a bit in mDirtyFlags and requests a
 * rebind: 0x1 for the flow, 0x2 for the model and 0x4 for full invalidation. executeBindings then
 * takes and clears those bits under the lock, reads every field of the current view state and
 * pushes the values into the buttons, lists, loading views and send button. Clicks and navigation
 * come back through numbered source ids and reach whatever view model is set at that moment.
 */
package pl.valraren.feature.complaint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.valraren.feature.complaint.BR;
import pl.valraren.feature.complaint.R;

/**
 * Implements both listener interfaces so that each callback object built in the constructor can
 * forward its source id back to this instance.
 */
public class FragmentComplaintSummaryBindingImpl extends FragmentComplaintSummaryBinding implements pl.valraren.feature.complaint.generated.callback.OnClickListener.Listener, pl.valraren.feature.complaint.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views that have no binding expressions to their slots in the
        // bindings array, 10 through 16. Slots 0 to 9 hold the tagged views that do carry
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 10);
        sViewsWithIds.put(R.id.scrollable_container, 11);
        sViewsWithIds.put(R.id.requests_header, 12);
        sViewsWithIds.put(R.id.attachments_header, 13);
        sViewsWithIds.put(R.id.bottom_layout, 14);
        sViewsWithIds.put(R.id.snackbar_container, 15);
        sViewsWithIds.put(R.id.send_button_container, 16);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports work even before invalidateAll
     * narrows the flags to 0x4 at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener addAttachmentClickListener;
    @Nullable
    private final kotlin.jvm.functions.Function0 navigateUpCallback;
    @Nullable
    private final View.OnClickListener completeClickListener;
    @Nullable
    private final View.OnClickListener addRequestClickListener;

    public FragmentComplaintSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the number of view slots: indexes 0 to 9 for tagged views plus the seven ids in
        // sViewsWithIds, giving 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentComplaintSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, meaning one observed field. That field is the viewState
        // flow, which executeBindings registers under local id 0. Each cast view comes from the
        // slot its tag or sViewsWithIds entry assigned.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.view.View) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (pl.valraren.library.design.button.ProgressFilledButton) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (pl.valraren.library.design.navbar.TopNavbar) bindings[1]
            );
        // Once each view is held in a field, the tags used to find it during mapping are cleared.
        this.addAttachmentButton.setTag(null);
        this.addRequestButton.setTag(null);
        this.attachmentDescriptionText.setTag(null);
        this.attachmentsRecyclerView.setTag(null);
        this.complaintRecyclerView.setTag(null);
        this.interactionBlocker.setTag(null);
        this.loading.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sendButton.setTag(null);
        this.topNavbar.setTag(null);
        // Attaches this binding to the root view, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // listeners
        addAttachmentClickListener = new pl.valraren.feature.complaint.generated.callback.OnClickListener(this, 3);
        navigateUpCallback = new pl.valraren.feature.complaint.generated.callback.Function0(this, 1);
        completeClickListener = new pl.valraren.feature.complaint.generated.callback.OnClickListener(this, 4);
        addRequestClickListener = new pl.valraren.feature.complaint.generated.callback.OnClickListener(this, 2);
        // Sets 0x4 and schedules the first executeBindings, which binds everything, including the
        // listeners that are set only once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning the flags here, rather than OR-ing them, drops any other bits. The
                // full rebind still covers them, because 0x4 passes both masks used in
                // executeBindings (0x7 and 0x4).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.complaint.summary.ComplaintSummaryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable pl.valraren.feature.complaint.summary.ComplaintSummaryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 makes the next executeBindings rerun its 0x7 block. That block reads the new
            // model's flow and registers it in place of the old one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules a rebind instead of binding right away, so the views update on the next
        // executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot, the viewState flow registered by
        // updateStateFlowRegistration. Any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.complaint.summary.ComplaintSummaryViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.complaint.summary.ComplaintSummaryViewState> ViewModelViewState, int fieldId) {
        // A StateFlow emission arrives as BR._all, meaning the whole value changed. Any other
        // field id is ignored.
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
        // The flags are copied and reset inside the lock. A change that arrives while binding is
        // in progress therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model, its flow or the flow's value is null. In that
        // case both add buttons and the send button get false, both lists get null and the loading
        // views get false.
        java.util.List<pl.valraren.core.platform.recyclerview.RecyclerItem<pl.valraren.feature.complaint.summary.model.ProblemUiModel>> viewStateProblems = null;
        boolean viewStateProblemsAddButtonEnabled = false;
        java.util.List<pl.valraren.core.platform.recyclerview.RecyclerItem<pl.valraren.feature.complaint.summary.model.AttachmentUiModel>> viewStateAttachments = null;
        java.lang.String viewStateAttachmentsDescription = null;
        boolean viewStateIsCompleteButtonProgressVisible = false;
        boolean viewStateIsCompleteButtonEnabled = false;
        boolean viewStateAttachmentsAddButtonEnabled = false;
        boolean viewStateIsLoadingVisible = false;
        pl.valraren.feature.complaint.summary.ComplaintSummaryViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.complaint.summary.ComplaintSummaryViewState> viewModelViewState = null;
        pl.valraren.feature.complaint.summary.ComplaintSummaryViewState viewModelViewStateValue = null;

        // Mask 0x7 covers the flow, the model and full invalidation, so any of them rereads the
        // whole state. For example, flags 0x1 after an emission give 0x1 & 0x7 = 0x1, which is
        // non-zero, so the block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
                // Runs even when the flow is null, so a flow registered earlier is replaced when
                // the model is cleared or swapped. This registration is what later calls
                // onFieldChange with local field 0.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateValue = viewModelViewState.getValue();
                }


                if (viewModelViewStateValue != null) {
                    // read viewModel.viewState.value.problems
                    viewStateProblems = viewModelViewStateValue.getProblems();
                    // read viewModel.viewState.value.attachmentsDescription
                    viewStateAttachmentsDescription = viewModelViewStateValue.getAttachmentsDescription();
                    // read viewModel.viewState.value.attachments
                    viewStateAttachments = viewModelViewStateValue.getAttachments();
                    // read viewModel.viewState.value.problemsAddButtonEnabled
                    viewStateProblemsAddButtonEnabled = viewModelViewStateValue.getProblemsAddButtonEnabled();
                    // read viewModel.viewState.value.attachmentsAddButtonEnabled
                    viewStateAttachmentsAddButtonEnabled = viewModelViewStateValue.getAttachmentsAddButtonEnabled();
                    // read viewModel.viewState.value.isCompleteButtonEnabled
                    viewStateIsCompleteButtonEnabled = viewModelViewStateValue.isCompleteButtonEnabled();
                    // read viewModel.viewState.value.isCompleteButtonProgressVisible
                    viewStateIsCompleteButtonProgressVisible = viewModelViewStateValue.isCompleteButtonProgressVisible();
                    // read viewModel.viewState.value.isLoadingVisible
                    viewStateIsLoadingVisible = viewModelViewStateValue.isLoadingVisible();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Enabled and focusable follow the same flag, so a disabled add button cannot take
            // focus either.
            this.addAttachmentButton.setEnabled(viewStateAttachmentsAddButtonEnabled);
            this.addAttachmentButton.setFocusable(viewStateAttachmentsAddButtonEnabled);
            // When the flag is false, the listener is still set but the view is made
            // non-clickable, so taps never reach _internalCallbackOnClick with id 3.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.addAttachmentButton, this.addAttachmentClickListener, viewStateAttachmentsAddButtonEnabled);
            this.addRequestButton.setEnabled(viewStateProblemsAddButtonEnabled);
            this.addRequestButton.setFocusable(viewStateProblemsAddButtonEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.addRequestButton, this.addRequestClickListener, viewStateProblemsAddButtonEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.attachmentDescriptionText, viewStateAttachmentsDescription);
            pl.valraren.core.platform.recyclerview.RecyclerViewBinding.bindRecyclerViewItems(this.attachmentsRecyclerView, viewStateAttachments, false);
            pl.valraren.core.platform.recyclerview.RecyclerViewBinding.bindRecyclerViewItems(this.complaintRecyclerView, viewStateProblems, false);
            // The interaction blocker uses the same flag as the send button's progress, so both
            // change together whenever completion progress starts or stops.
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.interactionBlocker, viewStateIsCompleteButtonProgressVisible);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.loading, viewStateIsLoadingVisible);
            pl.valraren.library.design.button.ProgressFilledButtonBinding.bindsEnabled(this.sendButton, viewStateIsCompleteButtonEnabled);
            pl.valraren.library.design.button.ProgressFilledButtonBinding.bindsShowProgress(this.sendButton, viewStateIsCompleteButtonProgressVisible);
        }
        // Runs only on full invalidation. These listeners do not depend on the view state and read
        // mViewModel only when they fire, so they are bound once rather than on every emission.
        if ((dirtyFlags & 0x4L) != 0) {

            pl.valraren.library.design.binding.ViewBinding.bindsOnClickListener(this.sendButton, this.completeClickListener);
            pl.valraren.library.design.navbar.TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.topNavbar, this.navigateUpCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        pl.valraren.feature.complaint.summary.ComplaintSummaryViewModel viewModel = mViewModel;
        // The source ids match the integers given to the callbacks in the constructor. An unknown
        // id, or a null view model, makes the tap do nothing.
        switch (sourceId) {
            case 2: {
                if (viewModel != null) {
                    viewModel.onAddNewProblem();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onAddNewAttachment();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.onCompleteClicked();
                }
                break;
            }
        }
    }
    @Override
    public final kotlin.Unit _internalCallbackInvoke(int sourceId) {
        // localize variables for thread safety
        pl.valraren.feature.complaint.summary.ComplaintSummaryViewModel viewModel = mViewModel;
        // Only the navigate-up callback, source id 1, comes through here, so sourceId is not
        // checked. With a null view model the call does nothing.
        if (viewModel != null) {
            viewModel.navigateUp();
        }
        return null;
    }
}
