/*
 * Connects ThreadMessagesViewModel's view state to the thread messages screen in both directions.
 * The view state LiveData is observed as local field 0. Each emission, view-model change or full
 * invalidation sets a bit in mDirtyFlags and requests a rebind, and executeBindings then copies
 * every state property onto the views. Typed text flows back through an inverse listener into the
 * current state, while the submit and reply callbacks forward to the view model. The flags are
 * updated under a lock on the binding, so setters and the read-and-clear in executeBindings do not
 * interleave.
 */
package pl.valraren.feature.inbox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

import kotlin.Unit;

import pl.valraren.core.platform.recyclerview.NestedRecyclerItem;
import pl.valraren.core.platform.recyclerview.NestedRecyclerViewBinding;
import pl.valraren.feature.inbox.BR;
import pl.valraren.feature.inbox.R;
import pl.valraren.feature.inbox.generated.callback.Function0;
import pl.valraren.feature.inbox.generated.callback.OnClickListener;
import pl.valraren.feature.inbox.threadmessages.ThreadMessagesViewModel;
import pl.valraren.feature.inbox.threadmessages.ThreadMessagesViewState;
import pl.valraren.feature.inbox.threadmessages.list.model.AttachmentUiModel;
import pl.valraren.feature.inbox.threadmessages.list.model.MessageUiModel;
import pl.valraren.feature.inbox.threadmessages.view.MessageInputViewBinding;
import pl.valraren.feature.inbox.threadmessages.view.MessagesInputView;
import pl.valraren.library.design.binding.ButtonBinding;
import pl.valraren.library.design.binding.TextViewBinding;
import pl.valraren.library.design.binding.ViewBinding;
import pl.valraren.library.design.toolbar.CustomToolbar;
import pl.valraren.library.design.topsnackbar.TopSnackbarsView;

