/*
 * Implements the fragment_more_menu binding by tracking changes in a bit mask. Setting the view
 * model sets bit 0x2, a change on the observed viewState StateFlow sets bit 0x1 through
 * onFieldChange, and invalidateAll sets bit 0x4. executeBindings copies and clears the mask, reads
 * viewState.value, re-registers the StateFlow observation, and pushes loading visibility, list
 * visibility and the item list to the views. Each method that touches mDirtyFlags does so inside
 * synchronized(this).
 */
package pl.valraren.feature.moremenu.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import pl.valraren.feature.moremenu.BR;
import pl.valraren.feature.moremenu.R;

public class FragmentMoreMenuBindingImpl extends FragmentMoreMenuBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only top_navbar is found by its id, and it goes into slot 3 of the four-slot bindings array.
    // The private constructor reads slot 0 as the root CoordinatorLayout, slot 1 as the
    // RecyclerView and slot 2 as the loading view.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.top_navbar, 3);
  }
  @NonNull
  private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  public FragmentMoreMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentMoreMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 1 is the number of observed local fields: id 0, the viewState StateFlow used by
    // onFieldChange and updateStateFlowRegistration.
    super(bindingComponent, root, 1
        , (com.airbnb.lottie.LottieAnimationView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (pl.valraren.library.design.navbar.TopNavbar) bindings[3]
        );
    // The views' tags are cleared once the views have been found; setRootTag then attaches this
    // binding to the root.
    this.loading.setTag(null);
    this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.moreMenuItemsRecyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial mask with the single bit 0x4. Any bit within 0x7 makes
        // executeBindings redo every read.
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
    // For example, setVariable(BR.viewModel, vm) stores vm and returns true, while any other id,
    // such as BR.moreItemUiModel, stores nothing and returns false. A value of the wrong type
    // throws ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((pl.valraren.feature.moremenu.MoreMenuViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable pl.valraren.feature.moremenu.MoreMenuViewModel ViewModel) {
    // The field is written before the flag is set and the rebind is requested, so the pass that
    // follows sees the new view model.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelViewState((kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.moremenu.MoreMenuViewState>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelViewState(kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.moremenu.MoreMenuViewState> ViewModelViewState, int fieldId) {
    // Only a whole-object change (BR._all) marks viewState dirty. A notification for any other
    // field id is ignored and reported as unhandled.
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
    // Copying and zeroing the mask under the lock means a change arriving during a pass sets fresh
    // bits and triggers another pass, rather than being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    pl.valraren.feature.moremenu.MoreMenuViewModel viewModel = mViewModel;
    // These defaults apply when the view model or its state is null: both visibility flags are
    // false and the item list is null.
    boolean viewModelViewStateIsMoreItemsListVisible = false;
    java.util.List<pl.valraren.core.platform.recyclerview.RecyclerItem<pl.valraren.feature.moremenu.model.MoreMenuItemUiModel>> viewModelViewStateMoreItems = null;
    boolean viewModelViewStateIsLoadingVisible = false;
    kotlinx.coroutines.flow.StateFlow<pl.valraren.feature.moremenu.MoreMenuViewState> viewModelViewState = null;
    pl.valraren.feature.moremenu.MoreMenuViewState viewModelViewStateValue = null;

    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.viewState
                    viewModelViewState = viewModel.getViewState();
                }
        // This runs even when viewModelViewState is null, so replacing or clearing the view model
        // moves or drops the observation of the old StateFlow.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelViewState);


                if (viewModelViewState != null) {
                    // read viewModel.viewState.value
                    viewModelViewStateValue = viewModelViewState.getValue();
                }


                if (viewModelViewStateValue != null) {
                    // read viewModel.viewState.value.isMoreItemsListVisible
                    viewModelViewStateIsMoreItemsListVisible = viewModelViewStateValue.isMoreItemsListVisible();
                    // read viewModel.viewState.value.moreItems
                    viewModelViewStateMoreItems = viewModelViewStateValue.getMoreItems();
                    // read viewModel.viewState.value.isLoadingVisible
                    viewModelViewStateIsLoadingVisible = viewModelViewStateValue.isLoadingVisible();
                }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.loading, viewModelViewStateIsLoadingVisible);
        pl.valraren.library.design.binding.ViewBinding.bindsVisibleOrGone(this.moreMenuItemsRecyclerView, viewModelViewStateIsMoreItemsListVisible);
        pl.valraren.core.platform.recyclerview.RecyclerViewBinding.bindRecyclerViewItems(this.moreMenuItemsRecyclerView, viewModelViewStateMoreItems, false);
    }
  }
  /**
   * Starts with every bit set; the constructor's invalidateAll overwrites it with 0x4 before any
   * binding runs.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.viewState
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): null
    flag mapping end*/
}
