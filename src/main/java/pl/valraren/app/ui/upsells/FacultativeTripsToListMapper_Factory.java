/*
 * Builds FacultativeTripsToListMapper instances for Dagger. The factory holds a provider for the
 * string resource resolver, and on each get call it pulls a resolver from that provider and passes
 * it to the mapper's constructor.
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
public final class FacultativeTripsToListMapper_Factory implements Factory<FacultativeTripsToListMapper> {

    // Read again on every get call, so each mapper gets whatever resolver the provider supplies at
    // that moment.
    private final Provider<StringResourceResolver> stringResourceResolverProvider;

    public FacultativeTripsToListMapper_Factory(Provider<StringResourceResolver> stringResourceResolverProvider) {
        this.stringResourceResolverProvider = stringResourceResolverProvider;
    }

    @Override
    public FacultativeTripsToListMapper get() {
        return newInstance(stringResourceResolverProvider.get());
    }

    public static FacultativeTripsToListMapper_Factory create(
            Provider<StringResourceResolver> stringResourceResolverProvider) {
        return new FacultativeTripsToListMapper_Factory(stringResourceResolverProvider);
    }

    // Static entry point that lets a caller who already has a resolver build the mapper without a
    // factory.
    public static FacultativeTripsToListMapper newInstance(StringResourceResolver stringResourceResolver) {
        return new FacultativeTripsToListMapper(stringResourceResolver);
    }
}