public class FragmentThreadMessagesBindingImpl extends FragmentThreadMessagesBinding implements OnClickListener.Listener, Function0.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view IDs to slots 8 to 11 of the 12-slot bindings array; slots 0 to 7 are the views
     * whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Attached to the input view on the first binding pass; it pulls the typed text back into the
     * view state.
     */
    private InverseBindingListener messagesInputinputAttrChanged;
    /**
     * Bit 1 marks a new view-state value, bit 2 a new view model, and bit 4 a full invalidation
     * that also rebinds the input listeners.
     */
    private long mDirtyFlags;
    @Nullable
    private final kotlin.jvm.functions.Function0 mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.custom_toolbar, 9);
        sViewsWithIds.put(R.id.messages_swipe_refresh_layout, 10);
        sViewsWithIds.put(R.id.top_snackbars_view, 11);
    }

    public FragmentThreadMessagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentThreadMessagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares a single observable local field, the view-state LiveData.
        super(bindingComponent, root, 1, (AppBarLayout) bindings[8], (CustomToolbar) bindings[9], (View) bindings[4], (MessagesInputView) bindings[6], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[10], (LinearLayout) bindings[1], (TextView) bindings[2], (Button) bindings[7], (FrameLayout) bindings[5], (TopSnackbarsView) bindings[11]);
        this.messagesInputinputAttrChanged = new InverseBindingListener() {
            @Override // androidx.databinding.InverseBindingListener
            public void onChange() {
                String inputText = MessageInputViewBinding.inverseInput(FragmentThreadMessagesBindingImpl.this.messagesInput);
                ThreadMessagesViewModel vm = FragmentThreadMessagesBindingImpl.this.mViewModel;
                // Each link may be null, and then the typed text is dropped; otherwise it goes
                // into the state object the LiveData currently holds, and setValue is not called
                // here.
                if (vm != null) {
                    LiveData<ThreadMessagesViewState> data = vm.getViewState();
                    if (data != null) {
                        ThreadMessagesViewState value = data.getValue();
                        if (value != null) {
                            value.setInputText(inputText);
                        }
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        this.divider.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messagesInput.setTag(null);
        this.messagesRecyclerView.setTag(null);
        this.placeHolderContainer.setTag(null);
        this.placeholderTextView.setTag(null);
        this.replyButton.setTag(null);
        this.replyContainer.setTag(null);
        setRootTag(root);
        // The ints 2 and 1 are source IDs handed back to the _internalCallback methods; each
        // method serves just one callback here, so both ignore the ID.
        this.mCallback6 = new OnClickListener(this, 2);
        this.mCallback5 = new Function0(this, 1);
        // Sets the flags to 4, so the first pass binds both the state and the input listeners.
        invalidateAll();
    }

    @Override // pl.valraren.feature.inbox.generated.callback.Function0.Listener
    public final Unit _internalCallbackInvoke(int sourceId) {
        ThreadMessagesViewModel vm = this.mViewModel;
        if (vm != null) {
            vm.onMessageSubmitClicked();
            return null;
        }
        return null;
    }

    @Override // pl.valraren.feature.inbox.generated.callback.OnClickListener.Listener
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ThreadMessagesViewModel vm = this.mViewModel;
        if (vm != null) {
            vm.onReplyButtonClicked();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits instead of OR-ing them in, since bit 4 alone already makes
            // executeBindings rebind both the state and the listeners.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view-state LiveData, is registered; returning true tells the
        // runtime to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelViewState((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelViewState(MutableLiveData<ThreadMessagesViewState> mutableLiveData, int fieldId) {
        // Only whole-object changes, BR._all, mark the state dirty; any other field ID returns
        // false and causes no rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable other than viewModel is rejected with false, so generic callers learn it
        // was not applied.
        if (BR.viewModel != variableId) {
            return false;
        }
        setViewModel((ThreadMessagesViewModel) variable);
        return true;
    }

    @Override // pl.valraren.feature.inbox.databinding.FragmentThreadMessagesBinding
    public void setViewModel(@Nullable ThreadMessagesViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Observers of the bindable viewModel property are told first; requestRebind then
        // schedules executeBindings with bit 2 set.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change that arrives during this
            // pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ThreadMessagesViewModel vm = this.mViewModel;
        // Mask 7 covers all three bits, so any of them rebinds the state. For example,
        // setViewModel after construction leaves 4|2 = 6, and 6 & 7 rebinds everything. A later
        // emission leaves 1, which rebinds the state, but 1 & 4 = 0, so the listeners are not
        // bound again.
        long viewStateDirty = dirtyFlags & 7;
        String inputText = null;
        List<NestedRecyclerItem<MessageUiModel, AttachmentUiModel>> messages = null;
        // These defaults are bound when there is no view model or no value yet: every
        // visibility-bound view goes gone, the list gets null and the resource IDs get 0.
        boolean messageInputVisible = false;
        boolean placeholderVisible = false;
        boolean replyButtonVisible = false;
        boolean replyButtonEnabled = false;
        boolean replyContainerVisible = false;
        int replyButtonTextColorResId = 0;
        int replyCharactersLimit = 0;
        int placeholderMessageTextResId = 0;
        int replyButtonRightDrawableResId = 0;
        if (viewStateDirty != 0) {
            LiveData<ThreadMessagesViewState> data = vm != null ? vm.getViewState() : null;
            // Registered on every state pass, so swapping the view model moves observation to the
            // new LiveData; a null data clears slot 0.
            updateLiveDataRegistration(0, data);
            ThreadMessagesViewState state = data != null ? data.getValue() : null;
            if (state != null) {
                replyButtonVisible = state.isReplyButtonVisible();
                messages = state.getMessages();
                messageInputVisible = state.isMessageInputVisible();
                replyButtonTextColorResId = state.getReplyButtonTextColorResId();
                replyContainerVisible = state.isReplyContainerVisible();
                replyCharactersLimit = state.getReplyCharactersLimit();
                replyButtonRightDrawableResId = state.getReplyButtonRightDrawableResId();
                placeholderMessageTextResId = state.getPlaceholderMessageTextResId();
                replyButtonEnabled = state.isReplyButtonEnabled();
                placeholderVisible = state.isPlaceholderVisible();
                inputText = state.getInputText();
            }
        }
        if (viewStateDirty != 0) {
            // The divider shares the reply container's visibility flag.
            ViewBinding.bindsVisibleOrGone(this.divider, replyContainerVisible);
            MessageInputViewBinding.bindsInput(this.messagesInput, inputText);
            MessageInputViewBinding.bindsInputMaxLength(this.messagesInput, replyCharactersLimit);
            ViewBinding.bindsVisibleOrGone(this.messagesInput, messageInputVisible);
            NestedRecyclerViewBinding.bindNestedRecyclerViewItems(this.messagesRecyclerView, messages);
            ViewBinding.bindsVisibleOrGone(this.placeHolderContainer, placeholderVisible);
            TextViewBinding.bindText(this.placeholderTextView, null, placeholderMessageTextResId, null);
            this.replyButton.setEnabled(replyButtonEnabled);
            ButtonBinding.bindsTextColorResId(this.replyButton, replyButtonTextColorResId);
            ViewBinding.bindsVisibleOrGone(this.replyButton, replyButtonVisible);
            // Sets the click listener and makes the button clickable only while replyButtonEnabled
            // is true, in step with setEnabled above.
            ViewBindingAdapter.setOnClick(this.replyButton, this.mCallback6, replyButtonEnabled);
            // The right drawable ID goes in the third of the four positions; the other three are
            // passed null.
            ButtonBinding.bindsCompoundDrawablesWithIntrinsicBounds(this.replyButton, null, null, replyButtonRightDrawableResId, null);
            ViewBinding.bindsVisibleOrGone(this.replyContainer, replyContainerVisible);
        }
        // The input listeners are the same objects on every pass, so they are bound only on a full
        // invalidation and not on each state emission.
        if ((dirtyFlags & 4) != 0) {
            MessageInputViewBinding.bindsInputListener(this.messagesInput, this.messagesInputinputAttrChanged);
            MessageInputViewBinding.bindsOnSubmitClick(this.messagesInput, this.mCallback5);
        }
    }
}
