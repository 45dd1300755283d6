/*
 * Abstract binding for the item_topic layout: it holds one FaqTopicUiModel and provides the ways
 * to create or attach a binding. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_topic, using the default DataBindingComponent when none is given, and bind
 * casts the library result for an existing view. Subclasses implement setTopicUiModel to store the
 * model and schedule a rebind.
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

import pl.valraren.feature.faq.R;
import pl.valraren.feature.faq.topic.model.FaqTopicUiModel;

public abstract class ItemTopicBinding extends ViewDataBinding {

  /**
   * Written by the subclass setter; the getter returns the last model set, or null before any is
   * set.
   */
  @Bindable
  protected FaqTopicUiModel mTopicUiModel;

  protected ItemTopicBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTopicUiModel(@Nullable FaqTopicUiModel faqTopicUiModel);

  @Nullable
  public FaqTopicUiModel getTopicUiModel() {
    return mTopicUiModel;
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by passing a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic,
        root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopicBinding>inflateInternal(inflater, R.layout.item_topic, null, false, component);
  }

  public static ItemTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_topic, because that layout id is used for the lookup and the
    // result is cast to ItemTopicBinding.
    return (ItemTopicBinding)bind(component, view, R.layout.item_topic);
  }
}
