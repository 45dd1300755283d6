/*
 * Builds ItemSelectorViewModel from two providers, MviConfig and ItemSelectorItemsMapper. The
 * providers are stored at construction and resolved only in get, config first and then mapper.
 * newInstance passes both values to the view model constructor unchanged.
 */
package pl.valraren.feature.complaint.itemselector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.architecture.mvi.config.MviConfig;
import pl.valraren.feature.complaint.itemselector.mapper.ItemSelectorItemsMapper;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ItemSelectorViewModel_Factory implements Factory<ItemSelectorViewModel> {
  private final Provider<MviConfig> mviConfigProvider;

  private final Provider<ItemSelectorItemsMapper> itemSelectorItemsMapperProvider;

  public ItemSelectorViewModel_Factory(Provider<MviConfig> mviConfigProvider,
      Provider<ItemSelectorItemsMapper> itemSelectorItemsMapperProvider) {
    this.mviConfigProvider = mviConfigProvider;
    this.itemSelectorItemsMapperProvider = itemSelectorItemsMapperProvider;
  }

  @Override
  public ItemSelectorViewModel get() {
    // Each call builds a new view model. Any sharing of the config or mapper comes from the
    // providers' own scoping.
    return newInstance(mviConfigProvider.get(), itemSelectorItemsMapperProvider.get());
  }

  public static ItemSelectorViewModel_Factory create(Provider<MviConfig> mviConfigProvider,
      Provider<ItemSelectorItemsMapper> itemSelectorItemsMapperProvider) {
    return new ItemSelectorViewModel_Factory(mviConfigProvider, itemSelectorItemsMapperProvider);
  }

  /**
   * Builds the view model directly, without providers, when the dependencies are already at hand.
   * The argument order must follow the constructor's.
   */
  public static ItemSelectorViewModel newInstance(MviConfig mviConfig,
      ItemSelectorItemsMapper itemSelectorItemsMapper) {
    return new ItemSelectorViewModel(mviConfig, itemSelectorItemsMapper);
  }
}
