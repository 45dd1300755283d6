/*
 * Injects the activity once, when its context becomes available, by treating itself as a component
 * holder and passing itself to PaymentResultActivityEntryPoint.injectPaymentResultActivity.
 * Because inject() is overridden here, that listener call goes to the payment result entry point.
 */
package com.syveza.tui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

abstract class HiltPaymentResultActivityBase extends ActivityWithFragment {
  /**
   * This flag is separate from any in the superclass and limits this class's injection to one
   * call.
   */
  private boolean injected = false;

  HiltPaymentResultActivityBase() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PaymentResultActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPaymentResultActivity(
          UnsafeCasts.<PaymentResultActivity>unsafeCast(this));
    }
  }
}
