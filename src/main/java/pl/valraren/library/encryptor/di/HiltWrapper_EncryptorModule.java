/*
 * Public module that installs the internal EncryptorModule in the singleton component by including
 * it. It declares no bindings of its own.
 */
package pl.valraren.library.encryptor.di;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@Module(
    includes = EncryptorModule.class
)
@InstallIn(SingletonComponent.class)
@OriginatingElement(topLevelClass = EncryptorModule.class)
public final class HiltWrapper_EncryptorModule {
}
