/*
 * Binds the problem form screen to ComplaintProblemFormViewModel through three dirty bits:
 * setViewModel sets 0x2, a change on the view state StateFlow (observed as local field 0) sets
 * 0x1, and invalidateAll sets 0x4. executeBindings takes and clears the flags, reads the current
 * state value, and pushes visibility, form schema and model, error texts and send button state
 * into the views. Only a full invalidation attaches the form's change listener, the send click
 * listener and the navigation icon callback. Edits in the form container flow back through an
 * inverse listener into the current state value, and the two callbacks call onSendFormClicked and
 * navigateUp.
 */
package pl.valraren.feature.complaint.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

import pl.valraren.feature.complaint.BR;
import pl.valraren.feature.complaint.R;
import pl.valraren.feature.complaint.generated.callback.Function0;
import pl.valraren.feature.complaint.generated.callback.OnClickListener;
import pl.valraren.feature.complaint.problemform.ComplaintProblemFormViewModel;
import pl.valraren.feature.complaint.problemform.ComplaintProblemFormViewState;
import pl.valraren.feature.complaint.problemform.model.ComplaintFormUiModel;
import pl.valraren.feature.complaint.problemform.view.ComplaintProblemFormContainer;
import pl.valraren.feature.complaint.problemform.view.ComplaintProblemFormContainerBinding;
import pl.valraren.library.design.binding.ViewBinding;
import pl.valraren.library.design.button.ProgressFilledButton;
import pl.valraren.library.design.button.ProgressFilledButtonBinding;
import pl.valraren.library.design.navbar.TopNavBarBinding;
import pl.valraren.library.design.navbar.TopNavbar;
import pl.valraren.library.design.screenstate.ScreenState;
import pl.valraren.library.design.screenstate.ScreenStateBinding;
import pl.valraren.library.repositories.domain.model.complaint.ComplaintFormSchema;

