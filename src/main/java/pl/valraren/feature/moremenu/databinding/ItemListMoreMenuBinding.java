/*
 * Declares the typed binding for the item_list_more_menu layout, exposing its bottom space view,
 * its list item LinearLayout, and the moreItemUiModel variable whose setter a subclass supplies.
 * As in FragmentMoreMenuBinding, each inflate overload ends in ViewDataBinding.inflateInternal and
 * each bind overload in ViewDataBinding.bind, both with R.layout.item_list_more_menu.
 * DataBindingUtil.getDefaultComponent() is used when no component is passed.
 */
package pl.valraren.feature.moremenu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.moremenu.R;
import pl.valraren.feature.moremenu.model.MoreMenuItemUiModel;

public abstract class ItemListMoreMenuBinding extends ViewDataBinding {
  @NonNull
  public final View bottomSpace;

  @NonNull
  public final LinearLayout moreMenuListItem;

  /**
   * Null until a subclass's setMoreItemUiModel stores a model; getMoreItemUiModel returns this
   * field.
   */
  @Bindable
  protected MoreMenuItemUiModel mMoreItemUiModel;

  protected ItemListMoreMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomSpace, LinearLayout moreMenuListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSpace = bottomSpace;
    this.moreMenuListItem = moreMenuListItem;
  }

  public abstract void setMoreItemUiModel(@Nullable MoreMenuItemUiModel moreItemUiModel);

  @Nullable
  public MoreMenuItemUiModel getMoreItemUiModel() {
    return mMoreItemUiModel;
  }

  @NonNull
  public static ItemListMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemListMoreMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListMoreMenuBinding>inflateInternal(inflater, R.layout.item_list_more_menu, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemListMoreMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the item root is returned detached, for the caller to
    // add where needed.
    return ViewDataBinding.<ItemListMoreMenuBinding>inflateInternal(inflater, R.layout.item_list_more_menu, null, false, component);
  }

  public static ItemListMoreMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemListMoreMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on DataBinderMapperImpl.getDataBinder creating an
    // ItemListMoreMenuBindingImpl for this layout id. That method throws instead when the view's
    // tag is null or is not the item_list_more_menu tag.
    return (ItemListMoreMenuBinding)bind(component, view, R.layout.item_list_more_menu);
  }
}
