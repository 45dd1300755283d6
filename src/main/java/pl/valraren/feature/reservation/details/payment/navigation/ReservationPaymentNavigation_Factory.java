/*
 * Builds ReservationPaymentNavigation objects by drawing a NavigationWrapper and a ShareIntent
 * from their providers on each get call. The static create wraps two existing providers in a
 * factory. newInstance lets callers that already hold both dependencies build the object without
 * providers. The factory stores only the two providers and keeps no built instance, so each get
 * yields a new navigation object.
 */
package pl.valraren.feature.reservation.details.payment.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.intent.ShareIntent;
import pl.valraren.navigation.NavigationWrapper;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
public final class ReservationPaymentNavigation_Factory implements Factory<ReservationPaymentNavigation> {
  private final Provider<NavigationWrapper> navControllerWrapperProvider;

  private final Provider<ShareIntent> shareIntentProvider;

  public ReservationPaymentNavigation_Factory(
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<ShareIntent> shareIntentProvider) {
    this.navControllerWrapperProvider = navControllerWrapperProvider;
    this.shareIntentProvider = shareIntentProvider;
  }

  @Override
  public ReservationPaymentNavigation get() {
    // The wrapper provider is called before the share intent provider, which matches the
    // constructor's parameter order.
    return newInstance(navControllerWrapperProvider.get(), shareIntentProvider.get());
  }

  public static ReservationPaymentNavigation_Factory create(
      Provider<NavigationWrapper> navControllerWrapperProvider,
      Provider<ShareIntent> shareIntentProvider) {
    return new ReservationPaymentNavigation_Factory(navControllerWrapperProvider, shareIntentProvider);
  }

  public static ReservationPaymentNavigation newInstance(NavigationWrapper navControllerWrapper,
      ShareIntent shareIntent) {
    return new ReservationPaymentNavigation(navControllerWrapper, shareIntent);
  }
}
