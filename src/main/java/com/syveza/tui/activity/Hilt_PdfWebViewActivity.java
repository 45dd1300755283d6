/*
 * Injects the pdf screen. The constructor registers a listener that calls inject() once a context
 * is available. inject() takes the component from the inherited holder and sets
 * PdfWebViewActivity's fields.
 */
package com.syveza.tui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PdfWebViewActivity extends WebViewActivity {
  private boolean injected = false;

  Hilt_PdfWebViewActivity() {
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
    // Hilt_WebViewActivity's listener also reaches this override, so two listeners call it; the
    // flag keeps injection to one run.
    if (!injected) {
      injected = true;
      ((PdfWebViewActivityEntryPoint) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPdfWebViewActivity(
          UnsafeCasts.<PdfWebViewActivity>unsafeCast(this));
    }
  }
}
