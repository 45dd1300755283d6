/*
 * Supplies MyTuiSelectPaymentMethodViewModel objects from one SessionChangeFlow provider. create()
 * and the constructor only keep the provider, and get() resolves a SessionChangeFlow and passes it
 * to newInstance(), which constructs a new view model on every call.
 */
package pl.valraren.app.ui.reservationdetails.participants;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.library.repositories.domain.sessionchangeflow.SessionChangeFlow;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MyTuiSelectPaymentMethodViewModel_Factory implements Factory<MyTuiSelectPaymentMethodViewModel> {
  private final Provider<SessionChangeFlow> sessionChangeFlowProvider;

  public MyTuiSelectPaymentMethodViewModel_Factory(
      Provider<SessionChangeFlow> sessionChangeFlowProvider) {
    this.sessionChangeFlowProvider = sessionChangeFlowProvider;
  }

  @Override
  public MyTuiSelectPaymentMethodViewModel get() {
    // The flow is resolved on every call; whether view models share one flow is decided by that
    // provider's binding.
    return newInstance(sessionChangeFlowProvider.get());
  }

  public static MyTuiSelectPaymentMethodViewModel_Factory create(
      Provider<SessionChangeFlow> sessionChangeFlowProvider) {
    return new MyTuiSelectPaymentMethodViewModel_Factory(sessionChangeFlowProvider);
  }

  public static MyTuiSelectPaymentMethodViewModel newInstance(SessionChangeFlow sessionChangeFlow) {
    return new MyTuiSelectPaymentMethodViewModel(sessionChangeFlow);
  }
}
