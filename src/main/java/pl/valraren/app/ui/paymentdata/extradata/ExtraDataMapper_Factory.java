/*
 * Builds ExtraDataMapper instances for Dagger: each get call pulls one Context from the stored
 * provider and hands it to newInstance, which calls the constructor directly with no further
 * injection.
 */
package pl.valraren.app.ui.paymentdata.extradata;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The qualifier metadata names the application-context qualifier, so the Context supplied here is
 * the one bound under that qualifier, not an activity context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class ExtraDataMapper_Factory implements Factory<ExtraDataMapper> {
  private final Provider<Context> contextProvider;

  public ExtraDataMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExtraDataMapper get() {
    return newInstance(contextProvider.get());
  }

  public static ExtraDataMapper_Factory create(Provider<Context> contextProvider) {
    return new ExtraDataMapper_Factory(contextProvider);
  }

  public static ExtraDataMapper newInstance(Context context) {
    return new ExtraDataMapper(context);
  }
}
