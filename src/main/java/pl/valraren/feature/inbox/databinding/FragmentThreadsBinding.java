/*
 * Holds the view references and the view-model slot for the threads screen layout, and creates
 * bindings for it. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with the fragment_threads layout. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones. The concrete subclass
 * fills the final view fields through the protected constructor and implements setViewModel, which
 * writes the mViewModel that getViewModel returns.
 */
package pl.valraren.feature.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import pl.valraren.feature.inbox.threads.ThreadsViewModel;
import pl.valraren.library.design.toolbar.CustomToolbar;
import pl.valraren.library.design.topsnackbar.TopSnackbarsView;

public abstract class FragmentThreadsBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CustomToolbar customToolbar;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final RecyclerView threadsRecyclerView;

  @NonNull
  public final SwipeRefreshLayout threadsSwipeRefreshLayout;

  @NonNull
  public final TopSnackbarsView topSnackbarsView;

  @Bindable
  protected ThreadsViewModel mViewModel;

  /**
   * Each view argument must already be resolved from the inflated layout, and _localFieldCount is
   * the number of observable fields the subclass tracks.
   */
  protected FragmentThreadsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CustomToolbar customToolbar, TextView emptyTextView,
      TextView errorTextView, RecyclerView threadsRecyclerView,
      SwipeRefreshLayout threadsSwipeRefreshLayout, TopSnackbarsView topSnackbarsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.customToolbar = customToolbar;
    this.emptyTextView = emptyTextView;
    this.errorTextView = errorTextView;
    this.threadsRecyclerView = threadsRecyclerView;
    this.threadsSwipeRefreshLayout = threadsSwipeRefreshLayout;
    this.topSnackbarsView = topSnackbarsView;
  }

  public abstract void setViewModel(@Nullable ThreadsViewModel viewModel);

  @Nullable
  public ThreadsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentThreadsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from fragment_threads.
   */
  public static FragmentThreadsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentThreadsBinding>inflateInternal(inflater, R.layout.fragment_threads, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentThreadsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent and the caller
    // must attach it.
    return ViewDataBinding.<FragmentThreadsBinding>inflateInternal(inflater, R.layout.fragment_threads, null, false, component);
  }

  @Deprecated
  public static FragmentThreadsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentThreadsBinding)bind(component, view, R.layout.fragment_threads);
  }
}
