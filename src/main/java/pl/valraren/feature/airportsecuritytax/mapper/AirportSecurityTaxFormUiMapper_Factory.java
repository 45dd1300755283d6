/*
 * Supplies AirportSecurityTaxFormUiMapper objects to Dagger. The factory itself is one shared
 * instance returned by `create`. Both `get` and `newInstance` build a fresh mapper on every call,
 * with no dependencies.
 */
package pl.valraren.feature.airportsecuritytax.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirportSecurityTaxFormUiMapper_Factory implements Factory<AirportSecurityTaxFormUiMapper> {
  @Override
  public AirportSecurityTaxFormUiMapper get() {
    return newInstance();
  }

  public static AirportSecurityTaxFormUiMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AirportSecurityTaxFormUiMapper newInstance() {
    return new AirportSecurityTaxFormUiMapper();
  }

  /**
   * The nested holder delays creating the shared factory until `create` first touches it; the JVM
   * initializes the class only once.
   */
  private static final class InstanceHolder {
    private static final AirportSecurityTaxFormUiMapper_Factory INSTANCE = new AirportSecurityTaxFormUiMapper_Factory();
  }
}
