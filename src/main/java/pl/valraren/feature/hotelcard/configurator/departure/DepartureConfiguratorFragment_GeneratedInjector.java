/*
 * Declares the entry point that the fragment component implements. Its Hilt base class casts the
 * component to this type and calls injectDepartureConfiguratorFragment once on attach.
 */
package pl.valraren.feature.hotelcard.configurator.departure;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Hilt entry point through which the fragment component injects DepartureConfiguratorFragment.
 */
@InstallIn({ FragmentComponent.class })
@OriginatingElement(
    topLevelClass = DepartureConfiguratorFragment.class
)
@GeneratedEntryPoint
public interface DepartureConfiguratorFragment_GeneratedInjector {
  void injectDepartureConfiguratorFragment(DepartureConfiguratorFragment departureConfiguratorFragment);
}
