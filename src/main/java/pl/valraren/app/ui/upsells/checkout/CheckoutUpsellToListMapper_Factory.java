/*
 * Creates CheckoutUpsellToListMapper objects for Dagger from a provided StringResourceResolver.
 * create only stores the provider, while get resolves it and calls newInstance, which runs the
 * mapper's constructor.
 */
package pl.valraren.app.ui.upsells.checkout;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import pl.valraren.core.platform.resources.StringResourceResolver;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class CheckoutUpsellToListMapper_Factory implements Factory<CheckoutUpsellToListMapper> {

    private final Provider<StringResourceResolver> resourceResolverProvider;

    public CheckoutUpsellToListMapper_Factory(Provider<StringResourceResolver> resourceResolverProvider) {
        this.resourceResolverProvider = resourceResolverProvider;
    }

    @Override
    public CheckoutUpsellToListMapper get() {
        // The provider is consulted on each call and a new mapper is built every time, so no
        // result shares a mapper with another.
        return newInstance(resourceResolverProvider.get());
    }

    public static CheckoutUpsellToListMapper_Factory create(
            Provider<StringResourceResolver> resourceResolverProvider) {
        return new CheckoutUpsellToListMapper_Factory(resourceResolverProvider);
    }

    // Can be used directly when a resolver is already at hand.
    public static CheckoutUpsellToListMapper newInstance(StringResourceResolver resourceResolver) {
        return new CheckoutUpsellToListMapper(resourceResolver);
    }
}
