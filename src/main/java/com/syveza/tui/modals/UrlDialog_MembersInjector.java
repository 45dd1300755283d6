/*
 * Fills UrlDialog's environment field from a provider, taking one instance per injectMembers call.
 */
package com.syveza.tui.modals;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import pl.valraren.library.environment.Environment;

@QualifierMetadata
@DaggerGenerated
public final class UrlDialog_MembersInjector implements MembersInjector<UrlDialog> {
  /**
   * Asked for an Environment on each injectMembers call; what it returns each time depends on its
   * binding.
   */
  private final Provider<Environment> environmentProvider;

  public UrlDialog_MembersInjector(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<UrlDialog> create(Provider<Environment> environmentProvider) {
    return new UrlDialog_MembersInjector(environmentProvider);
  }

  @Override
  public void injectMembers(UrlDialog instance) {
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * Assigns the field directly, so UrlDialog.environment must be visible in this package; the
   * method works without an injector instance.
   */
  @InjectedFieldSignature("com.syveza.tui.modals.UrlDialog.environment")
  public static void injectEnvironment(UrlDialog instance, Environment environment) {
    instance.environment = environment;
  }
}
