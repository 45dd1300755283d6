/*
 * Pushes the current SpecialRequestsFormViewState into the form layout's views and keeps them in
 * step with the view model's StateFlow. Three things each set a bit in mDirtyFlags and ask for a
 * rebind: setViewModel, a flow emission reported through onFieldChange, and invalidateAll.
 * executeBindings then snapshots and clears those bits under the instance lock. When any of the
 * low three bits is set, it reads the whole state once, re-registers the flow as observed field 0,
 * and rewrites every bound view together. Every read and write of mDirtyFlags happens inside
 * synchronized(this), since it is the state shared between those callers and the binding pass.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import pl.valraren.feature.reservation.BR;
import pl.valraren.feature.reservation.R;

public class FragmentSpecialRequestsFormBindingImpl extends FragmentSpecialRequestsFormBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of the four views that carry no binding expression to slots 8 to 11 of the
     * bindings array. Slots 0 to 7 hold the root and the seven bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 8);
        sViewsWithIds.put(R.id.special_requests_form_toolbar, 9);
        sViewsWithIds.put(R.id.special_requests_container, 10);
        sViewsWithIds.put(R.id.top_snackbars_view, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // 0x1: view state, 0x2: view model, 0x4: invalidate all, 0x8/0x10: form disabled/enabled branch
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 12-slot array, locating bound views by their tags and the
     * rest through sViewsWithIds.
     */
    public FragmentSpecialRequestsFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentSpecialRequestsFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The field count of 1 matches the single observed field, the view-state flow at id 0.
        // Each cast must agree with its slot and with the base constructor's parameter order.
        // Slots 4 and 6 are both ArrowButtons, so swapping them would still run but would wire the
        // add and send buttons backwards.
        super(bindingComponent, root, 1
            , (pl.valraren.library.design.button.ArrowButton) bindings[4]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (pl.valraren.library.design.progress.ProgressView) bindings[7]
            , (pl.valraren.library.design.button.ArrowButton) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (pl.valraren.library.design.toolbar.CustomToolbar) bindings[9]
            , (pl.valraren.feature.reservation.details.specialrequest.form.view.SpecialRequestFormContainer) bindings[3]
            , (pl.valraren.library.design.topsnackbar.TopSnackbarsView) bindings[11]
            );
        // Only the views in slots 0 to 7 were located through their tags, so only those tags are
        // cleared; views found by id are left untouched.
        this.addNewFormButton.setTag(null);
        this.description.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressView.setTag(null);
        this.sendRequestButton.setTag(null);
        this.sentSpecialRequest.setTag(null);
        this.specialRequestAdditionalInfo.setTag(null);
        this.specialRequestsFormsContainer.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x4 and schedules the first
        // pass. The views are filled even before any view model is set, receiving null text and
        // false flags.
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing drops other pending bits. This loses nothing, because 0x4 alone
     * falls inside the 0x7 mask that rebinds everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after each
     * setViewModel or state emission until the next pass clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lets code that knows only a variable id set the view model. Any other id changes nothing and
     * returns false, so the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((pl.valraren.feature.reservation.details.specialrequest.form.SpecialRequestsFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set, so the next pass reads the new model. The
     * observed flow is swapped during that pass, not here.
     */
    @Override
    public void setViewModel(@Nullable pl.valraren.feature.reservation.details.specialrequest.form.SpecialRequestsFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the viewModel property change to this binding's listeners, then requests the
        // rebind that applies it.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only local field 0, the view-state flow, is ever registered, so any other id returns false
     * and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.specialrequest.form.SpecialRequestsFormViewState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.specialrequest.form.SpecialRequestsFormViewState> ViewModelViewState, int fieldId) {
        // Only a change reported as BR._all counts. It sets 0x1 and returns true so a rebind is
        // scheduled; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * mDirtyFlags is copied and zeroed inside the lock. Any change that arrives while the pass
     * runs therefore sets fresh bits and is handled by a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once so the whole pass works on one model. Every local below starts as
        // null or false, and those defaults are what the views get when the model, its flow or the
        // flow's value is null.
        pl.valraren.feature.reservation.details.specialrequest.form.SpecialRequestsFormViewModel viewModel = mViewModel;
        java.lang.String viewModelViewStateValueGetAddNextButtonTextJavaLangObjectNull = null;
        java.lang.String viewModelViewStateValueGetDescriptionJavaLangObjectNull = null;
        boolean viewModelViewStateValueIsAddNextFormButtonVisible = false;
        boolean viewModelViewStateProgressVisible = false;
        boolean viewModelViewStateValueIsAddNextFormButtonVisibleAndJavaLangObjectNull = false;
        kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.reservation.details.specialrequest.form.SpecialRequestsFormViewState> ViewModelViewState = null;
        boolean viewModelViewStateValueIsFormEnabled = false;
        boolean notViewModelViewStateValueIsFormEnabled = false;
        java.lang.String viewModelViewStateValueGetAdditionalInfoJavaLangObjectNull = null;
        java.lang.String viewModelViewStateValueSendButtonTextJavaLangObjectNull = null;
        java.lang.String viewModelViewStateValueGetAlreadySentSpecialRequestTextJavaLangObjectNull = null;
        boolean viewModelViewStateValueIsSendButtonEnabled = false;
        java.util.List<pl.valraren.feature.reservation.details.specialrequest.form.model.FormUiModel> viewModelViewStateValueGetFormUiModels = null;
        pl.valraren.feature.reservation.details.specialrequest.form.SpecialRequestsFormViewState viewModelViewStateValue = null;

        // The 0x7 mask covers the view-state, view-model and invalidate-all bits, so any one of
        // them triggers a full re-read. For example, setViewModel leaves 0x2, and 0x2 & 0x7 is 2,
        // which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    ViewModelViewState = viewModel.getViewState();
                }
                // Registers the current flow as observed field 0, replacing any earlier
                // registration. A null flow drops the observation, so a cleared view model no
                // longer drives the views.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelViewState);


                if (ViewModelViewState != null) {
                    // read viewModel.viewState.getValue()
                    viewModelViewStateValue = (pl.valraren.feature.reservation.details.specialrequest.form.SpecialRequestsFormViewState) ViewModelViewState.getValue();
                }


                if (viewModelViewStateValue != null) {
                    // read viewModel.viewState.getValue().getAddNextButtonText()
                    viewModelViewStateValueGetAddNextButtonTextJavaLangObjectNull = viewModelViewStateValue.getAddNextButtonText();
                    // read viewModel.viewState.getValue().getDescription()
                    viewModelViewStateValueGetDescriptionJavaLangObjectNull = viewModelViewStateValue.getDescription();
                    // read viewModel.viewState.getValue().isProgressVisible()
                    viewModelViewStateProgressVisible = viewModelViewStateValue.isProgressVisible();
                    // read viewModel.viewState.getValue().isFormEnabled()
                    viewModelViewStateValueIsFormEnabled = viewModelViewStateValue.isFormEnabled();
                    // read viewModel.viewState.getValue().getAdditionalInfo()
                    viewModelViewStateValueGetAdditionalInfoJavaLangObjectNull = viewModelViewStateValue.getAdditionalInfo();
                    // read viewModel.viewState.getValue().getSendButtonText()
                    viewModelViewStateValueSendButtonTextJavaLangObjectNull = viewModelViewStateValue.getSendButtonText();
                    // read viewModel.viewState.getValue().getAlreadySentSpecialRequestText()
                    viewModelViewStateValueGetAlreadySentSpecialRequestTextJavaLangObjectNull = viewModelViewStateValue.getAlreadySentSpecialRequestText();
                    // read viewModel.viewState.getValue().isSendButtonEnabled()
                    viewModelViewStateValueIsSendButtonEnabled = viewModelViewStateValue.isSendButtonEnabled();
                    // read viewModel.viewState.getValue().getFormUiModels()
                    viewModelViewStateValueGetFormUiModels = viewModelViewStateValue.getFormUiModels();
                }
            // Records in the local copy only, not in mDirtyFlags, whether the form is enabled
            // (0x10) or not (0x8). The next step reads isAddNextFormButtonVisible only on the 0x10
            // branch.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelViewStateValueIsFormEnabled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read !viewModel.viewState.getValue().isFormEnabled()
                notViewModelViewStateValueIsFormEnabled = !viewModelViewStateValueIsFormEnabled;
                // The add-next button receives true only when both flags hold. With formEnabled
                // true and addNextVisible true it gets true; with formEnabled false the read is
                // skipped and it stays false.
                if ((dirtyFlags & 0x10L) != 0 && viewModelViewStateValue != null) {
                    // read viewModel.viewState.getValue().isFormEnabled() ? viewModel.viewState.getValue().isAddNextFormButtonVisible(): false
                    viewModelViewStateValueIsAddNextFormButtonVisible = viewModelViewStateValue.isAddNextFormButtonVisible();
                }
                if (viewModelViewStateValueIsFormEnabled) {
                    // read viewModel.viewState.getValue().isFormEnabled() ? viewModel.viewState.getValue().isAddNextFormButtonVisible(): false
                    viewModelViewStateValueIsAddNextFormButtonVisibleAndJavaLangObjectNull = viewModelViewStateValueIsAddNextFormButtonVisible;
                }
        }
        // Every bound view is rewritten on each pass. With no state, each text becomes null and
        // each bindsVisibleOrGone call receives false.
        if ((dirtyFlags & 0x7L) != 0) {

            this.addNewFormButton.setText(viewModelViewStateValueGetAddNextButtonTextJavaLangObjectNull);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.addNewFormButton, viewModelViewStateValueIsAddNextFormButtonVisibleAndJavaLangObjectNull);
            pl.valraren.library.design.binding.TextViewBinding.bindsHtmlText(this.description, viewModelViewStateValueGetDescriptionJavaLangObjectNull);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.progressView, viewModelViewStateProgressVisible);
            this.sendRequestButton.setText(viewModelViewStateValueSendButtonTextJavaLangObjectNull);
            // The send button's enabled state comes from isSendButtonEnabled, while its visibility
            // on the next line comes from isFormEnabled.
            pl.valraren.library.design.button.ArrowButtonBinding.isEnabled(this.sendRequestButton, viewModelViewStateValueIsSendButtonEnabled);
            // isFormEnabled drives three views: the send button and forms container get it
            // directly, and sentSpecialRequest gets its negation. With formEnabled false,
            // sentSpecialRequest is the only one of the three that receives true.
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.sendRequestButton, viewModelViewStateValueIsFormEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sentSpecialRequest, viewModelViewStateValueGetAlreadySentSpecialRequestTextJavaLangObjectNull);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.sentSpecialRequest, notViewModelViewStateValueIsFormEnabled);
            pl.valraren.library.design.binding.TextViewBinding.bindsHtmlText(this.specialRequestAdditionalInfo, viewModelViewStateValueGetAdditionalInfoJavaLangObjectNull);
            // The container receives the list exactly as read from the state, which is null when
            // there is no state.
            this.specialRequestsFormsContainer.setFormUiModels(viewModelViewStateValueGetFormUiModels);
            pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.specialRequestsFormsContainer, viewModelViewStateValueIsFormEnabled);
        }
    }
}
