/*
 * Calls BaseMyTuiViewModel.initNetworkObserver as a method-injection step. There are no providers,
 * so injectMembers just invokes that method on the instance.
 */
package pl.valraren.app.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class BaseMyTuiViewModel_MembersInjector implements MembersInjector<BaseMyTuiViewModel> {
  @Override
  public void injectMembers(BaseMyTuiViewModel instance) {
    injectInitNetworkObserver(instance);
  }

  public static MembersInjector<BaseMyTuiViewModel> create() {
    return new BaseMyTuiViewModel_MembersInjector();}

  /**
   * This is static so that factories can run it right after construction, as
   * StatusListViewModel_Factory.get does.
   */
  public static void injectInitNetworkObserver(BaseMyTuiViewModel instance) {
    instance.initNetworkObserver();
  }
}
