/*
 * Creates CurrencyConverterMapper, which has no dependencies. create() returns one shared factory
 * held in a nested class that is loaded only on first use. The binding has no scope, so get()
 * builds a new mapper on every call.
 */
package pl.valraren.feature.currencyconverter.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrencyConverterMapper_Factory implements Factory<CurrencyConverterMapper> {
  @Override
  public CurrencyConverterMapper get() {
    return newInstance();
  }

  public static CurrencyConverterMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrencyConverterMapper newInstance() {
    return new CurrencyConverterMapper();
  }

  private static final class InstanceHolder {
    private static final CurrencyConverterMapper_Factory INSTANCE = new CurrencyConverterMapper_Factory();
  }
}
