/*
 * Injects OfficeGeofenceReceiver's dependencies on the first broadcast it receives. onReceive
 * passes the broadcast's context to inject, which takes the
 * OfficeGeofenceReceiver_GeneratedInjector from that context's component and fills this receiver's
 * fields.
 */
package pl.valraren.app.geofencing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.OnReceiveBytecodeInjectionMarker;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

@OnReceiveBytecodeInjectionMarker
public abstract class Hilt_OfficeGeofenceReceiver extends BroadcastReceiver {
  /**
   * Volatile, so a thread that reads true also sees the fields set before it. Once true it never
   * goes back, so later broadcasts skip the lock.
   */
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  @CallSuper
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    // Double-checked locking so injection happens only once
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          OfficeGeofenceReceiver_GeneratedInjector injector = 
              ((OfficeGeofenceReceiver_GeneratedInjector)BroadcastReceiverComponentManager.generatedComponent(context));
          injector.injectOfficeGeofenceReceiver(UnsafeCasts.<OfficeGeofenceReceiver>unsafeCast(this));

          injected = true;
        }
      }
    }
  }
}
