/*
 * Fills the environment field of a TextWithLinkDialogFragment. injectMembers resolves the
 * Environment provider on each call and passes the result to the static injectEnvironment, which
 * writes the field directly.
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
public final class TextWithLinkDialogFragment_MembersInjector implements MembersInjector<TextWithLinkDialogFragment> {
  private final Provider<Environment> environmentProvider;

  public TextWithLinkDialogFragment_MembersInjector(Provider<Environment> environmentProvider) {
    this.environmentProvider = environmentProvider;
  }

  public static MembersInjector<TextWithLinkDialogFragment> create(Provider<Environment> environmentProvider) {
    return new TextWithLinkDialogFragment_MembersInjector(environmentProvider);
  }

  @Override
  public void injectMembers(TextWithLinkDialogFragment instance) {
    injectEnvironment(instance, environmentProvider.get());
  }

  /**
   * Writes the field directly, so the field must be accessible from this package; a null
   * environment is stored as given.
   */
  @InjectedFieldSignature("com.syveza.tui.modals.TextWithLinkDialogFragment.environment")
  public static void injectEnvironment(TextWithLinkDialogFragment instance, Environment environment) {
    instance.environment = environment;
  }
}
