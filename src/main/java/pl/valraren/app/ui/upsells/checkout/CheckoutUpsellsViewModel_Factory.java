/*
 * Assembles CheckoutUpsellsViewModel objects for Dagger from four providers: a string resource
 * resolver, the checkout upsell mapper, the facultative trips mapper and a deeplink handler.
 * create and the constructor only store the providers. get asks each provider for a value and
 * passes the values to newInstance, which calls the view model constructor with the arguments in
 * that fixed order.
 */
package pl.valraren.app.ui.upsells.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.app.ui.upsells.FacultativeTripsToListMapper;
import pl.valraren.core.deeplink.handler.DeeplinkHandler;
import pl.valraren.core.platform.resources.StringResourceResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CheckoutUpsellsViewModel_Factory implements Factory<CheckoutUpsellsViewModel> {

    private final Provider<StringResourceResolver> resourceResolverProvider;

    // This is the same type that CheckoutUpsellToListMapper_Factory builds. Whether get receives a
    // fresh mapper or a shared one depends on how this provider is bound.
    private final Provider<CheckoutUpsellToListMapper> upsellMapperProvider;

    private final Provider<FacultativeTripsToListMapper> facultativeTripsMapperProvider;

    private final Provider<DeeplinkHandler> deeplinkHandlerProvider;

    public CheckoutUpsellsViewModel_Factory(Provider<StringResourceResolver> resourceResolverProvider,
                                            Provider<CheckoutUpsellToListMapper> upsellMapperProvider,
                                            Provider<FacultativeTripsToListMapper> facultativeTripsMapperProvider,
                                            Provider<DeeplinkHandler> deeplinkHandlerProvider) {
        this.resourceResolverProvider = resourceResolverProvider;
        this.upsellMapperProvider = upsellMapperProvider;
        this.facultativeTripsMapperProvider = facultativeTripsMapperProvider;
        this.deeplinkHandlerProvider = deeplinkHandlerProvider;
    }

    @Override
    public CheckoutUpsellsViewModel get() {
        // The providers are read left to right on each call. Any provider that itself builds
        // objects, such as a mapper factory, therefore runs once for every view model created.
        return newInstance(resourceResolverProvider.get(), upsellMapperProvider.get(),
                facultativeTripsMapperProvider.get(), deeplinkHandlerProvider.get());
    }

    public static CheckoutUpsellsViewModel_Factory create(
            Provider<StringResourceResolver> resourceResolverProvider,
            Provider<CheckoutUpsellToListMapper> upsellMapperProvider,
            Provider<FacultativeTripsToListMapper> facultativeTripsMapperProvider,
            Provider<DeeplinkHandler> deeplinkHandlerProvider) {
        return new CheckoutUpsellsViewModel_Factory(resourceResolverProvider, upsellMapperProvider,
                facultativeTripsMapperProvider, deeplinkHandlerProvider);
    }

    // The argument order must match the view model constructor. The two mapper parameters have
    // different types, so swapping them is caught at compile time.
    public static CheckoutUpsellsViewModel newInstance(StringResourceResolver resourceResolver,
                                                       CheckoutUpsellToListMapper upsellMapper,
                                                       FacultativeTripsToListMapper facultativeTripsMapper,
                                                       DeeplinkHandler deeplinkHandler) {
        return new CheckoutUpsellsViewModel(resourceResolver, upsellMapper, facultativeTripsMapper,
                deeplinkHandler);
    }
}
