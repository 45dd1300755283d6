/*
 * Creates PushNotificationOpenHandler objects from a Context and a CurrentActivityCallback. The
 * constructor stores both providers, and get() resolves them in that order and passes the results
 * to newInstance. The static create() wraps providers, while newInstance() builds directly from
 * values the caller supplies.
 */
package pl.valraren.app.notification;

import android.content.Context;

import com.syveza.tui.utils.CurrentActivityCallback;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The only qualifier recorded is Hilt's ApplicationContext, so the binding that supplies the
 * Context has to match that qualifier and not an unqualified Context.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class PushNotificationOpenHandler_Factory implements Factory<PushNotificationOpenHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<CurrentActivityCallback> activityCallbackProvider;

  public PushNotificationOpenHandler_Factory(Provider<Context> contextProvider,
      Provider<CurrentActivityCallback> activityCallbackProvider) {
    this.contextProvider = contextProvider;
    this.activityCallbackProvider = activityCallbackProvider;
  }

  @Override
  public PushNotificationOpenHandler get() {
    // Calls the Context provider before the activity-callback provider. If resolving the Context
    // fails, the callback is never requested.
    return newInstance(contextProvider.get(), activityCallbackProvider.get());
  }

  public static PushNotificationOpenHandler_Factory create(Provider<Context> contextProvider,
      Provider<CurrentActivityCallback> activityCallbackProvider) {
    return new PushNotificationOpenHandler_Factory(contextProvider, activityCallbackProvider);
  }

  public static PushNotificationOpenHandler newInstance(Context context,
      CurrentActivityCallback activityCallback) {
    return new PushNotificationOpenHandler(context, activityCallback);
  }
}
