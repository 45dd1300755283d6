/*
 * Looks up the characteristic view's image layout and two text views by id in a source view and
 * stores them in that view's fields. Unbind later drops those references and the target.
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

public class OfferSectionCharacteristicView_ViewBinding implements Unbinder {
  private OfferSectionCharacteristicView target;

  @UiThread
  public OfferSectionCharacteristicView_ViewBinding(OfferSectionCharacteristicView target) {
    // The one-argument form searches the target view itself.
    this(target, target);
  }

  @UiThread
  public OfferSectionCharacteristicView_ViewBinding(OfferSectionCharacteristicView target,
      View source) {
    this.target = target;

    // Each lookup throws with the field's name if its id is absent or has another type, so a
    // layout missing any of the three ids cannot bind.
    target.imageLayout = Utils.findRequiredViewAsType(source, R.id.imgCharacteristic, "field 'imageLayout'", ProgressImageViewLayout.class);
    target.headerTextView = Utils.findRequiredViewAsType(source, R.id.headerTextView, "field 'headerTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.descriptionTextView, "field 'descriptionTextView'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    OfferSectionCharacteristicView target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageLayout = null;
    target.headerTextView = null;
    target.descriptionTextView = null;
  }
}
