package pl.valraren.library.format.price;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PriceFormatter_Factory implements Factory<PriceFormatter> {
  @Override
  public PriceFormatter get() {
    return newInstance();
  }

  public static PriceFormatter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PriceFormatter newInstance() {
    return new PriceFormatter();
  }

  private static final class InstanceHolder {
    private static final PriceFormatter_Factory INSTANCE = new PriceFormatter_Factory();
  }
}
