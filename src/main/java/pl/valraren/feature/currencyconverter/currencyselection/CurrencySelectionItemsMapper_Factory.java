/*
 * Supplies CurrencySelectionItemsMapper, which needs no dependencies. create returns one shared
 * factory, made only when the nested holder class is first loaded, while get builds a new mapper
 * on each call.
 */
package pl.valraren.feature.currencyconverter.currencyselection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrencySelectionItemsMapper_Factory implements Factory<CurrencySelectionItemsMapper> {
  @Override
  public CurrencySelectionItemsMapper get() {
    return newInstance();
  }

  public static CurrencySelectionItemsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CurrencySelectionItemsMapper newInstance() {
    return new CurrencySelectionItemsMapper();
  }

  private static final class InstanceHolder {
    private static final CurrencySelectionItemsMapper_Factory INSTANCE = new CurrencySelectionItemsMapper_Factory();
  }
}
