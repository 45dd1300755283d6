/*
 * Supplies HotelOfferSortOptionsPickerNavigation objects for injection: get() takes a
 * NavigationWrapper from the held provider and passes it to newInstance, which calls the
 * constructor. Fragment scope is only recorded in ScopeMetadata, and the class stores no built
 * object.
 */
package pl.valraren.feature.hotelcard.configurator.sortingpicker.navigation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.navigation.NavigationWrapper;

@ScopeMetadata("dagger.hilt.android.scopes.FragmentScoped")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HotelOfferSortOptionsPickerNavigation_Factory implements Factory<HotelOfferSortOptionsPickerNavigation> {
  private final Provider<NavigationWrapper> navigationWrapperProvider;

  public HotelOfferSortOptionsPickerNavigation_Factory(
      Provider<NavigationWrapper> navigationWrapperProvider) {
    this.navigationWrapperProvider = navigationWrapperProvider;
  }

  @Override
  public HotelOfferSortOptionsPickerNavigation get() {
    // The provider is consulted on every call, so each returned navigation is a new object
    // wrapping whatever NavigationWrapper the provider hands out at that moment.
    return newInstance(navigationWrapperProvider.get());
  }

  public static HotelOfferSortOptionsPickerNavigation_Factory create(
      Provider<NavigationWrapper> navigationWrapperProvider) {
    return new HotelOfferSortOptionsPickerNavigation_Factory(navigationWrapperProvider);
  }

  public static HotelOfferSortOptionsPickerNavigation newInstance(
      NavigationWrapper navigationWrapper) {
    return new HotelOfferSortOptionsPickerNavigation(navigationWrapper);
  }
}
