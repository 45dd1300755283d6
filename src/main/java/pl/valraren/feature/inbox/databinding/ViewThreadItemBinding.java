/*
 * Abstract data binding for one thread list row. It exposes the row's views as final fields and
 * one bindable ThreadUiModel variable, whose setter is supplied by the concrete subclass. Every
 * inflate and bind factory funnels into ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the view_thread_item layout, and passes the default binding component when the caller gives
 * none.
 */
package pl.valraren.feature.inbox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;

import pl.valraren.feature.inbox.R;
import pl.valraren.feature.inbox.threads.model.ThreadUiModel;

public abstract class ViewThreadItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView threadBodyTextView;

  @NonNull
  public final TextView threadDateTextView;

  @NonNull
  public final Barrier threadTitleBarrier;

  @NonNull
  public final TextView threadTitleTextView;

  @NonNull
  public final Chip threadTypeChip;

  @NonNull
  public final Barrier unreadIconBarrier;

  @NonNull
  public final ImageView unreadIconImageView;

  /**
   * Written by the subclass's setThreadUiModel and returned as is by getThreadUiModel, so it is
   * null until a model is set.
   */
  @Bindable
  protected ThreadUiModel mThreadUiModel;

  /**
   * The views arrive already resolved. The subclass passes them from its mapped bindings array in
   * this parameter order, and passes 0 as the local field count because it observes no fields.
   */
  protected ViewThreadItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView threadBodyTextView, TextView threadDateTextView,
      Barrier threadTitleBarrier, TextView threadTitleTextView, Chip threadTypeChip,
      Barrier unreadIconBarrier, ImageView unreadIconImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.threadBodyTextView = threadBodyTextView;
    this.threadDateTextView = threadDateTextView;
    this.threadTitleBarrier = threadTitleBarrier;
    this.threadTitleTextView = threadTitleTextView;
    this.threadTypeChip = threadTypeChip;
    this.unreadIconBarrier = unreadIconBarrier;
    this.unreadIconImageView = unreadIconImageView;
  }

  /**
   * The implementation stores the model and schedules a rebind instead of writing to the views
   * right away.
   */
  public abstract void setThreadUiModel(@Nullable ThreadUiModel threadUiModel);

  @Nullable
  public ThreadUiModel getThreadUiModel() {
    return mThreadUiModel;
  }

  @NonNull
  public static ViewThreadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, but with the default component, which supplies any binding
    // adapters that need an instance.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewThreadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot true, the row is added
    // to root as part of inflation.
    return ViewDataBinding.<ViewThreadItemBinding>inflateInternal(inflater, R.layout.view_thread_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewThreadItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewThreadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so a caller such as a list adapter can add the row itself.
    return ViewDataBinding.<ViewThreadItemBinding>inflateInternal(inflater, R.layout.view_thread_item, null, false, component);
  }

  /**
   * For a view already inflated from view_thread_item, returns that view's binding, using the
   * default component.
   */
  public static ViewThreadItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewThreadItemBinding bind(@NonNull View view, @Nullable Object component) {
    // This three-argument call resolves to ViewDataBinding's static bind(component, view,
    // layoutId), not to the overloads declared here, because the argument types are in a different
    // order.
    return (ViewThreadItemBinding)bind(component, view, R.layout.view_thread_item);
  }
}
