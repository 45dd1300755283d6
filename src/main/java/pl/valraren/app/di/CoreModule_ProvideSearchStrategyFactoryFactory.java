/*
 * Supplies a SearchStrategyProvider from CoreModule.INSTANCE.provideSearchStrategyFactory, which
 * takes no inputs. create returns one shared stateless factory, and each get goes through the
 * static method and its null check.
 */
package pl.valraren.app.di;

import com.syveza.tui.utils.SearchStrategyProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideSearchStrategyFactoryFactory implements Factory<SearchStrategyProvider> {
  @Override
  public SearchStrategyProvider get() {
    return provideSearchStrategyFactory();
  }

  public static CoreModule_ProvideSearchStrategyFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchStrategyProvider provideSearchStrategyFactory() {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // provider.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideSearchStrategyFactory());
  }

  /**
   * The holder defers building the shared factory until create first reads INSTANCE, and JVM class
   * initialisation makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final CoreModule_ProvideSearchStrategyFactoryFactory INSTANCE = new CoreModule_ProvideSearchStrategyFactoryFactory();
  }
}