public class FragmentComplaintProblemFormBindingImpl extends FragmentComplaintProblemFormBinding implements Function0.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views that have an id but no bound value are listed, at slots 8 to 11; slots 0 to
        // 7, the root and the bound views, are filled by mapBindings without an entry here, giving
        // 12 slots in all.
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.problem_header, 9);
        sViewsWithIds.put(R.id.problem_sub_header, 10);
        sViewsWithIds.put(R.id.snackbar_container, 11);
    }
    @NonNull
    private final CoordinatorLayout rootLayout;
    /**
     * Attached to the top navbar's navigation icon; firing it reaches _internalCallbackInvoke with
     * source id 1.
     */
    @Nullable
    private final kotlin.jvm.functions.Function0 navigationIconCallback;
    /**
     * Attached to the send button; a click reaches _internalCallbackOnClick with source id 2.
     */
    @Nullable
    private final View.OnClickListener sendButtonClickListener;
    /**
     * Called by the form container when its model changes. It reads the edited model out of the
     * container first, then writes it into the current state object through setFormUiModel instead
     * of setting a new value on the flow.
     */
    private InverseBindingListener formContainerUiModelAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the form model edited in the container back into the current view state
            ComplaintFormUiModel formUiModel = ComplaintProblemFormContainerBinding.inverseUiModel(formContainer);
            ComplaintProblemFormViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            StateFlow<ComplaintProblemFormViewState> viewModelViewState = null;
            ComplaintProblemFormViewState viewModelViewStateValue = null;
            boolean viewModelViewStateJavaLangObjectNull = false;
            boolean viewModelViewStateValueJavaLangObjectNull = false;

            // Each step of the chain is null-checked, so an edit made before a view model is set,
            // or while the flow or its value is null, is dropped without an error.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelViewState = viewModel.getViewState();

                viewModelViewStateJavaLangObjectNull = (viewModelViewState) != (null);
                if (viewModelViewStateJavaLangObjectNull) {

                    viewModelViewStateValue = viewModelViewState.getValue();

                    viewModelViewStateValueJavaLangObjectNull = (viewModelViewStateValue) != (null);
                    if (viewModelViewStateValueJavaLangObjectNull) {

                        viewModelViewStateValue.setFormUiModel(formUiModel);
                    }
                }
            }
        }
    };
    /**
     * All bits are set at construction, so bindings count as pending until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public FragmentComplaintProblemFormBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentComplaintProblemFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: the view state flow, tracked as local field 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (ComplaintProblemFormContainer) bindings[3]
            , (View) bindings[5]
            , (LottieAnimationView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (ScreenState) bindings[7]
            , (NestedScrollView) bindings[8]
            , (ProgressFilledButton) bindings[4]
            , (CoordinatorLayout) bindings[11]
            , (TopNavbar) bindings[1]
            );
        this.contentContainer.setTag(null);
        this.formContainer.setTag(null);
        this.interactionBlocker.setTag(null);
        this.loading.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.screenStateError.setTag(null);
        this.sendButton.setTag(null);
        this.topNavbar.setTag(null);
        setRootTag(root);
        // The callbacks are created once, after the views are in place; executeBindings attaches
        // them only when bit 0x4 is set.
        this.navigationIconCallback = new Function0(this, 1);
        this.sendButtonClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags; 0x4 on its own passes both the 0x7 and the
                // 0x4 checks in executeBindings, so every view and every listener is bound again.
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
        if (BR.viewModel == variableId) {
            setViewModel((ComplaintProblemFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ComplaintProblemFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the view state from the new view model and observe
            // that flow; notifyPropertyChanged informs anyone listening on BR.viewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view state flow registered in executeBindings; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((StateFlow<ComplaintProblemFormViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(StateFlow<ComplaintProblemFormViewState> ViewModelViewState, int fieldId) {
        // Only BR._all counts: it sets bit 0x1 and returns true to report the change, while any
        // specific field id is ignored.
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
        // The flags are read and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ComplaintProblemFormViewModel viewModel = mViewModel;
        StateFlow<ComplaintProblemFormViewState> viewModelViewState = null;
        ComplaintProblemFormViewState viewModelViewStateValue = null;
        boolean viewModelViewStateIsNextButtonProgressVisible = false;
        boolean viewModelViewStateIsContentContainerVisible = false;
        ComplaintFormSchema viewModelViewStateFormSchema = null;
        ComplaintFormUiModel viewModelViewStateFormUiModel = null;
        int viewModelViewStateErrorScreenStateHeadingTextResId = 0;
        int viewModelViewStateErrorScreenStateSubheadingTextResId = 0;
        boolean viewModelViewStateIsLoadingVisible = false;
        boolean viewModelViewStateIsErrorScreenVisible = false;
        boolean viewModelViewStateIsNextButtonEnabled = false;

        // Any of 0x1 (state changed), 0x2 (view model set) or 0x4 (full invalidation) makes the
        // state be read again; for example a state change alone gives 0x1 & 0x7 = 0x1, so this
        // branch runs but the 0x4 listener branch below does not.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelViewState = viewModel.getViewState();
            }
            // Registered again on every pass, so observation as field 0 follows the flow of
            // whichever view model is current, including none.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);

            if (viewModelViewState != null) {
                viewModelViewStateValue = viewModelViewState.getValue();
            }

            // Without a view model or a state value, every local keeps its default, so the views
            // are bound with false flags, 0 resource ids and a null schema and model.
            if (viewModelViewStateValue != null) {
                viewModelViewStateErrorScreenStateSubheadingTextResId = viewModelViewStateValue.getErrorScreenStateSubheadingTextResId();
                viewModelViewStateIsNextButtonProgressVisible = viewModelViewStateValue.isNextButtonProgressVisible();
                viewModelViewStateErrorScreenStateHeadingTextResId = viewModelViewStateValue.getErrorScreenStateHeadingTextResId();
                viewModelViewStateIsContentContainerVisible = viewModelViewStateValue.isContentContainerVisible();
                viewModelViewStateIsLoadingVisible = viewModelViewStateValue.isLoadingVisible();
                viewModelViewStateIsNextButtonEnabled = viewModelViewStateValue.isNextButtonEnabled();
                viewModelViewStateFormSchema = viewModelViewStateValue.getFormSchema();
                viewModelViewStateFormUiModel = viewModelViewStateValue.getFormUiModel();
                viewModelViewStateIsErrorScreenVisible = viewModelViewStateValue.isErrorScreenVisible();
            }
        }
        // Same condition as the read above, so the views are always bound from the values just
        // taken from one state snapshot.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewBinding.bindsVisibleOrGone(this.contentContainer, viewModelViewStateIsContentContainerVisible);
            ComplaintProblemFormContainerBinding.bindUiModel(this.formContainer, viewModelViewStateFormUiModel);
            this.formContainer.setFormSchema(viewModelViewStateFormSchema);
            // The interaction blocker follows the send button's progress flag, not the loading
            // flag, so input is blocked while the send shows progress.
            ViewBinding.bindsVisibleOrGone(this.interactionBlocker, viewModelViewStateIsNextButtonProgressVisible);
            ViewBinding.bindsVisibleOrGone(this.loading, viewModelViewStateIsLoadingVisible);
            ScreenStateBinding.bindsHeadingResId(this.screenStateError, viewModelViewStateErrorScreenStateHeadingTextResId);
            ViewBinding.bindsVisibleOrGone(this.screenStateError, viewModelViewStateIsErrorScreenVisible);
            // No literal subheading is passed; only the resource id from the state reaches the
            // error view.
            ScreenStateBinding.bindsSubheadingOrSubheadingResId(this.screenStateError, null, viewModelViewStateErrorScreenStateSubheadingTextResId);
            ProgressFilledButtonBinding.bindsEnabled(this.sendButton, viewModelViewStateIsNextButtonEnabled);
            ProgressFilledButtonBinding.bindsShowProgress(this.sendButton, viewModelViewStateIsNextButtonProgressVisible);
        }
        // Listeners are attached only on full invalidation, at construction or after
        // invalidateAll; setting a new view model does not reattach them, and the callbacks look
        // up mViewModel when fired, so they reach whichever view model is current then.
        if ((dirtyFlags & 0x4L) != 0) {

            ComplaintProblemFormContainerBinding.bindUiModelListener(this.formContainer, formContainerUiModelAttrChanged);
            ViewBinding.bindsOnClickListener(this.sendButton, sendButtonClickListener);
            TopNavBarBinding.bindsSetOnNavigationIconClickListener(this.topNavbar, navigationIconCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        ComplaintProblemFormViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onSendFormClicked();
        }
    }
    @Override
    @Nullable
    public final Unit _internalCallbackInvoke(int sourceId ) {
        ComplaintProblemFormViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.navigateUp();
        }
        return null;
    }
}
