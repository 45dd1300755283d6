/*
 * Binds the header image layout and the title and description text views of
 * OfferSectionFacultativeView from a source view into its fields. Unbind releases all three and
 * the target.
 */
package com.syveza.tui.ui.offer.details;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syveza.tui.R;
import com.syveza.tui.ui.images.ProgressImageViewLayout;

public class OfferSectionFacultativeView_ViewBinding implements Unbinder {
  private OfferSectionFacultativeView target;

  @UiThread
  public OfferSectionFacultativeView_ViewBinding(OfferSectionFacultativeView target) {
    // With one argument the facultative view is also the view searched.
    this(target, target);
  }

  @UiThread
  public OfferSectionFacultativeView_ViewBinding(OfferSectionFacultativeView target, View source) {
    this.target = target;

    // The field headerImageLayout is filled from the id headerImageView, so the two names differ.
    // A missing id or a view of the wrong type throws.
    target.headerImageLayout = Utils.findRequiredViewAsType(source, R.id.headerImageView, "field 'headerImageLayout'", ProgressImageViewLayout.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView, "field 'descriptionTextView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OfferSectionFacultativeView target = this.target;
    // A repeated unbind throws IllegalStateException, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headerImageLayout = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
  }
}
