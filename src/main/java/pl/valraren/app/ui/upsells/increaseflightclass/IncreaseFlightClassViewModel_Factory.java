/*
 * Produces IncreaseFlightClassViewModel objects for Dagger from three providers: a string resource
 * resolver, the checkout upsell repository and the checkout upsell mapper. The constructor and
 * create only keep the providers. Each get call reads all three and passes them through
 * newInstance to the view model constructor, so a new view model is built for every call.
 */
package pl.valraren.app.ui.upsells.increaseflightclass;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.ui.payment.repository.CheckoutUpsellRepository;
import pl.valraren.app.ui.upsells.checkout.CheckoutUpsellToListMapper;
import pl.valraren.core.platform.resources.StringResourceResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class IncreaseFlightClassViewModel_Factory implements Factory<IncreaseFlightClassViewModel> {

    private final Provider<StringResourceResolver> resourceResolverProvider;

    // The repository type comes from the payment package. The mapper is the same checkout mapper
    // type that CheckoutUpsellsViewModel receives.
    private final Provider<CheckoutUpsellRepository> upsellRepositoryProvider;

    private final Provider<CheckoutUpsellToListMapper> checkoutUpsellToListMapperProvider;

    public IncreaseFlightClassViewModel_Factory(Provider<StringResourceResolver> resourceResolverProvider,
                                                Provider<CheckoutUpsellRepository> upsellRepositoryProvider,
                                                Provider<CheckoutUpsellToListMapper> checkoutUpsellToListMapperProvider) {
        this.resourceResolverProvider = resourceResolverProvider;
        this.upsellRepositoryProvider = upsellRepositoryProvider;
        this.checkoutUpsellToListMapperProvider = checkoutUpsellToListMapperProvider;
    }

    @Override
    public IncreaseFlightClassViewModel get() {
        // No provider value is read before this point, so a provider that fails shows up here
        // rather than when the factory is created.
        return newInstance(resourceResolverProvider.get(), upsellRepositoryProvider.get(),
                checkoutUpsellToListMapperProvider.get());
    }

    public static IncreaseFlightClassViewModel_Factory create(
            Provider<StringResourceResolver> resourceResolverProvider,
            Provider<CheckoutUpsellRepository> upsellRepositoryProvider,
            Provider<CheckoutUpsellToListMapper> checkoutUpsellToListMapperProvider) {
        return new IncreaseFlightClassViewModel_Factory(resourceResolverProvider,
                upsellRepositoryProvider, checkoutUpsellToListMapperProvider);
    }

    // Can be called without providers, for example to build the view model directly when a
    // resolver, a repository and a mapper are already in hand.
    public static IncreaseFlightClassViewModel newInstance(StringResourceResolver resourceResolver,
                                                           CheckoutUpsellRepository upsellRepository,
                                                           CheckoutUpsellToListMapper checkoutUpsellToListMapper) {
        return new IncreaseFlightClassViewModel(resourceResolver, upsellRepository,
                checkoutUpsellToListMapper);
    }
}
