/*
 * Abstract binding for the item_advertising_banner_card layout that holds the
 * AdvertisingBannerCardUiModel variable and offers static ways to inflate the layout or bind an
 * existing view. The overloads without a component argument pass DataBindingUtil's default
 * component on, and the ones with it call ViewDataBinding internals with this layout id.
 * Subclasses supply the setter and the view updates.
 */
package pl.valraren.feature.reservation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import pl.valraren.feature.reservation.R;
import pl.valraren.feature.reservation.list.upcoming.model.AdvertisingBannerCardUiModel;

public abstract class ItemAdvertisingBannerCardBinding extends ViewDataBinding {
  /**
   * Read by the getter; written by the subclass setter, which also schedules a rebind.
   */
  @Bindable
  protected AdvertisingBannerCardUiModel mAdvertisingBannerCardUiModel;

  protected ItemAdvertisingBannerCardBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setAdvertisingBannerCardUiModel(
      @Nullable final AdvertisingBannerCardUiModel advertisingBannerCardUiModel);

  @Nullable
  public AdvertisingBannerCardUiModel getAdvertisingBannerCardUiModel() {
    return mAdvertisingBannerCardUiModel;
  }

  @NonNull
  public static ItemAdvertisingBannerCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdvertisingBannerCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot,
      @Nullable final Object bindingComponent) {
    // With attachToRoot true the inflated view is added to root; with false, root serves only for
    // layout parameters.
    return ViewDataBinding.<ItemAdvertisingBannerCardBinding>inflateInternal(inflater, R.layout.item_advertising_banner_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemAdvertisingBannerCardBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdvertisingBannerCardBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller places the returned root view
    // itself.
    return ViewDataBinding.<ItemAdvertisingBannerCardBinding>inflateInternal(inflater, R.layout.item_advertising_banner_card, null, false, bindingComponent);
  }

  public static ItemAdvertisingBannerCardBinding bind(@NonNull final View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvertisingBannerCardBinding bind(@NonNull final View view,
      @Nullable final Object bindingComponent) {
    // Binds an already inflated view of this layout and casts the result to this type.
    return (ItemAdvertisingBannerCardBinding)bind(bindingComponent, view, R.layout.item_advertising_banner_card);
  }
}
