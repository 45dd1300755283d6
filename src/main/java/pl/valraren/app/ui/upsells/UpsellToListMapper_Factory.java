/*
 * Supplies UpsellToListMapper instances to Dagger by reading a StringResourceResolver from its
 * provider and handing it to the mapper's constructor.
 */
package pl.valraren.app.ui.upsells;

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
public final class UpsellToListMapper_Factory implements Factory<UpsellToListMapper> {

    private final Provider<StringResourceResolver> resourceResolverProvider;

    public UpsellToListMapper_Factory(Provider<StringResourceResolver> resourceResolverProvider) {
        this.resourceResolverProvider = resourceResolverProvider;
    }

    @Override
    public UpsellToListMapper get() {
        // Each call builds a new mapper, and no instance is cached here.
        return newInstance(resourceResolverProvider.get());
    }

    // Only wraps the provider and does not call it. The resolver is first requested when get runs,
    // so a missing binding shows up there.
    public static UpsellToListMapper_Factory create(
            Provider<StringResourceResolver> resourceResolverProvider) {
        return new UpsellToListMapper_Factory(resourceResolverProvider);
    }

    public static UpsellToListMapper newInstance(StringResourceResolver resourceResolver) {
        return new UpsellToListMapper(resourceResolver);
    }
}
