/*
 * Supplies a NetworkChangeReceiver from CoreModule.INSTANCE.provideNetworkChangeReceiver, which
 * takes no inputs. create returns one shared stateless factory, and every get delegates to the
 * static method, which checks the result for null.
 */
package pl.valraren.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import pl.valraren.app.receiver.NetworkChangeReceiver;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CoreModule_ProvideNetworkChangeReceiverFactory implements Factory<NetworkChangeReceiver> {
  @Override
  public NetworkChangeReceiver get() {
    return provideNetworkChangeReceiver();
  }

  public static CoreModule_ProvideNetworkChangeReceiverFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NetworkChangeReceiver provideNetworkChangeReceiver() {
    // Throws if the module returns null, so the receiver handed out is never null.
    return Preconditions.checkNotNullFromProvides(CoreModule.INSTANCE.provideNetworkChangeReceiver());
  }

  /**
   * The holder class loads on first access to INSTANCE, which makes creation of the shared factory
   * lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final CoreModule_ProvideNetworkChangeReceiverFactory INSTANCE = new CoreModule_ProvideNetworkChangeReceiverFactory();
  }
}
