/*
 * Abstract data binding for the fragment_faq_topic layout, laid out like the category screen. It
 * exposes the loading animation, error screen, top navbar and topic recycler view, plus a
 * FaqTopicViewModel variable. Every inflate and bind path passes R.layout.fragment_faq_topic to
 * ViewDataBinding, and DataBinderMapperImpl builds FragmentFaqTopicBindingImpl when the root's tag
 * is layout/fragment_faq_topic_0.
 */
package pl.valraren.feature.faq.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import pl.valraren.feature.faq.R;
import pl.valraren.feature.faq.topic.FaqTopicViewModel;
import pl.valraren.library.design.navbar.TopNavbar;
import pl.valraren.library.design.screenstate.ScreenState;

public abstract class FragmentFaqTopicBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView loading;

  @NonNull
  public final ScreenState screenStateError;

  @NonNull
  public final TopNavbar topNavbar;

  @NonNull
  public final RecyclerView topicRecyclerView;

  /**
   * Null until the subclass's setViewModel stores a model. getViewModel just returns it.
   */
  @Bindable
  protected FaqTopicViewModel mViewModel;

  /**
   * The views arrive already located and cast by the subclass. _localFieldCount tells the base
   * class how many observable fields to track.
   */
  protected FragmentFaqTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loading, ScreenState screenStateError, TopNavbar topNavbar,
      RecyclerView topicRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loading = loading;
    this.screenStateError = screenStateError;
    this.topNavbar = topNavbar;
    this.topicRecyclerView = topicRecyclerView;
  }

  public abstract void setViewModel(@Nullable FaqTopicViewModel viewModel);

  @Nullable
  public FaqTopicViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFaqTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflate overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaqTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate semantics.
    return ViewDataBinding.<FragmentFaqTopicBinding>inflateInternal(inflater, R.layout.fragment_faq_topic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaqTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFaqTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<FragmentFaqTopicBinding>inflateInternal(inflater, R.layout.fragment_faq_topic, null, false, component);
  }

  public static FragmentFaqTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaqTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolved through the layout mapper, whose result is cast to this type.
    return (FragmentFaqTopicBinding)bind(component, view, R.layout.fragment_faq_topic);
  }
}
