/*
 * Declares the typed view fields and the view-model variable for the thread messages screen,
 * leaving the binding logic to a subclass such as FragmentThreadMessagesBindingImpl. Every inflate
 * and bind overload funnels into the data binding runtime with the fragment_thread_messages
 * layout. Callers attach a ThreadMessagesViewModel through setViewModel afterwards. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package pl.valraren.feature.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import pl.valraren.feature.inbox.R;
import pl.valraren.feature.inbox.threadmessages.ThreadMessagesViewModel;
import pl.valraren.feature.inbox.threadmessages.view.MessagesInputView;
import pl.valraren.library.design.toolbar.CustomToolbar;
import pl.valraren.library.design.topsnackbar.TopSnackbarsView;

/**
 * Instances come back from the runtime and are cast to this type, so the layout must produce a
 * subclass of it; the view fields are final and assigned once by the constructor.
 */
public abstract class FragmentThreadMessagesBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CustomToolbar customToolbar;
    @NonNull
    public final View divider;
    @NonNull
    public final MessagesInputView messagesInput;
    @NonNull
    public final RecyclerView messagesRecyclerView;
    @NonNull
    public final SwipeRefreshLayout messagesSwipeRefreshLayout;
    @NonNull
    public final LinearLayout placeHolderContainer;
    @NonNull
    public final TextView placeholderTextView;
    @NonNull
    public final Button replyButton;
    @NonNull
    public final FrameLayout replyContainer;
    @NonNull
    public final TopSnackbarsView topSnackbarsView;
    /**
     * Marked bindable so changes to it can be announced under its BR ID; it stays null until
     * setViewModel runs, and getViewModel returns it as stored.
     */
    @Bindable
    protected ThreadMessagesViewModel mViewModel;

    /**
     * The implementation stores the model and schedules a rebind; null is accepted and leaves the
     * screen bound to default values.
     */
    public abstract void setViewModel(@Nullable ThreadMessagesViewModel threadMessagesViewModel);

    @Nullable
    public ThreadMessagesViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * _localFieldCount tells the runtime how many observable sources this binding may register;
     * the view arguments arrive already looked up, in the same order as the fields.
     */
    protected FragmentThreadMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CustomToolbar customToolbar, View divider, MessagesInputView messagesInput, RecyclerView messagesRecyclerView, SwipeRefreshLayout messagesSwipeRefreshLayout, LinearLayout placeHolderContainer, TextView placeholderTextView, Button replyButton, FrameLayout replyContainer, TopSnackbarsView topSnackbarsView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.customToolbar = customToolbar;
        this.divider = divider;
        this.messagesInput = messagesInput;
        this.messagesRecyclerView = messagesRecyclerView;
        this.messagesSwipeRefreshLayout = messagesSwipeRefreshLayout;
        this.placeHolderContainer = placeHolderContainer;
        this.placeholderTextView = placeholderTextView;
        this.replyButton = replyButton;
        this.replyContainer = replyContainer;
        this.topSnackbarsView = topSnackbarsView;
    }

    @NonNull
    public static FragmentThreadMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentThreadMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and creates its binding; with a non-null root and
        // attachToRoot true the view is added to root, as with LayoutInflater.
        return (FragmentThreadMessagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_thread_messages, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentThreadMessagesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentThreadMessagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is left detached and its layout parameters are
        // not resolved against a container.
        return (FragmentThreadMessagesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_thread_messages, null, false, component);
    }

    public static FragmentThreadMessagesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentThreadMessagesBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_thread_messages, since the runtime's result is cast to
        // this type.
        return (FragmentThreadMessagesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_thread_messages);
    }
}
