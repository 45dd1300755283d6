/*
 * Injects the simple web view screen. When a context becomes available, the registered listener
 * calls inject(). inject() casts the inherited holder's component to
 * SimpleWebViewActivityEntryPoint and sets the fields.
 */
package com.syveza.tui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SimpleWebViewActivity extends WebViewActivity {
  private boolean injected = false;

  Hilt_SimpleWebViewActivity() {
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
    // This override replaces the parent's inject(), so both the parent's listener and this one
    // land here; the flag lets only the first call inject.
    if (!injected) {
      injected = true;
      ((SimpleWebViewActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSimpleWebViewActivity(
          UnsafeCasts.<SimpleWebViewActivity>unsafeCast(this));
    }
  }
}
