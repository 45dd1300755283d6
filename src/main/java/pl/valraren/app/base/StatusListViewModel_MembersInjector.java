/*
 * Injects a StatusListViewModel that already exists. It has no fields of its own to set, so it
 * only runs the inherited initNetworkObserver step from BaseMyTuiViewModel_MembersInjector.
 */
package pl.valraren.app.base;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class StatusListViewModel_MembersInjector implements MembersInjector<StatusListViewModel> {
  @Override
  public void injectMembers(StatusListViewModel instance) {
    BaseMyTuiViewModel_MembersInjector.injectInitNetworkObserver(instance);
  }

  public static MembersInjector<StatusListViewModel> create() {
    return new StatusListViewModel_MembersInjector();
  }
}
