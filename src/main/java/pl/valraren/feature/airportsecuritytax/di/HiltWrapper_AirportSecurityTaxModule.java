/*
 * Installs the bindings of AirportSecurityTaxModule into Hilt's ViewModelComponent, through an
 * empty module that includes it and carries the install annotation.
 */
package pl.valraren.feature.airportsecuritytax.di;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@dagger.Module(includes = AirportSecurityTaxModule.class)
@InstallIn(ViewModelComponent.class)
@OriginatingElement(
    topLevelClass = AirportSecurityTaxModule.class
)
public final class HiltWrapper_AirportSecurityTaxModule {
}
