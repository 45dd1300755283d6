package pl.valraren.feature.accountregistration.main.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfirmationsMapper_Factory implements Factory<ConfirmationsMapper> {
  @Override
  public ConfirmationsMapper get() {
    // Returns a new mapper on every call even though the factory itself is shared.
    return newInstance();
  }

  public static ConfirmationsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ConfirmationsMapper newInstance() {
    return new ConfirmationsMapper();
  }

  /**
   * Holder class makes the shared factory lazily created and thread-safe through class
   * initialisation.
   */
  private static final class InstanceHolder {
    static final ConfirmationsMapper_Factory INSTANCE = new ConfirmationsMapper_Factory();
  }
}
